/*
 * Runs level 9 as a 40-question timed multiple-choice quiz, or, when started with a positive "pos"
 * extra, shows that one question with its correct options revealed and locked. In quiz mode each
 * question's picture and audio are loaded by number through DataManager, and a 35-second
 * CountDownTimer drives the progress bar. Confirming an answer or letting the timer run out moves
 * counter forward through imgChange, which first records the previous question's picks from arr1
 * into arr2. The size of arrCount decides when interstitial ads are requested and when the quiz
 * ends. After question 40 is confirmed, arr2 and the answer key dataResultAnswer are handed to
 * onBackPress, and the lifecycle callbacks cancel or restart the timer and release the player.
 */
package com.calsario.drivingschool.Levels;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Helper.LevelBaseActivity;
import com.calsario.drivingschool.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Level screen whose per-level parts are supplied to LevelBaseActivity through getLevel,
 * getMediaPlayer, afterInitId and funClearAnserCondition. It also relies on widgets and selection
 * state declared in the base class (arr1, arrResult, flag, select and the ckpopup flags).
 */
public class LevelNineth extends LevelBaseActivity {

    /**
     * Level key used in asset paths such as "s9/7.class2" and "a9/...", and passed to DataManager
     * and afterSettingCurrentAnswer. The mp3 name in playSound spells out "quiz_s_9_" on its own,
     * so changing this value does not change that part of the path.
     */
    private static final String LEVEL = "9";
    /**
     * Assigned only by startTimer, so it stays null in review mode; the lifecycle callbacks check
     * for null before use.
     */
    CountDownTimer countDownTimer;
    /**
     * Question number taken from the "pos" extra; 0 means quiz mode and a value above 0 means
     * review of that question. ratePopUp reads it to decide whether to restart the timer.
     */
    int position;
    String fileName, strLevel, message, strImageAll;
    /**
     * Stream of the current question picture; each load opens it and closes it again after
     * decoding.
     */
    InputStream is;
    MediaPlayer player;
    /**
     * Activity reference captured in onCreate and used as the Context for dialogs built inside
     * listeners.
     */
    Context ctMain;
    /**
     * counter is the 1-based number of the question on screen and advances by one on each confirm
     * or timeout. Val is set to 35 when the timer finishes and is reset to 0 once
     * setAnswerIntoArraylist has logged that timed-out question as "[0, 0]".
     */
    int counter = 1, Val = 0;
    /**
     * Recorded answers, one string per finished question, in question order; imgChange adds
     * questions 1 to 39 and the final confirm adds question 40.
     */
    ArrayList<String> arr2 = new ArrayList<String>();
    private AdView mAdView;
    /**
     * Answer key filled by correctAnswersOfQue: index i holds question i+1's options as "[a, b]",
     * with 0 for no second option.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * Question numbers shown so far, as strings, starting with "1". Its size counts the questions
     * reached: 21 and 31 trigger interstitial handling, and 40 lets the next confirm end the quiz.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);
    /**
     * startTimer and setProgressBarValues both set this back to 35000 before using it, so the
     * initial value is overwritten on every use.
     */
    private long timeCountInMilliSeconds = 35 * 1000; // time per question

