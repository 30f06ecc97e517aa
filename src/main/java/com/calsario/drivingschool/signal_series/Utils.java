/*
 * Static helpers for the signal screens: a dominant colour taken by scaling a bitmap down to one
 * pixel, and debug and error logging under one shared tag that a single flag can switch off.
 */
package com.calsario.drivingschool.signal_series;

import android.graphics.Bitmap;
import android.util.Log;

public class Utils {
    private static final String TAG = "CodeDeLaRoute==>";
    private static final Boolean LOGS_ENABLED = true;

    public static int getDominantColor(Bitmap bitmap) {
        // With filtering on, the single pixel blends the whole image, which gives roughly its
        // average colour.
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        final int color = newBitmap.getPixel(0, 0);
        newBitmap.recycle();
        return color;
    }

    public static void log(String message) {
        if (LOGS_ENABLED)
            Log.d(TAG, message);
    }

    public static void logError(String message) {
        if (LOGS_ENABLED)
            Log.e(TAG, message);
    }
}
