/*
 * Shows one image information item as a paged viewer: the title, then one content entry at a time
 * with its description, image and a position counter, stepped with previous and next buttons. The
 * item arrives as a Serializable intent extra written by launch and is read back in onCreate under
 * the same key. The currentPage field is the cursor that both button listeners move and that
 * changePage renders. A banner ad is loaded whether or not a valid item was passed.
 */
package com.calsario.drivingschool.imginformations.information;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ImgInformationActivityBinding;
import com.calsario.drivingschool.rest.ImgInformationsResponse;

import java.io.Serializable;
import java.util.List;

public class ImgInformationActivity extends BaseActivity {

    /**
     * Intent extra key shared by launch and onCreate; both must use it for the item to be found.
     */
    private static final String IMG_INFORMATION = "img_information";

    public static void launch(Context context, ImgInformationsResponse.ImgInformation imgInformation) {
        final Intent intent = new Intent(context, ImgInformationActivity.class);
        // The item travels as a Serializable extra, so ImgInformation and its nested Content must
        // stay Serializable.
        intent.putExtra(IMG_INFORMATION, imgInformation);
        context.startActivity(intent);
    }

    private ImgInformationActivityBinding binding;
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.img_information_activity);

        final Intent intent = getIntent();
        final Serializable imgInformationSerializable = intent.getSerializableExtra(IMG_INFORMATION);
        // A missing extra reads as null and fails this check too, which sends the screen back.
        if (imgInformationSerializable instanceof ImgInformationsResponse.ImgInformation) {
            final ImgInformationsResponse.ImgInformation imgInformation = (ImgInformationsResponse.ImgInformation) imgInformationSerializable;
            initUI(imgInformation);
        } else {
            // No valid information passed: leave the screen once the layout is ready
            binding.tvTitle.post(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            });
        }

        bannerAdMob();
    }

    private void initUI(final ImgInformationsResponse.ImgInformation imgInformation) {
        // Reset so the counter always starts at 1 of size.
        currentPage = 0;
        final List<ImgInformationsResponse.ImgInformation.Content> contents = imgInformation.contents;

        binding.tvTitle.setText(imgInformation.title);

        // With no content, only the title is set, and the buttons get no listeners, so they do
        // nothing.
        if (contents == null || contents.isEmpty()) return;

        final int size = contents.size();

        // The first entry is rendered before the listeners exist so the screen never shows an
        // empty page.
        changePage(size, currentPage, contents.get(0));

        binding.ibtPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Together with the check in the next listener, this keeps currentPage within 0 to
                // size-1. For example, with 3 entries, Prev on page 0 and Next on page 2 do
                // nothing.
                if (currentPage <= 0) return;

                currentPage = currentPage - 1;

                changePage(size, currentPage, contents.get(currentPage));
            }
        });

        binding.ibtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPage >= size - 1) return;

                currentPage = currentPage + 1;

                changePage(size, currentPage, contents.get(currentPage));
            }
        });
    }

    /**
     * The currentPage parameter shadows the field; callers pass the field's current value.
     */
    private void changePage(int size, int currentPage, ImgInformationsResponse.ImgInformation.Content content) {
        binding.tvDescription.setText(content.description);
        // Glide shows splash_logo if the image fails to load. It first shows a thumbnail at a
        // tenth of the target size.
        Glide.with(this)
                .load(content.img)
                .apply(new RequestOptions().error(R.drawable.splash_logo))
                .thumbnail(0.1f)
                .into(binding.ivImage);
        // Integer addition runs before string concatenation because + is left-associative, so
        // index 1 of 3 prints "2/3", not "11/3".
        binding.tvCounter.setText(currentPage + 1 + "/" + size);
    }

    /**
     * Requests a banner into adView and attaches a listener to it.
     */
    private void bannerAdMob() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {

            }
        });

    }

}
