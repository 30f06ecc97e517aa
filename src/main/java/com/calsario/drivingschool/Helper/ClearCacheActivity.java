package com.calsario.drivingschool.Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calsario.drivingschool.R;
import com.calsario.drivingschool.folders.FolderManager;

/**
 * Asks before deleting the downloaded PDF files. After a cleanup it finishes with result code
 * 786, on which the folders module restarts.
 */
public class ClearCacheActivity extends BaseActivity {

    private static final String EXTRA_CACHE_TYPE = "cache_type";
    private static final int RESULT_CACHE_CLEARED = 786;

    // cacheType 1: the folders' PDF files, the only cache there is.
    public static Intent buildIntent(Context context, int cacheType) {
        return new Intent(context, ClearCacheActivity.class).putExtra(EXTRA_CACHE_TYPE, cacheType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.clear_cache_title);
        new AlertDialog.Builder(this)
                .setTitle(R.string.clear_cache_title)
                .setMessage(R.string.clear_cache_message)
                .setPositiveButton(R.string.clear_cache_confirm, (dialog, which) -> {
                    FolderManager.cleanup();
                    setResult(RESULT_CACHE_CLEARED);
                    finish();
                })
                .setNegativeButton(R.string.clear_cache_cancel, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
