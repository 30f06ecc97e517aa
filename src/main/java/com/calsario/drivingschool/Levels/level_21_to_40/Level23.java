/*
 * Runs one timed 40-question quiz screen for level "23", in which each question is a picture plus
 * an audio clip loaded through DataManager from paths built from LEVEL and the question number.
 * The user picks options, which the base class tracks in arr1, flag and ckpopup..ckpopup4, and
 * then confirms with imgSelectAnser. Each confirmation, and each 35-second timeout, turns the
 * current pick into a bracketed string in arr2 and hands it with the answer key to onDoneClick
 * before the next question loads. counter, arrCount and arr2 advance together, and the last
 * question sends the collected answers to onBackPress. When started with a positive "pos" extra,
 * the screen instead shows that one question with its correct options marked and all options
 * disabled.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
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
 * Supplies the level-specific parts to LevelBaseActivity: the level id, the answer key,
 * per-question option layouts, the media player, and the undo logic for selections. Selection
 * state and view fields such as arr1, arrResult, flag, ckpopup..ckpopup4 and imgAns1..imgUnAns4
 * are inherited and shared with the base class.
 */
public class Level23 extends LevelBaseActivity {
    /**
     * Evaluates to "23", because "Level" is removed from "Level23". It is used in asset paths such
     * as "s23/7.class2" for pictures and "a23/7.mp3" for sound, and it is also passed to
     * DataManager and to the base class.
     */
    private static final String LEVEL = "Level23".replace("Level", "");
    /**
     * Holds this activity as a Context so the dialog builders and listeners can create Dialogs
     * without repeating Level23.this.
     */
    Context ctMain;
    /**
     * Holds only the most recent MediaPlayer created by playSound. getMediaPlayer, changeOptions
     * and onDestroy all act on this same reference.
     */
    MediaPlayer player;
    InputStream is;
    /**
     * strLevel comes from the "level" extra; it is shown in the header and passed to onDoneClick
     * and onBackPress. fileName is rebuilt by playSound for every question, and message is what
     * shareMain sends.
     */
    String fileName, message, strLevel, strImageAll;
    /**
     * Current 1-based question number. It selects the picture, the sound and the "n/40" label,
     * starts at 1 and is incremented once per move to the next question.
     */
    int counter = 1;
    /**
     * Counts only the recordings made without a timeout in setAnswerIntoArraylist, and its value
     * is used only for logging.
     */
    int mycount = 0;
    /**
     * Timeout marker: setProgressBarValues sets it to 35 so that the next setAnswerIntoArraylist
     * records "[0, 0]" whatever was selected, and that method then resets it to 0.
     */
    int Val = 0;
    /**
     * Question number from the "pos" extra. 0 (the default) means quiz mode and any positive value
     * means review mode for that question. ratePopUp also reads it to decide whether to restart
     * the timer.
     */
    int position;
    /**
     * When false at the moment of advancing, a "0" is appended to arrResult for the question being
     * left. The imgChange callback resets it to false, and testing() sets it to true.
     */
    boolean select;
    /**
     * Holds a string value for the screen; none of the methods here read or write it.
     */
    String value;
    /**
     * Recorded answers, one string per finished question in order, each shaped like the
     * dataResultAnswer entries (for example "[1, 3]" or "[2, 0]").
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * The 40 is only a capacity hint, not a size. correctAnswersOfQue fills exactly 40 entries,
     * where index k holds the key for question k+1.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * One entry per question reached, so its size equals the current question number. For example,
     * after three confirmations on questions 1 to 3, it holds "1".."4" and size 4 means question 4
     * is showing. The capacity 39 does not limit its size.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Length of one question's countdown in milliseconds. startTimer and setProgressBarValues both
     * reset it to 35000 before use.
     */
    private long timeCountInMilliSeconds = (long) 35 * 1000;
    /**
     * Banner view created and attached in bannerAdMob.
     */
    private AdView mAdView;

