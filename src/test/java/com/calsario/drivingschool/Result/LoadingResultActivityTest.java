/*
 * Starts the result screen with the extras the levels send: a 40-entry key, the answers as "arr2",
 * an empty "arrResult" and the level title. The tests check the score and the pass message, the
 * pass mark, answers in another tap order, and that tapping a question row opens the level in
 * review on that question. KEY and answersWithRight build every answers list from the same key, so
 * the number right is exactly the number of leading entries kept.
 */
package com.calsario.drivingschool.Result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calsario.drivingschool.LevelFirst;
import com.calsario.drivingschool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The result screen as LevelBaseActivity.moveToResult starts it, with the extras it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingResultActivityTest {

    @Test
    public void allRightGives40Of40AndPassed() {
        // All 40 answers match the key.
        LoadingResultActivity activity = start(answersWithRight(40));

        assertEquals(activity.getString(R.string.result_score, 40, 40), text(activity, R.id.tvScore));
        assertEquals(activity.getString(R.string.result_passed), text(activity, R.id.tvMessage));
    }

    @Test
    public void passMarkIs32Of40() {
        // 31 right fails and 32 right passes, so 32 is the lowest passing score.
        LoadingResultActivity failed = start(answersWithRight(31));
        assertEquals(failed.getString(R.string.result_score, 31, 40), text(failed, R.id.tvScore));
        assertEquals(failed.getString(R.string.result_failed), text(failed, R.id.tvMessage));

        LoadingResultActivity passed = start(answersWithRight(32));
        assertEquals(passed.getString(R.string.result_score, 32, 40), text(passed, R.id.tvScore));
        assertEquals(passed.getString(R.string.result_passed), text(passed, R.id.tvMessage));
    }

    @Test
    public void answerInAnotherTapOrderCountsAsRight() {
        ArrayList<String> answers = answersWithRight(40);
        // Index 2 is question 3, whose key is "[1, 3]"; "[3, 1]" picks the same options in the
        // other order.
        answers.set(2, "[3, 1]");

        LoadingResultActivity activity = start(answers);

        assertEquals(activity.getString(R.string.result_score, 40, 40), text(activity, R.id.tvScore));
    }

    @Test
    public void tapOnQuestionOpensTheLevelInReviewOnThatQuestion() {
        // With 32 right, question 3 (index 2) is among the right answers.
        ArrayList<String> answers = answersWithRight(32);
        LoadingResultActivity activity = start(answers);
        RecyclerView rvQuestions = activity.findViewById(R.id.rvQuestions);

        // Adapter position 2 is question 3; its row reads the number 3 with the "right" label.
        View row = rvQuestions.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(activity.getString(R.string.result_question_row, 3, activity.getString(R.string.result_right)),
                ((TextView) row).getText().toString());
        row.performClick();

        Intent review = shadowOf(activity).getNextStartedActivity();
        assertNotNull(review);
        assertEquals(LevelFirst.class.getName(), review.getComponent().getClassName());
        // "pos" is the question number from 1, so position 2 sends 3.
        assertEquals(3, review.getIntExtra("pos", 0));
        assertEquals(answers, review.getStringArrayListExtra("your_answer_list"));
        assertEquals(level(), review.getStringExtra("level"));

        // The level shows question 3 with the answer given, "[1, 3]": options A and C.
        Activity level = Robolectric.buildActivity(LevelFirst.class, review).setup().get();
        // The level opens on question 3 itself, not on question 1.
        assertEquals("3", text(level, R.id.tvCurrentQuestionNo));
        assertEquals(View.VISIBLE, level.findViewById(R.id.tvYourAnswerA).getVisibility());
        assertEquals(View.GONE, level.findViewById(R.id.tvYourAnswerB).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.tvYourAnswerC).getVisibility());
    }

    /**
     * A key of 40 entries in the levels' form; question 3 has two options.
     */
    private static final ArrayList<String> KEY = new ArrayList<>();

    static {
        // Question 3's key picks A and C; every other question's key is "[2, 0]", B alone.
        for (int i = 1; i <= 40; i++) {
            KEY.add(i == 3 ? "[1, 3]" : "[2, 0]");
        }
    }

    /**
     * The key's answers for the first `right` questions, the others unanswered.
     */
    private static ArrayList<String> answersWithRight(int right) {
        // Copies KEY so the shared list is never changed. For example, right = 31 keeps questions
        // 1 to 31 and sets indexes 31 to 39 to "[0, 0]", which scores 31.
        ArrayList<String> answers = new ArrayList<>(KEY);
        for (int i = right; i < answers.size(); i++) {
            answers.set(i, "[0, 0]");
        }
        return answers;
    }

    private static LoadingResultActivity start(ArrayList<String> answers) {
        // The same extra keys that the level sends when it finishes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadingResultActivity.class)
                .putExtra("dataResultAnswer", KEY)
                .putExtra("arrResult", new ArrayList<String>())
                .putExtra("arr2", answers)
                .putExtra("level", level());
        return Robolectric.buildActivity(LoadingResultActivity.class, intent).setup().get();
    }

    /**
     * The title the series list gives level 1.
     */
    private static String level() {
        // For example, the series label followed by " 1".
        return RuntimeEnvironment.getApplication().getString(R.string.series_label) + " 1";
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
