/*
 * Shows the result of the quiz held in the QuizHandler singleton, stores the latest score for the
 * test, and keeps a count of passed tests in shared preferences. onCreate inflates the binding
 * before wiring the buttons and reading the result, because both steps use it. The test name
 * arrives as an intent extra. It is passed back to SignalQuizActivity on retry, and it also keys
 * the preference entries. Leaving by retry or back clears the handler with nuke.
 */
package com.calsario.drivingschool.signal_series;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.SignalQuizResultActivityBinding;
import com.calsario.drivingschool.signal_series.helpers.QuizHandler;

public class SignalQuizResultActivity extends BaseActivity {

    private final String TAG = "SignalQuizResultActivity=>>";
    /**
     * Intent extra key for the test name. The same name is the preference key for the latest
     * score, and with the "progress" prefix it is the key of the per-test passed flag.
     */
    public static final String TEST_NAME_EXTRA_KEY = "test_name_extra_key";

    private SignalQuizResultActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.signal_quiz_result_activity);
        setupListeners();

        // Reads QuizHandler state, so the quiz and the user's answer count must already be filled
        // before this activity starts.
        updateUIWithResult();
    }

    private void setupListeners() {
        binding.resultBackIB.setOnClickListener(v -> onBackPressed());
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        // Retry clears the handler, opens a new quiz with the same test name, and finishes this
        // screen so it does not stay on the back stack.
        binding.tryAgainBtn.setOnClickListener(v -> {
            //reset quiz handler
            QuizHandler.getInstance().nuke();
            startActivity(new Intent(this, SignalQuizActivity.class)
                    .putExtra(TEST_NAME_EXTRA_KEY, getIntent().getStringExtra(TEST_NAME_EXTRA_KEY)));
            finish();
        });
    }

    /**
     * Compares correct answers with the quiz's passing score. For example, with a passing score of
     * 8, answering 8 of 10 gives score "8/10" and takes the pass branch, while 7 of 10 fails.
     */
    private void updateUIWithResult() {
        Integer passingScore = QuizHandler.getInstance().quiz.getPassingScore();
        Integer correctAnswersByUser = QuizHandler.getInstance().correctAnswersByUser;
        Integer totalQuestions = QuizHandler.getInstance().quiz.getQuestions().size();
        String score = correctAnswersByUser + "/" + totalQuestions;
        String latestScores = getString(R.string.latest_score, score);
        // Overwrites the previous score for this test. SignalGridAdapter reads it back using
        // QuizInfo.categoriesArray entries as keys, so the extra must match those names for the
        // score to show.
        SharedPrefManager.getSharedPref(this).edit().putString(getIntent().getStringExtra(TEST_NAME_EXTRA_KEY), latestScores).apply();
        if (correctAnswersByUser >= passingScore) {
            Utils.log(TAG + "Passed!");
            // The per-test flag makes a test count only once. Passing the same test a second time
            // leaves saved_progress unchanged.
            if (!SharedPrefManager.getSharedPref(this).getBoolean("progress" + getIntent().getStringExtra(TEST_NAME_EXTRA_KEY), false)) {
                int savedProgress = SharedPrefManager.getSharedPref(this).getInt("saved_progress", 0);
                savedProgress++;
                SharedPrefManager.getSharedPref(this).edit().putInt("saved_progress", savedProgress).apply();
                Utils.log(TAG + "Progress saved : " + savedProgress);
                SharedPrefManager.getSharedPref(this).edit().putBoolean("progress" + getIntent().getStringExtra(TEST_NAME_EXTRA_KEY), true).apply();
            }
            binding.resultMessageTV.setText(getString(R.string.passed_message));
            binding.scoreTV.setText(getString(R.string.passed_score_text, score));
        } else {
            Utils.log(TAG + "Failed!");
            // The counter drops only if this test had been counted and the counter is above 0; the
            // flag is then cleared so a later pass counts again. If the counter is already 0, the
            // flag stays set.
            if (SharedPrefManager.getSharedPref(this).getBoolean("progress" + getIntent().getStringExtra(TEST_NAME_EXTRA_KEY), false)) {
                int savedProgress = SharedPrefManager.getSharedPref(this).getInt("saved_progress", 0);
                if (savedProgress > 0) {
                    savedProgress = savedProgress - 1;
                    SharedPrefManager.getSharedPref(this).edit().putInt("saved_progress", savedProgress).apply();
                    Utils.log(TAG + "Progress saved : " + savedProgress);
                    SharedPrefManager.getSharedPref(this).edit().putBoolean("progress" + getIntent().getStringExtra(TEST_NAME_EXTRA_KEY), false).apply();
                }
            }
            // Swaps the badges for the failure one. INVISIBLE keeps the success badge's space in
            // the layout, while GONE removes the celebration badge entirely.
            binding.celebrateBadgeLAV.setVisibility(View.GONE);
            binding.successBadgeLAV.setVisibility(View.INVISIBLE);
            binding.failureBadgeLAV.setVisibility(View.VISIBLE);
            binding.resultMessageTV.setText(getString(R.string.failure_message));
            binding.scoreTV.setText(getString(R.string.failed_score_text, score));
        }
    }

    @Override
    public void onBackPressed() {
        // Going back also resets the handler, so the next test starts from an empty state.
        super.onBackPressed();
        QuizHandler.getInstance().nuke();
    }
}
