/*
 * Runs one 40-question timed quiz level as an Android activity. When it is started with a positive
 * "pos" extra, it instead shows the stored correct answer for that single question. In quiz mode,
 * onCreate loads question 1's image and audio and starts a 35-second countdown. Each confirm tap,
 * or each timeout through setProgressBarValues, increments counter and calls imgChange: it stores
 * the current picks in arr1 as a "[a, b]" string in arr2, then passes the key, arr2 and index
 * counter-2 to onDoneClick, whose callback resets the selection state and loads the next question.
 * After question 40 the answers are recorded once more and onBackPressed hands the key, the
 * answers and the level title to onBackPress. Selection state (arr1, flag, ckpopup to ckpopup4,
 * arrResult) and the option views come from LevelBaseActivity and are shared by the confirm, clear
 * and review code here.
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
import java.util.Arrays;
import java.util.List;

/**
 * Quiz level with a 40-entry answer key; the number of option views offered per question is set in
 * afterInitId for question 1 and in changeOptions for questions 2 to 40.
 */
public class Level30 extends LevelBaseActivity {
    /**
     * Evaluates to "30" and serves as the level id passed to DataManager and the base class; it
     * builds asset paths such as "s30/5.class2" for images and "a30/5.mp3" for audio.
     */
    private static final String LEVEL = "Level30".replace("Level", "");
    /**
     * The user's answers, one string per recorded question, in the same "[a, b]" shape as
     * dataResultAnswer; setAnswerIntoArraylist appends to it and onDoneClick and onBackPress
     * receive it.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Answer key filled by correctAnswersOfQue; index i holds question i+1, so index 2 is "[2, 4]"
     * for question 3.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers reached in quiz mode, stored as strings. Its size decides the end of the
     * level: a size of 39 or less lets the quiz advance, and a size of exactly 40 finishes it.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    private AdView mAdView;
    String fileName;
    /**
     * Stream reused for each question image; it is closed after each decode.
     */
    InputStream is;
    /**
     * Audio for the current question. playSound replaces it, getMediaPlayer returns it to the base
     * class and onDestroy releases it.
     */
    MediaPlayer player;
    /**
     * counter is the 1-based question on screen. position is the "pos" extra, where 0 means quiz
     * mode. mycount is only incremented and logged. Val is set to 35 by a timeout so that the next
     * setAnswerIntoArraylist stores "[0, 0]".
     */
    int counter = 1, position, mycount = 0, Val = 0;
    /**
     * Countdown length of 35 seconds; it is reassigned before each timer start.
     */
    private long timeCountInMilliSeconds = 35000;
    Context ctMain;
    String value, strImageAll, strLevel, message;
    /**
     * If this is false when the quiz advances, a "0" is appended to arrResult for that question.
     * The imgChange callback resets it to false, and in the code shown only testing sets it to
     * true.
     */
    boolean select;

    /**
     * Wires the back and question-icon clicks and prepares question 1's option layout. The
     * question icon reads countDownTimer and player at click time and opens the same instruction
     * dialog that notSelectedAnswerPopup shows.
     */
    @Override
    protected void afterInitId() {

        imgBack.setOnClickListener(view -> onBackPressed());
        imgQue.setOnClickListener(view -> selectAnserPop(ctMain, countDownTimer, player));
        // By Default This options will be hidden.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        // This options show by default.
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
    }

    @Override
    protected String getLevel() {
        // Returns "30", the same id used in every asset path of this level.
        return LEVEL;
    }

