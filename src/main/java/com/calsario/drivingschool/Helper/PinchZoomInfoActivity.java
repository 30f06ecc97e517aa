package com.calsario.drivingschool.Helper;

import android.os.Bundle;

import com.calsario.drivingschool.R;

/**
 * Tells once per level that the question image can be zoomed with two fingers.
 */
public class PinchZoomInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pinch_zoom_info_activity);
        findViewById(R.id.btClose).setOnClickListener(v -> finish());
    }
}
