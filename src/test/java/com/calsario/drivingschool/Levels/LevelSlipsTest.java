/*
 * Robolectric tests that replay level rules which once went wrong, each through a level screen.
 * Each test either starts a fresh quiz and taps through it or opens the level in review mode with
 * a prepared answers list. The helpers click the option views and the done button, then read
 * either the review views or the intent the level starts for the result screen. The setup before
 * each test gives every sound a length so the level's question audio can play.
 */
package com.calsario.drivingschool.Levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calsario.drivingschool.LevelFirst;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Result.LoadingResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Level rules that once went wrong, each through the level's own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelSlipsTest {
    /**
     * Option views indexed 0 to 3 for A to D; SELECTED uses the same order, so the same index in
     * both arrays names one option.
     */
    private static final int[] UNSELECTED = {R.id.tvUnSelectedOptionA, R.id.tvUnSelectedOptionB,
            R.id.tvUnSelectedOptionC, R.id.tvUnSelectedOptionD};
    private static final int[] SELECTED = {R.id.tvSelectedOptionA, R.id.tvSelectedOptionB,
            R.id.tvSelectedOptionC, R.id.tvSelectedOptionD};

    @Before
    public void questionSoundsPlay() {
        // Every data source is reported as 1000 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void reviewOfLevel19Question22ShowsItsKey() {
        // Index 0 holds question 1, so index 21 (i == 22) is the question that "pos" 22 opens; its
        // answer picks C and then B.
        ArrayList<String> answers = new ArrayList<>();
        for (int i = 1; i <= 40; i++) {
            answers.add(i == 22 ? "[3, 2]" : "[0, 0]");
        }
        Intent intent = intent(LevelNinteenth.class, 19).putExtra("pos", 22)
                .putStringArrayListExtra("your_answer_list", answers);
        Activity level = Robolectric.buildActivity(LevelNinteenth.class, intent).setup().get();

        // The visible corrections show that the key is B and C, so the answer in the other tap
        // order must be shown as right.
        assertEquals(View.GONE, level.findViewById(R.id.tvCorrectionAnswerA).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.tvCorrectionAnswerB).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.tvCorrectionAnswerC).getVisibility());
        assertEquals(View.GONE, level.findViewById(R.id.tvCorrectionAnswerD).getVisibility());
        // The answer that scoring counts as right shows as right.
        assertEquals(ContextCompat.getColor(level, R.color.bonne_response_correct_answer_bg),
                ((ColorDrawable) level.findViewById(R.id.bonneResponseArea).getBackground()).getColor());
    }

    @Test
    public void level7ReachesTheResultAfterATimeout() {
        // A fresh quiz on question 1 with nothing picked.
        Activity level = Robolectric.buildActivity(LevelSeventh.class, intent(LevelSeventh.class, 7)).setup().get();

        // 36 s is past the 35 s limit, so question 1 times out and "[0, 0]" is recorded; the loop
        // then answers the other 39 questions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36));
        for (int question = 2; question <= 40; question++) {
            pick(level, firstShownOption(level));
            confirm(level);
        }

        // The level's answers go to the result screen as "arr2", one entry per question.
        ArrayList<String> answers = resultExtras(level).getStringArrayListExtra("arr2");
        assertEquals(40, answers.size());
        assertEquals("[0, 0]", answers.get(0));
    }

    @Test
    public void level1ReachesTheResultWithAllFourOptionsPicked() {
        // The controller is kept so that the last question can be paused and resumed.
        ActivityController<LevelFirst> controller = Robolectric.buildActivity(LevelFirst.class, intent(LevelFirst.class, 1)).setup();
        Activity level = controller.get();

        for (int question = 1; question <= 40; question++) {
            if (question == 40) {
                // The last question has no time limit, also after the screen was left and shown again.
                controller.pause().resume();
                // Waiting past 35 s must not time this question out; the check on the last answer
                // proves that.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36));
            }
            if (question == 22) {
                // Tapping A to D in order is recorded as "[1, 2, 3, 4]", option numbers from 1 in
                // tap order.
                for (int option = 0; option < 4; option++) {
                    pick(level, option);
                }
            } else {
                pick(level, firstShownOption(level));
            }
            confirm(level);
        }

        ArrayList<String> answers = resultExtras(level).getStringArrayListExtra("arr2");
        assertEquals(40, answers.size());
        // Index 21 is question 22.
        assertEquals("[1, 2, 3, 4]", answers.get(21));
        assertNotEquals("[0, 0]", answers.get(39));
    }

    @Test
    public void clearWorksAfterADeselectAndReselect() {
        Activity level = Robolectric.buildActivity(LevelFirst.class, intent(LevelFirst.class, 1)).setup().get();

        // Pick A, tap its selected view to deselect it, pick A again, then clear; A must end up
        // unselected.
        pick(level, 0);
        level.findViewById(SELECTED[0]).performClick();
        pick(level, 0);
        level.findViewById(R.id.ibtClear).performClick();

        assertEquals(View.GONE, level.findViewById(SELECTED[0]).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(UNSELECTED[0]).getVisibility());
    }

    /**
     * The level's quiz as the series list opens it, with the title it gives.
     */
    private static Intent intent(Class<?> levelClass, int number) {
        // For example, level 7 gets the series label followed by " 7".
        String title = RuntimeEnvironment.getApplication().getString(R.string.series_label) + " " + number;
        return new Intent(RuntimeEnvironment.getApplication(), levelClass).putExtra("level", title);
    }

    /**
     * Returns the lowest index whose unselected view is visible, and fails the test if none is.
     */
    private static int firstShownOption(Activity level) {
        for (int option = 0; option < 4; option++) {
            if (level.findViewById(UNSELECTED[option]).getVisibility() == View.VISIBLE) {
                return option;
            }
        }
        throw new AssertionError("no option shown");
    }

    private static void pick(Activity level, int option) {
        level.findViewById(UNSELECTED[option]).performClick();
    }

    private static void confirm(Activity level) {
        level.findViewById(R.id.ibtDone).performClick();
        // Runs the work posted to the main looper, so the next question is on screen before the
        // next pick.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The extras of the result screen that the level started, after the screens it started
     * before (the pinch-zoom info on a first run).
     */
    private static Intent resultExtras(Activity level) {
        Intent started;
        // getNextStartedActivity hands out started intents one at a time and in order, so earlier
        // screens are skipped; when it returns null, no result screen was started.
        while ((started = shadowOf(level).getNextStartedActivity()) != null) {
            if (started.getComponent().getClassName().equals(LoadingResultActivity.class.getName())) {
                return started;
            }
        }
        throw new AssertionError("the result screen was not started");
    }
}
