/*
 * Runs a timed quiz of 40 questions for level "31" on top of LevelBaseActivity. Each question
 * shows an image and plays audio loaded through DataManager, and the user picks one or more of up
 * to four options. Confirming, or letting the 35-second CountDownTimer run out, turns the picks
 * held in the inherited arr1 into a bracketed string appended to arr2. That string goes, with the
 * answer key from correctAnswersOfQue, to onDoneClick, whose callback loads the next question and
 * resets the buttons through changeOptions. When the "pos" intent extra is above zero, the screen
 * instead opens that one question in review mode through setCorrectAnser, which marks its correct
 * options and disables input. The selection state (arr1, the ckpopup flags, flag, arrResult) lives
 * in the base class, funClearAnserCondition undoes it, and back navigation goes through
 * onBackPress.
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
import android.view.Window;
import android.view.WindowManager;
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
 * One quiz level screen; the views, selection lists, ckpopup flags, flag counter and
 * countDownTimer it uses are inherited from LevelBaseActivity, since none of them are declared
 * here.
 */
public class Level31 extends LevelBaseActivity {
    /**
     * Banner view built in bannerAdMob and added to the bottom layout at run time.
     */
    private AdView mAdView;

    /**
     * Evaluates to "31". It builds every asset path used here ("s31/N.class2" for images,
     * "a31/N.mp3" for audio), and it is passed to DataManager, getLevel and
     * afterSettingCurrentAnswer.
     */
    private static final String LEVEL = "Level31".replace("Level", "");

    /**
     * Activity context captured in onCreate and used to build the dialogs.
     */
    Context ctMain;
    /**
     * Question number from the "pos" extra: 0 (the default) starts the timed quiz at question 1,
     * while 1 to 40 opens that question in review mode.
     */
    int position;
    MediaPlayer player;
    /**
     * counter is the 1-based number of the question on screen. mycount counts answers recorded
     * without a timeout and is only logged. Val is set to 35 by a timeout so that the next
     * setAnswerIntoArraylist records an empty answer.
     */
    int counter = 1, mycount = 0, Val = 0;
    /**
     * Passed to the advance logic; it is set to true only by testing() and cleared in the
     * imgChange callback, and while it is false each advance also appends "0" to arrResult.
     */
    boolean select;
    /**
     * Answers recorded so far, one string per question in the same bracketed form as the key, e.g.
     * "[1, 3]" or "[0, 0]" for no answer; handed to onDoneClick and onBackPress.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Answer key filled by correctAnswersOfQue; entry i-1 belongs to question i.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers reached so far as strings. Its size is the number of questions shown, and
     * it drives the end test: at 40 entries the next confirm finishes the level.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * fileName receives the resolved audio path built in playSound; strImageAll keeps the
     * "strImageAll" intent extra.
     */
    String fileName, strImageAll;
    /**
     * Stream reused for every question image; each load opens, decodes and closes it.
     */
    InputStream is;

    /**
     * Countdown length per question in milliseconds, reset to 35 000 in startTimer and
     * setProgressBarValues.
     */
    private long timeCountInMilliSeconds = 35000; // 35 sec
    /**
     * Text handed to the share chooser in shareMain.
     */
    String message;
    String value;
    /**
     * Level title from the "level" extra, shown in the header and passed on to onDoneClick and
     * onBackPress.
     */
    String strLevel;



