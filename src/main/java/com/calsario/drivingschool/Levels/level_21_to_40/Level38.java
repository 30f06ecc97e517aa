/*
 * Runs one 40-question quiz level as an Android screen, where each question is an image and an
 * audio clip from the level-38 assets, with up to four option images and a 35-second countdown.
 * With no "pos" extra it runs in quiz mode: counter walks from 1 to 40, and either the confirm
 * button or the countdown's expiry writes the current picks from arr1 into arr2 as a bracketed
 * string. imgChange then loads the next question, and changeOptions plays its clip and sets how
 * many options it offers. dataResultAnswer holds the expected answer for each question in the same
 * text form, and both lists are handed to the base class when a question is done and on back. A
 * positive "pos" extra selects review mode instead, which shows that one question with its correct
 * options marked and all options disabled.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * The option views, the per-option pick flags ckpopup to ckpopup4, flag, arr1, arrResult and
 * countDownTimer are not declared here, so they come from LevelBaseActivity; the overridden hooks
 * below are how that base class reaches this level's data.
 */
@SuppressWarnings("ALL")
public class Level38 extends LevelBaseActivity {
    /**
     * Number of the question on screen, 1-based. It is pre-incremented just before each imgChange
     * call, so it always equals the question being loaded.
     */
    int counter = 1;
    Context ctMain;
    String value;
    /**
     * Text placed in the share intent by shareMain.
     */
    String message;
    /**
     * Counts the calls to setAnswerIntoArraylist that take the non-timeout path; the value is only
     * logged.
     */
    int mycount = 0;
    /**
     * Set to 35 by setProgressBarValues when the countdown runs out, and put back to 0 once
     * setAnswerIntoArraylist has written the timed-out "[0, 0]" entry; this value is how the two
     * methods tell a timeout from a normal confirm.
     */
    int Val = 0;
    /**
     * Comes from the "pos" intent extra and defaults to 0. Zero runs the quiz from question 1, and
     * a positive value shows that question in review mode; ratePopUp also checks it before
     * restarting the countdown.
     */
    int position;
    /**
     * Set true only by testing and reset to false by the imgChange callback. While it is false,
     * the advance paths also push "0" into arrResult for the question being left.
     */
    boolean select;
    /**
     * Asset path of the audio clip, rebuilt by each playSound call.
     */
    String fileName;
    /**
     * Stream reused for every question image; each load closes it right after decoding.
     */
    InputStream is;
    /**
     * Title text from the "level" extra; it is shown in the header and passed on to onDoneClick
     * and onBackPress.
     */
    String strLevel;
    String strImageAll;
    /**
     * The current MediaPlayer, replaced on every playSound call.
     */
    MediaPlayer player;
    /**
     * Recorded answers. setAnswerIntoArraylist appends one "[a, b]"-style string per call, in
     * question order.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Expected answers, filled once by correctAnswersOfQue. Entry k belongs to question k + 1.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * Question numbers reached so far, stored as strings. Its size is what the advance code checks
     * to know whether question 40 has been passed.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);
    /**
     * Per-question time budget; both timer methods reset it to 35000 before building the bar and
     * countdown.
     */
    private long timeCountInMilliSeconds = 35000L;
    /**
     * "Level38" with "Level" removed gives "38". That string names the image folder s38 and the
     * audio folder a38, and getLevel returns it.
     */
    private static final String LEVEL = "Level38".replace("Level", "");
    /* Banner Ad */
    private AdView mAdView;

    /**
     * Wires the back and question-image taps, then puts the options into the state question 1
     * needs: no option shown as picked, options 1 and 2 offered, and options 3 and 4 hidden.
     * Questions 2 to 40 get their option layout from changeOptions instead.
     */
    @Override
    protected void afterInitId() {

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image goes through the overridden onBackPressed, so results are handed
                // over the same way as with the system back key.
                onBackPressed();
            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the question image opens the instruction dialog through selectAnserPop,
                // passing the current timer and player.
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

        // Picked-state images start hidden; the unpicked images that follow decide that question 1
        // offers two options.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

    }

    /**
     * Builds the expected-answer list first, then reads the intent and binds views, then chooses
     * between review mode (positive "pos") and quiz mode. The confirm-button listener is attached
     * in both modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctMain = this;
        getSupportActionBar().hide();
        /* -----Set array list for correct answer--------- */

