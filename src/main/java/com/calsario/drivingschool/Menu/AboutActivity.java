/*
 * Inflates about_activity after BaseActivity's onCreate and holds no other behaviour or state.
 */
package com.calsario.drivingschool.Menu;

import android.os.Bundle;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;

/**
 * What the app is and its version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
    }
}
