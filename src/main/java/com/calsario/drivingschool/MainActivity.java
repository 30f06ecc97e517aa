package com.calsario.drivingschool;

import android.content.Intent;
import android.os.Bundle;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.folders.FoldersModuleActivity;

/**
 * The launcher: opens the top-level screens that nothing else opens.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        open(R.id.btFolders, FoldersModuleActivity.class);
    }

    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
