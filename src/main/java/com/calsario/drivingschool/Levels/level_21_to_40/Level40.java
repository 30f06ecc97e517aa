/*
 * Runs a 40-question timed quiz for level 40 on top of LevelBaseActivity. When started with a
 * positive "pos" extra, it instead shows that one question with its correct options marked and
 * locked. In quiz mode each question loads its image from "s40/<n>.class2" and its audio from
 * "a40/<n>.mp3" through DataManager, while a 35-second countdown drives the progress bar.
 * Confirming a selection or letting the timer run out both bump counter, append to arrCount and
 * call imgChange, which records the finished question into arr2 and hands it with dataResultAnswer
 * to the base onDoneClick before changeOptions prepares the next question. Selection state (arr1,
 * arrResult, flag, the ckpopup flags) is shared with the base class and reset per question in
 * imgChange's callback, and once arrCount reaches 40 the last answer is stored and onBackPressed
 * hands both lists to the base onBackPress.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
 * The selection widgets, countDownTimer, arr1, arrResult, flag and ckpopup flags are inherited
 * from LevelBaseActivity; this class supplies the level's expected answers, asset paths,
 * per-question option layout and the advance logic.
 */
public class Level40 extends LevelBaseActivity {
    /**
     * Answers the user gave, one text entry per finished question in the "[a, b]" form built by
     * setAnswerIntoArraylist; entry i describes question i+1, lining up with dataResultAnswer when
     * both go to onDoneClick and onBackPress.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Stripping the prefix leaves "40", which forms the "s40" image folder and "a40" audio folder
     * and is the level key passed to DataManager and the base class.
     */
    private static final String LEVEL = "Level40".replace("Level", "");
    /**
     * Expected answers, filled once by correctAnswersOfQue in onCreate: 40 entries in question
     * order, each listing the correct option numbers and padded with 0 when only one is correct,
     * e.g. "[3, 0]".
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers shown so far, as strings. Its size, not counter, decides when the level
     * ends: at size 40 the next confirm or timeout stores the last answer and leaves instead of
     * advancing.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Incremented before imgChange is called, so inside imgChange it already names the question
     * being loaded and counter - 2 is the zero-based index of the question just finished.
     */
    int counter = 1; // number of the current question
    /**
     * Audio path built by playSound, first relative and then resolved by DataManager, before it is
     * handed to the MediaPlayer.
     */
    String fileName;
    /**
     * Both come from intent extras; strLevel is shown in txtHead and passed to onDoneClick and
     * onBackPress as the level name.
     */
    String strImageAll, strLevel;
    /**
     * Player for the current question's audio; playSound releases and replaces it, so
     * getMediaPlayer and onDestroy see the instance made by the latest playSound.
     */
    MediaPlayer player;
    /**
     * The "pos" extra: 0, also the default, runs the quiz; a positive value opens that question
     * number in review mode through setCorrectAnser.
     */
    int position;
    /**
     * Stream for the current question image, opened by DataManager.open and closed right after
     * decoding.
     */
    InputStream is;
    /**
     * message is the text shareMain places in the share intent.
     */
    String value, message;
    /**
     * Counts recordings in setAnswerIntoArraylist that were not timeouts; it is only written to
     * the log.
     */
    int mycount = 0;
    /**
     * True once an option is registered for the current question (set in testing, reset in
     * imgChange's callback); while false, advancing stores "0" in arrResult for the question left
     * behind.
     */
    boolean select;
    /**
     * Activity context used to build the dialogs.
     */
    Context ctMain;
    /**
     * Timeout marker: setProgressBarValues sets it to 35, and setAnswerIntoArraylist then records
     * "[0, 0]" for that question and sets it back to 0, whatever options were selected.
     */
    int Val = 0;
    private AdView mAdView;
    /**
     * Per-question time limit of 35 seconds; startTimer and setProgressBarValues assign the same
     * value again before using it.
     */
    private long timeCountInMilliSeconds = 35 * 1000;