    /**
     * Wires the back and question-image taps and sets the option layout for question 1, which
     * changeOptions never handles because it only covers questions 2 to 40.
     */
    @Override
    protected void afterInitId() {
        // The back icon takes the same path as the system back key, so a level left early is still
        // reported through onBackPress.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Tapping the question image only shows the instruction dialog; the timer and player are
        // passed in but not touched there.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

        // Hides all four "answered" markers so no option starts out as selected.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        // Question 1 offers three options: the first three unselected buttons are shown and the
        // fourth is removed from the layout.
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.GONE);
    }

    /**
     * Builds the screen in one of two modes chosen by the "pos" extra: review of a single
     * question, or the timed run starting at question 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The answer key is filled before anything reads it, because both setCorrectAnser and the
        // advance path pass dataResultAnswer on.
        super.onCreate(savedInstanceState);
        ctMain = this;
        // Hides the action bar; getSupportActionBar() is assumed non-null here, since the result
        // is used without a check.
        getSupportActionBar().hide();
        // Fills dataResultAnswer with the 40 key entries; it must run before setCorrectAnser or
        // onDoneClick read the key.
        correctAnswersOfQue();

        // Clears arrCount and the inherited arrResult together, and only when both already hold
        // entries.
        if (arrCount.size() > 0) {
            if (arrResult.size() > 0) {
                arrCount.clear();
                arrResult.clear();
            }
        }

        // Reads the three launch extras; "pos" defaults to 0, which selects the quiz path below.
        strImageAll = getIntent().getStringExtra("strImageAll");
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");

        // Runs before txtHead and the other inherited views are used further down in this method.
        initId();
        bannerAdMob();
        // The header shows the title passed in by the caller, not LEVEL.
        txtHead.setText(strLevel);


        // Review mode: a positive position shows that question's image with its correct options
        // marked and input disabled, and starts no timer.
        if (position > 0) {
            Log.e("arr2FromGridAns", "" + arr2.toString());
            Log.e("c:-", "" + position);

            // Stops the timer and the audio only when both exist.
            if (countDownTimer != null) {
                if (player != null) {
                    countDownTimer.cancel();
                    player.stop();
                }
            }
            // Shows the question numbered by position and hands control to
            // afterSettingCurrentAnswer.
            setCorrectAnser(position);
        } else {
            // Quiz mode: the first question is recorded in arrCount before the timer starts, so
            // arrCount's size equals the number of the question on screen.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            // Starts the 35-second countdown, runs the inherited option-state helpers and plays
            // audio "a31/1.mp3".
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);

            // Loads the image for question 1 from "s31/1.class2"; a read failure is only printed,
            // and the previous image stays in place.
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Shows "N/40"; a counter above 40 is brought back by one, so 41 would display as
            // "40/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/40");
            }
        }

        // Confirm button: either advances to the next question or, on the last one, records the
        // final answer and leaves the level.
        imgSelectAnser.setOnClickListener(view -> {
            // When arrCount holds exactly 50 or 60 entries, asks LayerRev to show an interstitial
            // and requests one to load if showInterstitialAd returns false.
            if (arrCount.size() == 50) {
                if(!LayerRev.showInterstitialAd(this)) LayerRev.loadInterstitialAd(this);

            }
            if (arrCount.size() == 60) {
                if(!LayerRev.showInterstitialAd(this)) LayerRev.loadInterstitialAd(this);

            }

            // Advancing requires at least one option to be selected; the ckpopup flags mark
            // options 1 to 4.
            if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                // Cancels the running countdown and starts a new 35-second one, so the next
                // question gets its full time and the old timer's onFinish cannot also advance.
                countDownTimer.cancel();
                startTimer();
                // With at most 39 questions reached there is a next one: on question 1, arrCount
                // ["1"] becomes ["1","2"], counter becomes 2 and imgChange(2) records the answer
                // for question 1 and loads question 2.
                if (arrCount.size() <= 39) {
                    if (select) {
                        counter++;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());
                        Log.e("arrResult::", "" + arrResult.toString());
                        imgChange(counter);
                    } else {
                        counter++;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());
                        arrResult.add(String.valueOf(0));
                        Log.e("arrResult::", "" + arrResult.toString());
                        imgChange(counter);
                    }
                } else if (arrCount.size() == 40) {
                    setAnswerIntoArraylist();
                    onBackPressed();
                }
            } else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                notSelectedAnswerPopup();
            }
        });

    }

    /**
     * Level identifier "31" for the base class.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }


    /**
     * Creates the banner, sizes it with Utility.getAdSize, puts it in the bottom layout and loads
     * an ad unless isBannerAdHidden says otherwise.
     */
    public void bannerAdMob() {
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);

        // The view is added before the hidden check, so it stays in the layout even when no ad is
        // requested.
        LinearLayout layAddBottom = findViewById(R.id.layAddBottom);
        layAddBottom.addView(mAdView);

        // When the base class reports the banner as hidden, no AdRequest is built and the method
        // stops here.
        if (isBannerAdHidden(mAdView))
            return;

        // Sends a default request; the listener attached after it has empty handlers apart from
        // the super call in onAdOpened.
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
     * Resets the progress bar to 35 and starts a countdown that ticks each second and calls
     * setProgressBarValues when it reaches zero.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 1 * 35 * 1000;
        // The bar works in whole seconds: 35 000 ms becomes a maximum and starting value of 35.
        pbProcessing.setMax((int) (timeCountInMilliSeconds / 1000));
        pbProcessing.setProgress((int) (timeCountInMilliSeconds / 1000));
        // Uses the helper CountDownTimer from this app's Helper package, not the platform class;
        // the new instance replaces the inherited countDownTimer field.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Moves the bar down with the remaining seconds, e.g. 12 400 ms left shows as 12.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // A timeout is treated as an answer with no selection, and the quiz moves on.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();

    }

    /**
     * Timeout handler: restarts the clock for the next question, flags the timeout in Val and
     * advances exactly as the confirm button does.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 1 * 35 * 1000;
        pbProcessing.setMax((int) (timeCountInMilliSeconds / 1000));
        pbProcessing.setProgress((int) (timeCountInMilliSeconds / 1000));
        // Val becomes 35, which setAnswerIntoArraylist (reached through imgChange) turns into a
        // "[0, 0]" entry before setting Val back to 0.
        Val = (int) (timeCountInMilliSeconds / 1000);
        Log.e("Vall::-", "" + Val);
        // Restarts the existing timer object, so no new CountDownTimer is created on a timeout.
        countDownTimer.start();

        // Same 39-question bound as the confirm button: question 12 timing out moves on to
        // question 13.
        if (arrCount.size() <= 39) {
            if (select) {
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                // A timeout without a selection appends "0" to arrResult before advancing.
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        } else {
            // After the 40th question has run out, the timeout stores the last answer and leaves
            // the level, for any arrCount size above 39.
            setAnswerIntoArraylist();
            onBackPressed();
        }

    }


    /**
     * Records the answer for question i-1, then lets the base class check it through onDoneClick;
     * loading question i happens in the callback.
     */
    public void imgChange(int i) {
        // Resetting flag here means a pending selection count cannot carry over into the next
        // question's clear logic.
        flag = 0;
        // Must run before onDoneClick so that arr2 already holds the answer being checked.
        setAnswerIntoArraylist();
        // i-2 is the zero-based index of the question just answered: moving to question 5 passes
        // 3, the index of question 4 in dataResultAnswer and arr2.
        onDoneClick(dataResultAnswer, arr2, strLevel, i - 2, () -> {
            // The previous picks and all four ckpopup flags are cleared, so the next question
            // starts with nothing selected.
            arr1.clear();
            ckpopup = false;
            ckpopup2 = false;
            ckpopup3 = false;
            ckpopup4 = false;
            select = false;
            //IMAGE CHANGING CODE
            try {
                is = DataManager.open(this, "s" + LEVEL + "/" + i + ".class2", LEVEL);
                // Decodes the next question's image from "s31/i.class2"; if opening fails the old
                // image stays.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Shows progress as "i/40".
            txtNoOfQue.setText(i + "/40");
            // Restarts audio for question i and shows as many option buttons as it has.
            changeOptions(i);
        });
    }


    /**
     * Plays "a31/N.mp3" for question N on a new MediaPlayer; the previous one is released first,
     * so only one player is held at a time.
     */
    public void playSound(int questionNo) {
        // The old player is released before the field is replaced, otherwise its native resources
        // would remain held.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // Volume is 1.0 or 0.0 on both channels depending on the inherited isVolumeEnabled
        // setting.
        if (isVolumeEnabled())
            player.setVolume(1.0f, 1.0f);
        else
            player.setVolume(0.0f, 0.0f);

        try {
            player.stop();
            // Relative asset path, e.g. "a31/7.mp3" for question 7.
            fileName = "a" + LEVEL + "/" + questionNo + ".mp3";
            // DataManager turns the relative path into a full path; if it throws, fileName keeps
            // the relative form built above.
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Failures of setDataSource and prepare are caught without logging, and start below runs
        // in every case.
        try {
            player.setDataSource(fileName);
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
        }

        try {
            player.prepare();
        } catch (IllegalStateException | IOException e) {
        }

        // Playback starts immediately after the synchronous prepare.
        player.start();
    }

    /**
     * Turns the current selection into one arr2 entry, in the same bracketed text form as the key
     * entries.
     */
    public void setAnswerIntoArraylist() {
        // Clears the selection counter so that funClearAnserCondition has nothing to undo after
        // the answer is recorded.
        flag = 0;
        // A timeout recorded through Val always becomes "[0, 0]", whatever arr1 holds; Val then
        // goes back to 0 so later answers are recorded normally.
        if (Val == 35) {
            arr2.add("[0, 0]");
            Log.e("arr2[]:-", "" + arr2.toString());
            Val = 0;
        } else {
            // Counts answers that did not come from a timeout; only logged.
            mycount++;
            Log.e("mycount", "" + mycount);
            // Builds the text from arr1 in selection order: nothing selected gives "[0, 0]", ["2"]
            // gives "[2, 0]" and ["2","3"] gives "[2, 3]"; picks made as 3 then 2 give "[3, 2]",
            // which differs from the key text "[2, 3]".
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2[0]:-", "" + arr2.toString());
            } else if (arr1.size() == 1) {
                // A single pick is padded with 0 to two items, matching key entries such as "[2,
                // 0]".
                String str = "[" + arr1.get(0) + ", " + 0 + "]";
                arr2.add(str);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 2) {
                String str = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(str);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 3) {
                String str = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                arr2.add(str);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 4) {
                String str = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(str);
                Log.e("arr2*", "" + arr2.toString());
            }
        }
    }

    /**
     * Shows the instruction dialog when confirm is pressed with nothing selected; it can be closed
     * with its button or by cancelling.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        // No title bar and a transparent window background, so only the drawn content of
        // select_answer_popup is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView textView = dialog.findViewById(R.id.txtMssgSelection);
        // The instruction text is in Arabic and identical to the one in selectAnserPop.
        textView.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي)" + " على الزر الأخضر لتأكيد إجابتك \n\n" + " الزر الأحمر لإلغاء إختيارك");
        Button dialogButton = dialog.findViewById(R.id.buttonOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Width and height are set after show(), once the dialog window exists, making the dialog
        // full width and as tall as its content.
        Window window1 = dialog.getWindow();
        window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Starts question j's audio and shows the number of unselected option buttons that question
     * has (two, three or four), hiding every selected marker. Values outside 2 to 40 change
     * nothing, and player must already exist, since stop() is called on it.
     */
    public void changeOptions(int j) {


        // Question 2 has two options; the pattern of counts here has to match the answer key, e.g.
        // a key of "[2, 0]" needs option 2 visible.
        if (j == 2) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 3) {
            // Question 3 shows all four options; its key "[1, 3]" uses options 1 and 3.
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 4) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 5) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 6) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 7) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 8) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 9) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 10) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 11) {
            // Question 11 shows all four options, as its key "[1, 2, 4]" needs option 4.
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 12) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 13) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 14) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 15) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 16) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 17) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 18) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 19) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 20) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 21) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 22) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 23) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 24) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 25) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 26) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 27) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 28) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 29) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 30) {
            // Question 30 shows three options; its key "[3, 0]" uses only the third.
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 31) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 32) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 33) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 34) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 35) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 36) {
            // Question 36 shows all four, as its key "[1, 2, 3, 4]" uses every option.
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 37) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 38) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 39) {
            player.stop();
            playSound(j);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (j == 40) {
            // Question 40, the last, has two options and key "[1, 0]".
            player.stop();
            playSound(j);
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
      * Opens the system share chooser with the plain text in message.
      */
     public void shareMain() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(share, "شارك تطبيق تعليم السياقة على:"));
    }



    /**
     * Shows the rating dialog. The close icon resumes the countdown in quiz mode, and the rate
     * button opens this app's store page.
     */
    private void ratePopUp() {
        // onPause is called directly, without the activity actually leaving the foreground.
        onPause();
        Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        ImageView imageView = dialogRate.findViewById(R.id.deleteRate);
        Button buttonRate = dialogRate.findViewById(R.id.rateButton);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the timed quiz (position 0) has a running countdown to resume; in review
                // mode the dialog is just dismissed.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });
        buttonRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ACTION_VIEW intent with a market URI built from this app's package name; if
                // no app can handle it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
                dialogRate.dismiss();
                return;
            }
        });
        dialogRate.show();
        Window window1 = dialogRate.getWindow();
        window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Undoes the current selection according to flag, the number of options picked. Each branch
     * first needs arr1 to be non-empty, resets the matching ckpopup flags and swaps the markers
     * back to unselected buttons; only then does flag return to 0.
     */
    @Override
    protected void funClearAnserCondition() {
        // One pick: drops the last arr1 entry and resets the first set flag, checked in the order
        // option 1, 2, 3, 4.
        if (flag == 1) {
            if (ckpopup) {
                if (arr1.size() > 0) {
                    // Removes by index, the last element, so exactly one entry is dropped even if
                    // values repeat.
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
            // Two picks: the six branches cover every pair of options, and the whole of arr1 is
            // cleared instead of one entry being removed.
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
            // Three picks: the four branches cover each possible triple of the four options.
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
            // All four picked: everything is cleared. A flag value that matches no set of raised
            // ckpopup flags leaves the state unchanged.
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
     * Fills the answer key in question order, 40 entries, so entry i-1 belongs to question i.
     */
    public void correctAnswersOfQue() {

        // Each entry is the text of the correct option numbers. A single correct option is padded
        // with 0, so "[1, 0]" means option 1 only, just as setAnswerIntoArraylist writes a single
        // pick.
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        // Question 8 needs options 1, 2 and 3 together; entries with more than two options are not
        // padded.
        dataResultAnswer.add("[1, 2, 3]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        // Question 36 needs all four options.
        dataResultAnswer.add("[1, 2, 3, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");

    }


    /**
     * Review display for question c: loads its image, shows only the markers of the correct
     * options and locks all input. c outside 1 to 40 updates only the image and the counter text.
     */
    private void setCorrectAnser(int c) {
        try {
            is = DataManager.open(this, "s" + LEVEL + "/" + c + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Same "c/40" display as in quiz mode.
        txtNoOfQue.setText(c + "/40");

        // Question 1 marks option 1, matching key entry 0, "[1, 0]"; every unselected button is
        // hidden so only correct options show.
        if (c == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // Locks the eight option buttons and switches the bottom sections, so nothing can be
            // selected in review.
            optionDisable();

        } else if (c == 2) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 3) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 3 marks options 1 and 3, matching key entry "[1, 3]".
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 4) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 5) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 6) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 7) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 8) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 9) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 10) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 11) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (c == 12) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 13) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (c == 14) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 15) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 16) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (c == 17) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 18) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 19) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 20) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (c == 21) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 22) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 23) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 24) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 25) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (c == 26) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 27) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 28) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 29) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 30) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 31) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 32) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 33) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 34) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 35) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 36) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 36 marks all four options, matching key entry "[1, 2, 3, 4]".
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (c == 37) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 38) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 39) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (c == 40) {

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
        // Hands the level, the reviewed position and the key to the base class after the marks are
        // shown.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    /**
     * Exposes the current player to the base class; it stays null until playSound first runs, as
     * in review mode.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Disables both the selected and unselected option views, then hides LinBottomSec and shows
     * LinBottomSec1 in its place.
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
     * Shows the same instruction dialog as notSelectedAnswerPopup, with the given context; the
     * timer and player parameters are not read in the body.
     */
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView textView = dialog.findViewById(R.id.txtMssgSelection);
        textView.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي)" + " على الزر الأخضر لتأكيد إجابتك \n\n" + " الزر الأحمر لإلغاء إختيارك");

        Button dialogButton = dialog.findViewById(R.id.buttonOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


        // Shown first so that the layout change below applies to an existing window.
        dialog.show();
        Window window1 = dialog.getWindow();
        window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Releases the last player. Earlier ones are released when the next question's player is made.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is null when the screen was opened in review mode, because playSound never ran.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Every exit, including the end of question 40, goes through the base class's onBackPress with
     * the key, the recorded answers and the title.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, arr2, strLevel);
    }


    // Replays every stored correct answer as if it had been selected and confirmed
    private void testing() {
        // Walks the key in order, selecting each entry's options and then advancing, as a confirm
        // click would.
        for (String aList : dataResultAnswer) {
            // Strips brackets and splits on commas, so "[1, 3]" becomes "1" and " 3"; this local
            // array hides the field of the same name inside the loop.
            String[] dataResultAnswer = aList.replace("[", "").replace("]", "").split(",");
            try {
                for (String s : dataResultAnswer) {

                    // trim removes the space left after each comma; 0 matches no branch, so
                    // padding adds no pick.
                    int result = Integer.parseInt(s.trim());

                    if (result == 1) {
                        ckpopup = true;
                        select = true;

                        // flag counts the picks as they are added: "[1, 3]" leaves flag at 2, arr1
                        // as ["1","3"] and ckpopup and ckpopup3 set.
                        flag = flag + 1;
                        arrResult.add("1");
                        arr1.add("1");

                    } else if (result == 2) {
                        flag = flag + 1;
                        ckpopup2 = true;
                        select = true;
                        arrResult.add("2");
                        arr1.add("2");

                    } else if (result == 3) {
                        flag = flag + 1;
                        ckpopup3 = true;
                        select = true;
                        arrResult.add("3");
                        arr1.add("3");
                    } else if (result == 4) {
                        flag = flag + 1;
                        ckpopup4 = true;
                        select = true;
                        arrResult.add("4");
                        arr1.add("4");
                    }

                }

                // Same advance rule as the confirm button: move on while at most 39 questions have
                // been reached.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

                    if (arrCount.size() <= 39) {
                        if (select) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            imgChange(counter);
                        } else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        // At 40 questions reached, only the last answer is recorded; unlike the
                        // confirm button, this path does not call onBackPressed.
                        setAnswerIntoArraylist();
                    }
                } else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                    notSelectedAnswerPopup();
                }
            } catch (Exception e) {
                // A parse failure is printed, and the loop goes on with the next key entry.
                e.printStackTrace();
            }
        }
    }
}
