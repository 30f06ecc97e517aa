/*
 * Robolectric tests that drive the signals module from the launcher's signals button. They cover
 * the name dialog, tests run from the grid through the info screen to the result, the colouring
 * shown after a wrong answer and the dialog shown on leaving a test. Each hop between screens goes
 * through next, which takes the Intent the previous screen started and builds that activity. Quiz
 * state lives in the QuizHandler singleton, which setUp clears and which the helpers read to know
 * the current question and its answer key. The saved progress is read from shared preferences
 * under "saved_progress".
 */
package com.calsario.drivingschool.signal_series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.MainActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.signal_series.helpers.QuizHandler;
import com.calsario.drivingschool.signal_series.models.Question;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;

/**
 * The signals module from the launcher: the name dialog, the signal tests from the grid to the
 * result, the marking of a wrong answer and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SignalsTest {

    // Grid tiles: 0 opens quizData_1 (three-answer questions), 1 opens quizData_2 (yes or no).
    private static final int TILE_MIXED = 0;
    /**
     * Position 1 of the grid opens the yes-or-no test, which has six questions according to the
     * score assertions.
     */
    private static final int TILE_YES_NO = 1;

    @Before
    public void setUp() {
        // The quiz state is a singleton that outlives one test.
        QuizHandler.getInstance().nuke();
    }

    @Test
    public void nameDialogSavesANameAndRefusesAnEmptyOne() {
        // Each call to openSignals builds a new launcher and a new signals screen.
        ActivitySignalNew signals = openSignals().get();
        // No name saved yet: nothing shows, not "null".
        assertEquals("", text(signals, R.id.nameTV));
        // Tapping the name opens the dialog holding the name input.
        signals.findViewById(R.id.nameTV).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.nameInput);

        // An empty name sets an error on the input and leaves the dialog open.
        input.setText("");
        dialog.findViewById(R.id.continueBtn).performClick();
        assertEquals(signals.getString(R.string.enter_name), String.valueOf(input.getError()));
        assertTrue(dialog.isShowing());

        // Surrounding spaces are trimmed before the name is saved and shown.
        input.setText("  سلمى ");
        dialog.findViewById(R.id.continueBtn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("سلمى", text(signals, R.id.nameTV));
        // Saved: a new visit shows it.
        assertEquals("سلمى", text(openSignals().get(), R.id.nameTV));
    }

    @Test
    public void aPassRaisesTheProgressOnceAndALaterFailLowersIt() {
        // The controller is kept so the screen can be paused and resumed later, which refreshes
        // its progress line.
        ActivityController<ActivitySignalNew> controller = openSignals();
        ActivitySignalNew signals = controller.get();

        // All six answers right gives a pass and raises the progress to 1.
        SignalQuizResultActivity result = runTest(signals, TILE_YES_NO, true);
        assertEquals(result.getString(R.string.passed_score_text, "6/6"), text(result, R.id.scoreTV));
        assertEquals(1, savedProgress());
        controller.pause().resume();
        // After resume the completion line reads 1 of 4.
        assertEquals(signals.getString(R.string.quiz_completion_progress, "1", "4"), text(signals, R.id.testCompletionTV));

        // A second pass of the same test does not raise the progress again.
        runTest(signals, TILE_YES_NO, true);
        assertEquals(1, savedProgress());

        // A failed run of the same test lowers the progress back to 0 and shows the failure badge.
        result = runTest(signals, TILE_YES_NO, false);
        assertEquals(result.getString(R.string.failed_score_text, "0/6"), text(result, R.id.scoreTV));
        assertEquals(View.VISIBLE, result.findViewById(R.id.failureBadgeLAV).getVisibility());
        assertEquals(0, savedProgress());

        // The grid shows the latest score of the test.
        signals.findViewById(R.id.gridsView).performClick();
        // The tile reads the score of the most recent run, the failed 0/6.
        RecyclerView grid = gridOf(next(signals, SignalGridActivity.class));
        View tile = grid.findViewHolderForAdapterPosition(TILE_YES_NO).itemView;
        assertEquals(signals.getString(R.string.latest_score, "0/6"), text(tile, R.id.latestScoresTV));
    }

    @Test
    public void aWrongAnswerMarksTheRightOptions() {
        SignalQuizActivity quiz = openQuiz(openSignals().get(), TILE_MIXED);
        // The first question of quizData_1 has options 1 and 3 right; pick 2 alone.
        assertEquals("1,3", currentQuestion().getQuizCorrectAnswers());
        // Selecting option 2 only, then confirming with the OK button.
        quiz.findViewById(R.id.answer2TV).performClick();
        quiz.findViewById(R.id.okIB).performClick();

        // After confirming, correct options turn the correct colour and the picked wrong one turns
        // the wrong colour.
        assertEquals(color(quiz, R.color.correct_answer), background(quiz, R.id.answer1TV));
        assertEquals(color(quiz, R.color.wrong_answer), background(quiz, R.id.answer2TV));
        assertEquals(color(quiz, R.color.correct_answer), background(quiz, R.id.answer3TV));
        // Ticks mark the right options, the user marker marks the pick, and the next button
        // appears.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.tick1IV).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.tick2IV).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.tick3IV).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.user2IV).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.nextIB).getVisibility());
    }

    @Test
    public void backAsksBeforeLeavingTheTest() {
        SignalQuizActivity quiz = openQuiz(openSignals().get(), TILE_MIXED);
        // Answering and moving on leaves questionIndex at 1.
        quiz.findViewById(R.id.answer1TV).performClick();
        quiz.findViewById(R.id.okIB).performClick();
        quiz.findViewById(R.id.nextIB).performClick();
        assertEquals(1, (int) QuizHandler.getInstance().questionIndex);

        // Back shows a confirmation dialog, and cancelling it keeps the test and its index.
        quiz.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(quiz.getString(R.string.leave_series_confirmation), text(dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)));
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertFalse(quiz.isFinishing());
        assertEquals(1, (int) QuizHandler.getInstance().questionIndex);

        // Confirming finishes the quiz and resets questionIndex to 0.
        quiz.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(quiz.isFinishing());
        assertEquals(0, (int) QuizHandler.getInstance().questionIndex);
    }

    /**
     * From the signals screen through the grid and the test's info screen, answering every
     * question right or wrong, to the result screen.
     */
    private SignalQuizResultActivity runTest(Activity signals, int tile, boolean pass) {
        // Runs every question of the quiz that the info screen loaded into QuizHandler.
        SignalQuizActivity quiz = openQuiz(signals, tile);
        int count = QuizHandler.getInstance().quiz.getQuestions().size();
        for (int i = 0; i < count; i++) {
            // The key is a comma-separated list of right options. For "1,3" with three answers, a
            // pass clicks options 1 and 3, and a fail clicks only option 2, the first option
            // outside the key, then stops.
            List<String> key = Arrays.asList(currentQuestion().getQuizCorrectAnswers().split(","));
            int answers = currentQuestion().getAnswers().size();
            for (int option = 1; option <= answers; option++) {
                if (key.contains(String.valueOf(option)) == pass) {
                    quiz.findViewById(answerId(option)).performClick();
                    if (!pass) {
                        break;
                    }
                }
            }
            // OK confirms the answer, and next moves on. After the last question next ends the
            // quiz.
            quiz.findViewById(R.id.okIB).performClick();
            quiz.findViewById(R.id.nextIB).performClick();
        }
        // The quiz screen finishes once it starts the result screen.
        assertTrue(quiz.isFinishing());
        SignalQuizResultActivity result = next(quiz, SignalQuizResultActivity.class);
        // Leaves the result screen, so the caller can start another run from the signals screen.
        result.findViewById(R.id.backBtn).performClick();
        return result;
    }

    /**
     * Goes from the signals screen to the grid, the chosen tile and its info screen, then starts
     * the quiz.
     */
    private SignalQuizActivity openQuiz(Activity signals, int tile) {
        signals.findViewById(R.id.gridsView).performClick();
        SignalGridActivity grid = next(signals, SignalGridActivity.class);
        gridOf(grid).findViewHolderForAdapterPosition(tile).itemView.performClick();
        SignalTestInfoActivity info = next(grid, SignalTestInfoActivity.class);

        // The info screen reads its quiz file on a worker thread, then shows the question count.
        long end = System.currentTimeMillis() + 10000;
        // Idles the looper until the worker thread has filled in the question count, or until 10
        // seconds have passed.
        while (text(info, R.id.totalQuestionsTV).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(text(info, R.id.totalQuestionsTV).isEmpty());

        // The host plays no sound: each clip the questions name is known to its media player.
        for (Question question : QuizHandler.getInstance().quiz.getQuestions()) {
            if (question.getAudioURL() != null && !question.getAudioURL().isEmpty()) {
                // Each clip is registered with a 300 ms duration and no preparation delay.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(question.getAudioURL()), new ShadowMediaPlayer.MediaInfo(300, 0));
            }
        }
        info.findViewById(R.id.getStartedBtn).performClick();
        return next(info, SignalQuizActivity.class);
    }

    /**
     * Opens the signals screen from the Intent produced by the launcher's click, and returns the
     * controller so callers can drive its lifecycle.
     */
    private static ActivityController<ActivitySignalNew> openSignals() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btSignals).performClick();
        return Robolectric.buildActivity(ActivitySignalNew.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /**
     * Fails if no activity was started or if the started one is not the expected screen. Otherwise
     * it builds that screen and idles the looper so posted setup work has run.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Measures and lays out the grid at 1080 by 1920 so its view holders exist before a position
     * is looked up.
     */
    private static RecyclerView gridOf(SignalGridActivity grid) {
        RecyclerView recyclerView = grid.findViewById(R.id.signalGridRV);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    /**
     * The question QuizHandler currently points at, so it follows each press of next.
     */
    private static Question currentQuestion() {
        return QuizHandler.getInstance().quiz.getQuestions().get(QuizHandler.getInstance().questionIndex);
    }

    private static int answerId(int option) {
        // Maps option 1 and 2 to their views, and any other number to the third answer view.
        return option == 1 ? R.id.answer1TV : option == 2 ? R.id.answer2TV : R.id.answer3TV;
    }

    private static int savedProgress() {
        // Returns 0 when nothing has been saved yet.
        return SharedPrefManager.getSharedPref(org.robolectric.RuntimeEnvironment.getApplication()).getInt("saved_progress", 0);
    }

    private static int color(Activity activity, int colorId) {
        return ContextCompat.getColor(activity, colorId);
    }

    private static int background(Activity activity, int viewId) {
        // Throws a ClassCastException if the background is not a plain colour drawable.
        return ((ColorDrawable) activity.findViewById(viewId).getBackground()).getColor();
    }

    private static String text(Activity activity, int viewId) {
        return text(activity.findViewById(viewId));
    }

    private static String text(View parent, int viewId) {
        return text(parent.findViewById(viewId));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
