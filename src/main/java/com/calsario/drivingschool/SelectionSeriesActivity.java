/*
 * Builds the series list from a fixed map of level numbers to activity classes and turns each
 * tapped row's title back into its class. onCreate copies the map's keys into a list for access by
 * index, and the adapter writes each title as the series label plus the number. The click handler
 * then passes that title to levelClass, which keeps only the ASCII digits for the lookup.
 * levelClass is public and static so that the result screen can reopen a level from the title it
 * received.
 */
package com.calsario.drivingschool;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Levels.LevelEigth;
import com.calsario.drivingschool.Levels.LevelEleventh;
import com.calsario.drivingschool.Levels.LevelFourth;
import com.calsario.drivingschool.Levels.LevelNineth;
import com.calsario.drivingschool.Levels.LevelNinteenth;
import com.calsario.drivingschool.Levels.LevelSecond;
import com.calsario.drivingschool.Levels.LevelSeventh;
import com.calsario.drivingschool.Levels.LevelSixth;
import com.calsario.drivingschool.Levels.LevelThirteenth;
import com.calsario.drivingschool.Levels.level_21_to_40.Level21;
import com.calsario.drivingschool.Levels.level_21_to_40.Level22;
import com.calsario.drivingschool.Levels.level_21_to_40.Level23;
import com.calsario.drivingschool.Levels.level_21_to_40.Level24;
import com.calsario.drivingschool.Levels.level_21_to_40.Level25;
import com.calsario.drivingschool.Levels.level_21_to_40.Level26;
import com.calsario.drivingschool.Levels.level_21_to_40.Level27;
import com.calsario.drivingschool.Levels.level_21_to_40.Level28;
import com.calsario.drivingschool.Levels.level_21_to_40.Level29;
import com.calsario.drivingschool.Levels.level_21_to_40.Level30;
import com.calsario.drivingschool.Levels.level_21_to_40.Level31;
import com.calsario.drivingschool.Levels.level_21_to_40.Level32;
import com.calsario.drivingschool.Levels.level_21_to_40.Level33;
import com.calsario.drivingschool.Levels.level_21_to_40.Level34;
import com.calsario.drivingschool.Levels.level_21_to_40.Level35;
import com.calsario.drivingschool.Levels.level_21_to_40.Level36;
import com.calsario.drivingschool.Levels.level_21_to_40.Level37;
import com.calsario.drivingschool.Levels.level_21_to_40.Level38;
import com.calsario.drivingschool.Levels.level_21_to_40.Level39;
import com.calsario.drivingschool.Levels.level_21_to_40.Level40;
import com.calsario.drivingschool.databinding.SelectionSeriesFragmentBinding;
import com.calsario.drivingschool.databinding.SelectionSeriesHolderBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The series list: one item per level that exists. A tap opens that level's quiz with its title
 * in "level" and "pos" 0.
 */
public class SelectionSeriesActivity extends BaseActivity {

    /**
     * The level classes by level number, in list order (the result screen also reads it).
     */
    private static final Map<Integer, Class<?>> LEVEL_CLASSES = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps insertion order, which is the list order. There are 30 entries, and
        // numbers such as 3, 5 or 20 have none, so levelClass returns null for them.
        LEVEL_CLASSES.put(1, LevelFirst.class);
        LEVEL_CLASSES.put(2, LevelSecond.class);
        LEVEL_CLASSES.put(4, LevelFourth.class);
        LEVEL_CLASSES.put(6, LevelSixth.class);
        LEVEL_CLASSES.put(7, LevelSeventh.class);
        LEVEL_CLASSES.put(8, LevelEigth.class);
        LEVEL_CLASSES.put(9, LevelNineth.class);
        LEVEL_CLASSES.put(11, LevelEleventh.class);
        LEVEL_CLASSES.put(13, LevelThirteenth.class);
        LEVEL_CLASSES.put(19, LevelNinteenth.class);
        LEVEL_CLASSES.put(21, Level21.class);
        LEVEL_CLASSES.put(22, Level22.class);
        LEVEL_CLASSES.put(23, Level23.class);
        LEVEL_CLASSES.put(24, Level24.class);
        LEVEL_CLASSES.put(25, Level25.class);
        LEVEL_CLASSES.put(26, Level26.class);
        LEVEL_CLASSES.put(27, Level27.class);
        LEVEL_CLASSES.put(28, Level28.class);
        LEVEL_CLASSES.put(29, Level29.class);
        LEVEL_CLASSES.put(30, Level30.class);
        LEVEL_CLASSES.put(31, Level31.class);
        LEVEL_CLASSES.put(32, Level32.class);
        LEVEL_CLASSES.put(33, Level33.class);
        LEVEL_CLASSES.put(34, Level34.class);
        LEVEL_CLASSES.put(35, Level35.class);
        LEVEL_CLASSES.put(36, Level36.class);
        LEVEL_CLASSES.put(37, Level37.class);
        LEVEL_CLASSES.put(38, Level38.class);
        LEVEL_CLASSES.put(39, Level39.class);
        LEVEL_CLASSES.put(40, Level40.class);
    }

    /**
     * The class of the level whose title (or number) is given, e.g. "السلسلة 21" or "21"; null for
     * a level that does not exist.
     */
    public static Class<?> levelClass(String level) {
        // Every non-digit is dropped and the digits that remain are joined: "Series 21" gives
        // "21", but "Part 2 Series 1" also gives "21". Null or digit-free input gives an empty
        // string.
        String digits = level == null ? "" : level.replaceAll("[^0-9]", "");
        // An empty string returns null without parsing. A run of digits beyond int range makes
        // Integer.parseInt throw NumberFormatException.
        return digits.isEmpty() ? null : LEVEL_CLASSES.get(Integer.parseInt(digits));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionSeriesFragmentBinding binding = DataBindingUtil.setContentView(this, R.layout.selection_series_fragment);
        // Copied into a list so that onBindViewHolder can read the level number by position.
        final List<Integer> levels = new ArrayList<>(LEVEL_CLASSES.keySet());
        binding.rvSeries.setAdapter(new RecyclerView.Adapter<SeriesHolder>() {
            @NonNull
            @Override
            public SeriesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new SeriesHolder(SelectionSeriesHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull SeriesHolder holder, int position) {
                // Level numbers are written with Latin digits, so levelClass can read them back.
                final String title = getString(R.string.series_label) + " " + levels.get(position);
                // The title is both the displayed text and the lookup key, so series_label must
                // hold no digits; otherwise levelClass would join them to the level number.
                holder.binding.tvLevel.setText(title);
                holder.binding.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // levelClass(title) gives back the class of levels.get(position), because
                        // the number is the title's only run of digits.
                        Intent intent = new Intent(SelectionSeriesActivity.this, levelClass(title));
                        intent.putExtra("level", title);
                        // pos 0 starts the quiz from the beginning; the result screen sends 1 to
                        // 40 here instead, for review.
                        intent.putExtra("pos", 0);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return levels.size();
            }
        });
    }

    /**
     * Keeps the row binding so that onBindViewHolder reaches tvLevel and itemView without lookups.
     */
    static class SeriesHolder extends RecyclerView.ViewHolder {
        final SelectionSeriesHolderBinding binding;

        SeriesHolder(SelectionSeriesHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
