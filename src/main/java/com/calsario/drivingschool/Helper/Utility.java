/*
 * Static helpers for the adaptive banner size, for string values in SharedPrefManager's file, and
 * for hiding the soft keyboard.
 */
package com.calsario.drivingschool.Helper;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.ads.AdSize;

public class Utility {

    /**
     * An anchored banner as wide as the screen.
     */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        // Pixels divided by density give the width in dp, with the fraction dropped: 1080 px at
        // density 2.75 gives 392.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * The stored string, or null when nothing was stored under the key.
     */
    public static String getSharedPreferences(Context context, String key) {
        return SharedPrefManager.getSharedPref(context).getString(key, null);
    }

    public static void setSharedPreference(Context context, String key, String value) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // getSharedPreferences sees the new value right away.
        SharedPrefManager.getSharedPref(context).edit().putString(key, value).apply();
    }

    public static void hideKeyBoard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
