/*
 * Starts MainActivity with native graphics, so drawing its window produces real pixels. It
 * collects the visible texts, prints them, saves a PNG of the screen, then taps each launcher
 * button. For each tap it checks which screen was started and sets that screen up from the started
 * intent.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsario.drivingschool.folders.FoldersModuleActivity;
import com.calsario.drivingschool.imginformations.ImgInformationsActivity;
import com.calsario.drivingschool.qa.QAActivity;
import com.calsario.drivingschool.signal_series.ActivitySignalNew;
import com.calsario.drivingschool.soko.SokoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app from its launcher. Also the README's start command: it saves a screenshot of
 * the first screen to target/screenshot.png and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void launcherShowsItsEntriesAndOpensEachScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // The printed list is the text output of the start command.
        System.out.println("Screen texts: " + texts);
        assertTrue(texts.contains(activity.getString(R.string.series_list)));

        // The bitmap takes the decor view's size after setup; createBitmap throws if either side
        // is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The two lists run in parallel: button i must start screen i.
        int[] buttons = {R.id.btSeries, R.id.btSignals, R.id.btFolders, R.id.btQA, R.id.btSoko, R.id.btImgInformations};
        List<Class<? extends Activity>> screens = Arrays.asList(SelectionSeriesActivity.class, ActivitySignalNew.class, FoldersModuleActivity.class,
                QAActivity.class, SokoActivity.class, ImgInformationsActivity.class);
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // Setting up each started screen makes a crash in its creation fail the test.
            Robolectric.buildActivity(screens.get(i), started).setup();
        }
    }

    /**
     * Walks the view tree depth first and keeps the text of every TextView that is itself VISIBLE;
     * only a view's own visibility is checked, so a visible text inside a hidden parent is still
     * kept.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
