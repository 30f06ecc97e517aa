/*
 * Runs the signal-series home screen: a header with the user's name and circular profile picture,
 * and progress views for the signal quizzes. The name and image URI are read from shared
 * preferences at creation. Tapping any part of the header opens a dialog where the user edits the
 * name and picks an image through the system document picker. The picker's result arrives in
 * activityResultLauncher, which draws into the dialog's image view kept in profileIV. Continue
 * writes both values back and redraws the header. Progress is reread from "saved_progress" on
 * every resume, so the bars, counts and status message follow results saved elsewhere.
 */
package com.calsario.drivingschool.signal_series;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.StringUtils;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.SignInformation.ActivitySignInformation;
import com.calsario.drivingschool.databinding.SignalActivityBinding;
import com.calsario.drivingschool.signal_series.helpers.QuizInfo;

public class ActivitySignalNew extends BaseActivity {
    /**
     * Image view inside the dialog currently shown, reassigned each time the dialog opens; the
     * picker callback draws into it, so it is only set once showNameChangeAlert has run.
     */
    private AppCompatImageView profileIV;
    private SignalActivityBinding binding;
    /**
     * In-memory image URI, empty meaning no picture; a newly picked value lives only here until
     * Continue saves it under Contance.PROFILE.
     */
    String profileImageUri = "";

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                // Keeps read access to the document after the app restarts; without it the URI
                // saved in preferences could no longer be loaded by initUI later.
                getContentResolver().takePersistableUriPermission(data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                profileImageUri = data.getData().toString();
                Glide.with(this).load(data.getData())
                        .apply(RequestOptions.circleCropTransform())
                        .into(profileIV);

            } else {
                // Reached when the picker reports success but returns no data intent.
                toast(getString(R.string.something_went_wrong));
            }
           }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.signal_activity);

        initUI();
        setupName();
        setupListeners();
    }

    private void initUI() {
        // A missing preference comes back as null and is normalised to empty so the isEmpty checks
        // below cannot fail.
        profileImageUri = Utility.getSharedPreferences(this, Contance.PROFILE);
        if (profileImageUri == null) {
            profileImageUri = "";
        }

        // With no saved URI the layout's own image stays in place.
        if (!profileImageUri.isEmpty()) {
            Glide.with(this).load(profileImageUri)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.profileIV);
        }

    }

    private void setupListeners() {
        binding.signalBackIB.setOnClickListener(view -> onBackPressed());

        // The picture, greeting, name and more icon all open the same edit dialog.
        binding.profileIV.setOnClickListener(view -> showNameChangeAlert());
        binding.helloTV.setOnClickListener(view -> showNameChangeAlert());
        binding.nameTV.setOnClickListener(view -> showNameChangeAlert());
        binding.moreIV.setOnClickListener(view -> showNameChangeAlert());

        binding.uiBasicsView.setOnClickListener(view -> startActivity(new Intent(this, ActivitySignInformation.class)));
        binding.gridsView.setOnClickListener(view -> startActivity(new Intent(this, SignalGridActivity.class)));
    }

    private void setupName() {
        binding.nameTV.setText(getString(R.string.name, StringUtils.nonNull(Utility.getSharedPreferences(this, Contance.USER_NAME))));
    }

    private void showNameChangeAlert() {

        // A fresh dialog is built on every tap, so its views and listeners are never reused.
        final Dialog dialog = new Dialog(this);

        // The title feature has to be requested before setContentView, or the call fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.name_change_alert_dialog);

        EditText nameInputET = (EditText) dialog.findViewById(R.id.nameInput);
        // Rebinds the shared field to this dialog's image view so a later pick updates the visible
        // dialog.
        profileIV = (AppCompatImageView) dialog.findViewById(R.id.profileIV);
        profileIV.setOnClickListener(view -> openImagePicker());

        if (profileImageUri == null) {
            profileImageUri = "";
        }

        if (!profileImageUri.isEmpty()){
            Glide.with(this).load(profileImageUri)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileIV);
        }

        // Prefills the field with the stored name so editing starts from the current value.
        nameInputET.setText(Utility.getSharedPreferences(this, Contance.USER_NAME));
        nameInputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // At 18 or more characters the error view is shown, and below that it is hidden:
                // 17 hides it, 18 shows it. Continue does not check this length.
                if (s.toString().length() >= 18) {
                    dialog.findViewById(R.id.errorTV).setVisibility(View.VISIBLE);
                } else {
                    dialog.findViewById(R.id.errorTV).setVisibility(View.GONE);
                }
            }
        });

        View continueBtn = dialog.findViewById(R.id.continueBtn);
        continueBtn.setOnClickListener(view -> {
            // Empty input keeps the dialog open and marks the field with an error instead of
            // saving.
            if (!nameInputET.getText().toString().isEmpty()) {

                // Saves the current URI, which may be the one just picked or the unchanged earlier
                // value.
                Utility.setSharedPreference(this, Contance.PROFILE, profileImageUri);
                Glide.with(this).load(profileImageUri)
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.profileIV);

                // The name is trimmed before saving, so the header shows it without surrounding
                // spaces.
                Utility.setSharedPreference(this, Contance.USER_NAME, nameInputET.getText().toString().trim());
                // setupName rereads preferences, so the header shows exactly what was stored.
                setupName();

                Utility.hideKeyBoard(this, nameInputET);
                dialog.dismiss();
            } else {
                nameInputET.setError(getString(R.string.enter_name));
            }
        });

        // Showing a dialog for an activity that is finishing can fail with a window token error,
        // so it is skipped then.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the progress shown matches any quiz just
        // finished.
        setupProgress();
    }

    private void setupProgress() {
        binding.statusProgressBar.setProgressMax(QuizInfo.totalQuiz);

        binding.gridProgressBar.setMax(QuizInfo.totalQuiz);

        // Number of completed signal tests, 0 when nothing has been saved yet.
        int completionProgress = SharedPrefManager.getSharedPref(this).getInt("saved_progress", 0);
        binding.gridProgressBar.setProgress(completionProgress);
        binding.statusCircleProgressBar.setProgress(completionProgress);
        binding.statusCircleProgressBar.setMax(QuizInfo.totalQuiz);
        binding.statusCircleProgressBar.getMax();

        // Zero progress is drawn with a tiny non-zero value and no duration; any other count
        // animates over one second.
        if (completionProgress == 0) {
            binding.statusProgressBar.setProgressWithAnimation(0.001f);
        } else {
            binding.statusProgressBar.setProgressWithAnimation(completionProgress, 1000L);
        }

        // The text shows completed against total; for example "2" and totalQuiz fill the two
        // format slots.
        binding.testCompletionTV.setText(getString(R.string.quiz_completion_progress, String.valueOf(completionProgress), String.valueOf(QuizInfo.totalQuiz)));

        // Counts 0 to 4 each have a title and description; any other count leaves both views
        // showing their previous text.
        switch (completionProgress) {
            case 0:
                binding.statusMessageTV.setText("مراجعة الإشارات 📚");
                binding.statusDescriptionTV.setText("أول شيء يجب مراجعة العلامات الطّرقية وبعد ذلك إختبر(ي) نفسك.");
                break;
            case 1:
                binding.statusMessageTV.setText("بداية موفقة 👍");
                binding.statusDescriptionTV.setText("بداية جيّدة في أول إختبار، إختبر(ي) نفسك في الإختبار التالي.");
                break;
            case 2:
                binding.statusMessageTV.setText("عمل جيد 👏");
                binding.statusDescriptionTV.setText("تقدم ملحوظ في الإختبارات، واصل(ي) الإختبارات المتبقية.");
                break;
            case 3:
                binding.statusMessageTV.setText("سير سير سير 😀");
                binding.statusDescriptionTV.setText("يمكنك فعلها، لا تستسلم(ي) بقي لك إختبار واحد فقط للإنتهاء.");
                break;
            case 4:
                binding.statusMessageTV.setText("رائع لقد فعلتها 🏆");
                binding.statusDescriptionTV.setText("مبروك عليك النّجاح في جميع إختبارات الإشارات الطّرقية.");

                break;
        }

        // Called after the direct setProgress above, so the circle is then animated up from zero
        // to the saved value.
        simulateProgress(completionProgress);
    }

    private void openImagePicker() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a document URI that can be given
        // persistable permission, which the result callback relies on.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activityResultLauncher.launch(intent);
    }

    private void simulateProgress(int completionProgress) {
        // Values are scaled by 5 so the animation has more integer steps while keeping the same
        // ratio. If totalQuiz were 4 and completionProgress 3, it would run from 0 to 15 against a
        // max of 20, still three quarters.
        ValueAnimator progressValueAnimator = ValueAnimator.ofInt(0, completionProgress * 5);

        progressValueAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            binding.statusCircleProgressBar.setProgress(progress);
            // Resets the max to the scaled total on each frame, replacing the unscaled max set in
            // setupProgress so progress and max share one scale.
            binding.statusCircleProgressBar.setMax(QuizInfo.totalQuiz * 5);
        });
        progressValueAnimator.setDuration(800);
        progressValueAnimator.start();
    }
}
