/*
 * Shows image information items as rows and reports taps. onCreateViewHolder inflates a row
 * binding that the holder keeps. onBindViewHolder fills the row's title, tints its icon from the
 * item, and wires the row to pass that item to the caller's function.
 */
package com.calsario.drivingschool.imginformations;

import android.arch.core.util.Function;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ImgInformationHolderBinding;
import com.calsario.drivingschool.rest.ImgInformationsResponse;

import java.util.List;

/**
 * One row per image information: its title and a document icon in its index colour. A tap hands
 * the item to onClick.
 */
public class ImgInformationsAdapter extends RecyclerView.Adapter<ImgInformationsAdapter.ImgInformationHolder> {

    /**
     * Kept by reference, not copied: getItemCount and onBindViewHolder read it directly.
     */
    private final List<ImgInformationsResponse.ImgInformation> imgInformations;
    /**
     * Its Void result is ignored; only the call matters.
     */
    private final Function<ImgInformationsResponse.ImgInformation, Void> onClick;

    public ImgInformationsAdapter(List<ImgInformationsResponse.ImgInformation> imgInformations,
                                  Function<ImgInformationsResponse.ImgInformation, Void> onClick) {
        this.imgInformations = imgInformations;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ImgInformationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets its layout params.
        return new ImgInformationHolder(ImgInformationHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImgInformationHolder holder, int position) {
        final ImgInformationsResponse.ImgInformation imgInformation = imgInformations.get(position);
        final View root = holder.binding.getRoot();
        holder.binding.tvTitle.setText(imgInformation.title);
        holder.binding.ivDocumentIcon.setColorFilter(
                imgInformation.getIndexColor(ContextCompat.getColor(root.getContext(), R.color.colorPrimary)));
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows, not the one it showed before.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.apply(imgInformation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgInformations.size();
    }

    static class ImgInformationHolder extends RecyclerView.ViewHolder {
        final ImgInformationHolderBinding binding;

        ImgInformationHolder(ImgInformationHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
