/*
 * Shows question-and-answer items, one row each, with the question and answer text set on bind;
 * rows have no click handling.
 */
package com.calsario.drivingschool.qa;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calsario.drivingschool.databinding.QaHolderBinding;
import com.calsario.drivingschool.rest.QAResponse;

import java.util.List;

/**
 * One row per Q&A item: the question and its answer.
 */
public class QAAdapter extends RecyclerView.Adapter<QAAdapter.QAHolder> {

    /**
     * Kept by reference, not copied, so the rows and the count follow this list.
     */
    private final List<QAResponse.QA> qaList;

    public QAAdapter(List<QAResponse.QA> qaList) {
        this.qaList = qaList;
    }

    @NonNull
    @Override
    public QAHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; the parent still supplies
        // layout params.
        return new QAHolder(QaHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QAHolder holder, int position) {
        final QAResponse.QA qa = qaList.get(position);
        holder.binding.tvQuestion.setText(qa.question);
        holder.binding.tvAnswer.setText(qa.answer);
    }

    @Override
    public int getItemCount() {
        return qaList.size();
    }

    /**
     * Keeps the binding so binding a row needs no view lookups.
     */
    static class QAHolder extends RecyclerView.ViewHolder {
        final QaHolderBinding binding;

        QAHolder(QaHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
