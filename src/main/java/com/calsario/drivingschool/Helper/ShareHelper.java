/*
 * Sends the stored message as plain text through Android's share sheet, started from the activity
 * given at construction.
 */
package com.calsario.drivingschool.Helper;

import android.app.Activity;
import android.content.Intent;

import com.calsario.drivingschool.R;

/**
 * Shares a text message through the apps that accept one.
 */
public class ShareHelper {

    private final Activity activity;
    private final String message;

    public ShareHelper(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public void sharePopUp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // createChooser shows the picker on every call, titled with R.string.share_with, instead
        // of going straight to a default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)));
    }
}
