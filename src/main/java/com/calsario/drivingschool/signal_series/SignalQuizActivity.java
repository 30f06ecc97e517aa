/*
 * Runs a timed multiple-choice signal quiz one question at a time, keeping the quiz, the current
 * question index, the user's picked options and the count of correct answers in the QuizHandler
 * singleton. onCreate shows the current question through updateQuiz, which also starts that
 * question's audio and countdown. The user toggles options, then the OK button, a timer expiry, or
 * a confirmed empty answer grades the question in calculateAndShowNextButton, which swaps OK for
 * Next. Next either advances or resets the handler and opens the result screen. Every dialog
 * pauses the countdown and resumes it when dismissed. A persisted sound preference, a subscription
 * check and a banner ad run alongside.
 */
package com.calsario.drivingschool.signal_series;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.CountDownTimer;
import com.calsario.drivingschool.Helper.NetworkUtil;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.SignalQuizActivityBinding;
import com.calsario.drivingschool.signal_series.helpers.QuizHandler;
import com.calsario.drivingschool.signal_series.listeners.MediaPlayerStateListener;
import com.calsario.drivingschool.signal_series.models.Question;
import com.calsario.drivingschool.subscription.BillingManger;
import com.calsario.drivingschool.subscription.SubscriptionAlreadyPurchasedActivity;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SignalQuizActivity extends BaseActivity {
    /**
     * Prefix put in front of every log message from this screen.
     */
    private final String TAG = "SignalQuizActivity=>>";
    /**
     * Intent extra holding the test name; it is shown in the toolbar and forwarded unchanged to
     * the result screen.
     */
    public static final String TEST_NAME_EXTRA_KEY = "test_name_extra_key";
    /**
     * The app's own timer class, which can pause and resume. It is null when no countdown exists
     * and is replaced for each question.
     */
    private CountDownTimer countDownTimer;
    private SignalQuizActivityBinding binding;
    private MediaPlayerController mediaPlayerController;
    /**
     * isSoundPlaying is true from the moment this screen starts playback until the audio ends or
     * is stopped. isCountDownPaused makes sure pause and resume each take effect only once.
     */
    private Boolean isSoundPlaying = false, isCountDownPaused = false;
    private BillingManger billingManger;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The data-binding object owns every view used below, so it must be created before initUI
        // and setupListeners touch it.
        binding = DataBindingUtil.setContentView(this, R.layout.signal_quiz_activity);
        binding.signalQuizToolbar.setContentInsetsAbsolute(0, 0);
        initUI();
        setupListeners();
        setupAdmobBanner();
        // The index is read from the singleton rather than starting at 0. A recreated screen
        // therefore shows the question the handler already holds.
        updateQuiz(QuizHandler.getInstance().questionIndex);
    }

    private void initUI() {
        billingManger = new BillingManger(this);
        binding.quizTitleTV.setText(getIntent().getStringExtra(TEST_NAME_EXTRA_KEY));
        // Playback begins only once the player reports it is ready. It starts only if the Next
        // button is still hidden, meaning the question is unanswered. Audio that becomes ready
        // after grading stays silent.
        mediaPlayerController = new MediaPlayerController(new MediaPlayerStateListener() {
            @Override
            public void onMediaPlayerReady() {
                if (binding.nextIB.getVisibility() == View.GONE) {
                    // The mute state is taken from the saved preference each time, and defaults to
                    // sound on when nothing is saved.
                    Boolean isSoundON = SharedPrefManager.getSharedPref(SignalQuizActivity.this).getBoolean(Contance.SIGNAL_QUIZ_SOUND, true);
                    if (isSoundON) {
                        mediaPlayerController.unMute();
                    } else {
                        mediaPlayerController.mute();
                    }
                    mediaPlayerController.startMediaPlayer();
                    isSoundPlaying = true;
                }
            }

            @Override
            public void onMediaPlayerEnd() {
                isSoundPlaying = false;
            }
        });

        // Shows the full timer value before the first tick arrives. With no quiz loaded, the text
        // is left as it is.
        if (QuizHandler.getInstance().quiz != null) {
            binding.timerTV.setText(getString(R.string.timer_value, String.valueOf(QuizHandler.getInstance().quiz.getTimer())));
        }

        // Called with no callbacks, so nothing on this screen reacts to the result.
        billingManger.checkSubscription(this, null);

        // The icon mirrors the saved sound preference, which defaults to on.
        Boolean isSoundON = SharedPrefManager.getSharedPref(SignalQuizActivity.this).getBoolean(Contance.SIGNAL_QUIZ_SOUND, true);
        if (isSoundON) {
            binding.soundPlayPauseIV.setImageResource(R.drawable.ic_volume_on);
        } else {
            binding.soundPlayPauseIV.setImageResource(R.drawable.ic_volume_off);
        }

    }

    private void setupListeners() {
        // Routes the toolbar back button through the same exit confirmation as the system back
        // key.
        binding.signalQuizBackIB.setOnClickListener(v -> onBackPressed());

        binding.buyNowIB.setOnClickListener(v -> onSubscriptionPacksClick());

        binding.infoIB.setOnClickListener(v -> showInfoDialog());

        // Options are identified by the strings "1", "2" and "3". These must match the tokens in
        // the question's comma-separated correct-answer string.
        binding.answer1TV.setOnClickListener(v -> setOptionSelected(binding.answer1TV, "1"));
        binding.answer2TV.setOnClickListener(v -> setOptionSelected(binding.answer2TV, "2"));
        binding.answer3TV.setOnClickListener(v -> setOptionSelected(binding.answer3TV, "3"));

        // With nothing picked, the user is asked to confirm first. Otherwise audio and timer are
        // stopped before grading, so a late onFinish cannot grade the same question a second time.
        binding.okIB.setOnClickListener(v -> {
            if (QuizHandler.getInstance().optionsSelected.size() == 0) {
                showNoAnswerSelectedDialog();
            } else {
                stopMediaPlayer();
                stopCountDownTimer();
                calculateAndShowNextButton();
            }
        });

        // Advances while a later question exists. With 10 questions the indexes run 0 to 9, and at
        // index 9 the test 9 < 9 fails, so the result screen opens instead. This screen finishes
        // so Back does not return to it.
        binding.nextIB.setOnClickListener(v -> {
            if (QuizHandler.getInstance().questionIndex < QuizHandler.getInstance().quiz.getQuestions().size() - 1) {
                QuizHandler.getInstance().questionIndex += 1;
                // Options were disabled when the previous question was graded, so they must be
                // re-enabled before the next one is shown.
                enableOptions();
                updateQuiz(QuizHandler.getInstance().questionIndex);
                binding.okIB.setVisibility(View.VISIBLE);
                binding.nextIB.setVisibility(View.GONE);
            } else {
                QuizHandler.getInstance().reset();
                startActivity(new Intent(SignalQuizActivity.this, SignalQuizResultActivity.class).putExtra(TEST_NAME_EXTRA_KEY, getIntent().getStringExtra(TEST_NAME_EXTRA_KEY)));
                finish();
            }
        });

        // Flips the saved preference and the player's mute state. Playback itself is neither
        // started nor stopped here.
        binding.soundPlayPauseIV.setOnClickListener(v -> {
            Boolean isSoundON = SharedPrefManager.getSharedPref(SignalQuizActivity.this).getBoolean(Contance.SIGNAL_QUIZ_SOUND, true);
            if (isSoundON) {
                mediaPlayerController.mute();
                binding.soundPlayPauseIV.setImageResource(R.drawable.ic_volume_off);
                SharedPrefManager.getSharedPref(SignalQuizActivity.this).edit().putBoolean(Contance.SIGNAL_QUIZ_SOUND, false).apply();
            } else {
                mediaPlayerController.unMute();
                binding.soundPlayPauseIV.setImageResource(R.drawable.ic_volume_on);
                SharedPrefManager.getSharedPref(SignalQuizActivity.this).edit().putBoolean(Contance.SIGNAL_QUIZ_SOUND, true).apply();
            }
        });

    }

    /**
     * Flips playback between paused and playing. The flag and the icon change only when the
     * controller reports that the call succeeded.
     */
    private void updateMediaPlayerAndUIState() {
        if (isSoundPlaying) {
            if (mediaPlayerController.pauseMediaPlayer()) {
                binding.soundPlayPauseIV.setImageResource(R.drawable.ic_volume_on);
                isSoundPlaying = false;
            }
        } else {
            if (mediaPlayerController.startMediaPlayer()) {
                binding.soundPlayPauseIV.setImageResource(R.drawable.ic_volume_off);
                isSoundPlaying = true;
            }
        }
    }

    /**
     * Stops only audio this screen started and that has not yet ended. A player that never started
     * is left alone.
     */
    private void stopMediaPlayer() {
        if (isSoundPlaying) {
            mediaPlayerController.stopMediaPlayer();
            isSoundPlaying = false;
        }
    }

    /**
     * Grades the current question. The answer counts as correct only when the number of picks
     * equals the number of correct tokens and every pick is a correct token. For correct answers
     * "1,3", picks [3,1] are sorted to [1,3] and match. Picks [1] fail on size, and no picks
     * always fail.
     */
    private void calculateAndShowNextButton() {
        // Disabling first keeps the picks, and so the drawn result, from changing after grading.
        disableOptions();
        if (QuizHandler.getInstance().quiz != null) {
            // Tokens are compared exactly as split, so the stored string must hold bare option
            // numbers such as "1,3" with no spaces.
            List listOfAnswers = Arrays.asList(QuizHandler.getInstance().quiz.getQuestions().get(QuizHandler.getInstance().questionIndex).getQuizCorrectAnswers().split(","));
            Utils.log(TAG + "Correct answers : " + listOfAnswers);
            // Sorting only orders the picks for the log. A set comparison follows, so the order
            // does not affect the result.
            Collections.sort(QuizHandler.getInstance().optionsSelected);
            Utils.log(TAG + "Selected options : " + QuizHandler.getInstance().optionsSelected);

            if (QuizHandler.getInstance().optionsSelected.size() == 0) {
                Utils.log(TAG + "Wrong answer!");
                updateUIResultOfQuestion(false);
            } else if (listOfAnswers.size() == QuizHandler.getInstance().optionsSelected.size()) {
                Set<String> correctAnswerSet = new HashSet<>(listOfAnswers);
                if (correctAnswerSet.containsAll(QuizHandler.getInstance().optionsSelected)) {
                    Utils.log(TAG + "Correct answer!");
                    updateUIResultOfQuestion(true);
                    QuizHandler.getInstance().correctAnswersByUser += 1;
                } else {
                    Utils.log(TAG + "Wrong answer!");
                    updateUIResultOfQuestion(false);
                }
            } else {
                Utils.log(TAG + "Wrong answer!");
                updateUIResultOfQuestion(false);
            }

            // Cleared only after the result is drawn, because the drawing code reads the picks to
            // place user icons and colours.
            QuizHandler.getInstance().optionsSelected.clear();

            // This holds for any valid index, so after each grading OK is hidden and Next is
            // shown.
            if (QuizHandler.getInstance().questionIndex < QuizHandler.getInstance().quiz.getQuestions().size()) {
                binding.okIB.setVisibility(View.GONE);
                binding.nextIB.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Toggles an option using the view tag as its state. The tag is set to "None" by resetButtons
     * before any click. The shared pick list is kept in step, and one option can never appear in
     * it twice.
     */
    private void setOptionSelected(TextView textView, String option) {
        if (textView.getTag().equals("Selected")) {
            textView.setTag("None");
            textView.setBackgroundColor(ContextCompat.getColor(this, R.color.options_background_color));
            QuizHandler.getInstance().optionsSelected.remove(option);
            Utils.log(TAG + "Item " + option + " is removed.");
        } else {
            textView.setTag("Selected");
            textView.setBackgroundColor(ContextCompat.getColor(this, R.color.selected_option));
            QuizHandler.getInstance().optionsSelected.add(option);
            Utils.log(TAG + "Item " + option + " is added.");
        }
    }

    /**
     * Draws the question at the given index, clears the previous marks, and starts its audio and
     * countdown. A null quiz only shows an error toast and starts no timer.
     */
    private void updateQuiz(Integer questionIndex) {
        if (QuizHandler.getInstance().quiz != null) {
            resetButtons();
            Question question = QuizHandler.getInstance().quiz.getQuestions().get(questionIndex);

            setupSoundAndIconVisibility(question.getAudioURL());

            // The counter is 1-based, so index 0 displays "1".
            binding.currentQuestionNumberTV.setText(String.valueOf(questionIndex + 1));
            binding.totalQuestionsNumberTV.setText(String.valueOf(QuizHandler.getInstance().quiz.getQuestions().size()));

            binding.questionTV.setText(question.getQuestionTitle());
            try {
                // The image is looked up by resource name. An unknown name gives identifier 0, and
                // getDrawable then throws. The exception is logged and the image view is cleared,
                // so no earlier image stays shown.
                Drawable drawableImage = getResources().getDrawable(getResources().getIdentifier(question.getQuestionImage(), "drawable", getPackageName()));
                Glide.with(this).load(drawableImage).into(binding.quizImageIV);
            } catch (Exception e) {
                Utils.log(TAG + "Question image not found: " + question.getQuestionImage());
                Glide.with(this).clear(binding.quizImageIV);
            }
            // Every question needs at least two answers. The third option is shown only when a
            // third answer exists.
            binding.answer1TV.setText(question.getAnswers().get(0));
            binding.answer2TV.setText(question.getAnswers().get(1));
            if (question.getAnswers().size() > 2) {
                binding.answer3TV.setVisibility(View.VISIBLE);
                binding.answer3TV.setText(question.getAnswers().get(2));
            } else {
                binding.answer3TV.setVisibility(View.GONE);
            }
            // The quiz timer is in seconds. A value of 30 gives 30000 ms, and any earlier
            // countdown is cancelled inside startCountDownTimer.
            startCountDownTimer(QuizHandler.getInstance().quiz.getTimer() * 1000);
        } else {
            toast(getString(R.string.something_went_wrong));
            Utils.log("Quiz is null.");
        }
    }

    /**
     * Returns all three options to the unselected state and hides every user and tick icon.
     * Enabling the options is left to the Next handler.
     */
    private void resetButtons() {
        binding.answer1TV.setTag("None");
        binding.answer2TV.setTag("None");
        binding.answer3TV.setTag("None");
        binding.user1IV.setVisibility(View.GONE);
        binding.user2IV.setVisibility(View.GONE);
        binding.user3IV.setVisibility(View.GONE);
        binding.tick1IV.setVisibility(View.GONE);
        binding.tick2IV.setVisibility(View.GONE);
        binding.tick3IV.setVisibility(View.GONE);
        binding.answer1TV.setBackgroundColor(ContextCompat.getColor(this, R.color.options_background_color));
        binding.answer2TV.setBackgroundColor(ContextCompat.getColor(this, R.color.options_background_color));
        binding.answer3TV.setBackgroundColor(ContextCompat.getColor(this, R.color.options_background_color));
        binding.okIB.setImageResource(R.drawable.q_validate);
    }

    private void disableOptions() {
        binding.answer1TV.setEnabled(false);
        binding.answer2TV.setEnabled(false);
        binding.answer3TV.setEnabled(false);
    }

    private void enableOptions() {
        binding.answer1TV.setEnabled(true);
        binding.answer2TV.setEnabled(true);
        binding.answer3TV.setEnabled(true);
    }

    /**
     * Puts a user icon on each pick. On a correct answer, only the picked options, all of which
     * are correct, turn green with a tick. On a wrong answer, each option is marked on its own.
     */
    private void updateUIResultOfQuestion(Boolean isCorrect) {
        showUserIconOnUserSelectedOptions();
        if (isCorrect) {
            setOptionAsCorrectAnswer(binding.answer1TV, "1");
            setOptionAsCorrectAnswer(binding.answer2TV, "2");
            setOptionAsCorrectAnswer(binding.answer3TV, "3");
        } else {
            setOptionAsPerResultOfAnswer(binding.answer1TV, "1");
            setOptionAsPerResultOfAnswer(binding.answer2TV, "2");
            setOptionAsPerResultOfAnswer(binding.answer3TV, "3");
        }
    }

    /**
     * Any pick other than "1" or "2" is shown on the third option's icon.
     */
    private void showUserIconOnUserSelectedOptions() {
        for (int i = 0; i < QuizHandler.getInstance().optionsSelected.size(); i++) {
            if (QuizHandler.getInstance().optionsSelected.get(i).equals("1")) {
                binding.user1IV.setVisibility(View.VISIBLE);
            } else if (QuizHandler.getInstance().optionsSelected.get(i).equals("2")) {
                binding.user2IV.setVisibility(View.VISIBLE);
            } else {
                binding.user3IV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads the view tag rather than the pick list, so only options still tagged "Selected" are
     * marked.
     */
    private void setOptionAsCorrectAnswer(TextView textView, String option) {
        if (textView.getTag().equals("Selected")) {
            textView.setBackgroundColor(ContextCompat.getColor(this, R.color.correct_answer));
            if (option.equals("1")) {
                binding.tick1IV.setVisibility(View.VISIBLE);
            } else if (option.equals("2")) {
                binding.tick2IV.setVisibility(View.VISIBLE);
            } else {
                binding.tick3IV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Checks for the option with a substring test on the raw correct-answer string. For "1,3" with
     * picks [1,2]: option 1 is correct and picked, so it gets the wrong-answer colour and a tick.
     * Option 2 is picked but not correct, so it gets the wrong-answer colour. Option 3 is correct
     * but not picked, so it gets the correct colour and a tick.
     */
    private void setOptionAsPerResultOfAnswer(TextView textView, String option) {
        if (QuizHandler.getInstance().quiz.getQuestions().get(QuizHandler.getInstance().questionIndex).getQuizCorrectAnswers().contains(option)) {
            if (QuizHandler.getInstance().optionsSelected.contains(option)) {
                textView.setBackgroundColor(ContextCompat.getColor(this, R.color.wrong_answer));
            } else {
                textView.setBackgroundColor(ContextCompat.getColor(this, R.color.correct_answer));
            }

            if (option.equals("1")) {
                binding.tick1IV.setVisibility(View.VISIBLE);
            } else if (option.equals("2")) {
                binding.tick2IV.setVisibility(View.VISIBLE);
            } else {
                binding.tick3IV.setVisibility(View.VISIBLE);
            }
        } else if (QuizHandler.getInstance().optionsSelected.size() != 0) {
            if (QuizHandler.getInstance().optionsSelected.contains(option)) {
                textView.setBackgroundColor(ContextCompat.getColor(this, R.color.wrong_answer));
            }
        }
    }

    /**
     * Audio is prepared only for a non-empty URL. Any current playback is stopped first, and
     * playback then begins from the ready callback. With no audio, the sound icon is hidden.
     */
    private void setupSoundAndIconVisibility(String audioURL) {
        if (audioURL != null) {
            if (!audioURL.isEmpty()) {
                stopMediaPlayer();
                binding.soundPlayPauseIV.setVisibility(View.VISIBLE);
                mediaPlayerController.setupMediaPlayer(audioURL);
            } else {
                binding.soundPlayPauseIV.setVisibility(View.GONE);
            }
        } else {
            binding.soundPlayPauseIV.setVisibility(View.GONE);
        }
    }

    /**
     * Ticks once per second and shows whole seconds, truncated, so 29500 ms displays 29. On expiry
     * the question is graded as if OK had been pressed, and with no picks it counts as wrong.
     */
    private void startCountDownTimer(long duration) {
        stopCountDownTimer();
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timerTV.setText(getString(R.string.timer_value, String.valueOf((int) (millisUntilFinished / 1000))));
            }

            @Override
            public void onFinish() {
                stopMediaPlayer();
                calculateAndShowNextButton();
            }
        };
        countDownTimer.start();
        Utils.log(TAG + "Count down timer started.");
    }

    /**
     * A second pause, for example from a dialog opened over a paused screen, is only logged.
     */
    private void pauseCountDownTimer() {
        if (countDownTimer != null) {
            if (!isCountDownPaused) {
                countDownTimer.pause();
                isCountDownPaused = true;
                Utils.log(TAG + "Count down timer paused.");
            } else {
                Utils.log(TAG + "Count down timer already paused.");
            }
        }
    }

    /**
     * Does nothing unless a pause is recorded, so a dialog's cancel on a running timer has no
     * effect.
     */
    private void resumeCountDownTimer() {
        if (countDownTimer != null) {
            if (isCountDownPaused) {
                countDownTimer.resume();
                isCountDownPaused = false;
                Utils.log(TAG + "Count down timer resumed.");
            } else {
                Utils.log(TAG + "Count down timer already resumed.");
            }
        }
    }

    /**
     * Also clears the paused flag, so a freshly started timer is never treated as paused.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isCountDownPaused = false;
        Utils.log(TAG + "Count down timer stopped.");
    }

    /**
     * Audio is paused here but is not restarted on resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayerController != null) {
            mediaPlayerController.pauseMediaPlayer();
        }
        pauseCountDownTimer();
    }

    /**
     * Resumes whenever a pause is recorded, whether that pause came from onPause or from a dialog
     * that is still open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isCountDownPaused) {
            resumeCountDownTimer();
        }
    }

    /**
     * An active subscription opens the already-purchased screen straight away. Otherwise a restore
     * runs with a progress dialog. Each callback checks isFinishing and catches exceptions,
     * because the reply can arrive after the screen is closing.
     */
    private void onSubscriptionPacksClick() {
        if (MyApplication.getInstance().isSubscriptionActive()) {
            startActivity(new Intent(this, SubscriptionAlreadyPurchasedActivity.class));
        } else {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            final BillingManger.RestoreCallbacks restoreCallbacks = new BillingManger.RestoreCallbacks() {
                @Override
                public void onRestoreStarted() {
                    progressDialog.show();
                }

                @Override
                public void onRestoreComplete() {
                    try {
                        if (!isFinishing()) {
                            progressDialog.dismiss();
                            if (MyApplication.getInstance().isSubscriptionActive()) {
                                startActivity(new Intent(SignalQuizActivity.this, SubscriptionAlreadyPurchasedActivity.class));
                            } else {
                                if (NetworkUtil.isNetworkAvailable(SignalQuizActivity.this)) {
                                    SubscriptionPacksActivity.launchWith(SignalQuizActivity.this, billingManger.getAvailablePacks());
                                } else {
                                    toast(R.string.check_internet);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onRestoreError(Throwable e) {
                    try {
                        if (!isFinishing()) {
                            progressDialog.dismiss();
                            toast(R.string.msg_unknown_error);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onCallbackRemoved() {
                    try {
                        if (!isFinishing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };
            // Cancelling the progress dialog unregisters the callbacks, so a later restore result
            // does not act on this screen.
            progressDialog.setOnCancelListener(dialog -> billingManger.unregisterCallbacks(restoreCallbacks));
            billingManger.checkSubscription(this, restoreCallbacks);
        }
    }

    /**
     * Pauses the countdown while asking. Confirming grades the empty selection as wrong, and
     * declining resumes the countdown.
     */
    private void showNoAnswerSelectedDialog() {
        pauseCountDownTimer();
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText(getString(R.string.ok_without_choice_message));
        sweetAlertDialog.setConfirmText(getString(R.string.yes_without_choice));
        sweetAlertDialog.setCancelText(getString(R.string.no_without_choice));

        sweetAlertDialog.setConfirmClickListener(sweetAlertDialog1 -> {
            if (!isFinishing()) {
                stopMediaPlayer();
                stopCountDownTimer();
                calculateAndShowNextButton();
                sweetAlertDialog.dismiss();
            }
        });

        sweetAlertDialog.setCancelClickListener(sweetAlertDialog1 -> {
            resumeCountDownTimer();
            sweetAlertDialog.dismiss();
        });

        if (!isFinishing()) {
            sweetAlertDialog.show();
        }
    }

    /**
     * The dialog cannot be cancelled, so only the Got it button closes it and resumes the
     * countdown.
     */
    public void showInfoDialog() {
        pauseCountDownTimer();
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.signal_series_quiz_info_icons_dialog);
        dialog.setCancelable(false);

        View gotItBtn = dialog.findViewById(R.id.gotItBtn);
        gotItBtn.setOnClickListener(v -> {
            dialog.dismiss();
            resumeCountDownTimer();
        });

        if (!isFinishing()) {
            dialog.show();
        }
        // The size is set after show(), making the dialog full width and only as tall as its
        // content.
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Releases the player and stops the timer, so onFinish cannot run against this destroyed
     * screen's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayerController != null) {
            mediaPlayerController.clearMediaPlayer();
            mediaPlayerController.releaseMediaPlayer();
        }
        stopCountDownTimer();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always asks for confirmation.
        showExitDialog();
    }

    /**
     * Confirming clears the quiz handler through nuke and closes the screen. Cancelling resumes
     * the countdown. The countdown is paused only when the dialog is actually shown.
     */
    private void showExitDialog() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.leave_series_confirmation))
                .setConfirmText(getString(R.string.leave_series))
                .setCancelText(getString(R.string.cancel))
                .setConfirmClickListener(sDialog -> {
                    if (!isFinishing()) {
                        QuizHandler.getInstance().nuke();
                        sDialog.dismissWithAnimation();
                        finish();
                    }
                })
                .setCancelClickListener(sDialog -> {
                    if (!isFinishing()) {
                        resumeCountDownTimer();
                        sDialog.dismissWithAnimation();
                    }
                });
        if (!isFinishing()) {
            pauseCountDownTimer();
            sweetAlertDialog.show();
        }
    }

    /**
     * This function is use to setup the admob banner
     */
    public void setupAdmobBanner() {
        // Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
        mAdView = new AdView(this);
        // The ad view is added to the layout before the hidden check. When isBannerAdHidden
        // returns true, the view stays in place but no ad is requested.
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);
        binding.bottomBannerView.addView(mAdView);
        if (isBannerAdHidden(mAdView)) {
            return;
        }
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad for the banner.
        mAdView.loadAd(adRequest);

        // The listener is attached after loadAd, and its overrides add no behaviour.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });

    }
}
