/*
 * Runs one timed 40-question quiz level, level 35, as an Android screen built on
 * LevelBaseActivity. In quiz mode, onCreate shows question 1. Each confirm tap or 35-second
 * timeout records the chosen options into arr2 and moves on through imgChange, which reloads the
 * image, sound and option layout for the next question. The fortieth confirmation or timeout ends
 * the level through onBackPress. In review mode, entered with a positive "pos" extra,
 * setCorrectAnser shows that one question with its expected answers from dataResultAnswer marked
 * and the options locked. The answer state (arr1, the ckpopup flags, flag, select) lives in the
 * base class and is reset between questions.
 */
package com.calsario.drivingschool.Levels.level_21_to_40;

import android.app.ActionBar;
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
 * Holds only this level's data: the asset folder suffix, the 40 expected answers and each
 * question's option count are hard-coded here. The view fields, selection flags, arr1, arrResult
 * and the onBackPress and onDoneClick steps come from LevelBaseActivity.
 */
public class Level35 extends LevelBaseActivity {

    /**
     * Derived from the class name, so it evaluates to "35". It names the asset folders s35 and
     * a35, is passed to DataManager as the level key and is returned by getLevel.
     */
    private static final String LEVEL = ("Level35").replace("Level", "");
    Context ctMain;
    /**
     * 1-based number of the question on screen. It starts at 1 and is incremented before each
     * imgChange call. It is used both for the asset file names and for the "n/40" label.
     */
    int counter = 1;
    /**
     * Shared stream for the image loads in onCreate, imgChange and setCorrectAnser. Each load
     * closes it right after decoding the bitmap.
     */
    InputStream is;
    String strImageAll;
    /**
     * Question number requested through the "pos" extra. A value above 0 means review mode, and
     * ratePopUp checks it for 0 to decide whether to restart the timer.
     */
    int position;
    String strLevel;
    /**
     * Counts the answers recorded from arr1, not from a timeout, in setAnswerIntoArraylist. It is
     * only logged.
     */
    int mycount = 0;
    /**
     * Set to 35 by setProgressBarValues when the timer runs out, so the next
     * setAnswerIntoArraylist call records "[0, 0]" instead of the current selection. That call
     * puts it back to 0.
     */
    int Val = 0;
    /**
     * Answers given, one string per question, in the same bracketed format as dataResultAnswer.
     * setAnswerIntoArraylist appends them, and the list is handed to onBackPress and onDoneClick.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    private AdView mAdView;
    /**
     * The single MediaPlayer for question audio: playSound replaces it, changeOptions stops it
     * before each new question and onDestroy releases it.
     */
    MediaPlayer player;
    String fileName;
    /**
     * Length of one question's countdown. startTimer and setProgressBarValues both reassign it to
     * 35 * 1000 = 35000 ms, which gives a progress bar of 35 steps.
     */
    private long timeCountInMilliSeconds = 35000L;
    String message;
    /**
     * Expected answers, filled once by correctAnswersOfQue in onCreate. Index i holds question i +
     * 1, so question 9 is at index 8.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * True once an option has been chosen for the current question. When it is false at advance
     * time, a "0" is added to arrResult. The imgChange callback resets it to false.
     */
    boolean select;
    String value;
    /**
     * Question numbers shown so far, as strings. Its size, not counter, decides whether to advance
     * (size up to 39) or finish (size 40).
     */
    ArrayList<String> arrCount = new ArrayList<>(39);


