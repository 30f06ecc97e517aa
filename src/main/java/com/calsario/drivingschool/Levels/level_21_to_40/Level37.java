/*
 * Runs one 40-question multiple-choice quiz level: each question shows an image decoded from a
 * level asset, plays its audio clip and gives the player 35 seconds on a progress-bar timer before
 * it moves on by itself. Confirming through imgSelectAnser or letting the timer run out both lead
 * to imgChange, which folds the current selection in arr1 into one bracketed string in arr2 and
 * passes arr2 and the answer key dataResultAnswer to the inherited onDoneClick with the index of
 * the question just left. The option flags ckpopup to ckpopup4, the selection count flag, arr1 and
 * arrResult are inherited fields that this class reads, fills and resets. A positive "pos" extra
 * switches to review mode instead, where that one question is drawn with the key's options
 * revealed and every option disabled. correctAnswersOfQue runs first in onCreate because both
 * modes read dataResultAnswer.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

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
 * Overrides afterInitId, getLevel, getMediaPlayer, funClearAnserCondition, onBackPressed and
 * onDestroy from the inherited activity, supplying this level's number, its current player and its
 * clearing rules; the 40-question length is written directly into the counter text, the key and
 * the arrCount limits.
 */
public class Level37 extends LevelBaseActivity {
    /**
     * Removing "Level" from "Level37" leaves "37"; it forms the asset folder names s37 for images
     * and a37 for audio and is passed to DataManager and to the inherited calls as the level key.
     */
    private static final String LEVEL = "Level37".replace("Level", "");
    /**
     * One-based number of the question on screen; it starts at 1 and each advance increments it
     * before the next image and audio load, so it reaches 40 on the last question.
     */
    int counter = 1;
    /**
     * Counts the calls of setAnswerIntoArraylist that did not follow a timeout; it is only logged.
     */
    int mycount = 0;
    /**
     * Set to 35 by setProgressBarValues when time runs out; setAnswerIntoArraylist reads 35 as an
     * expired question, stores an empty answer and puts it back to 0 so the next question is read
     * normally.
     */
    int Val = 0;
    /**
     * One answer string per question left, in question order and in the same "[a, b]" form as
     * dataResultAnswer, so index i belongs to question i + 1.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Answer key: entry i holds the correct options of question i + 1 as a bracketed list, padded
     * with a 0 when only one option is correct.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * One entry per question shown in quiz mode, starting with "1"; its size decides whether
     * confirming moves on (39 or fewer) or ends the level (40). The capacity of 39 is only the
     * initial array size.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Context used to build dialogs; onCreate sets it to this before anything else.
     */
    Context ctMain;
    /**
     * When false at the moment of moving on, a "0" is appended to arrResult for the question being
     * left; testing() sets it true and the imgChange callback sets it back to false.
     */
    boolean select;
    String fileName;
    /**
     * Plays the current question's clip; playSound replaces it for every question and onDestroy
     * releases the last one.
     */
    MediaPlayer player;
    String message, strImageAll, value;
    /**
     * Reused for each question image and closed right after the bitmap is decoded.
     */
    InputStream is;
    /**
     * Value of the "pos" extra: 0 selects quiz mode, 1 to 40 selects the question shown in review
     * mode.
     */
    int position;
    String strLevel;
    //adMob
    private AdView mAdView;
    /**
     * Time limit per question, 35 000 ms; startTimer and setProgressBarValues reset it before each
     * run, and dividing by 1000 gives the 35 steps of the progress bar.
     */
    private long timeCountInMilliSeconds = 35 * 1000;

    @Override
    protected void afterInitId() {
        // The back icon goes through the overridden onBackPressed, so leaving mid-quiz still hands
        // dataResultAnswer and arr2 to onBackPress.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Tapping the question image shows the instruction dialog again, built from ctMain with
        // the current timer and player passed in.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });
        // Every question opens with nothing marked: the four answered images hidden and the four
        // unanswered ones shown; for later questions changeOptions hides the slots a question does
        // not use.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);
    }

