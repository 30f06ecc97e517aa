package com.calsario.drivingschool;

import android.content.Intent;
import android.os.Bundle;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.folders.FoldersModuleActivity;
import com.calsario.drivingschool.imginformations.ImgInformationsActivity;
import com.calsario.drivingschool.qa.QAActivity;
import com.calsario.drivingschool.signal_series.ActivitySignalNew;
import com.calsario.drivingschool.soko.SokoActivity;

/**
 * The launcher: opens the top-level screens that nothing else opens.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        open(R.id.btSignals, ActivitySignalNew.class);
        open(R.id.btFolders, FoldersModuleActivity.class);
        open(R.id.btQA, QAActivity.class);
        open(R.id.btSoko, SokoActivity.class);
        open(R.id.btImgInformations, ImgInformationsActivity.class);
    }

    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