    /**
     * Stops and releases the current player so audio does not outlive the screen. player is still
     * null here only if playSound never ran, as in review mode.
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
     * The back icon, the final confirmation and the final timeout all come through here.
     * onBackPress therefore receives the expected answers, the recorded answers and the level
     * title on each of these paths.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, arr2, strLevel);
    }

    @Override
    protected void afterInitId() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the question image only opens the instruction dialog built in
                // selectAnserPop.
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

        // All four options start unselected here; changeOptions later hides the ones a question
        // does not use.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a Context for the dialogs built in notSelectedAnswerPopup, ratePopUp and the
        // question-icon listener.
        ctMain = this;
        getSupportActionBar().hide();

        // Must run before any question is shown or reviewed, because setCorrectAnser, onDoneClick
        // and onBackPress all receive dataResultAnswer and it is read by question index.
        correctAnswersOfQue();
        // Both lists are cleared only when both already hold entries. If only one of them is
        // empty, the other is left as it is.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        // The caller chooses the mode. A "pos" above 0 selects review of that question number, and
        // 0 or a missing extra starts the quiz. "level" is the title shown in txtHead and passed
        // on to onBackPress.
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");

        // Runs before the view fields below are used by bannerAdMob, txtHead and the image loads.
        initId();
        bannerAdMob();
        txtHead.setText(strLevel);

        // Review branch: no countdown, no sound and no confirm flow. Only the chosen question's
        // image and its expected answers are shown.
        if (position > 0) {
            Log.e("arr2FromGridAns", "" + arr2.toString());

            Log.e("c:-", "" + position);

            // Guarded so that cancel and stop run only when both the timer and the player exist.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }

            // Shows question number position. A value above 40 still loads an image and a label
            // but matches no branch, so no option is marked.
            setCorrectAnser(position);

        } else {
            // Registers question 1, so arrCount.size() is 1 while it is on screen. From then on
            // the size stays equal to counter.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());

            // The timer and the base-class option resets run only here for question 1; later
            // questions reset their selection state inside imgChange's callback instead.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Plays a35/1.mp3 for the first question; later questions get their sound from
            // changeOptions.
            playSound(counter);

            // Loads s35/1.class2 through DataManager and decodes it. On IOException the stack
            // trace is printed and the image view keeps whatever it showed before.
            try {
                is = DataManager.open(this, ("s" + LEVEL) + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);

            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is 1 at this point, so the first branch applies and the label reads "1/40".
            // The other branch would hold the label at 40 by stepping counter back one.
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");

            } else if (counter > 40) {
                --counter;
                txtNoOfQue.setText(counter + "/40");
            }
        }

        // Confirm button. With at least one option selected, it restarts the 35-second timer and
        // either advances or, on the fortieth question, records the answer and leaves. With
        // nothing selected, it only shows the reminder dialog.
        imgSelectAnser.setOnClickListener(view ->
        {
            // Interstitial attempt tied to arrCount sizes 50 and 60. When showInterstitialAd
            // returns false, loadInterstitialAd is called instead. This check runs before the
            // selection is examined.
            if (arrCount.size() == 50 || arrCount.size() == 60) {
                if (!LayerRev.showInterstitialAd(this)) {
                    LayerRev.loadInterstitialAd(this);
                }
            }
            if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

                /*Timer used start again while select new option*/
                countDownTimer.cancel();
                // The running countdown is cancelled and a new 35-second one is started, so the
                // next question gets its full time.
                startTimer();

                // Trace: on question 5, arrCount holds 5 entries. counter goes from 5 to 6,
                // arrCount grows to 6, and imgChange(6) records question 5's answer and loads
                // question 6.
                if (arrCount.size() <= 39) {
                    if (!select) {
                        ++counter;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());

                        // A "0" in arrResult marks a question that was advanced while select was
                        // false. The select branch below adds nothing to arrResult.
                        arrResult.add(String.valueOf(0));
                        Log.e("arrResult::", "" + arrResult.toString());

                        imgChange(counter);
                    } else {
                        ++counter;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());

                        Log.e("arrResult::", "" + arrResult.toString());

