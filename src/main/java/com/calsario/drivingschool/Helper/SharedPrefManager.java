/*
 * Gives every caller the same private preferences file, opened through the application context so
 * that no activity is held by it.
 */
package com.calsario.drivingschool.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

    private static final String PREFS_NAME = "driving_school_prefs";

    public static SharedPreferences getSharedPref(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