    /**
     * Builds the answer key, reads the extras, sets up views and the banner, then branches: a
     * positive position enters review mode for that question, and otherwise the quiz starts at
     * question 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctMain = this;
        getSupportActionBar().hide();
        // Must run before setCorrectAnser or any onDoneClick call, since both read
        // dataResultAnswer by index.
        correctAnswersOfQue();

        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        strImageAll = getIntent().getStringExtra("strImageAll");
        // A missing "pos" extra gives 0 and therefore quiz mode.
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");

        // Called before any view field is touched below.
        initId();
        bannerAdMob();

        // The "level" extra is shown as the title and is also passed on to onDoneClick and
        // onBackPress.
        txtHead.setText(strLevel);

        // This Condition checks wether the value coming is 0 or greater.

        if (position > 0) {
            Log.e("arr2FromGridAns", "" + arr2.toString());
            Log.e("c:-", "" + position);
            // In review mode a running timer or sound would keep advancing or playing. Both fields
            // may still be null in a fresh activity, hence the check.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            // Shows only the key's options for this question and locks the option views so nothing
            // can be selected.
            setCorrectAnser(position);
        }
        // if value is 0
        else {
            // arrCount becomes ["1"], so the size checks later advance from question 1 up to 39,
            // and the confirm at question 40 finishes.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());
            // The first question gets its 35-second countdown here; later questions get theirs
            // from the confirm handler or from setProgressBarValues.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // Plays "a30/1.mp3" through DataManager's path lookup.
            playSound(counter);

            try {
                is = DataManager.open(ctMain, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap btm = BitmapFactory.decodeStream(is);
                img.setImageBitmap(btm);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // counter is 1 at this point, so the first branch shows "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/" + 40);
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/" + 40);
            }
        }

        // Confirm button: advances only when at least one option flag is set; otherwise it shows a
        // dialog explaining how to pick and confirm.
        imgSelectAnser.setOnClickListener(v -> {
            // An interstitial is requested through LayerRev when arrCount holds 50 or 60 entries.
            // If showInterstitialAd returns false, loadInterstitialAd is called instead.
            if (arrCount.size() == 50 || arrCount.size() == 60) {
                if (!LayerRev.showInterstitialAd(Level30.this))
                    LayerRev.loadInterstitialAd(Level30.this);
            }

            if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

                // The old timer is cancelled before startTimer replaces countDownTimer, so each
                // new question gets a full 35 seconds and the old timer's onFinish cannot advance
                // again.
                countDownTimer.cancel();
                startTimer();

                // With 1 to 39 entries the next question loads. For example, at question 7
                // arrCount has 7 entries, counter becomes 8, and imgChange(8) records question 7's
                // answer.
                if (arrCount.size() <= 39) {
                    if (select == false) {
                        counter++;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());
                        // A "0" is appended to arrResult only when select is false; when select is
                        // true nothing is appended here.
                        arrResult.add(String.valueOf(0));
                        Log.e("arrResult::", "" + arrResult.toString());
                        imgChange(counter);
                    } else if (select == true) {
                        counter++;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());
                        Log.e("arrResult::", "" + arrResult.toString());
                        imgChange(counter);
                    }
                } else if (arrCount.size() == 40) {
                    // Reached on confirm at question 40. No imgChange follows, so the last answer
                    // is recorded here before leaving through onBackPressed.
                    setAnswerIntoArraylist();
                    onBackPressed();
                }

            } else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                // Nothing selected: the quiz stays on the same question and the timer keeps
                // running.
                notSelectedAnswerPopup();
            }
        });
    }

    /**
     * Creates an adaptive banner sized by Utility.getAdSize and adds it to layAddBottom. A request
     * is loaded unless isBannerAdHidden reports it hidden; the view is added in both cases. The
     * listener callbacks do nothing beyond the superclass behaviour.
     */
    public void bannerAdMob() {
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);
        LinearLayout layAddBottom = findViewById(R.id.layAddBottom);
        layAddBottom.addView(mAdView);