    /**
     * Sets up the screen in one of two modes chosen by the "pos" extra, then wires the confirm
     * button. dataResultAnswer is filled before either mode runs, because review mode passes it to
     * afterSettingCurrentAnswer and quiz mode compares against it on every advance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctMain = this;
        // Hides the support action bar; the level name is shown in txtHead further down.
        getSupportActionBar().hide();
        // Expected answers are loaded first because both branches below read dataResultAnswer.
        correctAnswersOfQue();
        // Clears the progress lists only when both already hold entries; if just one is non-empty,
        // neither is cleared.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");

        initId();
        bannerAdMob();

        txtHead.setText(strLevel);

        // Review mode: position is the 1-based question number picked on the result screen, e.g. 7
        // opens question 7 with option 1 marked as the answer.
        if (position > 0) {

            Log.e("arr2FromGridAns", "" + arr2.toString());
            Log.e("c:-", "" + position);

            // set counter as per position clicked on result screen
            // this function handles timer and media player
            if (countDownTimer != null && player != null) {
                // Stops the countdown and audio only when both objects already exist; otherwise
                // nothing is stopped.
                countDownTimer.cancel();
                player.stop();
            }
            // Shows question position with its correct options and locks the option images.
            setCorrectAnser(position);
        } else {

            // Quiz mode: question 1 is recorded as shown, so arrCount has size 1 and the confirm
            // button's size checks count questions from here.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());

            // Starts the 35-second countdown for question 1.
            startTimer();
            changeUnAnserToAnser(); // These lines reset views to default position
            changeAserToUnAnser();

            // Plays "a40/1.mp3" for the first question.
            playSound(counter);

            // Loads question 1's image from "s40/1.class2" through DataManager and decodes it into
            // img; on IOException the trace is printed and img keeps what it showed.
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);//set Firest Image
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Shows progress as "n/40", "1/40" on entry.
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/40");
            }
        }

        // Confirm button: requires at least one selected option, then restarts the timer and
        // either moves to the next question or, on question 40, stores the answer and leaves.
        imgSelectAnser.setOnClickListener(v -> {
            // An interstitial is requested only when arrCount holds exactly 50 or 60 entries; if
            // showInterstitialAd returns false, a load is started instead.
            if (arrCount.size() == 50 || arrCount.size() == 60) {

                if(!LayerRev.showInterstitialAd(this)){
                    LayerRev.loadInterstitialAd(this);
                }
            }
            // No ckpopup flag set means nothing is selected, so only the reminder dialog appears
            // and the question and timer stay as they are.
            if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                notSelectedAnswerPopup();
            } else if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                // The running countdown is cancelled and a fresh 35-second one started for the
                // question that follows.
                countDownTimer.cancel();
                startTimer();
                // Sizes 1 to 39 mean questions remain; e.g. after question 1 (size 1) counter
                // becomes 2, arrCount becomes ["1", "2"] and imgChange(2) loads question 2.
                if (arrCount.size() <= 39) {

                    if (select == false) {
                        counter++;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());

                        // With select still false, "0" is stored in arrResult for the question
                        // being left.
                        arrResult.add(String.valueOf(0));
                        Log.e("arrResult::", "" + arrResult.toString());

                        imgChange(counter);
                    } else {
                        // Same advance, without adding to arrResult.
                        counter++;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());

                        Log.e("arrResult::", "" + arrResult.toString());
                        imgChange(counter);
                    }
                } else if (arrCount.size() == 40) {
                    // Size 40 means question 40 is on screen: its answer is appended to arr2 and
                    // onBackPressed hands both answer lists to the base class.
                    setAnswerIntoArraylist();
                    onBackPressed();
                }
            }
        });
    }

    /**
     * Wires the back and help icons and sets the option images for question 1: three unanswered
     * choices and no answered marks. changeOptions sets these for questions 2 to 40.
     */
    @Override
    protected void afterInitId() {
        imgBack.setOnClickListener(v -> onBackPressed());
        // The help icon opens the selection instructions dialog.
        imgQue.setOnClickListener(v -> selectAnserPop(ctMain, countDownTimer, player));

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
     * Gives the base class the level key "40".
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    //admob Banner bottom screen
    public void bannerAdMob() {

        // Builds a banner sized by Utility.getAdSize, with the unit id from the banner_home_footer
        // string, and appends it to layAddBottom before any request is made.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        // Step 2 - Set the ad size.
        mAdView.setAdSize(adSize);

        LinearLayout bottomLayout = findViewById(R.id.layAddBottom);
        bottomLayout.addView(mAdView);
        // When isBannerAdHidden returns true the banner stays in the layout but no ad is
        // requested.
        if (isBannerAdHidden(mAdView))
            return;

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Step 5 - Display an ad.
        mAdView.loadAd(adRequest);

        // The listener callbacks do no work beyond the superclass call in onAdOpened.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    //Start CountDownTimer Function Here
    public void startTimer() {
        // Sets a 35-second limit and fills the progress bar in whole seconds; the cast applies
        // before the division, so max and progress are 35000 / 1000 = 35.
        timeCountInMilliSeconds = 1 * 35L * 1000L;

        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // Ticks every 1000 ms; onTick shows whole seconds left, e.g. 12400 ms appears as 12, and
        // onFinish hands over to setProgressBarValues to close the question.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                pbProcessing.setProgress((int) (millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {

                // Time ran out: the question is closed as a timeout and the next one loaded.
                setProgressBarValues();

            }
        }.start();
        countDownTimer.start();


    }

