/*
 * Reads the answer key and the answers given from the intent and marks each question by comparing
 * the options() form of both. The score then picks the success or failure layout, and the
 * questions are listed in a RecyclerView whose rows open a review. The level title and the answers
 * given are kept in fields because openReview forwards them. SelectionSeriesActivity.levelClass
 * turns that title back into the level's activity.
 */
package com.calsario.drivingschool.Result;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.SelectionSeriesActivity;
import com.calsario.drivingschool.databinding.FailureResultDialogBinding;
import com.calsario.drivingschool.databinding.SuccessResultDialogBinding;

import java.util.ArrayList;

/**
 * The result of a level's quiz, from the extras of LevelBaseActivity.moveToResult: the score,
 * passed or failed, and the questions marked right or wrong. A tap on a question opens the same
 * level in review mode on that question.
 */
public class LoadingResultActivity extends BaseActivity {
    /**
     * Right answers needed to pass, out of 40.
     */
    private static final int PASS_MARK = 32;

    /**
     * Answers given, kept so that openReview can hand them back to the level under
     * your_answer_list.
     */
    private ArrayList<String> answers;
    /**
     * Level title as received; levelClass reads its digits to find the activity to reopen.
     */
    private String level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dataResultAnswer holds the answer key and arr2 the answers given; both must be present,
        // since their sizes are read without null checks.
        ArrayList<String> key = getIntent().getStringArrayListExtra("dataResultAnswer");
        answers = getIntent().getStringArrayListExtra("arr2");
        level = getIntent().getStringExtra("level");

        // Entry i of both lists is question i + 1.
        final boolean[] right = new boolean[key.size()];
        int score = 0;
        for (int i = 0; i < key.size(); i++) {
            // An answer counts as right only when it exists and its options() form equals the
            // key's: with 40 keys and 38 answers, questions 39 and 40 are wrong.
            right[i] = i < answers.size() && options(key.get(i)).equals(options(answers.get(i)));
            if (right[i]) {
                score++;
            }
        }

        TextView tvScore;
        TextView tvMessage;
        RecyclerView rvQuestions;
        View btClose;
        // The score alone picks the layout: 32 right passes and 31 fails. Both layouts expose the
        // same four views, so the rest of onCreate treats them alike.
        if (score >= PASS_MARK) {
            SuccessResultDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.success_result_dialog);
            tvScore = binding.tvScore;
            tvMessage = binding.tvMessage;
            rvQuestions = binding.rvQuestions;
            btClose = binding.btClose;
            tvMessage.setText(R.string.result_passed);
        } else {
            FailureResultDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.failure_result_dialog);
            tvScore = binding.tvScore;
            tvMessage = binding.tvMessage;
            rvQuestions = binding.rvQuestions;
            btClose = binding.btClose;
            tvMessage.setText(R.string.result_failed);
        }
        // The format takes the score and the question count, for example 32 and 40.
        tvScore.setText(getString(R.string.result_score, score, key.size()));

        rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        // Rows come from the right array computed above, one per entry of the key.
        rvQuestions.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract. The root of the row layout must be a TextView, since onBindViewHolder
                // casts itemView to one.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.result_question_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // questionNo is fixed for each bind, so the click listener opens the number shown
                // on this row even after the holder is reused.
                final int questionNo = position + 1;
                TextView tvQuestion = (TextView) holder.itemView;
                tvQuestion.setText(getString(R.string.result_question_row, questionNo,
                        getString(right[position] ? R.string.result_right : R.string.result_wrong)));
                tvQuestion.setBackgroundColor(ContextCompat.getColor(LoadingResultActivity.this,
                        right[position] ? R.color.result_right_bg : R.color.result_wrong_bg));
                tvQuestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // openReview receives the 1-based question number, not the adapter
                        // position.
                        openReview(questionNo);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return right.length;
            }
        });

        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Opens the level in review mode on question questionNo (1 to 40), with the answers given.
     */
    private void openReview(int questionNo) {
        // levelClass maps the stored title back to the level's activity: a title whose only digits
        // are 21 gives Level21.
        Intent intent = new Intent(this, SelectionSeriesActivity.levelClass(level));
        intent.putExtra("pos", questionNo);
        intent.putExtra("your_answer_list", answers);
        intent.putExtra("level", level);
        startActivity(intent);
    }
}
