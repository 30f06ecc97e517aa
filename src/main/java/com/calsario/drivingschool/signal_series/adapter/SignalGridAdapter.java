/*
 * RecyclerView adapter for a fixed grid of four test cards. Each row takes its title and
 * description from the QuizInfo arrays at its position. It shows the latest score stored in shared
 * preferences under that title, which SignalQuizResultActivity writes. It also sets a sign image
 * and a title colour chosen by position. A click reports only the row position to the listener,
 * which decides what to open.
 */
package com.calsario.drivingschool.signal_series.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.signal_series.Utils;
import com.calsario.drivingschool.signal_series.helpers.QuizInfo;
import com.calsario.drivingschool.signal_series.listeners.OnGridItemSelectedListener;

public class SignalGridAdapter extends RecyclerView.Adapter<SignalGridAdapter.GridViewHolder> {
    /**
     * Receives the adapter position of the tapped card.
     */
    private OnGridItemSelectedListener onGridItemSelectedListener;

    public SignalGridAdapter(OnGridItemSelectedListener onGridItemSelectedListener) {
        this.onGridItemSelectedListener = onGridItemSelectedListener;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.signal_grid_custom_row, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // The category title doubles as the preference key. The empty default means no score has
        // been saved yet.
        String latestScores = SharedPrefManager.getSharedPref(holder.signIV.getContext()).getString(QuizInfo.categoriesArray[position], "");
        // Both branches set the visibility explicitly, because recycled holders may still carry
        // the previous row's state.
        if (latestScores.isEmpty()) {
            holder.latestScoresTV.setVisibility(View.GONE);
        } else {
            holder.latestScoresTV.setText(latestScores);
            holder.latestScoresTV.setVisibility(View.VISIBLE);
        }

        holder.testTitleTV.setText(QuizInfo.categoriesArray[position]);
        holder.testDescriptionTV.setText(QuizInfo.categoryDescription[position]);

        // Each of the four positions has its own drawable and fixed title colour. The cases cover
        // exactly the range that getItemCount allows.
        switch (position) {
            case 0:
                holder.signIV.setImageResource(R.drawable.quiz_sign_1);
                Bitmap bitmap = BitmapFactory.decodeResource(holder.signIV.getResources(), R.drawable.quiz_sign_1);
                Utils.getDominantColor(bitmap);
                holder.testTitleTV.setTextColor(Color.parseColor("#BDB76B"));
                break;
            case 1:
                holder.signIV.setImageResource(R.drawable.quiz_sign_2);
                Bitmap bitmap2 = BitmapFactory.decodeResource(holder.signIV.getResources(), R.drawable.quiz_sign_2);
                Utils.getDominantColor(bitmap2);
                holder.testTitleTV.setTextColor(Color.parseColor("#F7F7F7"));
                break;
            case 2:
                holder.signIV.setImageResource(R.drawable.quiz_sign_3);
                Bitmap bitmap3 = BitmapFactory.decodeResource(holder.signIV.getResources(), R.drawable.quiz_sign_3);
                Utils.getDominantColor(bitmap3);
                holder.testTitleTV.setTextColor(Color.parseColor("#FFC300"));
                break;
            case 3:
                holder.signIV.setImageResource(R.drawable.quiz_sign_4);
                Bitmap bitmap4 = BitmapFactory.decodeResource(holder.signIV.getResources(), R.drawable.quiz_sign_4);
                Utils.getDominantColor(bitmap4);
                holder.testTitleTV.setTextColor(Color.parseColor("#3AC6FD"));
                break;
        }
        // The position captured at bind time is what the listener receives.
        holder.rootLayout.setOnClickListener(v -> onGridItemSelectedListener.onItemSelected(position));
    }

    @Override
    public int getItemCount() {
        // Fixed at four cards, so QuizInfo.categoriesArray and categoryDescription must each hold
        // at least four entries.
        return 4;
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not repeat the
     * findViewById calls.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout;
        private TextView latestScoresTV;
        private ImageView signIV;
        private TextView testTitleTV;
        private TextView testDescriptionTV;


        public GridViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            latestScoresTV = itemView.findViewById(R.id.latestScoresTV);
            signIV = itemView.findViewById(R.id.signIV);
            testTitleTV = itemView.findViewById(R.id.testTitleTV);
            testDescriptionTV = itemView.findViewById(R.id.testDescriptionTV);
        }
    }
}
