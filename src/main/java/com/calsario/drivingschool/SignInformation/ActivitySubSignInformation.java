/*
 * Shows one road sign's detail screen. onCreate inflates the layout through data binding. initUI
 * reads an index from the launching intent and fills the title, image, description, calories and
 * time views from the SignDataProvider singleton at that index. setupListeners wires a back button
 * and a button that opens ActivitySignInfoSelection for the same sign.
 */
package com.calsario.drivingschool.SignInformation;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.SubSignsActivityBinding;

public class ActivitySubSignInformation extends BaseActivity {

    private SubSignsActivityBinding binding;
    public static final String POSITION = "position";
    private int position = 0;

    /**
     * On create method
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sub_signs_activity);

        // initUI must run after setContentView assigns binding, because every view access goes
        // through it.
        initUI();
        setupListeners();
    }

    /**
     * Initialize UI
     */
    private void initUI() {
        // A missing extra falls back to 0, the first entry. All five provider lists are read at
        // this same index, so they must stay aligned and each must hold more than position
        // entries.
        position = getIntent().getIntExtra(POSITION, 0);
        binding.signTitleTV.setText(SignDataProvider.getInstance().getTitleArrayList().get(position));
        binding.signIV.setImageResource(SignDataProvider.getInstance().getSignsArrayList().get(position));
        binding.descriptionTV.setText(SignDataProvider.getInstance().getDescriptionArrayList().get(position));
        binding.caloriesTV.setText(SignDataProvider.getInstance().getCaloriesArrayList().get(position));
        binding.timeTV.setText(SignDataProvider.getInstance().getTimeArrayList().get(position));
    }

    /**
     * Setup listeners
     */
    private void setupListeners() {
        binding.subSignBackBtn.setOnClickListener(view -> onBackPressed());
        binding.watchSignBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySignInfoSelection.class);
            // The next screen gets the title under "strName" and the index under "pos", not under
            // the POSITION key this screen reads.
            intent.putExtra("strName", SignDataProvider.getInstance().getTitleArrayList().get(position));
            intent.putExtra("pos", position);
            startActivity(intent);
        });
    }
}