    /**
     * Gives the base class the player created by playSound; it stays null in review mode because
     * no sound is played there.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Supplies the level key so shared base-class code can tell which level is running.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * Builds the screen in one of two modes picked by the "pos" extra. Quiz mode starts timer,
     * sound and picture for question 1; review mode shows one question's answer through
     * setCorrectAnser.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before any dialog can be opened, because the listeners use ctMain rather than the
        // anonymous listener's own this.
        ctMain = this;
        getSupportActionBar().hide();
        // The key must be filled before review mode runs, since setCorrectAnser passes
        // dataResultAnswer to afterSettingCurrentAnswer.
        correctAnswersOfQue();

        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        // Binds the base-class views; every later step writes to img, txtHead, txtNoOfQue and the
        // option images, so it must come first.
        initId();

        strImageAll = getIntent().getStringExtra("strImageAll");

        // Level title from the launching Intent, shown in the header and later passed to
        // onBackPress.
        strLevel = getIntent().getStringExtra("level");

        // Registers question 1 so arrCount's size equals the number of the question on screen; the
        // confirm handler depends on this count.
        arrCount.add(String.valueOf(counter));

        Log.e("arrCount::", "" + arrCount.toString());

        // Loads the banner ad in both modes, before the mode split.
        bannerAdMob();

        txtHead.setText(strLevel);

        // A positive position shows the correct answer of that question
        position = getIntent().getIntExtra("pos", 0);
        // Review mode: no timer or sound is started, and the selection listener below is still
        // attached but the options get disabled by optionDisable.
        if (position > 0) {
            Log.e("c:-", "" + position);
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            // Shows question "position" with its correct answers and locks the options.
            setCorrectAnser(position);
        } else {
            // Starts the 35-second countdown for question 1; its onFinish advances to the next
            // question through setProgressBarValues.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Plays question 1's audio; this also creates the player that changeOptions later
            // stops on each new question.
            playSound(counter);
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bit = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bit);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 here, so the label reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText("" + counter + "/40");
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText("" + counter + "/40");
            }
        }

        // Confirm button. Any picked option advances to the next question (or ends the quiz at
        // question 40); with nothing picked it shows a prompt instead.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sizes 21 and 31 are checked before the new question is added, so the ad step
                // runs when confirming question 21 or question 31.
                if (arrCount.size() == 21 || arrCount.size() == 31) {
                    //request a new ad if ad is not loaded, load an ad.
                    if (!LayerRev.showInterstitialAd()) {
                        LayerRev.loadInterstitialAd(LevelNineth.this);
                    }
                }

                // The ckpopup flags mark which of the four options are currently picked; at least
                // one must be set to advance.
                if ((ckpopup || ckpopup2 || ckpopup3 || ckpopup4)) {
                    if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                        // The running countdown is dropped and a fresh 35-second one started, so
                        // the next question gets full time however much was left.
                        countDownTimer.cancel();
                        startTimer();
                        // Up to 39 questions reached means at least one more question remains. For
                        // example, arrCount size 39 on question 39 moves counter to 40 and shows
                        // the last question.
                        if (arrCount.size() <= 39) {
                            // When select is false a "0" goes into arrResult for the question
                            // being left; when select is true nothing is added here.
                            if (!select) {
                                counter += 1;
                                arrCount.add(String.valueOf(counter));
                                Log.e("arrCount::", "" + arrCount.toString());
                                arrResult.add(String.valueOf(0));
                                Log.e("arrResult::", "" + arrResult.toString());
                                // imgChange logs the old question's picks into arr2 before it
                                // clears arr1, so this call must come after the counters are
                                // updated but reads the previous answer.
                                imgChange(counter);
                            } else {
                                counter += 1;
                                arrCount.add(String.valueOf(counter));
                                Log.e("arrCount::", "" + arrCount.toString());
                                Log.e("arrResult::", "" + arrResult.toString());
                                imgChange(counter);
                            }
                        } else if (arrCount.size() == 40) {
                            setAnswerIntoArraylist();
                            onBackPressed();
                        }
                    }
                } else {
                    // Nothing is picked: the timer keeps running while the prompt dialog is shown.
                    notSelectedAnswerPopup();
                }
            }
        });

        // Interstitial handling at startup runs only in quiz mode; review mode skips it.
        if (getIntent().getIntExtra("pos", 0) > 0) {

        } else {
            //request a new ad if ad is not loaded, load an ad.
            if (!LayerRev.showInterstitialAd()) {
                LayerRev.loadInterstitialAd(this);
            }
        }
    }

    /**
     * Builds this question's entry in arr2 from arr1, using the same "[a, b]" text form as
     * dataResultAnswer, one entry per question left. Picks keep arr1's order, so picking 3 then 2
     * gives "[3, 2]", which is a different string from "[2, 3]". Three or four picks give all of
     * them, such as "[1, 2, 4]".
     */
    public void setAnswerIntoArraylist() {
        // flag is reset before reading arr1, so funClearAnserCondition has no pick count to act on
        // until new picks set it again.
        flag = 0;
        // Val of 35 means the timer expired on this question. The entry is "[0, 0]" whatever was
        // picked, and Val returns to 0 so the next question is read normally.
        if (Val == 35) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            Val = 0;
        } else {
            // No pick recorded gives "[0, 0]", the same text as a timed-out question.
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2*:-", "" + arr2.toString());
            } else if (arr1.size() == 1) {
                String setVal = "[" + arr1.get(0) + ", 0]";
                arr2.add(setVal);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 2) {
                String setVal = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(setVal);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() >= 3) {
                String setVal = arr1.toString();
                arr2.add(setVal);
                Log.e("arr2*", "" + arr2.toString());
            }
        }
    }

    /**
     * Called by the base class once the views are bound; sets listeners and the option layout for
     * question 1.
     */
    @Override
    protected void afterInitId() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Tapping the question picture shows the "choose first" prompt dialog.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

        // Question 1 offers three options. Picked images are hidden and the first three unpicked
        // images shown; changeOptions sets this layout for questions 2 to 40.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.GONE);
    }

    /**
     * Loads the banner into R.id.adView. The listener callbacks do nothing beyond the superclass
     * call, so ad events do not affect the quiz.
     */
    public void bannerAdMob() {
        mAdView = (AdView) findViewById(R.id.adView);
        // The request is built with addTestDevice for the given device id.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").build();

        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
    }

    // Creating a Timer
    public void startTimer() {

        // Each call starts a fresh 35000 ms countdown. The progress bar uses whole seconds: max
        // and progress are both 35000 / 1000 = 35.
        timeCountInMilliSeconds = 1 * 35 * 1000;


        // The cast applies to the long before the division, so the division is integer division in
        // seconds.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // Ticks every 1000 ms; the previous timer object is replaced, so callers cancel it first
        // (as the confirm handler does).
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows remaining whole seconds, rounded down: 34012 ms left gives 34.
                pbProcessing.setProgress((int) millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Expiry is handled like a confirm without a pick check: the bar refills, the
                // timeout is marked and the next question is shown.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Handles a timeout: refills the bar, flags the timeout in Val, restarts the same timer and,
     * while questions remain, advances exactly as the confirm handler does.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 1 * 35 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // 35000 / 1000 = 35, the value setAnswerIntoArraylist checks to log this question as "[0,
        // 0]".
        Val = (int) timeCountInMilliSeconds / 1000;
        // The existing timer object is restarted, so the next question also gets 35 seconds.
        countDownTimer.start();
        // At size 40 (question 40) a timeout restarts the timer but does not advance or end the
        // quiz; ending happens only through the confirm button.
        if (arrCount.size() <= 39) {
            if (!select) {
                arrResult.add(String.valueOf(0));
                counter += 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                counter += 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        }
    }

    /**
     * Moves to question num. The old answer is logged first, then the pick state is cleared and
     * the new picture, label, audio and option layout are loaded.
     */
    public void imgChange(int num) {
        // Must run before arr1.clear() and before the flags reset, since it reads arr1 and Val for
        // the question being left.
        setAnswerIntoArraylist();
        arr1.clear();
        // Clears all four pick flags so the confirm button treats the new question as unanswered
        // until something is picked.
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;
        try {

            is = DataManager.open(this, "s" + LEVEL + "/" + num + ".class2", LEVEL);

            Bitmap bit = BitmapFactory.decodeStream(is);

            img.setImageBitmap(bit);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Label always shows "/40"; num itself is not range-checked here.
        txtNoOfQue.setText("" + num + "/40");

        // Plays num's audio and sets how many options are offered for num.
        changeOptions(num);
    }

    /**
     * Replaces the player with a new one for question num's audio at full or zero volume. Load
     * errors are caught, so a missing file does not stop the quiz.
     */
    public void playSound(int num) {
        // The old player is released before a new one is made, so only one player is held at a
        // time.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // Volume 0 keeps playback running silently, so a muted player is still prepared and
        // started.
        if (isVolumeEnabled()) {
            player.setVolume(1, 1);
        } else {
            player.setVolume(0, 0);
        }
        try {
            player.stop();
            // Relative asset name such as "a9/quiz_s_9_12.mp3" for num 12. If getCompletePath
            // throws, fileName keeps this relative form and setDataSource is tried with it.
            fileName = "a" + LEVEL + "/quiz_s_9_" + num + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // setDataSource errors are swallowed; prepare and start below are still called on the same
        // player.
        try {
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException | IOException illegalArgumentException) {

        }
        try {
            // Synchronous prepare, so the file is loaded on the calling (UI) thread before start.
            player.prepare();
        } catch (IllegalStateException | IOException illegalStateException) {

        }
        player.start();
    }

    /**
     * Prompt shown when the confirm button is pressed with no option picked. The dialog has no
     * title, a transparent background and full width, and OK only dismisses it.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // Fixed Arabic prompt text for this dialog.
        txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط على الأيقونة الخضراء لتأكيد إختيارك");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Width is set after show(), because the window's layout is applied once the dialog is
        // showing.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets the layout for question num (2 to 40). Each branch restarts audio for num, shows only
     * the unpicked images of the options that question offers, and hides every picked image. Any
     * other num changes nothing.
     */
    public void changeOptions(int num) {

        // Questions 2 to 8 offer two options; option 3 and 4 images stay hidden.
        if (num == 2) {
            // Relies on player having been created by playSound in onCreate; playSound then
            // releases this player and makes a new one.
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 3) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 4) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 5) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 6) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 7) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 8) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 9) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 9 offers three options; its key entry is "[3, 0]", so option 3 must be
            // visible here.
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 10) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 11) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 12) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 13) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 14) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 15) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 16) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 17) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 18) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 19) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            // Questions 19 and 20 offer three options; 19 is one of the two-answer questions with
            // key "[2, 3]".
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 20) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 21) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 22) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 23) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            // Question 23 shows all four options; its key is "[1, 3]".
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 24) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 25) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 26) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 27) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 28) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 29) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            // Question 29 shows all four options, needed because its key "[1, 4]" uses option 4.
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 30) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 31) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 32) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 33) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 34) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 35) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 36) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 37) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 38) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 39) {
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (num == 40) {
            // Question 40 offers three options; its key entry is "[3, 0]".
            player.stop();
            playSound(num);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // The timer stops on the last question, so it runs with no countdown; the confirm
            // handler has just started a fresh timer, which this cancels.
            countDownTimer.cancel();
        }
    }

    /**
     * Shares the text in message through the system chooser as plain text, with a fixed Arabic
     * chooser title.
     */
    public void shareMain() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message + "");
        startActivity(Intent.createChooser(sendIntent, "شارك تطبيق تعليم السياقة في:"));

    }

    /**
     * Shows the same prompt dialog as notSelectedAnswerPopup; the timer and player passed in are
     * not touched, so the countdown and audio keep running while it is open.
     */
    public void selectAnserPop(Context c, final CountDownTimer countDownTimer, final MediaPlayer player) {
        final Dialog dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط على الأيقونة الخضراء لتأكيد إختيارك");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Rating dialog. The timer is cancelled while it shows; closing it restarts the countdown in
     * quiz mode, and the rate button opens the app's store page.
     */
    private void ratePopUp() {
        // Calling the overridden onPause cancels countDownTimer before the dialog appears.
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);

        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        ImageView dialogDelete = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);
        dialogDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position 0 means quiz mode, so the timer is restarted from a full 35 seconds;
                // review mode has no timer to restart.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store listing for this app's package through the market: scheme; startActivity
                // throws if no activity can handle it.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(goToMarket);
                dialogRate.dismiss();
            }
        });
        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Undoes the current picks, chosen by flag (how many picks it expects) and by which ckpopup
     * flags are set. Nothing changes when arr1 is empty or no branch matches the flags.
     */
    @Override
    protected void funClearAnserCondition() {

        // One pick: only the last arr1 entry is removed, and the first set flag in the order 1, 2,
        // 3, 4 is cleared, with its image swapped back to unpicked.
        if (flag == 1) {
            if (ckpopup) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag = 0;
                }
            } else if (ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        } else if (flag == 2) {
            // Two picks: the six pairs are tried in order, and the first match clears arr1
            // completely. For example, flag 2 with options 1 and 3 picked and arr1 ["1", "3"]
            // empties arr1 and shows both unpicked images again.
            if (ckpopup && ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup3 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        } else if (flag == 3) {
            // Three picks: all four possible triples are checked, and a match clears arr1 and all
            // three flags.
            if (ckpopup && ckpopup2 && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup2 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        } else if (flag == 4) {
            // Four picks only match when all flags are set; arr1 is cleared and every option shown
            // as unpicked again.
            if (ckpopup && ckpopup2 && ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        }
    }

    /**
     * Fills the answer key in question order, 40 entries. Each entry must match the text
     * setAnswerIntoArraylist produces for a right pick and the images setCorrectAnser reveals for
     * that question. Calling it twice would add 40 more entries.
     */
    public void correctAnswersOfQue() {
        // Single-answer entries use 0 as the second slot, matching the "[x, 0]" text built for one
        // pick.
        dataResultAnswer.add("[1, 0]");//1
        dataResultAnswer.add("[2, 0]");//2
        dataResultAnswer.add("[2, 0]");//3
        dataResultAnswer.add("[2, 0]");//4
        dataResultAnswer.add("[1, 0]");//5
        dataResultAnswer.add("[2, 0]");//6
        dataResultAnswer.add("[1, 0]");//7
        dataResultAnswer.add("[2, 0]");//8
        dataResultAnswer.add("[3, 0]");//9
        dataResultAnswer.add("[2, 0]");//10
        dataResultAnswer.add("[1, 0]");//11
        dataResultAnswer.add("[1, 0]");//12
        dataResultAnswer.add("[1, 0]");//13
        dataResultAnswer.add("[1, 0]");//14
        dataResultAnswer.add("[2, 0]");//15
        dataResultAnswer.add("[2, 0]");//16
        dataResultAnswer.add("[1, 0]");//17
        dataResultAnswer.add("[2, 0]");//18
        // Two-answer questions (19, 23, 29) need both options picked, in the listed order, for the
        // recorded text to be identical.
        dataResultAnswer.add("[2, 3]");//19
        dataResultAnswer.add("[3, 0]");//20
        dataResultAnswer.add("[1, 0]");//21
        dataResultAnswer.add("[1, 0]");//22
        dataResultAnswer.add("[1, 3]");//23
        dataResultAnswer.add("[2, 0]");//24
        dataResultAnswer.add("[2, 0]");//25
        dataResultAnswer.add("[1, 0]");//26
        dataResultAnswer.add("[2, 0]");//27
        dataResultAnswer.add("[1, 0]");//28
        dataResultAnswer.add("[1, 4]");//29
        dataResultAnswer.add("[2, 0]");//30
        dataResultAnswer.add("[2, 0]");//31
        dataResultAnswer.add("[2, 0]");//32
        dataResultAnswer.add("[1, 0]");//33
        dataResultAnswer.add("[2, 0]");//34
        dataResultAnswer.add("[2, 0]");//35
        dataResultAnswer.add("[2, 0]");//36
        dataResultAnswer.add("[2, 0]");//37
        dataResultAnswer.add("[3, 0]");//38
        dataResultAnswer.add("[1, 0]");//39
        dataResultAnswer.add("[3, 0]");//40
    }

    /**
     * Review of question position: loads its picture, shows only its correct options as picked,
     * and locks all options. The result is then passed with the key to afterSettingCurrentAnswer.
     */
    private void setCorrectAnser(int position) {
        // Uses the same "s9/<n>.class2" file as quiz mode, so the reviewed picture matches the one
        // answered.
        try {

            is = DataManager.open(this, "s" + LEVEL + "/" + position + ".class2", LEVEL);

            Bitmap bit = BitmapFactory.decodeStream(is);

            img.setImageBitmap(bit);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Label is set even for a position outside 1 to 40, though no branch below matches such a
        // value.
        txtNoOfQue.setText("" + position + "/40");

        // Each branch hides all unpicked images and shows the picked images listed in
        // dataResultAnswer for that question; question 1's key "[1, 0]" shows only option 1.
        if (position == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // Locks the option images and swaps the bottom bars; every branch from 1 to 40 calls
            // this after setting visibility.
            optionDisable();
        } else if (position == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 19 shows options 2 and 3, matching its key "[2, 3]".
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 23 shows options 1 and 3, matching "[1, 3]".
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 29 shows options 1 and 4, matching "[1, 4]".
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 40) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        // Runs for any position, after the answer images are set, with the full answer key for
        // level 9.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    /**
     * Disables every option image so reviewed answers cannot be changed, and swaps which bottom
     * section is shown.
     */
    private void optionDisable() {
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);

        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);

        // LinBottomSec is hidden and LinBottomSec1 shown in its place.
        LinBottomSec.setVisibility(View.GONE);
        LinBottomSec1.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start() restarts the countdown from a full 35 s rather than resuming it. Leaving and
        // returning gives the current question its whole time again. In review mode no timer
        // exists, so nothing starts; question 40 has no time limit, so nothing starts there either.
        if (countDownTimer != null && counter < 40) {
            countDownTimer.start();
        }
    }

    /**
     * Same rule as onResume; both run when returning from a stopped state, so start() is called
     * twice on that path.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDownTimer != null && counter < 40) {
            countDownTimer.start();
        }
    }

    /**
     * Stops the countdown while the screen is not visible; onResume or onRestart start it again
     * from full time.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Also cancels when a dialog is not the cause, for example when another activity covers this
     * one; ratePopUp calls this directly for the same effect.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Ends audio when the screen is destroyed. player is null in review mode, so the check keeps
     * this from failing there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only the player needs stopping and releasing here; the timer was already cancelled in
        // onPause and onStop.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Back navigation and the end of the quiz both go through here, passing the key, the recorded
     * answers in arr2 and the level title; arr2 may hold fewer than 40 entries when the user
     * leaves early.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, arr2, strLevel);
    }
}