    /**
     * Called by the base class after view binding. It wires the back and help icons and sets the
     * option layout for question 1, with two unanswered options shown and no answered marks.
     * changeOptions only handles questions 2 to 40, so question 1's layout is set here.
     */
    @Override
    protected void afterInitId() {
        // Routes the back icon through the overridden onBackPressed, so the answers collected so
        // far go to onBackPress.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The help icon shows the "select an answer first" dialog.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });
        // All four answered marks start hidden. Only the first two unanswered options are visible,
        // because question 1 has two choices.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        // Setting VISIBLE and GONE explicitly here means the starting state does not depend on the
        // layout file's defaults.
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
    }

    /**
     * Sets up the screen in one of two modes depending on the "pos" extra, then installs the
     * confirm-button logic that drives the quiz from one question to the next.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before any dialog is built, since notSelectedAnswerPopup and ratePopUp pass
        // ctMain to new Dialog.
        ctMain = this;
        getSupportActionBar().hide();

        // Fills the answer key before anything reads it. setCorrectAnser, imgChange and
        // onBackPressed all pass dataResultAnswer on.
        correctAnswersOfQue(); //Result arrayList of correct answer

        // Clears both lists only when both are non-empty, so a fresh quiz does not start with
        // progress left in the inherited arrResult.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        // Reads the launch extras. A missing "pos" becomes 0, which selects quiz mode below.
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");

        // Binds the inherited view fields; it must come before bannerAdMob and every view access
        // that follows.
        initId();
        bannerAdMob();
        txtHead.setText(strLevel);
        // Review mode: show a single question with its answer marked, with no timer advance and no
        // answer recording.
        if (position > 0) {
            Log.e("arr2FromGridAns", "" + arr2.toString());
            Log.e("c:-", "" + position);
            // Stops a running countdown and sound, if both exist, before the static review display
            // is drawn.
            if (this.countDownTimer != null && this.player != null) {
                (this.countDownTimer)
                        .cancel();
                (this.player)
                        .stop();
            }
            // For example, pos 8 loads picture "s23/8.class2", sets the label to "8/40" and marks
            // options 1 and 3 as answered.
            setCorrectAnser(position);
        } else {
            // Adds question 1, so arrCount.size() now equals counter. The confirm handler relies
            // on that match to detect the last question.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            // Starts the 35-second countdown. When it runs out, setProgressBarValues records a
            // blank answer and advances.
            startTimer();
            // The inherited helpers are called in this order before the first sound plays.
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Plays "a23/1.mp3" for the first question.
            playSound(counter);
            // Decodes the first question's picture from the stream returned by DataManager. On an
            // IOException the trace is printed and the picture view is left unchanged.
            try {
                is = DataManager.open(Level23.this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);

            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // Keeps the label within "n/40". A counter above 40 is stepped back by one, so 41
            // would show as "40/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/40");

            }
        }

        // Confirm button: requires at least one selected option, restarts the timer, records the
        // current answer and moves to the next question, or finishes the level after question 40.
        imgSelectAnser.setOnClickListener(view -> {
            // Shows an interstitial when arrCount has exactly 50 or 60 entries. If none is ready
            // to show, it asks LayerRev to load one.
            if (arrCount.size() == 50 || arrCount.size() == 60) {
                if (!LayerRev.showInterstitialAd(this)) {
                    LayerRev.loadInterstitialAd(this);
                }
            }

            // Any of the four inherited flags being true means at least one option is selected.
            // With none set, the user gets a prompt and the question stays.
            if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                // Cancels the running countdown and starts a fresh 35 seconds, so time left over
                // from one question does not carry into the next.
                countDownTimer.cancel();
                startTimer();
                // Sizes 1 to 39 mean a next question exists. For example, on question 39 the size
                // is 39, so counter becomes 40 and question 40 loads.
                if (arrCount.size() <= 39) {

                    // With select false, a "0" is appended to arrResult for the question being
                    // left. The select == true branch appends nothing to arrResult.
                    if (select == false) {
                        counter++;
                        arrCount.add(String.valueOf((counter)));
                        Log.e("arrCount::", "" + arrCount.toString());
                        arrResult.add(String.valueOf(0));
                        Log.e("arrResult::", "" + arrResult.toString());
                        // imgChange records the pick for the question just left, which is counter
                        // - 1, and then loads question counter.
                        imgChange(counter);

                    } else if (select == true) {
                        counter++;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());
                        Log.e("arrResult::", "" + arrResult.toString());
                        imgChange(counter);
                    }
                } else if (arrCount.size() == 40) {

                    // Records the final pick before onBackPressed hands arr2 to onBackPress, so
                    // arr2 holds 40 entries at that point.
                    setAnswerIntoArraylist();
                    onBackPressed();

                }

            } else {
                // Nothing is selected, so a dialog asks the user to choose first. Counter, lists
                // and timer are left as they were.
                notSelectedAnswerPopup();
            }

        });

    }

    /**
     * Lets the base class know which level it is serving; it returns "23".
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * Builds an adaptive banner, places it in the layAddBottom container and loads it unless the
     * base class says banners are hidden.
     */
    public void bannerAdMob() {

        // Create an ad view.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(this.getString(R.string.banner_home_footer));

        // Determine the screen width (less decorations) to use for the ad
        // width.
        AdSize adSize = Utility.getAdSize(this);

        // Set the ad size for the AdView.
        mAdView.setAdSize(adSize);

        // Find the Google ad view in the layout.
        LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.layAddBottom);

