/*
 * Shows the signal quizzes in a two-column grid and opens SignalTestInfoActivity for the tapped
 * one. It passes the quiz's name from QuizInfo.categoriesArray and a one-based test index. The
 * adapter is told to rebind on each resume, so it redraws after the user returns from a test.
 */
package com.calsario.drivingschool.signal_series;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.SignalGridActivityBinding;
import com.calsario.drivingschool.signal_series.adapter.SignalGridAdapter;
import com.calsario.drivingschool.signal_series.helpers.QuizInfo;

public class SignalGridActivity extends AppCompatActivity {
    private SignalGridActivityBinding binding;
    private SignalGridAdapter signalGridAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.signal_grid_activity);

        setupSignalRV();
        setupListeners();
    }

    private void setupSignalRV() {
        binding.signalGridRV.setLayoutManager(new GridLayoutManager(this, 2));

        signalGridAdapter = new SignalGridAdapter((position) -> {

            // The grid position indexes categoriesArray directly, so positions must stay within
            // that array.
            String testName = QuizInfo.categoriesArray[position];
            Integer testIndex = 1;

            // Positions 0 to 3 map to test indexes 1 to 4, for example position 2 gives 3. Any
            // other position keeps the default 1.
            switch (position) {
                case 0:
                    testIndex = 1;
                    break;
                case 1:
                    testIndex = 2;
                    break;
                case 2:
                    testIndex = 3;
                    break;
                case 3:
                    testIndex = 4;
                    break;
            }

            Intent intent = new Intent(this, SignalTestInfoActivity.class);
            // The name and index travel to the next screen under these two string keys.
            intent.putExtra("test_name_extra_key", testName);
            intent.putExtra("test_index_extra_key", testIndex);
            startActivity(intent);

        });
        binding.signalGridRV.setAdapter(signalGridAdapter);
    }

    private void setupListeners() {
        binding.signalGridBackBtn.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The adapter is created in onCreate, so this check only matters if resume came before
        // setup.
        if (signalGridAdapter != null) {
            // Rebinding every item lets the grid pick up changes made while a test screen was
            // open.
            signalGridAdapter.notifyDataSetChanged();
        }
    }
}
