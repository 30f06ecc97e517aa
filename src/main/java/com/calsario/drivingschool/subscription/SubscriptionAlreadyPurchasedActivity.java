/*
 * Shows the already-purchased screen, with a back button and one text line in which the privacy
 * and terms labels are separate tappable links. Each link opens its URL string resource in a
 * viewer app through onUrlClick.
 */
package com.calsario.drivingschool.subscription;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;

public class SubscriptionAlreadyPurchasedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_already_purchased);

        findViewById(R.id.ibtBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        final TextView tvPrivacyAndTerms = findViewById(R.id.tvPrivacyAndTerms);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // start and end are taken around each label's append, so each span covers only its label;
        // the joining spaces and the word between them are not tappable.
        int start = ssb.length();
        ssb.append(getString(R.string.privacy_label));
        int end = ssb.length();

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onUrlClick(getString(R.string.privacy_url));
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append(" ");
        ssb.append(getString(R.string.and_label));
        ssb.append(" ");

        start = ssb.length();
        ssb.append(getString(R.string.tnc_label));
        end = ssb.length();

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onUrlClick(getString(R.string.tnc_url));
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPrivacyAndTerms.setText(ssb);
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans.
        tvPrivacyAndTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onUrlClick(String uri) {
        if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
            uri = "http://" + uri;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        try {
            startActivity(intent);
        } catch (Exception e) {

        }
    }
}