        // Add the AdView to it.
        adContainer.addView(mAdView);
        // The AdView is already added to the container at this point, so an early return leaves an
        // empty banner view in the layout without requesting an ad.
        if (isBannerAdHidden(mAdView)) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Begin loading your ad.
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and none of its callbacks change
        // this screen's state.
        mAdView.setAdListener(new AdListener() {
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
     * Resets the progress bar to a full 35 and starts a new countdown that ticks once per second.
     * It is called at launch and on every confirmation.
     */
    public void startTimer() {
        // 1 * 35 * 1000 = 35000 ms. The cast in the next lines applies before the division, so the
        // bar's maximum becomes 35000 / 1000 = 35.
        timeCountInMilliSeconds = 1 * 35 * 1000;
        // set max value

        pbProcessing
                .setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing
                .setProgress((int) timeCountInMilliSeconds / 1000);
        // The Helper CountDownTimer is constructed with the total time and a 1000 ms interval. The
        // new instance replaces the inherited countDownTimer reference that the select button and
        // ratePopUp use.
        countDownTimer = new CountDownTimer(
                timeCountInMilliSeconds, 1000) {
            // Shows whole seconds remaining, with integer division rounding down. For example,
            // 12400 ms left shows as 12 on the bar.
            public void onTick(long millisUntilFinished) {
                pbProcessing
                        .setProgress((int) (millisUntilFinished / 1000));
            }

            // When time runs out, control passes to setProgressBarValues, which records a blank
            // answer and moves on.
            public void onFinish() {

                setProgressBarValues();

            }

        }.start();
        // start() is called on the chained result and then again through the field; both act on
        // the same instance.
        countDownTimer.start();
    }

    // time is up: reset the timer and move to the next question
    private void setProgressBarValues() {

        // Restores the full 35 seconds on the bar for the question that is about to load.
        timeCountInMilliSeconds = 1 * 35 * 1000;
        pbProcessing
                .setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing
                .setProgress((int) (timeCountInMilliSeconds) / 1000);
        // Val becomes 35000 / 1000 = 35, which makes setAnswerIntoArraylist store "[0, 0]" for the
        // question whose time ran out, even if options were selected.
        Val = (int) timeCountInMilliSeconds / 1000;
        Log.e("Vall::-", "" + Val);
        // Restarts the same countdown instance for the next question, without creating a new one.
        countDownTimer.start();
        // Same boundary as the confirm button: sizes up to 39 advance to counter + 1, and
        // otherwise question 40 has expired and the level ends.
        if (arrCount.size() <= 39) {
            if (select == false) {
                // A timed-out question with select false also gets a "0" in arrResult, appended
                // before counter moves.
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else if (select == true) {

                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        } else {

            // Val is still 35 here, so the expired last question is stored as "[0, 0]" before the
            // answers go to onBackPress.
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }

    /**
     * Records the answer for question i - 1 and hands it to onDoneClick. The callback passed in
     * then resets the selection state and loads question i's picture, label, options and sound.
     */
    public void imgChange(final int i) {
        // Clears the inherited selection count before recording. setAnswerIntoArraylist also
        // clears it.
        flag = 0;
        // Must run before onDoneClick so that arr2 already contains the answer for the question
        // being left.
        setAnswerIntoArraylist();
        // i - 2 is the zero-based dataResultAnswer index of the question just left. For example,
        // moving to question 5 passes index 3, which is question 4's key "[1, 0]".
        onDoneClick(dataResultAnswer, arr2, strLevel, i - 2, () -> {
            // Drops the previous question's picks and flags so the new question starts with
            // nothing selected and select false.
            arr1.clear();
            ckpopup = false;
            ckpopup2 = false;
            ckpopup3 = false;
            ckpopup4 = false;
            select = false;

            // Loads picture "s23/i.class2", for example "s23/5.class2". A failed read only prints
            // the trace, and the label and options still update.
            try {
                is = DataManager.open(Level23.this,
                        "s" + LEVEL + "/" + i + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // Updates the progress label; for example, i = 5 gives "5/40".
            txtNoOfQue.setText(i + "/40");
            // Sets the option layout for question i and starts its sound.
            changeOptions(i);
        });
    }

    // payAudioFile

    public void playSound(int i) {
        // A new MediaPlayer is made on every call. The field then points at the newest one, which
        // getMediaPlayer and onDestroy use. The previous one is released first.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();

        // The player is muted or set to full volume according to the base class's volume setting,
        // but playback happens either way.
        if (isVolumeEnabled()) {

            player.setVolume(1, 1);
        } else {

            player.setVolume(0, 0);
        }
        try {
            // stop() is called on the brand-new player before the path is computed; only
            // IOException from this block is caught here.
            player.stop();

            // For question 7 this builds "a23/7.mp3", which DataManager.getCompletePath then turns
            // into the path used as the data source.
            fileName = "a" + LEVEL + "/" + i + ".mp3";
            fileName = DataManager.getCompletePath(Level23.this, fileName, LEVEL);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Errors from setDataSource and prepare are caught and dropped without logging, and
        // start() is still called afterwards.
        try {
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
     * Turns the current selection in arr1 into one bracketed string and appends it to arr2, in the
     * same textual shape as the entries in dataResultAnswer. A timed-out question always becomes
     * "[0, 0]".
     */
    public void setAnswerIntoArraylist() {
        // Clears the inherited selection count, which funClearAnserCondition uses to decide how
        // much to undo.
        flag = 0;
        // Timeout path: Val is 35 only right after setProgressBarValues. It is consumed here and
        // reset, so the next question is recorded normally.
        if (Val == 35) {
            arr2.add("[" + 0 + ", " + 0 + "]");
            Log.e("arr2[]:-", "" + arr2.toString());
            Val = 0;
        } else {
            // Increments only on the normal recording path and is read only by the log call.
            mycount++;
            Log.e("mycount", "" + mycount);

            // With no selection, "[0, 0]" is stored, the same as a timeout.
            if (arr1.size() == 0) {
                arr2.add("[" + 0 + ", " + 0 + "]");
                Log.e("arr2[0]:-", "" + arr2.toString());
            } else if (arr1.size() == 1) {

                // A single pick is padded with 0 to match the two-slot key entries. For example,
                // arr1 = ["2"] gives "[2, 0]", which equals question 1's key.
                String a = "[" + arr1.get(0) + ", " + 0 + "]";
                arr2.add(a);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 2) {
                // Two picks keep their selection order. For example, ["3", "1"] gives "[3, 1]",
                // not "[1, 3]".
                String a = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(a);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 3) {

                // Three or four picks are written in full without padding, so they cannot equal
                // any of the two-slot key entries. More than four picks add nothing to arr2.
                String a = "[" + arr1.get(0) + ", " + arr1.get(1) + ", "
                        + arr1.get(2) + "]";
                arr2.add(a);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 4) {

                String a = "[" + arr1.get(0) + ", " + arr1.get(1) + ", "
                        + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(a);
                Log.e("arr2*", "" + arr2.toString());
            }
        }
    }

    /**
     * Shows a dismissible dialog asking the user to choose an option before confirming. It is
     * shown by the confirm button when no option flag is set.
     */
    public void notSelectedAnswerPopup() {

        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        // The dialog can be closed with the back key as well as with the OK button.
        dialog.setCancelable(true);

        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // Sets a fixed Arabic instruction text. The same text is used in selectAnserPop.
        txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n الزر الأحمر لإلغاء إختيارك");

        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        dialog.show();
        // The window is widened to full screen width only after show(), once the dialog's window
        // exists.
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets how many unanswered option images question i offers (2, 3 or 4), hides every answered
     * mark and starts question i's sound. Values outside 2..40 change nothing.
     */
    public void changeOptions(int i) {
        // Each branch stops the current player before playSound releases it and creates the next
        // one.
        if (i == 2) {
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
        } else if (i == 3) {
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (i == 7) {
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
        } else if (i == 8) {
            // Question 8 is the first to show all four options. Question 13, for example, shows
            // three, and question 2 shows two.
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
        } else if (i == 9) {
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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (i == 12) {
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
        } else if (i == 13) {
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
        } else if (i == 14) {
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
            imgUnAns3.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (i == 26) {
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
        } else if (i == 27) {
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
            imgUnAns3.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (i == 32) {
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
        } else if (i == 33) {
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
        } else if (i == 34) {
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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (i == 38) {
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
        } else if (i == 39) {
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
        } else if (i == 40) {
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


    /**
     * Sends the message field as plain text through the system share chooser. The Arabic chooser
     * title is fixed text.
     */
    public void shareMain() {
        // Now, share the message
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        // Prefixing with "" means a null message is sent as the text "null" rather than passed
        // through as null.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + message);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "شارك تطبيق تعليم السياقة على:"));
    }

    /**
     * Calls the activity's own onPause before showing a rating dialog. The dismiss icon closes it,
     * and the rate button opens this app's store page.
     */
    private void ratePopUp() {
        // pause before showing the popup

        this.onPause();

        // Built with ctMain like the other dialogs, and it can be cancelled with the back key.
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        final ImageView btnDismiss = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        final Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);

        btnDismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only quiz mode (position 0) has a live countdown to resume, so only that path
                // restarts the timer after the dialog closes.
                if (position == 0) {
                    dialogRate.dismiss();
                    Level23.this.countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });

        // Opens this package's store listing through an ACTION_VIEW intent, then closes the
        // dialog.
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(i);

                dialogRate.dismiss();
            }
        });
        dialogRate.show();
        dialogRate.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Undoes the current selection. flag holds how many options are picked (1 to 4), and the
     * ckpopup flags tell which ones, so the matching options return to the unanswered image. Each
     * branch acts only when arr1 is non-empty, and each successful branch sets flag back to 0.
     */
    @Override
    protected void funClearAnserCondition() {

        // With one pick, only the last entry of arr1 is removed, and the first set flag, checked
        // in order 1, 2, 3, 4, decides which image is restored.
        if (flag == 1) {
            if (ckpopup) {
                if (arr1.size() > 0) {
                    // Removing by the last index works because arr1 holds exactly one entry in
                    // this branch.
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
            // With two picks, the six pairs are tested in order and the first match clears arr1
            // entirely and restores both options. A flag pattern that matches no pair leaves
            // everything unchanged.
            if (ckpopup == true && ckpopup2 == true) {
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
            } else if (ckpopup == true && ckpopup3 == true) {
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
            } else if (ckpopup == true && ckpopup4 == true) {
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
            } else if (ckpopup2 == true && ckpopup3 == true) {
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
            } else if (ckpopup2 == true && ckpopup4 == true) {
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
            } else if (ckpopup3 == true && ckpopup4 == true) {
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
            // With three picks, all four combinations of three are tested. The first match clears
            // arr1 and restores those three options.
            if (ckpopup == true && ckpopup2 == true && ckpopup3 == true) {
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
            } else if (ckpopup2 == true && ckpopup3 == true && ckpopup4 == true) {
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
            } else if (ckpopup == true && ckpopup2 == true && ckpopup4 == true) {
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
            } else if (ckpopup == true && ckpopup3 == true && ckpopup4 == true) {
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
            // Four picks undo only when all four flags are set, which resets every option to
            // unanswered.
            if (ckpopup == true && ckpopup2 == true && ckpopup3 == true
                    && ckpopup4 == true) {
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
     * Fills the 40-entry answer key in question order, so index k is question k+1. Each entry has
     * two slots, and a single correct option is padded with 0.
     */
    public void correctAnswersOfQue() {
        dataResultAnswer.add("[2, 0]");//0
        dataResultAnswer.add("[2, 0]");//1
        dataResultAnswer.add("[2, 0]");//2
        dataResultAnswer.add("[2, 0]");//3
        dataResultAnswer.add("[1, 0]");//4
        dataResultAnswer.add("[2, 0]");//5
        dataResultAnswer.add("[1, 0]");//6
        // Question 8 has two correct options, 1 and 3. setCorrectAnser(8) marks the same two
        // options.
        dataResultAnswer.add("[1, 3]");//7
        dataResultAnswer.add("[1, 0]");//8
        dataResultAnswer.add("[2, 0]");//9

        dataResultAnswer.add("[1, 2]");//10
        dataResultAnswer.add("[2, 3]");//11
        dataResultAnswer.add("[3, 0]");//12
        dataResultAnswer.add("[3, 4]");//13
        dataResultAnswer.add("[1, 3]");//14
        dataResultAnswer.add("[2, 0]");//15
        dataResultAnswer.add("[3, 0]");//16
        dataResultAnswer.add("[1, 0]");//17
        dataResultAnswer.add("[1, 0]");//18
        dataResultAnswer.add("[1, 0]");//19

        dataResultAnswer.add("[1, 0]");//20
        dataResultAnswer.add("[1, 0]");//21
        dataResultAnswer.add("[2, 3]");//22
        dataResultAnswer.add("[2, 0]");//23
        dataResultAnswer.add("[2, 3]");//24
        dataResultAnswer.add("[2, 0]");//25
        dataResultAnswer.add("[2, 3]");//26
        dataResultAnswer.add("[1, 0]");//27
        dataResultAnswer.add("[1, 0]");//28
        dataResultAnswer.add("[1, 0]");//29

        dataResultAnswer.add("[3, 0]");//30
        dataResultAnswer.add("[1, 4]");//31
        dataResultAnswer.add("[2, 3]");//32
        dataResultAnswer.add("[2, 0]");//33
        dataResultAnswer.add("[2, 0]");//34
        dataResultAnswer.add("[1, 2]");//35
        dataResultAnswer.add("[2, 4]");//36
        dataResultAnswer.add("[1, 0]");//37
        dataResultAnswer.add("[2, 0]");//38
        dataResultAnswer.add("[2, 0]");//39
    }

    // Setting correct answers to the GridView enteries
    private void setCorrectAnser(int q) {
        // Loads the question's picture and label in the same way as quiz mode, for example
        // "s23/12.class2" and "12/40".
        try {
            is = DataManager.open(Level23.this, "s" + LEVEL + "/" + q + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);

        } catch (IOException e1) {
            e1.printStackTrace();
        }
        txtNoOfQue.setText(q + "/40");

        // Each branch hides all unanswered images and shows the answered mark on the options
        // listed in dataResultAnswer entry q-1. For example, q = 32 shows options 1 and 4,
        // matching "[1, 4]". Each branch then disables input.
        if (q == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // optionDisable locks the options and swaps the bottom bar so the reviewed answer
            // cannot be changed.
            optionDisable();
        } else if (q == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (q == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (q == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (q == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (q == 40) {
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
        // Runs after the marks are drawn and receives the level, the reviewed position and the
        // full answer key.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    /**
     * Gives the base class the current player, which is the instance created by the latest
     * playSound call and may be null before the first one.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Disables all eight option images and replaces LinBottomSec with LinBottomSec1. It is used in
     * review mode after the correct marks are shown.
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
     * Shows the same instruction dialog as notSelectedAnswerPopup when the help icon is tapped.
     */
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {

        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        // Sets the same fixed Arabic instruction text, and the OK button only dismisses the
        // dialog.
        final TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n الزر الأحمر لإلغاء إختيارك");
        final Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }


    /**
     * Stops and releases the last player, if one was created, after the base class's own onDestroy
     * has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.player != null) {
            (this.player).stop();
            (this.player).release();
        }

    }

    /**
     * Every exit path (the back key, the back icon and the end of the quiz) passes the answer key,
     * the recorded answers and the level label to onBackPress.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, arr2, strLevel);
    }

    /**
     * Walks the answer key and, for each entry, selects exactly the correct options by setting the
     * flags, arr1 and arrResult. It then advances as the confirm button would, without a dialog or
     * timer restart.
     */
    private void testing() {
        ArrayList<String> collectionGalleryResult = dataResultAnswer; //Correct result collection
        for (String pos : collectionGalleryResult) {

            // Strips the brackets and splits on commas. For example, "[1, 3]" becomes "1" and "
            // 3", which trim and parse to 1 and 3.
            String[] getCorrectAns = pos.replace("[", "")
                    .replace("]", "").split(",");
            try {
                for (String check : getCorrectAns) {
                    int myInt = Integer.parseInt(check.trim());
                    // Each number from 1 to 4 sets its flag, marks select true, raises flag by one
                    // and appends the number to arrResult and arr1. The padding 0 matches no
                    // branch and is skipped.
                    if (myInt == 1) {
                        ckpopup = true;
                        select = true;
                        flag += 1;
                        arrResult.add("1");
                        arr1.add("1");
                    } else if (myInt == 2) {
                        flag += 1;
                        ckpopup2 = true;
                        select = true;
                        arrResult.add("2");
                        arr1.add("2");
                    } else if (myInt == 3) {
                        flag += 1;
                        ckpopup3 = true;
                        select = true;
                        arrResult.add("3");
                        arr1.add("3");
                    } else if (myInt == 4) {
                        flag += 1;
                        ckpopup4 = true;
                        select = true;
                        arrResult.add("4");
                        arr1.add("4");
                    }
                }

                // After a key entry has set at least one flag, it moves to the next question, or
                // at question 40 it records the final answer.
                if (ckpopup == true || ckpopup2 == true || ckpopup3 == true
                        || ckpopup4 == true) {


                    // Same boundary as the confirm button: a size of 39 or less advances, and a
                    // size of exactly 40 only records.
                    if (arrCount.size() <= 39) {

                        if (select == false) {
                            counter++;
                            arrCount.add(String.valueOf((counter)));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);

                        } else if (select == true) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {

                        setAnswerIntoArraylist();

                    }

                } else if (ckpopup == false && ckpopup2 == false && ckpopup3 == false && ckpopup4 == false) {
                    // Reached only if no flag is set after parsing, which would happen for an
                    // all-zero entry such as "[0, 0]".
                    notSelectedAnswerPopup();
                }
            } catch (Exception e) {
                // A bad number throws from Integer.parseInt. The trace is printed and the loop
                // moves on to the next key entry.
                e.printStackTrace();
            }
        }
    }

}