    /*resets the progress bar and moves on to the next question when the time is up*/
    private void setProgressBarValues() {

        // Timeout path: refills the bar to 35, sets Val to 35 so setAnswerIntoArraylist records
        // this question as "[0, 0]", starts the countdown again for the next question, then
        // advances like the confirm button but without requiring a selection.
        timeCountInMilliSeconds = 1 * 35 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        Val = ((int) timeCountInMilliSeconds / 1000);
        Log.e("Vall::-", "" + Val);
        // start() is called on the existing timer object rather than a new one, so the next
        // question's 35 seconds begin here.
        countDownTimer.start();

        // With fewer than 40 questions shown the timed-out one is passed over; e.g. at question 5
        // (size 5) counter becomes 6 and imgChange(6) records "[0, 0]" for question 5.
        if (arrCount.size() <= 39) {

            if (select == false) {
                // Nothing was registered, so arrResult gets "0" before moving on.
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());

                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        } else {
            // Question 40 timed out: its "[0, 0]" entry is stored and the level closes through
            // onBackPressed.
            setAnswerIntoArraylist ();
            onBackPressed();
        }
    }

    /**
     * Closes the current question and loads question counter. setAnswerIntoArraylist first appends
     * the finished question's answer to arr2; onDoneClick then gets both answer lists and counter
     * - 2, the zero-based index of that question (loading 3 gives 1, question 2). The callback
     * does the load: it clears selection state, decodes "s40/<counter>.class2" into img, updates
     * the "n/40" text and sets options and audio through changeOptions.
     */
    public void imgChange(int counter) {

        // flag counts selections for funClearAnserCondition; it starts at zero for the next
        // question.
        flag = 0;
        setAnswerIntoArraylist();
        onDoneClick(dataResultAnswer, arr2, strLevel, counter - 2, () -> {
            // Selection state is reset inside the callback, after setAnswerIntoArraylist above has
            // already turned arr1's choices into the arr2 entry.
            arr1.clear();
            ckpopup = false;
            ckpopup2 = false;
            ckpopup3 = false;
            ckpopup4 = false;
            // select returns to false, so the next advance stores "0" in arrResult unless it is
            // set again.
            select = false;
            // Same image path pattern as in onCreate; an IOException only prints and leaves the
            // previous image in place.
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);//set next Image
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            txtNoOfQue.setText(counter + "/40");
            changeOptions(counter);
        });
    }

    /**
     * Replaces the MediaPlayer with a new one for question counter: releases the old one, sets
     * volume from isVolumeEnabled, resolves "a40/<counter>.mp3" through
     * DataManager.getCompletePath and starts playback. Exceptions from setDataSource and prepare
     * are caught without action, so the method always reaches start().
     */
    public void playSound(int counter) {

        // The previous player is released before the field is reassigned, so its resources are not
        // held after it is replaced.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();

        // Volume follows the base class's isVolumeEnabled setting: 1 on both channels, or muted at
        // 0.
        if (isVolumeEnabled()) {
            player.setVolume(1, 1);
        } else {
            player.setVolume(0, 0);
        }

        try {
            player.stop();
            // E.g. question 7 gives "a40/7.mp3", which DataManager.getCompletePath then resolves;
            // if that throws, fileName keeps the relative form.
            fileName = "a" + LEVEL + "/" + String.valueOf(counter) + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
        }
        try {
            player.prepare();
        } catch (IllegalStateException | IOException e) {
        }
        player.start();
    }

    /**
     * Appends one arr2 entry for the question being closed. A timeout (Val == 35) gives "[0, 0]".
     * Otherwise the options in arr1 are joined in selection order as "[a, b]", with a 0 added when
     * only one was chosen so the text has the dataResultAnswer form: ["2"] gives "[2, 0]", ["1",
     * "3"] gives "[1, 3]", and an empty arr1 gives "[0, 0]".
     */
    public void setAnswerIntoArraylist() {

        // Selection count is zeroed here as well, since this runs before every advance and at the
        // end of the level.
        flag = 0;

        // A timeout takes precedence over any selection, and the marker is cleared so the next
        // question is judged on its own.
        if (Val == 35) {
            arr2.add("[0, 0]");
            Log.e("arr2[]:-", "" + arr2.toString());
            Val = 0;
        } else {

            mycount++;
            Log.e("mycount", "" + mycount);

            // Sizes 1 to 4 correspond to the four option images.
            if (!(arr1.size() == 0)) {
                if (arr1.size() == 1) {
                    // A single choice is padded with 0, e.g. "[2, 0]", the same shape as
                    // single-answer entries in dataResultAnswer.
                    String s = "[" + arr1.get(0) + ", " + "0]";
                    arr2.add(s);
                    Log.e("arr2*", "" + arr2.toString());
                } else if (arr1.size() == 2) {
                    // Two choices appear in the order they were tapped, so 3 then 1 gives "[3,
                    // 1]".
                    String s = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                    arr2.add(s);
                    Log.e("arr2*", "" + arr2.toString());
                } else if (arr1.size() == 3) {
                    // Three or four choices are listed without padding, e.g. "[2, 3, 4]", the form
                    // expected for question 22.
                    String s = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                    arr2.add(s);
                    Log.e("arr2*", "" + arr2.toString());
                } else if (arr1.size() == 4) {
                    String s = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                    arr2.add(s);
                    Log.e("arr2*", "" + arr2.toString());
                }
            } else {
                // No choice recorded is stored as "[0, 0]", the same text a timeout produces.
                arr2.add("[0, 0]");
                Log.e("arr2[0]:-", "" + arr2.toString());
            }
        }

    }

    /**
     * Shown when confirm is pressed with nothing selected: a cancelable, untitled dialog with a
     * transparent background built from select_answer_popup, whose message is a fixed
     * Unicode-escaped string and whose OK button only dismisses it. The countdown is not paused
     * while it is open.
     */
    @SuppressLint("SetTextI18n")
    public void notSelectedAnswerPopup() {
        Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView detailInfo = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        detailInfo.setText("\u0627\u0644\u0645\u0631\u062c\u0648 \u0625\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0623\u0648\u0644\u0627\u060c \u0628\u0639\u062f \u0630\u0644\u0643 \u0625\u0636\u063a\u0637(\u064a) \u0639\u0644\u0649 \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062e\u0636\u0631 \u0644\u062a\u0623\u0643\u064a\u062f \u0625\u062c\u0627\u0628\u062a\u0643 \n\n \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062d\u0645\u0631 \u0644\u0625\u0644\u063a\u0627\u0621 \u0625\u062e\u062a\u064a\u0627\u0631\u0643");

        Button dialogButton = (Button) dialog.findViewById(R.id.buttonOk);
        dialogButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });

        dialog.show();
        // Size is set on the dialog window after show(), stretching it to full width and wrapping
        // its content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Prepares question counter (2 to 40) from imgChange's callback: stops audio still playing,
     * starts this question's audio through playSound, shows as many unanswered option images as
     * the question offers (2, 3 or 4) and hides every answered mark. Question 1 is set up in
     * afterInitId instead; any other value changes nothing.
     */
    public void changeOptions(int counter) {

        if (counter == 2) {

            // A player still playing the previous clip is stopped before playSound releases and
            // replaces it.
            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 2 offers two choices; the expected answer is "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 3) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 3 offers three choices; the expected answer is option 3 alone.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 4) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 4 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 5) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 5 offers three choices; expected "[1, 2]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 6) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 6 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 7) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 7 offers three choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 8) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 8 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 9) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 9 offers two choices; expected "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 10) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 10 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 11) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 11 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 12) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 12 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 13) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 13 offers two choices; expected "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 14) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 14 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 15) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 15 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 16) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 16 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 17) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 17 offers three choices; the expected answer is the third, "[3, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 18) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 18 offers three choices; two are expected, "[2, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 19) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 19 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 20) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 20 offers three choices; expected "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 21) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 21 offers two choices; expected "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 22) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 22 is the first to offer all four choices; three of them are expected, "[2,
            // 3, 4]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 23) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 23 offers four choices; expected "[2, 4]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 24) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 24 offers four choices; expected "[1, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 25) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 25 offers three choices; expected "[3, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 26) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 26 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 27) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 27 offers two choices; expected "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 28) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 28 offers three choices; expected "[1, 2]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 29) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 29 offers four choices; expected "[1, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 30) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 30 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 31) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 31 offers four choices; expected "[1, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 32) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 32 offers four choices; expected "[1, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 33) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 33 offers four choices; expected "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 34) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 34 offers two choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 35) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 35 offers two choices; expected "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 36) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 36 offers two choices; expected "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 37) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 37 offers two choices; both are expected, "[1, 2]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 38) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 38 offers three choices; expected "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 39) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 39 offers four choices; expected "[1, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 40) {

            if (player.isPlaying()) {
                if (player != null) {
                    player.stop();
                }
            }
            playSound(counter);

            // Question 40, the last, offers two choices; expected "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }
    }

    /**
     * Opens the system chooser to share message as plain text; the chooser title is a fixed
     * Unicode-escaped string.
     */
    public void shareMain() {
        Intent i1 = new Intent(android.content.Intent.ACTION_SEND);
        i1.setType("text/plain");
        i1.putExtra(android.content.Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(i1, "\u0634\u0627\u0631\u0643 \u062a\u0637\u0628\u064a\u0642 \u062a\u0639\u0644\u064a\u0645 \u0627\u0644\u0633\u064a\u0627\u0642\u0629 \u0639\u0644\u0649:"));
    }

    /**
     * Rating dialog. onPause() is called directly before it is built. The close icon dismisses it
     * and restarts countDownTimer only in quiz mode; the rate button opens this app's store page
     * from a market URI built with getPackageName(), then dismisses.
     */
    @SuppressLint("SetTextI18n")
    private void ratePopUp() {
        onPause();

        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        ImageView imageView = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateApp = (Button) dialogRate.findViewById(R.id.rateButton);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is quiz mode, the only case where the countdown is started again on
                // close.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }

            }
        });
        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Undoes the current question's selection for the base class's clear action. flag holds how
     * many options are selected and picks the branch: with one, the last arr1 entry is removed;
     * with two to four, arr1 is cleared. The matching ckpopup flags go false, answered images
     * hide, unanswered ones show and flag returns to 0. Nothing changes when arr1 is empty or no
     * flag combination fits the count.
     */
    @Override
    protected void funClearAnserCondition() {
        if (flag == 1) {

            // Flags are tested in order 1 to 4 and the first one set is undone.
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

            // Each of the six pairs is checked in turn; e.g. options 1 and 3 selected with flag 2
            // hit the second pair, clearing arr1 ["1", "3"] and restoring both unanswered images.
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

            // Each of the four possible triples is checked.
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

            // All four selected: every option returns to unanswered.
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
     * Adds the 40 expected answers in question order; entry i belongs to question i+1. Each uses
     * the text setAnswerIntoArraylist builds for a user answer, ascending and padded with 0 when
     * one option is correct. Question 24 expects "[1, 3]": choosing 1 then 3 produces that same
     * text, while 3 then 1 produces "[3, 1]". It is called once in onCreate; a second call would
     * append another 40 entries.
     */
    public void correctAnswersOfQue() {
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3, 4]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
    }

    /**
     * Review mode for question counter: loads its image, shows "n/40", makes only the answered
     * images of the correct options visible, hides every unanswered one and locks them all through
     * optionDisable, then calls afterSettingCurrentAnswer with LEVEL, position and the expected
     * answers. Each branch mirrors dataResultAnswer at index counter - 1; a value outside 1 to 40
     * changes only the image and text.
     */
    private void setCorrectAnser(int counter) {
        // Decodes "s40/<counter>.class2"; on IOException the trace is printed and the rest of the
        // method still runs.
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);//set question image
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        txtNoOfQue.setText(counter + "/40");

        if (counter == 1) {

            // Question 1: options 1 and 2 marked correct, as in "[1, 2]".
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 2) {

            // Question 2: option 2 alone, as in "[2, 0]".
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 3) {

            // Question 3: option 3 alone.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 4) {

            // Question 4: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 5) {

            // Question 5: options 1 and 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 6) {

            // Question 6: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 7) {

            // Question 7: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 8) {

            // Question 8: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 9) {

            // Question 9: option 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 10) {

            // Question 10: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 11) {

            // Question 11: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 12) {

            // Question 12: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 13) {

            // Question 13: option 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 14) {

            // Question 14: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 15) {

            // Question 15: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 16) {

            // Question 16: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 17) {

            // Question 17: option 3.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 18) {

            // Question 18: options 2 and 3, as in "[2, 3]".
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 19) {

            // Question 19: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 20) {

            // Question 20: option 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 21) {

            // Question 21: option 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 22) {

            // Question 22: options 2, 3 and 4, the only three-option answer in this level.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (counter == 23) {

            // Question 23: options 2 and 4.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (counter == 24) {

            // Question 24: options 1 and 3.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 25) {

            // Question 25: option 3.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 26) {

            // Question 26: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 27) {

            // Question 27: option 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 28) {

            // Question 28: options 1 and 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 29) {

            // Question 29: options 1 and 3.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 30) {

            // Question 30: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 31) {

            // Question 31: options 1 and 3.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 32) {

            // Question 32: options 1 and 3.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 33) {

            // Question 33: option 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 34) {

            // Question 34: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 35) {

            // Question 35: option 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 36) {

            // Question 36: option 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 37) {

            // Question 37: options 1 and 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 38) {

            // Question 38: option 1.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 39) {

            // Question 39: options 1 and 3.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (counter == 40) {

            // Question 40: option 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }
        // Runs after any branch, passing the field position, which onCreate also passed in as
        // counter.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    /**
     * Lets the base class reach the player from the latest playSound; the field stays null until
     * playSound first runs, as in review mode.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Locks the review display: all eight option images stop responding to taps, and the bottom
     * section LinBottomSec is swapped for LinBottomSec1.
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
     * Instructions dialog opened from the help icon, with the same layout, text and OK behaviour
     * as notSelectedAnswerPopup. Its parameters shadow the fields of the same names.
     */
    @SuppressLint("SetTextI18n")
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {
        Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView detailInfo = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        detailInfo.setText("\u0627\u0644\u0645\u0631\u062c\u0648 \u0625\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0623\u0648\u0644\u0627\u060c \u0628\u0639\u062f \u0630\u0644\u0643 \u0625\u0636\u063a\u0637(\u064a) \u0639\u0644\u0649 \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062e\u0636\u0631 \u0644\u062a\u0623\u0643\u064a\u062f \u0625\u062c\u0627\u0628\u062a\u0643 \n\n \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062d\u0645\u0631 \u0644\u0625\u0644\u063a\u0627\u0621 \u0625\u062e\u062a\u064a\u0627\u0631\u0643");

        Button dialogButton = (Button) dialog.findViewById(R.id.buttonOk);
        dialogButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * After the base teardown, stops and releases the current player so its audio ends with the
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * The back icon, the system back action and the automatic exit after question 40 all reach the
     * base onBackPress with the expected answers, the recorded answers and the level name.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, arr2, strLevel);
    }

    /**
     * Answers every question with its expected answer. For each dataResultAnswer entry it marks
     * the listed options as a tap would, setting the matching ckpopup flag and select,
     * incrementing flag and adding the number to arrResult and arr1. It then advances through
     * imgChange or, when arrCount has reached 40, only records the answer.
     */
    private void testing() {
        for (String s : dataResultAnswer) {
            // Brackets are stripped and the rest split on commas: "[1, 3]" becomes "1" and " 3",
            // trimmed to 1 and 3; a 0 used as padding matches no branch and is skipped.
            s = s.replace("[", "").replace("]", "");
            String[] parts = s.split(",");
            try {
                for (String ss : parts) {
                    int nn = Integer.parseInt(ss.trim());
                    if (nn == 1) {
                        ckpopup = true;
                        select = true;
                        flag++;
                        arrResult.add("1");
                        arr1.add("1");
                    } else if (nn == 2) {
                        flag++;
                        ckpopup2 = true;
                        select = true;
                        arrResult.add("2");
                        arr1.add("2");
                    } else if (nn == 3) {
                        flag++;
                        ckpopup3 = true;
                        select = true;
                        arrResult.add("3");
                        arr1.add("3");
                    } else if (nn == 4) {
                        flag++;
                        ckpopup4 = true;
                        select = true;
                        arrResult.add("4");
                        arr1.add("4");
                    }
                }

                // Same advance as the confirm button, except that at size 40 the level is not
                // closed.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    if (arrCount.size() <= 39) {

                        if (!select) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);
                        } else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        setAnswerIntoArraylist();
                    }
                } else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                    notSelectedAnswerPopup();
                }

            } catch (Exception e) {
                // An entry that fails to parse is printed, and the loop continues with the next
                // entry.
                e.printStackTrace();
            }
        }
    }
}