        correctAnswersOfQue();

        // arrCount and arrResult are emptied only when both hold items; if just one of them is
        // non-empty, both are left as they are.
        if (arrCount.size() > 0 && arrResult.size() > 0) {

            arrCount.clear();
            arrResult.clear();

        }

        /* data passed in the intent */

        strImageAll = getIntent().getStringExtra("strImageAll");
        // A missing "pos" extra gives 0, which selects quiz mode below.
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");

        /* ----------------------------------------------------------- */

        initId();
        // initId runs before bannerAdMob and before any view field such as txtHead is used in this
        // method.
        bannerAdMob();

        txtHead.setText(strLevel);

        // Review mode. For position 1 to 40, setCorrectAnser draws that question with its correct
        // options marked; for values above 40, the image path is still tried but no option branch
        // matches.
        if (position > 0)
        {
            Log.e("arr2FromGridAns",""+arr2.toString());
            Log.e("c:-", "" + position);
            // The stop only happens when both the timer and the player already exist.
            if (countDownTimer != null && player != null) {
                // ---countdownTimer is an object of CountDownTimer ---
                countDownTimer.cancel();
                player.stop();
            }
            // Nothing in this branch calls startTimer or playSound.
            setCorrectAnser(position);
        } else {
            // Quiz mode starts at question 1. Its number seeds arrCount, so arrCount has size 1
            // while question 1 is on screen.
            arrCount.add(((String.valueOf(counter))));
            Log.e("arrCount::", "" + arrCount.toString());
            // Starts the 35-second countdown, resets the option state through the base-class
            // helpers, then plays the clip for counter 1, which is "a38/1.mp3".
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);

            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (counter <= 40)
            {
                // Shows "1/40" on first entry.
                txtNoOfQue.setText((counter) + "/40");
            }
            else if (counter > 40) {
                counter = counter-1;
                txtNoOfQue.setText((counter) + "/40");
            }
        }

        // Confirm button. With nothing picked it shows the instruction dialog and leaves the timer
        // and question unchanged. With at least one option picked it restarts the 35-second
        // countdown and advances.
        imgSelectAnser.setOnClickListener(v -> {
            if (arrCount.size() == 50 || arrCount.size() == 60) {
                if (!LayerRev.showInterstitialAd(this))
                    LayerRev.loadInterstitialAd(this);
            }
            // If all four pick flags are false, no option has been chosen for this question.
            if ((ckpopup == false) && (ckpopup2 == false) && (ckpopup3 == false) && (ckpopup4 == false)) {
                //---------- This popup is for the selection of answer to the questions.------------
                notSelectedAnswerPopup();
            } else if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4)
            {
                // The running countdown is cancelled before startTimer, so only the new 35-second
                // timer drives the bar and the expiry.
                countDownTimer.cancel();
                startTimer();
                // Worked example: on question 1, arrCount is ["1"] (size 1), so counter becomes 2,
                // arrCount becomes ["1", "2"], and imgChange(2) records question 1 and loads
                // question 2. On question 40, arrCount has size 40 and the branch below runs
                // instead.
                if (arrCount.size() <= 39)
                {
                    // While select is false, a "0" goes into arrResult for the question being
                    // left; otherwise arrResult is not touched here.
                    if (select == false) {
                        int count = ++counter;
                        arrCount.add(String.valueOf(count));
                        Log.e("arrCount::", "" + arrCount.toString());
                        arrResult.add(String.valueOf(0));
                        Log.e("arrResult::", "" + arrResult.toString());
                        imgChange(counter);
                    } else {
                        int count = ++counter;
                        arrCount.add(String.valueOf(count));
                        Log.e("arrCount::", "" + arrCount.toString());
                        Log.e("arrResult::", "" + arrResult.toString());
                        imgChange(counter);
                    }

                } else if (arrCount.size() == 40) {
                    // Question 40 never reaches imgChange, so its answer is recorded here before
                    // onBackPressed hands every result to onBackPress.
                    setAnswerIntoArraylist();
                    onBackPressed();
                }
            }
        });

    }

    /**
     * Gives the base class the level number "38".
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * Creates the banner AdView with the footer unit id and a size from Utility.getAdSize, and
     * adds it to layAddBottom.
     */
    public void bannerAdMob() {
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        // Set the ad size.
        mAdView.setAdSize(adSize);
        LinearLayout adContainerView = findViewById(R.id.layAddBottom);
        // Add the AdView to the ad container.
        adContainerView.addView(mAdView);
        // The view is already in the container when this check runs; if isBannerAdHidden reports
        // true, no ad request is made.
        if (isBannerAdHidden(mAdView)) return;
        AdRequest request = new AdRequest.Builder().build();
        mAdView.loadAd(request);
        // The listener callbacks add nothing beyond the default behavior.
        mAdView.setAdListener(new AdListener() {
            public void onAdClosed() {

            }

            public void onAdLoaded() {

            }

            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Resets the bar to 35 of 35 and starts a 35-second countdown that ticks once a second. Each
     * tick sets the bar to the whole seconds left, so 12,400 ms left shows 12. When the countdown
     * finishes it calls setProgressBarValues, which records a timeout and moves on.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 35L * 1000L;
        // The cast applies to the long before the division: (int) 35000 / 1000 gives 35.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // The timer is kept in countDownTimer, so the confirm button, setProgressBarValues and
        // ratePopUp can all cancel or restart it.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timeout path, reached when the countdown ends without a confirm. It refills the bar, sets
     * Val to 35 so the next setAnswerIntoArraylist call writes "[0, 0]" whatever was picked,
     * restarts the countdown, then advances exactly as the confirm button does.
     */
    private void setProgressBarValues() {
        // ---- To display progressbar--------
        timeCountInMilliSeconds = 35L * 1000L;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // ----- Marks that the time ran out --------
        Val = (int) timeCountInMilliSeconds / 1000;
        Log.e("Vall::-", "" + Val);
        //-----counting from 35 seconds------
        countDownTimer.start();
        // Worked example: expiring on question 5 leaves arrCount with 5 entries, so counter
        // becomes 6 and imgChange(6) records "[0, 0]" for question 5. Expiring on question 40
        // takes the else branch and ends the level.
        if (arrCount.size() <= 39) {
            if (select == false) {
                //---arrResult---
                arrResult.add(String.valueOf(0));

                //----arrCount----
                int count = ++counter;
                arrCount.add(String.valueOf(count));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                int count = ++counter;
                arrCount.add(String.valueOf(count));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }

        } else {
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }

    /**
     * Moves from question i - 1 to question i. It first records the answer being left into arr2,
     * then calls onDoneClick with the expected list, the recorded list, the title and i - 2, the
     * 0-based index of the question just left. For example, i = 2 gives index 0, the entry "[1,
     * 0]" for question 1. The lambda resets the selection state and draws question i.
     */
    public void imgChange(final int i) {
        // flag is cleared before recording; setAnswerIntoArraylist clears it again.
        flag = 0;
        setAnswerIntoArraylist();
        onDoneClick(dataResultAnswer, arr2, strLevel, i-2, () -> {
            // Empties the picks and unticks all four option flags, so question i starts with
            // nothing chosen; select also goes back to false.
            arr1.clear();
            ckpopup = false;
            ckpopup2 = false;
            ckpopup3 = false;
            ckpopup4 = false;
            select = false;

            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + i + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);

            } catch (IOException e1) {
                e1.printStackTrace();
            }

            // Counter text such as "7/40".
            txtNoOfQue.setText((i) + "/40");

            // changeOptions also starts question i's audio.
            changeOptions(i);
        });
    }

    /**
     * Plays clip number sound at full volume, or muted when isVolumeEnabled is false.
     * "a38/<sound>.mp3" is turned into a full path by DataManager.getCompletePath. Exceptions from
     * setDataSource and prepare are swallowed, and the method still reaches start().
     */
    public void playSound(int sound) {

        // A new player is made on every call, and the field then points to it. The previous player
        // is released first; onDestroy releases only the last one.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        if (isVolumeEnabled()) {
            player.setVolume(1, 1);
        } else {
            player.setVolume(0, 0);
        }
        try {

            player.stop();
            // Example: sound 12 gives "a38/12.mp3" before getCompletePath resolves it.
            fileName = "a" + LEVEL + "/" + sound + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e) {
            // If getCompletePath throws, fileName keeps the value it had before this call, and
            // setDataSource receives that.
            e.printStackTrace();
        }

        try {
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {

        }
        try {
            player.prepare();
        } catch (IllegalStateException | IOException e) {

        }
        // Playback begins at once, since prepare() above is the blocking form.
        player.start();
    }

    /**
     * Appends one entry to arr2 for the question being left, in the same "[a, b]" text form used
     * by dataResultAnswer. A timeout (Val of 35) always gives "[0, 0]" and resets Val; otherwise
     * the entry is built from arr1 in pick order.
     */
    public void setAnswerIntoArraylist() {
        flag = 0;
        // Val holds 35 only after setProgressBarValues, so this branch is the timed-out case.
        if (Val == 35) {
            arr2.add("[0, 0]");
            Log.e("arr2[]:-",""+arr2.toString());
            Val = 0;
        } else {
            // This count grows only on the non-timeout path.
            mycount++;
            Log.e("mycount", "" + mycount);

            // With nothing picked the entry is "[0, 0]", the same as a timeout.
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2[0]:-", "" + arr2.toString());

            } else if (arr1.size() == 1) {
                // A single pick is padded with 0: picking option 2 gives "[2, 0]", the same shape
                // as the expected entry for question 4.
                String replace = "[" + arr1.get(0) + ", " + "0" + "]";
                arr2.add(replace);
                Log.e("arr2*", "" + arr2.toString());

            } else if (arr1.size() == 2) {
                // Two picks are written in the order they were added to arr1; picking 2 and then 4
                // gives "[2, 4]".
                String replace = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(replace);
                Log.e("arr2*", "" + arr2.toString());

            } else if (arr1.size() == 3) {
                // Three and four picks produce three- and four-number strings. When arr1 holds
                // more than four items, nothing is appended.
                String replace = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                arr2.add(replace);
                Log.e("arr2*", "" + arr2.toString());

            } else if (arr1.size() == 4) {
                String replace = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(replace);
                Log.e("arr2*", "" + arr2.toString());

            }
        }
    }

    /**
     * Shown when the confirm button is pressed with no option picked. It is a cancelable,
     * title-less dialog on a transparent background, with an Arabic instruction message and one OK
     * button that only dismisses it. Nothing here pauses the countdown.
     */
    public void notSelectedAnswerPopup()
    {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        String msg = "المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك " + "\n\n" + " الزر الأحمر لإلغاء إختيارك";
        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText(msg);

        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // Once the dialog is showing, its window is set to full width and content height.
        Window window = dialog.getWindow();
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * For questions 2 to 40, stops the current clip, plays clip i, hides all picked images and
     * offers two options (1-2), three (1-3) or four. Questions 2, 3, 6, 7, 9, 15, 30, 31, 38 and
     * 39 get four; 13, 25, 33 and 40 get three; the rest get two. Any other i changes nothing, so
     * the previous options and audio remain.
     */
    public void changeOptions(int i) {

        if (i == 2) {
            // stop() runs on the current player before playSound releases it and builds the next
            // one.
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 3) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 4) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 5) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 6) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 7) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 8) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 9) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 10) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 11) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 12) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 13) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            // Question 13 offers three options, so only option 4 stays hidden.
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 14) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 15) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 16) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 17) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 18) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 19) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 20) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 21) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 22) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 23) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 24) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 25) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 25 offers three options; its expected answer uses options 1 and 2.
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 26) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 27) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 28) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 29) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 30) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 31) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 32) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 33) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 34) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 35) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 36) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 37) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 38) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 39) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 40) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            // The last question offers three options.
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }
    }

    /**
     * Opens the system chooser for a plain-text ACTION_SEND carrying the message field; the
     * chooser title is in Arabic.
     */
    public void shareMain() {
        /*
         * ----Want to share application with other application----
         */
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(share, "شارك تطبيق تعليم السياقة على:"));
    }

    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView deleteRate = dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = dialogRate.findViewById(R.id.rateButton);

        /*------Delete --------*/
        deleteRate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In review mode (position above 0) closing only dismisses, and the countdown is
                // left as it is.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else
                    dialogRate.dismiss();

            }
        });
        /*------Rate --------*/
        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(("market://details?id=" + getPackageName()))));
                dialogRate.dismiss();

            }
        });

        dialogRate.show();

        Window window = dialogRate.getWindow();
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Undoes the current picks, keyed on flag, which testing raises once per pick. With flag 1,
     * the single ticked option is unticked and the last arr1 entry is removed. With 2, 3 or 4, the
     * first matching set of ticked options is unticked and arr1 is emptied. Nothing changes when
     * arr1 is empty or no set matches, flag then keeps its value, and any other flag value is
     * ignored.
     */
    @Override
    protected void funClearAnserCondition() {
        // With one pick, the options are tested in order 1 to 4 and the first ticked one is reset.
        if(flag == 1 ){
            if(ckpopup){
                if(arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    // flag returns to 0 after each successful clear, so another call does nothing
                    // until flag is raised again.
                    flag = 0;
                }
            }
            else if(ckpopup2){
                if(arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
            else if(ckpopup3){
                if(arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
            else if(ckpopup4){
                if(arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        }
        else if(flag == 2 ){
            // Each of the six option pairs is tried in turn; the first pair with both flags set is
            // cleared.
            if(ckpopup && ckpopup2){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }

            else if(ckpopup && ckpopup3){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }


            else if(ckpopup && ckpopup4){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }

            else if(ckpopup2 && ckpopup3){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2 = false;
                    ckpopup3 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }

            else if(ckpopup2 && ckpopup4){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }

            else if(ckpopup3 && ckpopup4){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        }
        else if(flag == 3){
            // All four three-option sets are covered, checked in the order 1-2-3, 2-3-4, 1-2-4,
            // 1-3-4.
            if(ckpopup && ckpopup2 && ckpopup3){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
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
            }
            else if(ckpopup2 && ckpopup3 && ckpopup4){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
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
            }
            else if(ckpopup && ckpopup2 && ckpopup4){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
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
            }
            else if(ckpopup && ckpopup3 && ckpopup4){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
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
        }
        else if(flag == 4){
            // All four ticked: every option goes back to unpicked.
            if(ckpopup && ckpopup2 && ckpopup3 && ckpopup4){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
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
     * Appends the 40 expected answers in question order, each as "[first, second]" with 0 for an
     * unused slot; the second entry, "[2, 4]", means question 2 needs options 2 and 4. onCreate
     * calls this once, and each call appends another 40 entries.
     */
    public void correctAnswersOfQue() {
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        // Entry 25 is the only one that pairs options 1 and 2.
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
    }

    /* Shows the question at the given position with its correct answer marked */
    private void setCorrectAnser(int position) {
        // The branches below mark the options named in dataResultAnswer entry position - 1; every
        // one of the 40 matches its entry. For example, position 9 shows picked images 1 and 3 for
        // "[1, 3]". All unpicked images are hidden, and optionDisable locks the options. A
        // position outside 1 to 40 still tries the image and counter text but marks no option.
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + position + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Counter text such as "9/40".
        txtNoOfQue.setText((position) + "/40");

            /* position 1 */

        if (position == 1) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            // Every branch ends by disabling the options and swapping the bottom bar.
            optionDisable();

        }

            /* position 2 */

        else if (position == 2) {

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

            /* position 3 */

        else if (position == 3) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }

            /* position 4 */

        else if (position == 4) {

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

            /* position 5 */

        else if (position == 5) {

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

            /* position 6 */

        else if (position == 6) {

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

            /* position 7 */

        else if (position == 7) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();

        }

            /* position 8 */

        else if (position == 8) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }

            /* position 9 */

        else if (position == 9) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }

            /* position 10 */

        else if (position == 10) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }

	    /* position 11 */

        else if (position == 11) {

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

            /* position 12 */

        else if (position == 12) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }

            /* position 13 */

        else if (position == 13) {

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

            /* position 14 */

        else if (position == 14) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }

            /* position 15 */

        else if (position == 15) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }

            /* position 16 */

        else if (position == 16) {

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

            /* position 17 */

        else if (position == 17) {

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

            /* position 18 */

        else if (position == 18) {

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

            /* position 19 */

        else if (position == 19) {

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

        /* Position 20 */

        else if (position == 20) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }

		/* position 21 */

        else if (position == 21) {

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

		/* position 22 */

        else if (position == 22) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }

		/* position 23 */

        else if (position == 23) {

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

		/* position 24 */

        else if (position == 24) {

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

		/* position 25 */

        else if (position == 25) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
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

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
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

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (position == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();

        } else if (position == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (position == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (position == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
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

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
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

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();

        } else if (position == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (position == 40) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }
        // Runs after the views are set, for any position including ones that matched no branch.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    /**
     * Returns the player from the latest playSound call, or null if none has been made yet.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Disables all eight option images so they ignore taps, and swaps the bottom bar LinBottomSec
     * for LinBottomSec1.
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
     * Shows the same instruction dialog as notSelectedAnswerPopup, opened from the question image;
     * the dialog's only action is dismissing on OK.
     */
    public void selectAnserPop(Context ctMain, final CountDownTimer countDownTimer, final MediaPlayer player) {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        String msg = "المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك " + "\n\n" + " الزر الأحمر لإلغاء إختيارك";
        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText(msg);

        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }

        });

        dialog.show();

        Window window = dialog.getWindow();
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * After the base teardown, the last player made by playSound is stopped and released.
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
     * Replaces the default back behavior: the expected answers, the recorded arr2 and the title go
     * to onBackPress. Both the back image and the finish after question 40 come through here.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, arr2, strLevel);
    }

    /**
     * Walks every expected answer and feeds it through the pick and advance steps as if a user had
     * chosen it. Each number from 1 to 4 ticks the matching option flag, sets select, raises flag,
     * and is added to arrResult and arr1; 0 is skipped. Worked example: "[2, 4]" loses its
     * brackets to become "2, 4", splits into "2" and " 4", and trims to 2 and 4, ticking options 2
     * and 4 and raising flag twice.
     */
    private void testing() {
        for (String dataRsult : dataResultAnswer) {
            dataRsult = dataRsult.replace("[", "");
            dataRsult = dataRsult.replace("]", "");
            String[] split = dataRsult.split(",");

            try {

                for (String s : split) {

                    // A part that is not a number throws NumberFormatException, which the catch
                    // below handles by skipping the rest of that entry.
                    int count = Integer.parseInt(s.trim());

                    if (count == 1) {

                        ckpopup = true;
                        select = true;
                        flag++;
                        arrResult.add(String.valueOf(1));
                        arr1.add(String.valueOf(1));

                    } else if (count == 2) {
                        flag++;
                        ckpopup2 = true;
                        select = true;
                        arrResult.add(String.valueOf(2));
                        arr1.add(String.valueOf(2));

                    } else if (count == 3) {
                        flag++;
                        ckpopup3 = true;
                        select = true;
                        arrResult.add(String.valueOf(3));
                        arr1.add(String.valueOf(3));

                    } else if (count == 4) {
                        flag++;
                        ckpopup4 = true;
                        select = true;
                        arrResult.add(String.valueOf(4));
                        arr1.add(String.valueOf(4));
                    }

                }

                // If no number from 1 to 4 was found, the instruction dialog is shown.
                if ((ckpopup == false) && (ckpopup2 == false) && (ckpopup3 == false) && (ckpopup4 == false)) {

                    //---------- This popup is for the selection of answer to the questions.--------------------------------
                    if (ckpopup == false || ckpopup2 == false || ckpopup3 == false || ckpopup4 == false) {
                        notSelectedAnswerPopup();

                    }
                } else if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

                    // Same advance as the confirm button; arrResult gets "0" only while select is
                    // false.
                    if (arrCount.size() <= 39) {
                        if (select == false) {
                            int count = ++counter;
                            arrCount.add(String.valueOf(count));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);


                        } else {
                            int count = ++counter;
                            arrCount.add(String.valueOf(count));
                            imgChange(counter);
                        }

                    } else if (arrCount.size() == 40) {
                        // At size 40 only the last answer is recorded; unlike the confirm button,
                        // this path does not call onBackPressed.
                        setAnswerIntoArraylist();

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }
}
