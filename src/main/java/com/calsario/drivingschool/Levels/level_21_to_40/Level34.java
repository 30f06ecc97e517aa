/*
 * Runs one 40-question quiz level. Each question shows an image and plays an audio clip, both
 * loaded through DataManager by question number, and offers two to four options. The game advances
 * when the confirm button is tapped or when a 35-second countdown runs out. Chosen options collect
 * in the inherited arr1 and are turned into bracketed strings in arr2, then passed to the base
 * class's onDoneClick and onBackPress along with the fixed answer key in dataResultAnswer. When
 * the intent carries a question number in "pos", the screen instead shows that one question with
 * its correct options marked and input disabled. The confirm handler, the timer callback and
 * imgChange share counter, arrCount, arrResult and the selection flags, so each advance must bump
 * counter, append to arrCount, record the answer and only then reset the selection.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

import android.annotation.SuppressLint;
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.calsario.drivingschool.Helper.CountDownTimer;
import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Helper.LevelBaseActivity;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Quiz screen for level 34; the widgets, selection flags (ckpopup to ckpopup4, flag), arr1,
 * arrResult and countDownTimer it uses are inherited from LevelBaseActivity, which it feeds
 * through the afterInitId, getLevel, getMediaPlayer and funClearAnserCondition overrides.
 */
public class Level34 extends LevelBaseActivity {

    /**
     * Removing the prefix leaves "34", which names the asset folders, e.g. "s34/7.class2" for
     * question 7's image and "a34/7.mp3" for its audio, and is also handed to DataManager and to
     * the base class.
     */
    private static final String LEVEL = "Level34".replace("Level", "");


    /* Context */
    Context ctMain;

    /**
     * Banner built in code by bannerAdMob and added to the bottom layout at runtime.
     */
    private AdView mAdView;

    /* Music */
    MediaPlayer player;

    /**
     * Title shown in txtHead and passed to onDoneClick and onBackPress; it comes from the "level"
     * extra, so it is null when the caller leaves that extra out.
     */
    String strLevel;
    String strImageAll;

    /* Global Counter */
    int counter = 1;
    /**
     * Question number from the "pos" extra; the default 0 runs the timed quiz, while 1 to 40 opens
     * that question in review mode with its correct options shown.
     */
    int position;
    /**
     * Incremented by setAnswerIntoArraylist each time it records an answer from the selection
     * rather than from a timeout; it is only written to the log.
     */
    int mycount = 0;
    /**
     * Timeout marker: setProgressBarValues sets it to 35 when the countdown ends, and
     * setAnswerIntoArraylist treats 35 as "time ran out", stores "[0, 0]" and puts it back to 0.
     */
    int Val = 0;
    /**
     * Audio path built by playSound; if getCompletePath throws, it keeps the relative "a34/n.mp3"
     * form assigned just before.
     */
    String fileName;
    /**
     * Image stream shared by the three image loaders; each opens it, decodes it and closes it
     * within one try block.
     */
    InputStream is;

    /* Counters and Temp Arraylist and many more */
    boolean select;
    String message;
    String value;

    /**
     * Answer key for the 40 questions, filled once in onCreate; index i holds question i+1 as a
     * bracketed list of option numbers padded with 0, e.g. index 5 is "[2, 3]" for question 6.
     */
    ArrayList<String> dataResultAnswer;
    /**
     * The player's answers in the same bracketed format as dataResultAnswer, one string appended
     * per recorded question by setAnswerIntoArraylist, in question order.
     */
    ArrayList<String> arr2 = new ArrayList<String>();
    /**
     * Question numbers reached so far, as strings; its size equals the number of the question on
     * screen, e.g. size 40 means question 40 is showing and the next confirm ends the level. The
     * 39 is only an initial capacity, not a limit.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);

    /* Timer Variable */
    private long timeCountInMilliSeconds = 35 * 1000;

