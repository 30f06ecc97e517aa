/*
 * Shows items as rows, each with its description text and an image that Glide loads from the
 * item's img value; rows have no click handling.
 */
package com.calsario.drivingschool.soko;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calsario.drivingschool.databinding.SokoHolderBinding;
import com.calsario.drivingschool.rest.SokoResponse;

import java.util.List;

/**
 * One row per Soko item: its image and its description.
 */
public class SokoAdapter extends RecyclerView.Adapter<SokoAdapter.SokoHolder> {

    /**
     * Kept by reference, not copied; the count and every bind read it directly.
     */
    private final List<SokoResponse.Soko> sokoList;

    public SokoAdapter(List<SokoResponse.Soko> sokoList) {
        this.sokoList = sokoList;
    }

    @NonNull
    @Override
    public SokoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SokoHolder(SokoHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SokoHolder holder, int position) {
        final SokoResponse.Soko soko = sokoList.get(position);
        holder.binding.tvDescription.setText(soko.description);
        // Glide is tied to the ImageView, and a new into() on the same view replaces its earlier
        // request, so a recycled row does not end up with the previous item's image.
        Glide.with(holder.binding.ivImage).load(soko.img).into(holder.binding.ivImage);
    }

    @Override
    public int getItemCount() {
        return sokoList.size();
    }

    static class SokoHolder extends RecyclerView.ViewHolder {
        final SokoHolderBinding binding;

        SokoHolder(SokoHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
