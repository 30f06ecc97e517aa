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
     * The level classes by level number, in list order. They are named rather than referenced so
     * that this table compiles apart from the levels (the result screen also reads it).
     */
    private static final Map<Integer, String> LEVEL_CLASSES = new LinkedHashMap<>();

    static {
        LEVEL_CLASSES.put(1, "com.calsario.drivingschool.LevelFirst");
        LEVEL_CLASSES.put(2, "com.calsario.drivingschool.Levels.LevelSecond");
        LEVEL_CLASSES.put(4, "com.calsario.drivingschool.Levels.LevelFourth");
        LEVEL_CLASSES.put(6, "com.calsario.drivingschool.Levels.LevelSixth");
        LEVEL_CLASSES.put(7, "com.calsario.drivingschool.Levels.LevelSeventh");
        LEVEL_CLASSES.put(8, "com.calsario.drivingschool.Levels.LevelEigth");
        LEVEL_CLASSES.put(9, "com.calsario.drivingschool.Levels.LevelNineth");
        LEVEL_CLASSES.put(11, "com.calsario.drivingschool.Levels.LevelEleventh");
        LEVEL_CLASSES.put(13, "com.calsario.drivingschool.Levels.LevelThirteenth");
        LEVEL_CLASSES.put(19, "com.calsario.drivingschool.Levels.LevelNinteenth");
        for (int level = 21; level <= 40; level++) {
            LEVEL_CLASSES.put(level, "com.calsario.drivingschool.Levels.level_21_to_40.Level" + level);
        }
    }

    /**
     * The class of the level whose title (or number) is given, e.g. "السلسلة 21" or "21"; null for
     * a level that does not exist.
     */
    public static Class<?> levelClass(String level) {
        String digits = level == null ? "" : level.replaceAll("[^0-9]", "");
        String name = digits.isEmpty() ? null : LEVEL_CLASSES.get(Integer.parseInt(digits));
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionSeriesFragmentBinding binding = DataBindingUtil.setContentView(this, R.layout.selection_series_fragment);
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
                holder.binding.tvLevel.setText(title);
                holder.binding.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SelectionSeriesActivity.this, levelClass(title));
                        intent.putExtra("level", title);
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

    static class SeriesHolder extends RecyclerView.ViewHolder {
        final SelectionSeriesHolderBinding binding;

        SeriesHolder(SelectionSeriesHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