                        imgChange(counter);
                    }

                } else if (arrCount.size() == 40) {
                    // Fortieth question: the answer is recorded directly, because no imgChange
                    // call follows, and then the level ends through onBackPressed.
                    setAnswerIntoArraylist();
                    onBackPressed();
                }
            } else {
                // No option is selected, so the question is not advanced and its countdown keeps
                // running.
                notSelectedAnswerPopup();
            }
        });
    }

    @Override
    protected String getLevel() {
        // Gives LevelBaseActivity the level key "35".
        return LEVEL;
    }

    /**
     * Builds a banner AdView using the unit id from resources and an adaptive size from Utility.
     * It attaches the banner to layAddBottom, then loads an ad unless isBannerAdHidden says to
     * skip.
     */
    public void bannerAdMob() {
        mAdView = new AdView(this);

        mAdView.setAdUnitId(getString(R.string.banner_home_footer));

        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);

        // Add the AdView to the view hierarchy.
        LinearLayout layAddBottom = (LinearLayout) findViewById(R.id.layAddBottom);
        // The view is attached before the hidden check, so it stays in the layout even when no ad
        // is requested.
        layAddBottom.addView(mAdView);

        // Returning here skips both the ad request and the listener.
        if (isBannerAdHidden(mAdView)) return;


        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        // The listener is attached after loadAd is issued. Its callbacks do nothing beyond the
        // default onAdOpened.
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

    /*Timer code Start from here*/
    public void startTimer() {

        // Restarts the countdown from 35 seconds. The bar's max and progress are both set to 35,
        // and a new CountDownTimer ticking every 1000 ms replaces countDownTimer.
        timeCountInMilliSeconds = (1 * 35 * (long) (1000));

        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long l) {
                // Progress shows whole seconds left: for example, 12400 ms remaining gives 12400 /
                // 1000 = 12.
                pbProcessing.setProgress((int) (l / 1000));
            }

            @Override
            public void onFinish() {
                // On expiry, the question counts as timed out and is advanced by
                // setProgressBarValues.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timeout handler. It resets the bar to 35 and sets Val to 35, so the next recorded answer is
     * "[0, 0]". It then restarts the same countDownTimer for the next question and advances as the
     * confirm button does, or ends the level once arrCount holds 40 or more entries.
     */
    private void setProgressBarValues() {

        timeCountInMilliSeconds = (1 * 35 * (long) (1000));

        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // (int) 35000 / 1000 gives 35 here; setAnswerIntoArraylist compares Val with 35 to detect
        // a timeout.
        Val = (int) timeCountInMilliSeconds / 1000;
        Log.e("Vall::-", "" + Val);

        // Restarting here, before imgChange, lets the next question begin its 35 seconds without
        // creating a new CountDownTimer.
        countDownTimer.start();

        // Unlike the confirm button, the end branch here covers any size above 39, not only
        // exactly 40.
        if (arrCount.size() <= 39) {
            if (!select) {

                // With no selection, a "0" goes into arrResult before counter moves on to the next
                // question.
                arrResult.add(String.valueOf(0));
                ++counter;
                arrCount.add(String.valueOf(counter));

                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                ++counter;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());

                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        } else {
            // Records the last question, as "[0, 0]" because Val is 35, and leaves the level.
            setAnswerIntoArraylist();
            onBackPressed();
        }

    }
    /*Timer code end from here*/

    public void imgChange(int counter) {

        /*flag=0 used for check answer is seleted or not*/
        flag = 0;
        // Must run before onDoneClick, so arr2 already holds the answer for the question being
        // left when it is passed along. flag is cleared just above for the same outgoing question.
        setAnswerIntoArraylist();
        // counter arrives already pointing at the next question, so counter - 2 is the 0-based
        // index of the question being left. Moving to question 6 passes 4, which is question 5's
        // slot in dataResultAnswer and arr2. The lambda prepares the next question.
        onDoneClick(dataResultAnswer, arr2, strLevel, counter - 2, () -> {
            // Clearing arr1 and every ckpopup flag gives the next question an empty selection.
            // select is cleared too, so an unanswered next question adds "0" to arrResult when it
            // is advanced.
            arr1.clear();
            ckpopup = false;
            ckpopup2 = false;
            ckpopup3 = false;
            ckpopup4 = false;
            select = false;

            // Loads the next question's image, s35/<counter>.class2. On IOException the previous
            // bitmap stays on screen.
            try {
                is = DataManager.open(this, ("s" + Level35.LEVEL) + "/" + counter + ".class2", Level35.LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);

            } catch (IOException e) {
                e.printStackTrace();
            }

            // The label is rebuilt from the lambda's counter argument, e.g. "6/40" when moving to
            // question 6.
            txtNoOfQue.setText(counter + "/40");

            // changeOptions also plays the question's sound, so the options and the audio change
            // together with the image and label.
            changeOptions(counter);
        });
    }

    //play sound
    public void playSound(int i) {

        // The previous player is released before it is replaced, so only one MediaPlayer is held
        // at a time; onDestroy releases the last one.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // Volume is 1 or 0 depending on isVolumeEnabled, so a muted question still plays, just
        // silently.
        if (isVolumeEnabled()) {
            player.setVolume(1, 1);
        } else {
            player.setVolume(0, 0);
        }
        try {
            player.stop();
            // The relative path a35/<i>.mp3 is assigned first. If getCompletePath throws, fileName
            // stays that relative path.
            fileName = "a" + Level35.LEVEL + "/" + i + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, Level35.LEVEL);

        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            // Exceptions from setDataSource and prepare are caught and ignored, so playback setup
            // carries on to start.
            player.setDataSource(fileName);

        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
        }
        try {
            player.prepare();
        } catch (IllegalStateException | IOException ignored) {
        }
        player.start();
    }

    /**
     * Appends one string for the current question to arr2, in the same bracketed form as
     * dataResultAnswer. It is built from arr1 in list order, with a trailing 0 when fewer than two
     * options are chosen.
     */
    public void setAnswerIntoArraylist() {

        // flag is cleared here as well as in imgChange, because the final question is recorded
        // without passing through imgChange.
        flag = 0;
        // Timeout case: Val is 35 only after setProgressBarValues, so the selection is ignored and
        // "[0, 0]" is stored. Val is then reset so the next question is judged by its own
        // selection.
        if (Val == 35L) {
            arr2.add("[" + 0 + ", " + 0 + "]");
            Log.e("arr2[]:-", "" + arr2.toString());
            Val = 0;
        } else {
            ++mycount;
            Log.e("mycount", "" + mycount);

            // Examples: an empty arr1 gives "[0, 0]", ["3"] gives "[3, 0]", ["2", "3"] gives "[2,
            // 3]" and ["1", "2", "3"] gives "[1, 2, 3]". A size above 4 matches no branch and
            // appends nothing.
            if (arr1.size() == 0) {
                arr2.add("[" + 0 + ", " + 0 + "]");
                Log.e("arr2[0]:-", "" + arr2.toString());

            } else if (arr1.size() == 1) {
                // The 0 pads a single selection to the two-value shape used by dataResultAnswer,
                // e.g. "[2, 0]".
                String value = "[" + arr1.get(0) + ", " + 0 + "]";
                arr2.add(value);
                Log.e("arr2*", "" + arr2.toString());

            } else if (arr1.size() == 2) {
                // Values appear in arr1's order, not sorted.
                String value = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(value);
                Log.e("arr2*", "" + arr2.toString());

            } else if (arr1.size() == 3) {
                String value = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                arr2.add(value);
                Log.e("arr2*", "" + arr2.toString());

            } else if (arr1.size() == 4) {
                String value = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(value);
                Log.e("arr2*", "" + arr2.toString());
            }
        }
    }

    /**
     * Shows a cancelable dialog from select_answer_popup with a fixed message and an OK button
     * that dismisses it. The countdown is not touched, so it keeps running while the dialog is
     * open.
     */
    public void notSelectedAnswerPopup() {

        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssg = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssg.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062D\u0645\u0631 \u0644\u0625\u0644\u063A\u0627\u0621 \u0625\u062E\u062A\u064A\u0627\u0631\u0643");
        Button Ok = (Button) dialog.findViewById(R.id.buttonOk);
        Ok.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      dialog.dismiss();
                                  }
                              }
        );
        dialog.show();
        // The width is applied after show, so the dialog spans the screen width while its height
        // wraps the content.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Option layout for questions 2 to 40. It stops the current sound, plays a35/<i>.mp3 and shows
     * 2, 3 or 4 unselected option images, with every selected image hidden. i = 1 or any value
     * outside 2 to 40 matches no branch, so nothing changes, including the sound.
     */
    public void changeOptions(int i) {
        // Example: question 2 shows options 1 and 2, question 3 shows options 1 to 3 and question
        // 4 shows all four. In every case the shown options include each option in that question's
        // dataResultAnswer entry; question 23 expects [2, 4] and shows four.
        if (i == 2) {
            {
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
            }
        } else if (i == 3) {
            {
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
            }
        } else if (i == 4) {
            {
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
            }
        } else if (i == 5) {
            {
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
            }
        } else if (i == 6) {
            {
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
            }
        } else if (i == 7) {
            {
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
            }
        } else if (i == 8) {
            {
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
            }
        } else if (i == 9) {
            {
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
            }
        } else if (i == 10) {
            {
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
            }
        } else if (i == 11) {
            {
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
            }
        } else if (i == 12) {
            {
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
            }
        } else if (i == 13) {
            {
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
            }
        } else if (i == 14) {
            {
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
            }
        } else if (i == 15) {
            {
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
            }
        } else if (i == 16) {
            {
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
            }
        } else if (i == 17) {
            {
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
            }
        } else if (i == 18) {
            {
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
            }
        } else if (i == 19) {
            {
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
            }
        } else if (i == 20) {
            {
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
            }
        } else if (i == 21) {
            {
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
            }
        } else if (i == 22) {
            {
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
            }
        } else if (i == 23) {
            {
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
            }
        } else if (i == 24) {
            {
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
            }
        } else if (i == 25) {
            {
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
            }
        } else if (i == 26) {
            {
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
            }
        } else if (i == 27) {
            {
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
            }
        } else if (i == 28) {
            {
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
            }
        } else if (i == 29) {
            {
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
            }
        } else if (i == 30) {
            {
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
            }
        } else if (i == 31) {
            {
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
            }
        } else if (i == 32) {
            {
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
            }
        } else if (i == 33) {
            {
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
            }
        } else if (i == 34) {
            {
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
            }
        } else if (i == 35) {
            {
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
            }
        } else if (i == 36) {
            {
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
            }
        } else if (i == 37) {
            {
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
            }
        } else if (i == 38) {
            {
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
            }
        } else if (i == 39) {
            {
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
            }
        } else if (i == 40) {
            {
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
            }
        }
    }

    /**
     * Sends message as plain text through the system share chooser, whose title is a fixed Arabic
     * string.
     */
    public void shareMain() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(share, "شارك تطبيق تعليم السياقة على:"));
    }

    private void ratePopUp() {

        onPause();

        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView deleteRate = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);

        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only quiz mode has a countdown to resume; in review mode the dialog is just
                // dismissed.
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
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + getPackageName())
                ));
                dialogRate.dismiss();
            }
        });
        dialogRate.show();
        dialogRate.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Clears the current selection, keyed on flag, the number of options selected, and on the
     * ckpopup flags. With one option, only the last arr1 entry is removed; with two, three or
     * four, arr1 is emptied. Each branch restores the unselected images of the cleared options and
     * sets flag back to 0. Nothing changes when arr1 is empty or when no flag combination matches
     * flag's count.
     */
    @Override
    protected void funClearAnserCondition() {
        // Single selection: exactly one ckpopup is expected to be true. Removing the last arr1
        // entry drops that option, so ["3"] becomes [].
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
            // Pairs are tried in a fixed order, and all six pairs of the four flags are covered.
            // The whole of arr1 is cleared rather than single entries.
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
            // All four three-option combinations are listed; the first whose flags are all true is
            // cleared.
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
            // For flag 4, only the case with all four flags set is handled.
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
     * Appends the 40 expected answers in question order, one call per question, so each call
     * appends all 40 again. Each string lists option numbers 1 to 4 in ascending order, padded
     * with a 0 when a single option is correct. This matches the format setAnswerIntoArraylist
     * builds.
     */
    public void correctAnswersOfQue() {
        // Question 1 expects options 2 and 3; question 2, written "[2, 0]", expects option 2
        // alone.
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 4 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        // Question 9 is the only entry with three options, written "[1, 2, 3]" with no padding.
        dataResultAnswer.add("[" + 1 + ", " + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 2 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 2 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 4 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 4 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 2 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 4 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 4 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
    }

    /**
     * Review display for one question. It loads s35/<n>.class2 and labels it "n/40". It shows the
     * selected-style images for exactly the options in dataResultAnswer entry n - 1, with every
     * unselected image hidden. It locks all options through optionDisable, then calls
     * afterSettingCurrentAnswer with the level, position and expected answers.
     */
    private void setCorrectAnser(int positionCounter) {
        try {
            is = DataManager.open(this, ("s" + LEVEL) + "/" + positionCounter + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);

        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // The label uses positionCounter directly, e.g. "7/40"; counter is not involved in review
        // mode.
        txtNoOfQue.setText(positionCounter + "/40");

        // Each branch mirrors dataResultAnswer. Question 1 expects "[2, 3]", so imgAns2 and
        // imgAns3 are visible and the others are hidden.
        if (positionCounter == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (positionCounter == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 9's three-option answer "[1, 2, 3]" shows three selected images.
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (positionCounter == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (positionCounter == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (positionCounter == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (positionCounter == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (positionCounter == 40) {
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
        // Passes the position field, which equals positionCounter because onCreate calls this
        // method with position.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    @Override
    protected MediaPlayer getMediaPlayer() {
        // Lets LevelBaseActivity reach the current player. It is null in review mode, where no
        // sound is played.
        return player;
    }

    /**
     * Disables both image sets so a reviewed question cannot be answered again, and swaps
     * LinBottomSec for LinBottomSec1.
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
     * Builds the same instruction dialog as notSelectedAnswerPopup, on the given context.
     */
    public void selectAnserPop(Context context, CountDownTimer countDownTimer, MediaPlayer player) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssg = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssg.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062D\u0645\u0631 \u0644\u0625\u0644\u063A\u0627\u0621 \u0625\u062E\u062A\u064A\u0627\u0631\u0643");
        Button Ok = (Button) dialog.findViewById(R.id.buttonOk);
        Ok.setOnClickListener(new View.OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      dialog.dismiss();
                                  }
                              }
        );
        dialog.show();
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fills the selection from each dataResultAnswer entry in turn, as if that expected answer had
     * been chosen, then runs the confirm-button logic. For each entry it parses the option
     * numbers, sets the matching ckpopup flag, select and flag, and adds the number to arrResult
     * and arr1. Zero values are ignored.
     */
    private void testing() {
        for (String str : dataResultAnswer) {

            // Example: "[2, 0]" becomes "2, 0", which splits into "2" and " 0". trim removes the
            // space; 2 selects option 2, and 0 falls through every branch.
            String[] strArray = str.replace("[", "").replace("]", "").split(",");
            try {
                for (String s : strArray) {
                    // A value that does not parse throws NumberFormatException. It is caught below
                    // for this entry only, so later entries still run.
                    int intValue = Integer.parseInt(s.trim());

                    if (intValue == 1) {
                        ckpopup = true;
                        select = true;
                        ++flag;

                        arrResult.add("1");
                        arr1.add("1");
                    } else if (intValue == 2) {
                        ++flag;
                        ckpopup2 = true;
                        select = true;
                        arrResult.add("2");
                        arr1.add("2");
                    } else if (intValue == 3) {
                        ++flag;
                        ckpopup3 = true;
                        select = true;
                        arrResult.add("3");
                        arr1.add("3");
                    } else if (intValue == 4) {
                        ++flag;
                        ckpopup4 = true;
                        select = true;

                        arrResult.add("4");
                        arr1.add("4");
                    }
                }

                // Same decision as the confirm button, without the timer restart or the exit after
                // the fortieth question.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

                    if (arrCount.size() <= 39) {
                        if (!select) {
                            ++counter;
                            arrCount.add(String.valueOf(counter));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);
                        } else {
                            ++counter;
                            arrCount.add(String.valueOf(counter));
                            imgChange(counter);
                        }

                    } else if (arrCount.size() == 40) {
                        setAnswerIntoArraylist();
                    }
                } else {
                    if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                        notSelectedAnswerPopup();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
