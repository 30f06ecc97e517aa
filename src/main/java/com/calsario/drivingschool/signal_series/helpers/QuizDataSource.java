/*
 * Reads one text file from the app's assets under the quiz2 folder and returns its contents as a
 * UTF-8 string, or an empty string if the read fails.
 */
package com.calsario.drivingschool.signal_series.helpers;

import android.content.Context;

import com.calsario.drivingschool.signal_series.Utils;

import java.io.IOException;
import java.io.InputStream;

public class QuizDataSource {
    private static final String TAG = "QuizDataSource==>";

    public String loadJSONFromAsset(Context context, String fileName) {
        String json = "";
        try {
            // Callers pass only the file name, because the "quiz2/" folder prefix is added here.
            InputStream is = context.getAssets().open("quiz2/" + fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException exception) {
            // A read error is logged and swallowed, so the caller gets "" rather than null or an
            // exception.
            Utils.logError(TAG + exception.getMessage());
        }

        return json;
    }
}