    /**
     * Sets up the back and help icons and the option row for question 1, which changeOptions does
     * not cover because its branches start at question 2.
     */
    @Override
    protected void afterInitId() {
        // Sends the back icon through the overridden onBackPressed, so it reports results the same
        // way as the system back key.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Help icon opens the instruction dialog built by selectAnserPop.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });


        // No option starts selected, so every selected-state image is hidden.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        // Question 1 has three options, so only the fourth unselected image stays hidden.
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.GONE);
    }


    /**
     * Builds the answer key and reads the launch extras. Then it either opens review mode or
     * starts question 1, and it installs the confirm handler used for every later question.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* CONTEXT */
        ctMain = this;
        getSupportActionBar().hide();

        // The key must be filled before anything reads it: review mode (setCorrectAnser) and every
        // advance (onDoneClick via imgChange) both use it.
        dataResultAnswer = new ArrayList<String>(40);
        correctAnswersOfQue();

        // Starts from empty result lists, but clears them only when both already hold entries.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }


        /* GET INTENT FROM OTHER ACTIVITIES */
        strImageAll = getIntent().getStringExtra("strImageAll");
        // getIntExtra falls back to 0, so a launch without "pos" runs the quiz.
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");

        // initId runs before any inherited widget such as txtHead, img or txtNoOfQue is touched
        // below.
        initId();
        bannerAdMob();

        txtHead.setText(strLevel);

        // Review mode: show the requested question with its answer instead of starting the quiz.
        if (position > 0) {
            Log.e("arr2FromGridAns", arr2.toString() + "");
            Log.e("c:-", position + "");

            // Cancels the timer and stops the audio only when both objects exist; if either is
            // null, neither is touched.
            if (countDownTimer != null) {
                if (player != null) {
                    countDownTimer.cancel();
                    player.stop();
                }
            }
            setCorrectAnser(position);
        } else {
            // Quiz mode: question 1 goes into arrCount, so its size becomes 1 and tracks counter
            // from here on.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", arrCount.toString() + "");

            // The countdown and audio for question 1 start before its image is loaded; the two
            // change* calls come from the base class.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();

            playSound(counter);
            // Loads question 1's image from "s34/1.class2"; an IOException is printed and skips
            // the setImageBitmap call.
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // counter is 1 here, so the first branch shows "1/40"; a value above 40 would be
            // pulled back by one before display.
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/" + 40);
            } else if (counter > 40) {
                counter = counter - 1;
                txtNoOfQue.setText(counter + "/" + 40);
            }

        }

        // Confirm button: checks that something is selected, restarts the countdown and moves on,
        // or finishes the level on question 40.
        imgSelectAnser.setOnClickListener(view -> {
            // When the visited count is 50 or 60, an interstitial is shown; if showInterstitialAd
            // reports false, a new ad is requested instead.
            if (arrCount.size() == 50 || arrCount.size() == 60) {
                if (!LayerRev.showInterstitialAd(this)) {
                    // If ad is not loaded, load a new one
                    LayerRev.loadInterstitialAd(this);
                }
            }


            // Nothing selected: only the reminder dialog appears, and the question and timer stay
            // as they are.
            if (!(ckpopup || ckpopup2 || ckpopup3 || ckpopup4)) {
                notSelectedAnswerPopup();
            } else {

                // The next question gets a fresh 35-second countdown: the running one is cancelled
                // and startTimer builds a new one.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    countDownTimer.cancel();
                    startTimer();
                    // Sizes up to 39 mean a next question exists, e.g. on question 39 (size 39)
                    // counter becomes 40, arrCount grows to 40 and imgChange shows question 40.
                    if (arrCount.size() <= 39) {
                        // With select false, arrResult also gets a "0" for this question; with
                        // select true, arrResult is left unchanged.
                        if (!select) {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", arrCount.toString() + "");
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", arrResult.toString() + "");
                            imgChange(counter);
                        } else {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", arrCount.toString() + "");
                            Log.e("arrResult::", arrResult.toString() + "");
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                }
            }

        });
    }

    /**
     * Gives the base class the level key "34".
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * Creates the bottom banner and attaches it to layAddBottom. It loads an ad unless
     * isBannerAdHidden returns true. The listener overrides add nothing beyond the defaults.
     */
    public void bannerAdMob() {
        /* BannerAd */
        mAdView = new AdView(this);
        // The ad unit id is read from the banner_home_footer string resource.
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        // The banner size comes from Utility.getAdSize for this activity, not from a fixed
        // constant.
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);
        LinearLayout linearLayout = findViewById(R.id.layAddBottom);
        linearLayout.addView(mAdView);
        // When isBannerAdHidden returns true, the view stays attached but no request is built or
        // loaded.
        if (isBannerAdHidden(mAdView)) return;
        AdRequest adRequest = new AdRequest.Builder().build();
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
            public void onAdLoaded() {
            }
        });
    }


    /**
     * Builds a 35-second countdown that ticks once a second and moves pbProcessing down from 35
     * toward 0. When it finishes, setProgressBarValues advances the quiz. The new timer replaces
     * the inherited countDownTimer field.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 1 * 35 * 1000;
        // The bar works in whole seconds: max and starting value are both 35000 / 1000 = 35.
        pbProcessing.setMax((int) (timeCountInMilliSeconds / 1000));
        pbProcessing.setProgress((int) (timeCountInMilliSeconds / 1000));

        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            // Callback function, fired on regular interval
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is truncated to whole seconds, e.g. 12,700 ms shows as 12.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Running out of time advances the question in the same way as a confirm.
                setProgressBarValues();
            }

        }.start();
        countDownTimer.start();
    }


    /**
     * Handles a countdown that ran out. It refills the bar to 35, marks the timeout in Val and
     * restarts the same timer. Then it advances to the next question, or records and exits once
     * arrCount holds more than 39 entries.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 1 * 35 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Val becomes 35 here, so the setAnswerIntoArraylist call inside imgChange stores "[0, 0]"
        // whatever was selected.
        Val = (int) timeCountInMilliSeconds / 1000;
        Log.e("Vall::-", Val + "");

        // Restarts the existing countDownTimer for the next question instead of building a new one
        // as startTimer does.
        countDownTimer.start();
        // Same advance rule as the confirm handler, except that the else branch covers every size
        // above 39, not only 40.
        if (arrCount.size() <= 39) {
            if (!select) {
                // arrResult gets "0" before counter moves; swapping these two steps would not
                // change either list.
                arrResult.add(String.valueOf(0));
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", arrCount.toString() + "");
                Log.e("arrResult::", arrResult.toString() + "");
                imgChange(counter);
            } else {
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", arrCount.toString() + "");
                Log.e("arrResult::", arrResult.toString() + "");
                imgChange(counter);
            }
        } else {
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }

    /**
     * Moves the screen to question counter. First it records the selection for the question being
     * left. Then the base class's onDoneClick handles that question, and its callback clears the
     * selection and loads the new question.
     */
    public void imgChange(final int counter) {
        // flag is zeroed before recording; setAnswerIntoArraylist zeroes it again itself.
        flag = 0;
        setAnswerIntoArraylist();
        // counter was already incremented, so counter-2 is the zero-based index of the question
        // just left: moving to question 2 passes 0, the slot of question 1 in dataResultAnswer and
        // arr2.
        onDoneClick(dataResultAnswer,arr2,strLevel,counter-2,() -> {
            // Clears every trace of the old selection, including select, so a later skip of the
            // new question is recorded as "0" in arrResult.
            arr1.clear();
            ckpopup = false;
            ckpopup2 = false;
            ckpopup3 = false;
            ckpopup4 = false;
            select = false;

            // Loads the new question's image from "s34/<counter>.class2"; an IOException is
            // printed and leaves the old image on screen.
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2",LEVEL);

                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The label is always written against the fixed total, e.g. "12/40".
            txtNoOfQue.setText(counter + "/" + 40);
            // Shows the new question's number of options and starts its audio.
            changeOptions(counter);
        });
    }

    /**
     * Plays question counter's clip from "a34/<counter>.mp3". It releases the previous player,
     * creates a new one set to full volume or muted depending on isVolumeEnabled, and resolves the
     * file path through DataManager before preparing and starting.
     */
    public void playSound(int counter) {
        // Releasing the old player frees its native resources before the field is overwritten;
        // onDestroy releases the last one.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // Volume 1.0 on both channels is full level; 0.0 mutes without skipping playback.
        if (isVolumeEnabled()) {
            player.setVolume(1.0f, 1.0f);
        } else {
            player.setVolume(0.0f, 0.0f);
        }
        try {
            player.stop();
            fileName = "a" + LEVEL + "/" + counter + ".mp3";
            // Turns the relative asset name into a complete path for setDataSource; on IOException
            // the relative name stays in fileName.
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);

        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
        }
        // prepare() loads synchronously, so start() below runs only after it returns.
        try {
            player.prepare();
        } catch (IllegalStateException | IOException e) {
        }

        player.start();
    }

    /**
     * Appends one string to arr2 for the current question, in the same "[a, b]" form as
     * dataResultAnswer so the two lists can be compared by index. When arr1 holds more than four
     * entries, nothing is appended.
     */
    public void setAnswerIntoArraylist() {
        flag = 0;
        // Timeout: "[0, 0]" whatever is in arr1, and Val is cleared so the next question is judged
        // on its own selection.
        if (Val == 35) {
            arr2.add("[0, 0]");
            Log.e("arr2[]:-", arr2.toString() + "");
            Val = 0;
        } else {
            mycount = mycount + 1;
            Log.e("mycount", mycount + "");
            // No option picked: recorded the same way as a timeout.
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2[0]:-", arr2.toString() + "");
            } else if (arr1.size() == 1) {
                String s1 = "[" + arr1.get(0) + ", 0]";
                arr2.add(s1);
                Log.e("arr2*", arr2 + "");
            } else if (arr1.size() == 2) {
                String s1 = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(s1);
                Log.e("arr2*", arr2 + "");
            } else if (arr1.size() == 3) {
                String s1 = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                arr2.add(s1);
                Log.e("arr2*", arr2 + "");
            } else if (arr1.size() == 4) {
                String s1 = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(s1);
                Log.e("arr2*", arr2 + "");
            }
        }
    }

    /**
     * Shows a cancelable, untitled dialog with the instruction text when the player confirms with
     * nothing selected. Its button only dismisses the dialog, so quiz state and timer are
     * untouched.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog;
        dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the select_answer_popup layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView messageTextViews = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        messageTextViews.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n "
                + "الزر الأحمر لإلغاء إختيارك");

        // The layout's buttonOk serves as the close button.
        Button closeButton = (Button) dialog.findViewById(R.id.buttonOk);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is set after show(), so the full-width, content-height layout applies to the
        // window being shown.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * For questions 2 to 40, stops the current audio and plays that question's clip. It hides
     * every selected-state image and shows as many unselected options as the question has: two,
     * three or four. Any other number changes nothing, neither audio nor options.
     */
    public void changeOptions(int positopn) {


        // Question 2 has two options; the key answer "[1, 0]" is among them.
        if (positopn == 2) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);


        } else if (positopn == 3) {
            // Question 3 also has two options.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 4) {
            // Question 4 has three options.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 5) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 6) {
            // Question 6 shows all four options; its key "[2, 3]" has two correct ones.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 7) {
            // Question 7 drops back to two options, so the third and fourth unselected images are
            // hidden again.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 8) {
            // Question 8 has three options.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 9) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 10) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 11) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 12) {
            // Question 12 has three options; its only correct one, option 3, is the last shown.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 13) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 14) {
            // Question 14 shows all four options; its key "[1, 4]" needs the fourth.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 15) {
            // Question 15 shows four options for its three correct ones, 1, 3 and 4.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 16) {
            // Question 16 has four options.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 17) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 18) {
            // Question 18 has four options.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 19) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 20) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 21) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 22) {
            // Question 22 has three options.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 23) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 24) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 25) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 26) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 27) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 28) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 29) {
            // Question 29 shows four options because its key "[2, 4]" includes option 4.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 30) {
            // Question 30 has three options, all of them correct in the key "[1, 2, 3]".
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 31) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 32) {
            // Question 32 shows four options; its key is "[1, 4]".
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 33) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 34) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 35) {
            // Question 35 shows four options; its key is "[2, 4]".
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 36) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 37) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 38) {
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 39) {
            // Question 39 shows four options although only option 3 is correct.
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (positopn == 40) {
            // Question 40, the last, shows four options; its key is "[2, 4]".
            player.stop();
            playSound(positopn);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
    }


    /**
     * Builds an ACTION_SEND intent with message as plain text and lets the user choose the target
     * app through a chooser with a titled prompt.
     */
    public void shareMain() {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(android.content.Intent.EXTRA_TEXT, "" + message);

        startActivity(Intent.createChooser(i, "شارك تطبيق تعليم السياقة على:"));
    }

    /**
     * Calls onPause, then shows a dialog that either just closes or opens the store listing for
     * this app.
     */
    @SuppressLint("SetTextI18n")
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate;
        dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView crossThisActivity = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateThisActivity = (Button) dialogRate.findViewById(R.id.rateButton);

        crossThisActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In quiz mode (position 0), closing the dialog restarts the countdown; in review
                // mode it only dismisses.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });
        rateThisActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A market: URI built from getPackageName() points at whichever package is
                // running, so no id is hard-coded.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
                dialogRate.dismiss();
            }
        });
        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Clears the current selection when the base class calls it. flag says how many options are
     * chosen, and the branch whose ckpopup flags all match flips those options back to unselected,
     * clears their flags and resets flag to 0. In every branch nothing changes when arr1 is empty,
     * and a flag outside 1 to 4 matches no branch.
     */
    @Override
    protected void funClearAnserCondition() {
        // One option chosen: only the last arr1 entry is removed, then that option's images swap
        // back.
        if (flag == 1) {
            if (ckpopup) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag = 0;
                }
            } else if (ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        } else if (flag == 2) {
            // Two options chosen: the six cases cover every pair, and arr1 is emptied outright
            // since both picks go.
            if (ckpopup && ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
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
                    Log.e("arr1*", arr1.toString() + "");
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
                    Log.e("arr1*", arr1.toString() + "");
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
                    Log.e("arr1*", arr1.toString() + "");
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
                    Log.e("arr1*", arr1.toString() + "");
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
                    Log.e("arr1*", arr1.toString() + "");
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
            // Three options chosen: the four cases cover every triple.
            if (ckpopup && ckpopup2 && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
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
                    Log.e("arr1*", arr1.toString() + "");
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
                    Log.e("arr1*", arr1.toString() + "");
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
                    Log.e("arr1*", arr1.toString() + "");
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
            // All four options chosen: everything is reset at once.
            if (ckpopup && ckpopup2 && ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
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
     * Fills the answer key in question order, so the i-th add is question i+1. A single answer is
     * written as "[n, 0]", the padding setAnswerIntoArraylist uses; multiple answers list every
     * correct option in ascending order. Each of setCorrectAnser's 40 branches marks the same
     * options as the matching entry, so the two must be edited together.
     */
    public void correctAnswersOfQue() {
        // Question 1: option 2 only.
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        // Question 6: options 2 and 3.
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        // Question 15: three correct options, written without padding, as setAnswerIntoArraylist
        // writes three picks.
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        // Question 30: options 1, 2 and 3.
        dataResultAnswer.add("[1, 2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[3, 0]");
        // Question 40; the list now holds 40 entries, indexes 0 to 39.
        dataResultAnswer.add("[2, 4]");
    }

    /**
     * Review mode for one question. It loads the image, sets the counter label and shows the
     * selected-state image for each correct option while hiding every unselected one. Then it
     * disables input and lets the base class finish with afterSettingCurrentAnswer. A position
     * outside 1 to 40 gets the image load and label but no markings or disabling.
     */
    @SuppressLint("SetTextI18n")
    private void setCorrectAnser(int position) {
        // Loads the reviewed question's image from "s34/<position>.class2"; an IOException is
        // printed and the image is left unset.
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + position + ".class2",LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Label shows the reviewed question number, e.g. "7/40".
        txtNoOfQue.setText(position + "/" + 40);


        // Question 1 marks option 2, matching key entry "[2, 0]".
        if (position == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // Locks the options so a reviewed question cannot be answered.
            optionDisable();

        } else if (position == 2) {
            // Question 2 marks option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 3) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 4) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 5) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 6) {
            // Question 6 marks options 2 and 3, matching key index 5, "[2, 3]".
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 7) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 8) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 9) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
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

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 12) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 13) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 14) {

            // Question 14 marks options 1 and 4.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (position == 15) {

            // Question 15 marks options 1, 3 and 4, the only three-of-four answer besides question
            // 30.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (position == 16) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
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
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 19) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 20) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 21) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 22) {

            // Question 22 marks options 1 and 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 23) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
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
            imgAns2.setVisibility(View.VISIBLE);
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

            // Question 29 marks options 2 and 4.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (position == 30) {

            // Question 30 marks options 1, 2 and 3.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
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

            // Question 32 marks options 1 and 4.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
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

            // Question 35 marks options 2 and 4.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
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
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 38) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 39) {

            // Question 39 marks option 3 only.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (position == 40) {

            // Question 40 marks options 2 and 4, matching the last key entry.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        /* set Current Answer */
        afterSettingCurrentAnswer(LEVEL,position,dataResultAnswer);

    }

    /**
     * Gives the base class the current player; playSound replaces it for every question, so the
     * result is only the latest instance.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Makes all eight option images unclickable and swaps the bottom bar from LinBottomSec to
     * LinBottomSec1.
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

        LinBottomSec.setVisibility(View.GONE);
        LinBottomSec1.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the same instruction dialog as notSelectedAnswerPopup, opened from the help icon,
     * using the given context for the dialog.
     */
    public void selectAnserPop(Context context, final CountDownTimer countDownTimer, MediaPlayer player) {

        final Dialog dialog;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        // The message view and OK button are looked up in the inflated select_answer_popup layout.
        TextView messageTextViews = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        messageTextViews.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n"+
                ""+" الزر الأحمر لإلغاء إختيارك");

        Button closeButton = (Button) dialog.findViewById(R.id.buttonOk);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The full-width size is applied after show(), as in notSelectedAnswerPopup.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Stops and releases the last player so its audio ends with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(player!=null){
            player.stop();
            player.release();
        }
    }

    /**
     * Every exit, including the back icon and the end of question 40, goes through the base
     * onBackPress with the key, the recorded answers and the level title.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer,arr2,strLevel);
    }
    /**
     * Walks the whole answer key. For each entry it selects the listed options as if they had been
     * tapped, then advances the same way as the confirm handler. Up to 40 advances can run in one
     * call.
     */
    private void testing() {
        String strResult;
        for (String str : dataResultAnswer) {
            strResult = str;
            // Brackets are stripped and the text is split on commas, so "[1, 3, 4]" becomes "1", "
            // 3", " 4"; each part is trimmed before parsing.
            strResult = strResult.replace("[", "");
            strResult = strResult.replace("]", "");

            String strArr[] = strResult.split(",");

            try {
                for (String anInt : strArr) {
                    int numberFromString = Integer.parseInt(anInt.trim());

                    // The 0 padding matches no branch and is skipped; each real option sets its
                    // ckpopup flag and select, raises flag, and is added to arrResult and arr1.
                    if (numberFromString == 1) {
                        ckpopup = true;//Answer 1
                        select = true;
                        flag++;
                        arrResult.add("1");
                        arr1.add("1");
                    } else if (numberFromString == 2) {
                        flag++;
                        ckpopup2 = true;//Answer 2
                        select = true;
                        arrResult.add("2");
                        arr1.add("2");
                    } else if (numberFromString == 3) {
                        flag++;
                        ckpopup3 = true;//Answer3
                        select = true;
                        arrResult.add("3");
                        arr1.add("3");
                    } else if (numberFromString == 4) {
                        flag++;
                        ckpopup4 = true;//Answer 4
                        select = true;
                        arrResult.add("4");
                        arr1.add("4");
                    }
                }

                // An entry with no option from 1 to 4 shows the reminder dialog instead of
                // advancing.
                if (!(ckpopup || ckpopup2 || ckpopup3 || ckpopup4)) {
                    if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                        notSelectedAnswerPopup();
                    }
                } else {
                    // Same advance rule as the confirm handler: at 39 visited or fewer, move to
                    // the next question.
                    if (arrCount.size() <= 39) {
                        if (!select) {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);
                        } else {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        setAnswerIntoArraylist();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