    /**
     * Supplies "37" to the inherited code.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * Chooses the mode from the "pos" extra: a positive value draws that question in review mode,
     * 0 starts the timed quiz at question 1. The confirm listener is installed after either
     * branch, so it exists in both modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any dialog is built, since notSelectedAnswerPopup, ratePopUp and the
        // question-image listener all use ctMain.
        ctMain = this;
        getSupportActionBar().hide();
        // Fills the 40-entry key before anything reads it; review mode passes it to
        // afterSettingCurrentAnswer and quiz mode passes it to onDoneClick.
        correctAnswersOfQue();
        if (arrCount.size() > 0) {
            if (arrResult.size() > 0) {
                arrCount.clear();
                arrResult.clear();
            }
        }
        // "pos" defaults to 0 when the extra is missing, which selects quiz mode.
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");
        // The inherited views such as txtHead, img and pbProcessing are used only after this call.
        initId();
        bannerAdMob();
        txtHead.setText(strLevel);
        // Review mode: any timer and player that exist are stopped before the stored question is
        // drawn, so no countdown or clip runs over it.
        if (position > 0) {
            Log.e("arr2FromGridAns", "" + arr2.toString());
            Log.e("c:-", "" + position);
            if (countDownTimer != null & player != null){
                countDownTimer.cancel();
                player.stop();
            }
            setCorrectAnser(position);
        } else {
            // Quiz mode starts at question 1: arrCount becomes ["1"], the 35-second timer starts,
            // two inherited resets run, and question 1's audio and image load.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);
            // The image for question n is the asset s37/n.class2, opened through DataManager with
            // the level key; a failed open only prints the stack trace and leaves the image view
            // as it was.
            try {
                is = DataManager.open(this, "s"+LEVEL+"/" +counter+".class2",LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 at this point, so the text reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/" + 40);
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/" + 40);
            }
        }
        // Confirm button. With no option marked it only shows the instruction dialog. Otherwise it
        // restarts the timer and either moves to the next question or, once arrCount holds 40
        // entries, records the last answer and leaves.
        imgSelectAnser.setOnClickListener(v -> {
            // When arrCount holds 50 or 60 entries an interstitial is shown, and if
            // showInterstitialAd returns false a load is requested instead.
            if (arrCount.size() == 50 || arrCount.size() == 60) {
                if (!LayerRev.showInterstitialAd(this))
                    LayerRev.loadInterstitialAd(this);
            }
            // ckpopup to ckpopup4 mark which of the four options are chosen; none set means there
            // is nothing to confirm.
            if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
            } else {
                notSelectedAnswerPopup();
            }
            if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                // The old timer is cancelled before startTimer builds a new one and overwrites
                // countDownTimer, so the previous countdown cannot later fire its own timeout for
                // this question.
                countDownTimer.cancel();
                startTimer();
                // Worked count: on question 1 arrCount holds one entry and each advance adds one,
                // so on question 40 it holds 40 and the second branch ends the level. Confirming
                // questions 1 to 39 calls imgChange 39 times, and the final setAnswerIntoArraylist
                // writes the 40th arr2 entry.
                if (arrCount.size() <= 39) {
                    // Both branches advance the same way; the only difference is that an
                    // unselected state appends "0" to arrResult for the question being left.
                    if (select == false) {
                        counter++;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());
                        arrResult.add(String.valueOf(0));
                        Log.e("arrResult::", "" + arrResult.toString());
                        imgChange(counter);
                    } else {
                        counter++;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());
                        Log.e("arrResult::", "" + arrResult.toString());
                        imgChange(counter);
                    }
                } else if (arrCount.size() == 40) {
                    // The last question never passes through imgChange, so its answer is recorded
                    // here before onBackPressed hands arr2 and the key to onBackPress.
                    setAnswerIntoArraylist();
                    onBackPressed();
                }
            }
        });
    }

    //adMob banner method
    public void bannerAdMob() {
        // The banner is built in code and attached to layAddBottom before deciding whether to
        // load; when isBannerAdHidden returns true the view stays attached but no ad request is
        // made.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        // The size comes from Utility.getAdSize for this activity rather than a fixed banner size.
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);
        LinearLayout ll = (LinearLayout) findViewById(R.id.layAddBottom);
        ll.addView(mAdView);
        if (isBannerAdHidden(mAdView))
            return;
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener adds no behaviour of its own; onAdOpened only calls the superclass method.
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

    /**
     * Builds a fresh 35-step countdown: the bar starts full and every tick sets it to the whole
     * seconds left, for example 34 999 ms left gives 34. When the countdown finishes, the question
     * is treated as timed out through setProgressBarValues.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 1 * 35 * 1000;
        // The cast applies before the division; 35 000 fits in an int, so the bar maximum is 35.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // The new timer is stored in the inherited countDownTimer so the confirm button, the
        // rating dialog and review mode can cancel or restart it.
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
     * Timeout path, run from onFinish. It refills the bar, sets Val to 35 so the next
     * setAnswerIntoArraylist stores "[0, 0]" for this question whatever was ticked, restarts the
     * same timer object for the next question, and then advances as the confirm button does. On
     * the last question it records the answer and leaves instead.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 1 * 35 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // 35 000 / 1000 gives 35, the exact value setAnswerIntoArraylist checks for.
        Val = ((int) timeCountInMilliSeconds / 1000);
        Log.e("Vall::-", "" + Val);
        countDownTimer.start();
        // Unlike the confirm button, a timeout moves on even when no option is chosen, and no
        // instruction dialog is shown.
        if (arrCount.size() <= 39) {
            if (select == false) {
                // With nothing confirmed, a "0" goes into arrResult for the question that ran out.
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                // imgChange calls setAnswerIntoArraylist first, which sees Val at 35 and records
                // the expired answer.
                imgChange(counter);
            } else {
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }

        } else {
            // This branch covers arrCount sizes of 40 and above, i.e. time running out on the last
            // question.
            setAnswerIntoArraylist();
            onBackPressed();
        }

    }

    /**
     * Moves to question counter. It first records the answer of the question being left, then
     * calls onDoneClick with the key, the answers, the level label and counter - 2, the zero-based
     * index of the question left: going from question 1 to 2 passes index 0, the slot of question
     * 1 in both lists. The lambda then resets the selection and loads question counter.
     */
    public void imgChange(int counter) {
        flag = 0;
        setAnswerIntoArraylist();
        onDoneClick(dataResultAnswer, arr2, strLevel, counter - 2, () -> {
            // Clearing arr1, the four option flags and select makes the next question start with
            // nothing chosen, so its next advance appends "0" unless a choice is made.
            arr1.clear();
            ckpopup = false;
            ckpopup2 = false;
            ckpopup3 = false;
            ckpopup4 = false;
            select = false;
            try {
                is = DataManager.open(this, "s"+LEVEL+"/" +counter+".class2",LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Updates the "n/40" label to the new question number.
            txtNoOfQue.setText(counter + "/" + 40);
            // changeOptions starts the new clip and lays out how many options this question
            // offers.
            changeOptions(counter);
        });
    }

    /**
     * Replaces the player for question counter. The previous player is released first so only one
     * is held at a time. Volume is full or muted depending on the inherited isVolumeEnabled, and
     * the clip a37/<counter>.mp3 is turned into a full path through DataManager.
     */
    public void playSound(int counter) {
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
            fileName = "a"+LEVEL+"/" +counter+".mp3";
            // If getCompletePath throws, fileName keeps the relative path built on the line before
            // and setDataSource is tried with that.
            fileName = DataManager.getCompletePath(this, fileName,LEVEL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Exceptions from setDataSource and prepare are caught and dropped, so execution
            // always reaches start().
            player.setDataSource(fileName);
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }

        try {
            player.prepare();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        player.start();
    }

    /**
     * Appends one arr2 entry for the question being left. After a timeout (Val 35) the entry is
     * "[0, 0]" and Val returns to 0. Otherwise arr1 decides: no option gives "[0, 0]", one option
     * x gives "[x, 0]", and two to four options are listed in arr1 order, e.g. arr1 ["2", "3"]
     * gives "[2, 3]", the same shapes the key uses.
     */
    public void setAnswerIntoArraylist() {
        // With flag at 0, funClearAnserCondition has nothing to undo until a new choice is
        // counted.
        flag = 0;
        // Val is checked before arr1, so options ticked on a question that ran out of time are not
        // stored.
        if (Val == 35) {
            arr2.add("[0, 0]");
            Log.e("arr2[]:-", "" + arr2.toString());
            Val = 0;
        } else {
            mycount++;
            Log.e("mycount", "" + mycount);
            // A single choice is padded with 0 to match the key's two-slot form: arr1 ["3"]
            // becomes "[3, 0]", the entry question 1 expects.
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2[0]:-", "" + arr2.toString());
            } else if (arr1.size() == 1) {
                String item1 = "[" + arr1.get(0) + ", " + 0 + "]";
                arr2.add(item1);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 2) {
                String item2 = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(item2);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 3) {
                // Three choices are stored without padding, e.g. arr1 ["1", "2", "3"] gives "[1,
                // 2, 3]", the form question 32's key uses.
                String item3 = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                arr2.add(item3);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 4) {
                String item4 = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(item4);
                Log.e("arr2*", "" + arr2.toString());
            }
        }
    }

    /**
     * Shown when the confirm button is pressed with no option chosen: an untitled dialog with a
     * transparent background, the select_answer_popup layout and a fixed instruction text, closed
     * by its OK button or by cancelling.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        //setting custom layout to dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // The message is a literal string, not a string resource.
        txtMessage.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n" +
                " الزر الأحمر لإلغاء إختيارك");
        Button btnOk = (Button) dialog.findViewById(R.id.buttonOk);
        //adding button click event
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Applied after show() so the dialog spans the screen width while its height fits the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Prepares question counter for counters 2 to 40; other values change nothing. It stops the
     * previous clip, plays the new one, hides every answered mark and shows only the unanswered
     * slots the question uses, two, three or four filled from slot 1: question 2 shows slots 1 to
     * 3, question 3 all four, question 4 slots 1 and 2. Question 1 is set up by onCreate and
     * afterInitId with all four.
     */
    public void changeOptions(int counter) {
        if (counter == 2) {
            // This stops the previous question's audio. playSound releases the old player before
            // it replaces the player field.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            // Slot 4 is hidden, leaving question 2 with three choices.
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 3) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 4) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 5) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 6) {
            player.stop();
            playSound(counter);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 7) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 8) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 9) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 10) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 11) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 12) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 13) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 14) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 15) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 16) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 17) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 18) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 19) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 20) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 21) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 22) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 23) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 24) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 25) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 26) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 27) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 28) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 29) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 30) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 31) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 32) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 33) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 34) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 35) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 36) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 37) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 38) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 39) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 40) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }

    }

    /**
     * Sends message as plain text through the system chooser with a fixed title; concatenating
     * with "" turns a null message into the text "null".
     */
    public void shareMain() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Add data to the intent, the receiving app will decide what to do with it.

        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(shareIntent, "شارك تطبيق تعليم السياقة على:"));
    }

    /**
     * Rating dialog. It calls onPause directly before showing. The close icon dismisses it and, in
     * quiz mode (position 0), restarts countDownTimer; in review mode it only dismisses. The rate
     * button opens this app's store listing through an ACTION_VIEW intent built from
     * getPackageName().
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        //setting custom layout to dialog
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView imgRateCut = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);

        imgRateCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only quiz mode has a running countdown to resume; review mode cancelled it in
                // onCreate.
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
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Undoes the current choice, keyed by flag, the number of options chosen. With one, the last
     * arr1 entry is removed and the first set option flag, checked from 1 to 4, is cleared. With
     * two, three or four, the combinations of that size are tried in order, all six pairs, all
     * four triples and the full set, and the first whose flags are all set clears arr1 and resets
     * those images. Nothing changes when arr1 is empty, and flag returns to 0 only after a clear.
     */
    @Override
    protected void funClearAnserCondition() {
        if (flag == 1) {
            if (ckpopup) {
                if (arr1.size() > 0) {
                    // Removing the last entry is enough here because exactly one option is counted
                    // as chosen.
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    // The answered mark is hidden and the unanswered one shown again, so the slot
                    // looks untouched.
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
            // Pairs are tested in a fixed order and the first full match wins; with options 2 and
            // 4 chosen, the first four tests fail and the ckpopup2 and ckpopup4 branch clears
            // them.
            if (ckpopup && ckpopup2) {
                if (arr1.size() > 0) {
                    // The whole list is cleared rather than one entry, since both chosen options
                    // are undone together.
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
            // All four triples are covered: 1-2-3, 2-3-4, 1-2-4 and 1-3-4.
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
            // Only the state with all four flags set is cleared when flag is 4.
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
     * Appends the 40 key entries in question order; the trailing comments give the question
     * number, so index i holds question i + 1. onCreate calls it once, before either mode reads
     * the list.
     */
    public void correctAnswersOfQue() {
        // Question 1 has option 3 as its only correct answer, stored as "[3, 0]".
        dataResultAnswer.add("[3, 0]");    //1
        dataResultAnswer.add("[1, 0]");    //2
        dataResultAnswer.add("[1, 0]");    //3
        dataResultAnswer.add("[2, 0]");    //4
        // Question 5 has three correct options, so the entry carries no 0 padding.
        dataResultAnswer.add("[2, 3, 4]"); //5
        dataResultAnswer.add("[2, 0]");    //6
        // Two correct options need not be adjacent: question 7 expects options 1 and 4.
        dataResultAnswer.add("[1, 4]");    //7
        dataResultAnswer.add("[2, 0]");    //8
        dataResultAnswer.add("[2, 3]");    //9
        dataResultAnswer.add("[2, 0]");    //10
        dataResultAnswer.add("[2, 3]");    //11
        dataResultAnswer.add("[2, 0]");    //12
        dataResultAnswer.add("[2, 3]");    //13
        dataResultAnswer.add("[1, 0]");    //14
        dataResultAnswer.add("[2, 0]");    //15
        dataResultAnswer.add("[1, 0]");    //16
        dataResultAnswer.add("[2, 3]");    //17
        dataResultAnswer.add("[1, 0]");    //18
        dataResultAnswer.add("[1, 2]");    //19
        dataResultAnswer.add("[2, 0]");    //20
        dataResultAnswer.add("[2, 3]");    //21
        dataResultAnswer.add("[2, 0]");    //22
        dataResultAnswer.add("[2, 0]");    //23
        dataResultAnswer.add("[1, 0]");    //24
        dataResultAnswer.add("[2, 0]");    //25
        dataResultAnswer.add("[2, 3]");    //26
        dataResultAnswer.add("[2, 0]");    //27
        dataResultAnswer.add("[2, 0]");    //28
        dataResultAnswer.add("[1, 0]");    //29
        dataResultAnswer.add("[2, 0]");    //30
        dataResultAnswer.add("[2, 0]");    //31
        // Question 32 is the other entry with three correct options.
        dataResultAnswer.add("[1, 2, 3]"); //32
        dataResultAnswer.add("[2, 0]");    //33
        dataResultAnswer.add("[2, 0]");    //34
        dataResultAnswer.add("[2, 0]");    //35
        dataResultAnswer.add("[2, 0]");    //36
        dataResultAnswer.add("[1, 0]");    //37
        dataResultAnswer.add("[2, 0]");    //38
        dataResultAnswer.add("[1, 0]");    //39
        dataResultAnswer.add("[2, 0]");    //40
    }

    /**
     * Review mode for one question: draws s37/<position>.class2, shows "position/40", hides every
     * unanswered slot and reveals the answered mark for exactly the options in that question's key
     * entry; each branch matches its entry, e.g. position 7 reveals options 1 and 4 as in "[1,
     * 4]". optionDisable then locks all eight images, and afterSettingCurrentAnswer gets the
     * level, the position and the key.
     */
    private void setCorrectAnser(int position) {
        {
            try {
                is = DataManager.open(this, "s"+LEVEL+"/" +position+".class2",LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            txtNoOfQue.setText(position + "/" + 40);
            // A position outside 1 to 40 matches no branch, so the option images keep their
            // previous state and optionDisable is not called.
            if (position == 1) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.VISIBLE);
                imgAns4.setVisibility(View.GONE);
                // Called in every branch so the revealed answer cannot be changed by tapping.
                optionDisable();
            } else if (position == 2) {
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
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                // Position 5 reveals three marks, matching the key entry "[2, 3, 4]".
                imgAns3.setVisibility(View.VISIBLE);
                imgAns4.setVisibility(View.VISIBLE);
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
            }else if (position == 7) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.VISIBLE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.VISIBLE);
                optionDisable();
            }else if (position == 8) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 9) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.VISIBLE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 10) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 11) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.VISIBLE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 12) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 13) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.VISIBLE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 14) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.VISIBLE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 15) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 16) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.VISIBLE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 17) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.VISIBLE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 18) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.VISIBLE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 19) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.VISIBLE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 20) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 21) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.VISIBLE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 22) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 23) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 24) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.VISIBLE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 25) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 26) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.VISIBLE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 27) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 28) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 29) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.VISIBLE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 30) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 31) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 32) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.VISIBLE);
                imgAns2.setVisibility(View.VISIBLE);
                // Position 32 reveals options 1, 2 and 3, matching "[1, 2, 3]".
                imgAns3.setVisibility(View.VISIBLE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 33) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 34) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 35) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 36) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 37) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.VISIBLE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 38) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.GONE);
                imgAns2.setVisibility(View.VISIBLE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 39) {
                imgUnAns1.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.GONE);
                imgAns1.setVisibility(View.VISIBLE);
                imgAns2.setVisibility(View.GONE);
                imgAns3.setVisibility(View.GONE);
                imgAns4.setVisibility(View.GONE);
                optionDisable();
            }else if (position == 40) {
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
            // Runs for any position, including one that matched no branch above.
            afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
        }
    }

    /**
     * Returns the player currently held; the object changes with every playSound call, so the
     * value is only current until the next question.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Locks all eight option images and swaps the bottom bar: LinBottomSec is hidden and
     * LinBottomSec1 shown.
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
     * Same dialog, layout and text as notSelectedAnswerPopup, built from the ctMain argument;
     * shown when the question image is tapped.
     */
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {
        final Dialog dialog = new Dialog(ctMain);
        //setting custom layout to dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMessage.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n" +
                " الزر الأحمر لإلغاء إختيارك");
        Button btnOk = (Button) dialog.findViewById(R.id.buttonOk);
        //adding button click event
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Set after show() so the dialog fills the width and wraps its content height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Stops and releases the last player; earlier players were already released by playSound when
     * they were replaced.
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
     * Replaces the default back behaviour with the inherited onBackPress, passing the key, the
     * answers collected so far and the level label; the super method is not called.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, arr2, strLevel);
    }

    /**
     * Feeds every key entry back in as if tapped: strips the brackets, splits on commas and, for
     * each option from 1 to 4, sets its ckpopup flag and select, raises flag and appends it to
     * arrResult and arr1, skipping the 0 padding. It then moves on exactly as the confirm button
     * does. A non-numeric item throws inside the try; the catch prints it and the loop goes on
     * with the next entry.
     */
    private void testing(){
        // Each pass through the loop advances one question, so one call walks the whole key.
        for (String result : dataResultAnswer){
            result = result.replace("[","");
            result = result.replace("]","");
            // For "[2, 3, 4]" this gives "2", " 3" and " 4"; the trim below is needed because
            // parseInt would reject the leading spaces.
            String [] resultArr = result.split(",");
            try
            {for (int i = 0; i < resultArr.length; i++) {
                String value = resultArr[i];
                value = value.trim();
                int answer = Integer.parseInt(value);
                // The 0 used as padding matches none of these branches and is skipped.
                if (answer == 1) {
                    ckpopup = true;
                    select = true;
                    flag++;
                    arrResult.add("1");
                    arr1.add("1");
                } else if (answer == 2) {
                    flag++;
                    ckpopup2 = true;
                    select = true;
                    arrResult.add("2");
                    arr1.add("2");
                } else if (answer == 3) {
                    flag++;
                    ckpopup3 = true;
                    select = true;
                    arrResult.add("3");
                    arr1.add("3");
                } else if (answer == 4) {
                    flag++;
                    ckpopup4 = true;
                    select = true;
                    arrResult.add("4");
                    arr1.add("4");
                }
            }
            if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {}
            else
            {
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {}
                else
                {
                    notSelectedAnswerPopup();
                }
            }
            // The imgChange callback clears the option flags and arr1, so each entry starts from
            // an empty selection once that callback has run.
            if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                if (arrCount.size() <= 39) {
                    if (select == false) {
                        // Same advance as the confirm button: counter moves on and arrCount grows
                        // by one before imgChange loads the next question.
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
                    // Unlike the confirm button, the last answer is recorded without calling
                    // onBackPressed, so the activity stays open.
                    setAnswerIntoArraylist();
                }
            }
            }catch (Exception e){e.printStackTrace();}

        }

    }


}
