/*
 * Tests level 21: a full run from the series list to the result screen, the timeout, confirming
 * with nothing picked, clear, review mode, the screenshot permission flow, and the answers panel
 * that MainActivity.onDoneClick shows. startQuiz and startReview build the level from the same
 * extras the app sends. click, closePanel and pressPositive idle the main looper after each tap,
 * so dialogs and the next question are in place before the next check. The answers panel is a
 * platform AlertDialog found through ShadowAlertDialog, while the level's own prompts are AndroidX
 * dialogs found through ShadowDialog.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.Helper.PinchZoomInfoActivity;
import com.calsario.drivingschool.MainActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Result.LoadingResultActivity;
import com.calsario.drivingschool.SelectionSeriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A level quiz (level 21) as the series list opens it, its review mode and the answers panel.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelQuizTest {

    /**
     * The same title that the series list gives level 21; the full run asserts that the level
     * shows it.
     */
    private static final String TITLE = "السلسلة 21";

    @Before
    public void soundsPlay() {
        // Robolectric's MediaPlayer plays only what it is told about: every sound lasts 1 s here.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static Level21 startQuiz() {
        // "pos" 0 with no answers list opens the quiz itself on question 1.
        Intent intent = new Intent().putExtra("level", TITLE).putExtra("pos", 0);
        return Robolectric.buildActivity(Level21.class, intent).setup().get();
    }

    /** The review of question 4 that the result screen opens. */
    private static Level21 startReview(ArrayList<String> answers) {
        // A "pos" and an answers list open review mode; "pos" counts from 1, so 4 is the fifth
        // entry's predecessor, index 3.
        Intent intent = new Intent().putExtra("level", TITLE).putExtra("pos", 4).putExtra("your_answer_list", answers);
        return Robolectric.buildActivity(Level21.class, intent).setup().get();
    }

    private static void click(Level21 level, int id) {
        level.findViewById(id).performClick();
        // Idling lets the click's posted work run, such as showing the panel or the next question.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the answers panel that onDoneClick shows after a question. */
    private static void closePanel() {
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // Fails at once if no panel was shown after the question.
        assertTrue(panel.isShowing());
        // The positive button closes the panel; onDoneClickShowsTheAnswerRightOrWrongThenGoesOn
        // shows this is when the level goes on.
        panel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the level's own (AndroidX) dialog that shows. */
    private static void pressPositive() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the button's handler and anything it posts have run before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    private static int background(View view) {
        // Throws ClassCastException if the view's background is not a plain colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** The explanation line that ships with level 21 for the question. */
    private static String explanation(Context context, int question) {
        // The check that the text names the question with a space on each side (for question 4, "
        // 4 ") catches a message taken for the wrong question.
        String text = DataManager.getBonneResponseMessage(context, "21", question);
        assertTrue(text.contains(" " + question + " "));
        return text;
    }

    @Test
    public void quizRunsThroughFortyAnswersToTheResult() {
        SelectionSeriesActivity series = Robolectric.buildActivity(SelectionSeriesActivity.class).setup().get();
        RecyclerView list = series.findViewById(R.id.rvSeries);
        // Scrolling makes position 10 laid out so its view holder exists; position 10 is level 21,
        // because positions from 10 on show level 11 + position.
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.itemView).performClick();
        // Builds the level from the intent the list item started, so the test uses the extras the
        // app really sends.
        Level21 level = Robolectric.buildActivity(Level21.class, shadowOf(series).getNextStartedActivity()).setup().get();
        // On this first run the level starts the pinch-zoom info screen first.
        assertEquals(PinchZoomInfoActivity.class.getName(),
                shadowOf(level).getNextStartedActivity().getComponent().getClassName());
        assertEquals(TITLE, ((TextView) level.findViewById(R.id.tvTitle)).getText().toString());

        // Each question picks A and confirms; after question 40 no panel is shown and the result
        // screen starts instead.
        for (int question = 1; question <= 40; question++) {
            assertEquals(String.valueOf(question), ((TextView) level.findViewById(R.id.tvCurrentQuestionNo)).getText().toString());
            click(level, R.id.tvUnSelectedOptionA);
            click(level, R.id.ibtDone);
            if (question < 40) {
                closePanel();
            }
        }

        Intent result = shadowOf(level).getNextStartedActivity();
        assertEquals(LoadingResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(TITLE, result.getStringExtra("level"));
        // The key the level sent is its own dataResultAnswer list.
        assertEquals(level.dataResultAnswer, result.getStringArrayListExtra("dataResultAnswer"));
        ArrayList<String> answers = result.getStringArrayListExtra("arr2");
        assertEquals(40, answers.size());
        // A alone is recorded as "[1, 0]": a single pick is padded with a 0.
        assertEquals("[1, 0]", answers.get(39));
        // The level finishes itself after starting the result screen.
        assertTrue(level.isFinishing());
    }

    @Test
    public void timeoutRecordsNoAnswerAndMovesOn() {
        Level21 level = startQuiz();
        // 35 s is the time limit; when it runs out, "[0, 0]" is recorded and the panel is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));

        // Only question 1 has an entry so far.
        assertEquals(Arrays.asList("[0, 0]"), level.arr2);
        closePanel();
        assertEquals("2", ((TextView) level.findViewById(R.id.tvCurrentQuestionNo)).getText().toString());
        // The next question has its own 35 s (the timer waited while the panel showed).
        assertTrue(Integer.parseInt(((TextView) level.findViewById(R.id.tvSeconds)).getText().toString()) >= 34);
    }

    @Test
    public void confirmWithNothingPickedAsksToChooseFirst() {
        Level21 level = startQuiz();
        // Confirms with no option picked.
        click(level, R.id.ibtDone);

        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(((TextView) popup.findViewById(R.id.txtMssgSelection)).getText().toString().startsWith("المرجو إختيار الإجابة أولا"));
        // The level stays on question 1 while the prompt shows.
        assertEquals("1", ((TextView) level.findViewById(R.id.tvCurrentQuestionNo)).getText().toString());
    }

    @Test
    public void clearUndoesThePicks() {
        Level21 level = startQuiz();
        // Picks A and B; B's selected view shows before clear.
        click(level, R.id.tvUnSelectedOptionA);
        click(level, R.id.tvUnSelectedOptionB);
        assertEquals(View.VISIBLE, visibility(level.getWindow().getDecorView(), R.id.tvSelectedOptionB));

        click(level, R.id.ibtClear);

        View root = level.getWindow().getDecorView();
        assertEquals(View.GONE, visibility(root, R.id.tvSelectedOptionA));
        assertEquals(View.GONE, visibility(root, R.id.tvSelectedOptionB));
        assertEquals(View.VISIBLE, visibility(root, R.id.tvUnSelectedOptionA));
        assertEquals(View.VISIBLE, visibility(root, R.id.tvUnSelectedOptionB));
        // Nothing is picked any more, so confirming asks to choose first.
        click(level, R.id.ibtDone);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMssgSelection)).getText().length() > 0);
    }

    @Test
    public void reviewShowsTheKeyAndTheGivenAnswer() {
        // Question 4's key is "[2, 4]"; the answer given was B alone.
        ArrayList<String> answers = new ArrayList<>();
        // Index 3 is question 4; "[2, 0]" is B alone, while the key is B and D, so the answer
        // counts as wrong.
        for (int i = 0; i < 40; i++) {
            answers.add(i == 3 ? "[2, 0]" : "[0, 0]");
        }
        Level21 level = startReview(answers);
        View root = level.getWindow().getDecorView();

        assertEquals(View.GONE, visibility(root, R.id.tvCorrectionAnswerA));
        assertEquals(View.VISIBLE, visibility(root, R.id.tvCorrectionAnswerB));
        assertEquals(View.GONE, visibility(root, R.id.tvCorrectionAnswerC));
        assertEquals(View.VISIBLE, visibility(root, R.id.tvCorrectionAnswerD));
        // "Your answer" marks show B and not D.
        assertEquals(View.VISIBLE, visibility(root, R.id.tvYourAnswerB));
        assertEquals(View.GONE, visibility(root, R.id.tvYourAnswerD));
        assertEquals(explanation(level, 4), ((TextView) root.findViewById(R.id.tvBonneResponseMessage)).getText().toString());
        assertEquals(ContextCompat.getColor(level, R.color.bonne_response_incorrect_answer_bg),
                background(root.findViewById(R.id.bonneResponseArea)));
    }

    @Test
    public void screenshotAsksForThePermissionThenSavesAfterTheNote() {
        // Review mode with every question unanswered.
        Level21 level = startReview(new ArrayList<>(Collections.nCopies(40, "[0, 0]")));

        // Without the permission, the screenshot button first shows a note; its positive button
        // asks for WRITE_EXTERNAL_STORAGE.
        click(level, R.id.ibtScreenshot);
        pressPositive();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(level).getLastRequestedPermission().requestedPermissions[0]);

        // Once it is granted, a second tap creates the app's folder under Pictures and shows the
        // note again, with nothing saved yet.
        shadowOf(level).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(level, R.id.ibtScreenshot);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), level.getString(R.string.app_name));
        assertTrue(dir.exists());
        assertEquals(0, dir.list().length);
        // Confirming the note saves exactly one file.
        pressPositive();

        assertEquals(1, dir.list().length);
        // The file name holds no ':'.
        assertTrue(!dir.list()[0].contains(":"));
    }

    @Test
    public void onDoneClickShowsTheAnswerRightOrWrongThenGoesOn() {
        // onDoneClick is called directly on MainActivity with a key, the answers, a title, an
        // index and the callback to run on close.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0, "[3, 1]" against "[1, 3]", is the same options in another order; index 1, "[2]"
        // against "[2, 0]", is B alone; both count as right. Index 2, "[4, 0]" against "[2, 4]",
        // misses B and is wrong.
        ArrayList<String> key = new ArrayList<>(Arrays.asList("[1, 3]", "[2, 0]", "[2, 4]"));
        ArrayList<String> answers = new ArrayList<>(Arrays.asList("[3, 1]", "[2]", "[4, 0]"));
        // A one-element array lets the lambda set the flag, since a local boolean captured by it
        // must be effectively final.
        boolean[] next = new boolean[1];

        for (int index = 0; index < 3; index++) {
            next[0] = false;
            activity.onDoneClick(key, answers, TITLE, index, () -> next[0] = true);
            View panel = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
            int expected = index < 2 ? R.color.bonne_response_correct_answer_bg : R.color.bonne_response_incorrect_answer_bg;
            assertEquals(ContextCompat.getColor(activity, expected), background(panel.findViewById(R.id.bonneResponseArea)));
            // The panel's message is the explanation for the question numbered from 1, so index 0
            // is question 1.
            assertEquals(explanation(activity, index + 1), ((TextView) panel.findViewById(R.id.tvBonneResponseMessage)).getText().toString());
            if (index == 2) {
                // For the wrong answer the panel marks B and D as the key and D alone as the
                // answer given.
                assertEquals(View.VISIBLE, visibility(panel, R.id.tvCorrectionAnswerB));
                assertEquals(View.VISIBLE, visibility(panel, R.id.tvCorrectionAnswerD));
                assertEquals(View.GONE, visibility(panel, R.id.tvYourAnswerB));
                assertEquals(View.VISIBLE, visibility(panel, R.id.tvYourAnswerD));
            }
            // The callback has not run while the panel is open; it runs only once it is closed.
            assertTrue(!next[0]);
            closePanel();
            assertTrue(next[0]);
        }
    }
}
