/*
 * Builds one row per title in SignDataProvider by inflating sign_information_row into categoriesLL
 * and pairing title i with sign image i. A tap passes the row's index to
 * ActivitySubSignInformation under its POSITION key.
 */
package com.calsario.drivingschool.SignInformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;

/**
 * Lists the sign categories of SignDataProvider. A tap opens the category's detail screen.
 */
public class ActivitySignInformation extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_information_activity);

        LinearLayout categoriesLL = findViewById(R.id.categoriesLL);
        SignDataProvider provider = SignDataProvider.getInstance();
        // The signs list needs at least as many entries as the titles list, because both are read
        // at index i.
        for (int i = 0; i < provider.getTitleArrayList().size(); i++) {
            // With attachToRoot false the row gets categoriesLL's layout params without being
            // added, and addView below adds it exactly once.
            View row = LayoutInflater.from(this).inflate(R.layout.sign_information_row, categoriesLL, false);
            ((TextView) row.findViewById(R.id.categoryTitleTV)).setText(provider.getTitleArrayList().get(i));
            ((ImageView) row.findViewById(R.id.categoryIV)).setImageResource(provider.getSignsArrayList().get(i));
            // A final copy is needed because the lambda cannot capture the changing loop variable.
            final int position = i;
            row.setOnClickListener(view -> startActivity(new Intent(this, ActivitySubSignInformation.class)
                    .putExtra(ActivitySubSignInformation.POSITION, position)));
            categoriesLL.addView(row);
        }
    }
}
