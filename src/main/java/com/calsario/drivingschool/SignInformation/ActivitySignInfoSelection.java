/*
 * Fills one title and one image from the launching intent, taking the image from
 * SignDataProvider's signs list at the index in pos.
 */
package com.calsario.drivingschool.SignInformation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;

/**
 * Shows the signs of one category: its title ("strName") and its sign image ("pos").
 */
public class ActivitySignInfoSelection extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_info_selection_activity);

        // Without pos, the first entry is shown; an index outside the signs list makes get throw
        // IndexOutOfBoundsException.
        int position = getIntent().getIntExtra("pos", 0);
        ((TextView) findViewById(R.id.categoryTitleTV)).setText(getIntent().getStringExtra("strName"));
        ((ImageView) findViewById(R.id.signsIV)).setImageResource(SignDataProvider.getInstance().getSignsArrayList().get(position));
    }
}