        // Returns before building an AdRequest, so a hidden banner stays in the layout without
        // loading anything.
        if (isBannerAdHidden(mAdView))
            return;

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    public void startTimer() {
        timeCountInMilliSeconds = 1 * 35 * 1000;
        // The bar counts whole seconds: max and starting progress are both 35000 / 1000 = 35.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // Ticks every 1000 ms; each tick sets the bar to whole seconds left, so 12400 ms left
        // shows 12.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Expiry is handled as a timeout answer by setProgressBarValues.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timeout handler. It refills the bar and sets Val to 35 so the timed-out question is stored
     * as "[0, 0]" whatever was picked. It then restarts the existing timer and advances or ends
     * the same way the confirm button does.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 1 * 35 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Val becomes 35 (35000 / 1000). setAnswerIntoArraylist reads this value, stores "[0, 0]"
        // and sets Val back to 0.
        Val = (int) timeCountInMilliSeconds / 1000;
        Log.e("Vall::-", "" + Val);

        // Reuses the timer instance that just finished, so the next question gets another 35
        // seconds without creating a new one.
        countDownTimer.start();

        if (arrCount.size() <= 39) {
            if (select == false) {
                // Unlike the confirm path, this appends "0" to arrResult before counter is
                // incremented; the resulting list is the same.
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
            // At question 40 arrCount holds 40 entries. The last answer is stored (as "[0, 0]"
            // because Val is 35) and the level ends through onBackPressed.
            setAnswerIntoArraylist();
            onBackPressed();
        }

    }

    /**
     * Called after counter has been incremented. It first stores the answer for question counter-1
     * in arr2, then passes the 0-based index counter-2 to onDoneClick; for example, counter 5
     * gives index 3, which is question 4. The callback then prepares question counter.
     */
    public void imgChange(int counter) {
        // The pick count is reset, but arr1 still holds the picks that setAnswerIntoArraylist
        // reads next.
        flag = 0;
        setAnswerIntoArraylist();

        // The callback loads the next question: it clears the picks, loads its image, shows "n/40"
        // and calls changeOptions.
        onDoneClick(dataResultAnswer, arr2, strLevel, counter - 2, () -> {
            // arr1 is cleared only inside the callback, after arr2 already holds the string built
            // from it.
            arr1.clear();

            ckpopup = false;
            ckpopup2 = false;
            ckpopup3 = false;
            ckpopup4 = false;
            // select returns to false, so the next advance appends "0" to arrResult unless
            // something sets select again.
            select = false;

            try {
                is = DataManager.open(ctMain, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap btm = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(btm);
            } catch (IOException e) {
                e.printStackTrace();
            }

            txtNoOfQue.setText(counter + "/" + 40);
            // Restarts the audio for the new question and sets how many options it offers.
            changeOptions(counter);
        });
    }

    /**
     * Releases any previous player and creates a new one. It sets full or zero volume from
     * isVolumeEnabled and plays "a30/<counter>.mp3" resolved by DataManager.getCompletePath.
     * prepare runs synchronously on the calling thread.
     */
    public void playSound(int counter) {
        if (player != null)
            player.release();
        player = new MediaPlayer();

        if (isVolumeEnabled())
            player.setVolume(1, 1);
        else
            player.setVolume(0, 0);

        try {
            player.stop();
            fileName = "a" + LEVEL + "/" + counter + ".mp3";
            // If getCompletePath throws, fileName keeps the relative "a30/n.mp3" assigned on the
            // line above.
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        try {
            // Errors from setDataSource and from prepare below are caught and ignored, so
            // execution always reaches start.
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
     * Turns arr1 into one entry of arr2 in the key's format. After a timeout (Val 35) it stores
     * "[0, 0]" and clears Val. Otherwise zero or one pick is padded to two slots, so [] gives "[0,
     * 0]" and ["2"] gives "[2, 0]". Two, three or four picks are joined in arr1 order, so ["1",
     * "3"] gives "[1, 3]". An arr1 of more than four entries adds nothing.
     */
    public void setAnswerIntoArraylist() {
        flag = 0;

        if (Val == 35) {
            // The timeout check comes first, so picks made before the timer ran out are not
            // recorded.
            arr2.add("[" + 0 + ", " + 0 + "]");
            Log.e("arr2[]:-", "" + arr2.toString());
            Val = 0;
        } else {
            // Counts only non-timeout records and is used only in the log line.
            mycount++;
            Log.e("mycount", "" + mycount);
            if (arr1.size() == 0) {
                arr2.add("[" + 0 + ", " + 0 + "]");
                Log.e("arr2[0]:-", "" + arr2.toString());
            } else if (arr1.size() == 1) {
                // The single pick is padded with "0" so it has the same shape as one-answer keys
                // such as "[1, 0]".
                String bt = "[" + arr1.get(0) + ", " + "0" + "]";
                arr2.add(bt);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 2) {
                String bt = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(bt);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 3) {
                // Three or four picks are not padded, matching keys such as "[1, 2, 4]".
                String bt = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                arr2.add(bt);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 4) {
                String bt = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(bt);
                Log.e("arr2*", "" + arr2.toString());
            }
        }
    }

    /**
     * Cancelable dialog with a fixed Arabic instruction text and an OK button that only dismisses
     * it. The full-width layout is applied to the window after show.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // The fixed instruction text; selectAnserPop shows the same text.
        txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n الزر الأحمر لإلغاء إختيارك");

        Button okBtn = (Button) dialog.findViewById(R.id.buttonOk);
        okBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        Window window = dialog.getWindow();
        // The width is set after show so it applies to the window that is now displayed.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * For questions 2 to 40, stops the current audio, plays that question's file, hides every
     * answered view and shows the unanswered views the question offers, counting from option 1.
     * Any other value, including 1, changes nothing, so question 1's layout is set in afterInitId.
     */
    public void changeOptions(int value) {
        if (value == 2) {
            // The old player is stopped before playSound releases it and creates a new one.
            player.stop();
            playSound(value);

            //It show only two options,two ques in right bottom grid
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Answered options are hidden
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 3) {
            // Question 3 offers all four options.
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 4) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 5) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 6) {
            // Question 6 offers three options: views 1 to 3 visible, view 4 hidden.
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 7) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 8) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 9) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 10) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 11) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 12) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 13) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 14) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 15) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 16) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 17) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 18) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 19) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 20) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 21) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 22) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 23) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 24) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 25) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 26) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 27) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 28) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 29) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 30) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 31) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 32) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 33) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 34) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 35) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 36) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 37) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 38) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 39) {
            player.stop();
            playSound(value);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (value == 40) {
            player.stop();
            playSound(value);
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

    public void shareMain() {
        // Plain-text share intent whose body is the current value of message, offered through a
        // system chooser with a fixed Arabic title.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(i, "شارك تطبيق تعليم السياقة على:"));
    }

    /**
     * Rating dialog. It calls onPause directly before showing, and the dialog can be cancelled.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView btnDeleteRate = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button btnRate = (Button) dialogRate.findViewById(R.id.rateButton);
        btnDeleteRate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {


                // In quiz mode (position 0), closing the dialog restarts countDownTimer. Review
                // mode cancels the timer in onCreate, so it is only dismissed there.
                if (position == 0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }


            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the store's details page for this app's own package through the market
                // scheme, then closes the dialog.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        Window window = dialogRate.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Undoes the current picks, using flag as the number of picks. With one pick it removes the
     * last arr1 entry and resets the first set flag in the order ckpopup, ckpopup2, ckpopup3,
     * ckpopup4. With two to four picks it finds the matching combination of flags, clears arr1 and
     * swaps those answered views back to unanswered. Each branch acts only if arr1 is non-empty
     * and then sets flag to 0; if no combination matches, nothing changes.
     */
    @Override
    protected void funClearAnserCondition() {
        if (flag == 1) {
            // Only the first set flag in this order is undone; for example, if only ckpopup3 is
            // set, the first two checks fail and the third branch runs.
            if (ckpopup) {
                if (arr1.size() > 0) {
                    // Removes the last pick in arr1. With a single pick that is the only entry, so
                    // arr1 becomes empty.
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
            // All six pairs of flags are tested in turn, and only the first pair that matches is
            // undone.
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
            // All four possible triples are tested, and only the first matching triple is reset.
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
            // With all four flags set, every view returns to unanswered and arr1 is emptied.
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
     * Appends the 40 key entries in question order. A single answer is padded with 0 to two slots,
     * like the output of setAnswerIntoArraylist, while three-option answers such as "[1, 2, 4]"
     * are not padded. It is called once from onCreate; each further call would append another 40
     * entries.
     */
    public void correctAnswersOfQue() {

        // The trailing number comments give the question each entry belongs to; the list index is
        // that number minus 1.
        dataResultAnswer.add("[2, 0]");//1
        dataResultAnswer.add("[2, 0]");//2

        dataResultAnswer.add("[2, 4]");//3

        dataResultAnswer.add("[1, 0]");//4
        dataResultAnswer.add("[2, 0]");//5

        dataResultAnswer.add("[1, 2]");//6

        dataResultAnswer.add("[1, 0]");//7
        dataResultAnswer.add("[2, 0]");//8
        dataResultAnswer.add("[2, 0]");//9
        dataResultAnswer.add("[1, 0]");//10

        dataResultAnswer.add("[1, 2, 4]");//11

        dataResultAnswer.add("[2, 0]");//12

        dataResultAnswer.add("[1, 2, 3]");//13
        dataResultAnswer.add("[1, 3]");//14
        dataResultAnswer.add("[1, 3]");//15
        dataResultAnswer.add("[1, 3]");//16

        dataResultAnswer.add("[3, 0]");//17

        dataResultAnswer.add("[2, 0]");//18
        dataResultAnswer.add("[2, 0]");//19

        dataResultAnswer.add("[1, 4]");//20
        dataResultAnswer.add("[1, 4]");//21

        dataResultAnswer.add("[2, 0]");//22
        dataResultAnswer.add("[1, 0]");//23
        dataResultAnswer.add("[1, 0]");//24
        dataResultAnswer.add("[2, 0]");//25
        dataResultAnswer.add("[1, 0]");//26
        dataResultAnswer.add("[1, 3]");//27
        dataResultAnswer.add("[2, 0]");//28
        dataResultAnswer.add("[1, 0]");//29
        dataResultAnswer.add("[2, 0]");//30

        dataResultAnswer.add("[2, 0]");//31
        dataResultAnswer.add("[2, 0]");//32
        dataResultAnswer.add("[2, 3]");//33
        dataResultAnswer.add("[2, 3]");//34
        dataResultAnswer.add("[1, 2]");//35
        dataResultAnswer.add("[1, 0]");//36
        dataResultAnswer.add("[2, 0]");//37
        dataResultAnswer.add("[2, 0]");//38
        dataResultAnswer.add("[1, 0]");//39
        dataResultAnswer.add("[2, 0]");//40

    }

    /**
     * Review mode for question counter. It loads the question's image, shows "n/40", hides every
     * unanswered view and shows only the answered views listed in the key, then locks everything
     * through optionDisable. For example, question 11's key "[1, 2, 4]" shows imgAns1, imgAns2 and
     * imgAns4. A counter outside 1 to 40 still tries the image load and reaches
     * afterSettingCurrentAnswer without changing any view.
     */
    @SuppressLint("ResourceAsColor")
    private void setCorrectAnser(int counter) {
        try {
            is = DataManager.open(ctMain, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
            Bitmap btm = BitmapFactory.decodeStream(is);
            img.setImageBitmap(btm);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        txtNoOfQue.setText(counter + "/" + 40);

        if (counter == 1) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            // Question 1's key is "[2, 0]", so only option 2's answered view appears; the 0
            // padding has no view.
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 2) {
            // Hide Unanswer and show answer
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
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            // Question 3's key "[2, 4]" shows answered views 2 and 4.
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        } else if (counter == 4) {
            // Hide Unanswer and show answer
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
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 6) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 7) {
            // Hide Unanswer and show answer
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
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 9) {
            // Hide Unanswer and show answer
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
            // Hide Unanswer and show answer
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
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        } else if (counter == 12) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 13) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 14) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 15) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 16) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 17) {
            // Hide Unanswer and show answer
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
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 19) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 20) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        } else if (counter == 21) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        } else if (counter == 22) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 23) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 24) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 25) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 26) {
            // Hide Unanswer and show answer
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
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 28) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 29) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 30) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 31) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 32) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 33) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 34) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 35) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 36) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 37) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 38) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 39) {
            // Hide Unanswer and show answer
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (counter == 40) {
            // Hide Unanswer and show answer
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

        // Receives the level id, the requested question number from the "pos" extra and the key;
        // onCreate calls this method with that same value as counter.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Disables all eight option views so a review cannot change answers, hides LinBottomSec and
     * shows LinBottomSec1.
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
     * Shows the same cancelable instruction dialog as notSelectedAnswerPopup, built on the given
     * context.
     */
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n الزر الأحمر لإلغاء إختيارك");

        Button okBtn = (Button) dialog.findViewById(R.id.buttonOk);
        okBtn.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Replaces the default back handling. Both the back button and the end of the quiz go through
     * onBackPress with the key, the recorded answers and the level title.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, arr2, strLevel);
    }

    /**
     * Walks the answer key and, for each entry, simulates picking its options, then advances the
     * way the confirm button does. Each non-zero number sets its flag and select, increments flag,
     * and appends to both arrResult and arr1. An exception in one entry is logged and the loop
     * moves on to the next entry.
     */
    private void testing() {
        for (String arr : dataResultAnswer) {
            // Strips the brackets, so "[2, 0]" becomes "2, 0"; splitting on commas then gives "2"
            // and " 0".
            String values = arr.replace("[", "").replace("]", "");
            List<String> myList = new ArrayList<String>(Arrays.asList(values.split(",")));
            try {
                for (String item : myList) {

                    // The trim removes the space left by the split. The padding 0 matches no
                    // branch and so adds no pick.
                    int mVal = Integer.parseInt(item.trim());
                    if (mVal == 1) {
                        ckpopup = true;
                        select = true;
                        flag++;
                        arrResult.add("1");
                        arr1.add("1");
                    } else if (mVal == 2) {
                        flag++;
                        ckpopup2 = true;
                        select = true;
                        arrResult.add("2");
                        arr1.add("2");
                    } else if (mVal == 3) {
                        flag++;
                        ckpopup3 = true;
                        select = true;
                        arrResult.add("3");
                        arr1.add("3");
                    } else if (mVal == 4) {
                        flag++;
                        ckpopup4 = true;
                        select = true;
                        arrResult.add("4");
                        arr1.add("4");
                    }
                }
                // All four flags persist across entries, because only imgChange's callback clears
                // them, so after the first entry this test is true for every later one.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    if (arrCount.size() <= 39) {
                        if (select == false) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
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
                } else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                    notSelectedAnswerPopup();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
