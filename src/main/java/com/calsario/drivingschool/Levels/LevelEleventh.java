/*
 * Runs level 11 of a 40-question picture quiz with a 35-second timer per question. When started
 * with a positive "pos" extra, it instead shows one question with its correct options marked and
 * all options locked. In quiz mode, onCreate shows question 1. Each confirmed selection
 * (imgSelectAnser) or timer expiry (setProgressBarValues) increments counter and calls imgChange,
 * which first stores the previous question's selection in arr2 through setAnswerIntoArraylist and
 * then loads the next image, audio and option layout. After question 40 is confirmed, its answer
 * is stored directly and onBackPressed passes the answer key, the stored answers and the level
 * title to the base class.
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
 * Views, the selection list arr1, the results list arrResult, and the flag, select and ckpopup
 * fields come from LevelBaseActivity. The code here reads, clears and trims those selections but
 * never marks an option as selected itself. The selection state is shared this way: whatever the
 * base class records in arr1 and the ckpopup flags is what imgChange and setAnswerIntoArraylist
 * turn into this level's stored answers.
 */
public class LevelEleventh extends LevelBaseActivity {


    /**
     * Level key passed to DataManager.open, to afterSettingCurrentAnswer and returned by getLevel.
     * playSound passes the literal "11" to DataManager.getCompletePath instead of this constant,
     * so renumbering the level means changing both.
     */
    private static final String LEVEL = "11";
    /**
     * Countdown for the current question. It stays null until startTimer runs and stays null for
     * the whole of review mode, which is why every lifecycle method checks it before use. Each
     * confirm click replaces it with a new instance, while a timeout restarts the existing one.
     */
    CountDownTimer countDownTimer;
    /**
     * One-based number of the question on screen, 1 to 40. It names the image file
     * "s11/quiz_11_<n>.class2", the audio file "a11/quiz_s_11_<n>.mp3" and the "n/40" label. It is
     * only advanced by the confirm click and the timeout path, each time by exactly one.
     */
    int counter = 1;
    /**
     * Plays the current question's audio. playSound releases the previous instance and stores a
     * new one for every question. It stays null in review mode, because playSound is never called
     * there.
     */
    MediaPlayer player;
    /**
     * Audio path handed to setDataSource; it holds the relative asset name until
     * DataManager.getCompletePath replaces it with the resolved path.
     */
    String fileName;

    /**
     * Text used as the share body by shareMain.
     */
    String message;

    /**
     * Stream for the current question image, reused for each question and closed right after the
     * bitmap is decoded.
     */
    InputStream is;
    /**
     * Timeout marker. It is 0 normally. setProgressBarValues sets it to 35 when the timer expires,
     * so the next setAnswerIntoArraylist records "[0, 0]" for the expired question whatever was
     * selected, and then puts it back to 0.
     */
    int Val = 0;
    /**
     * Stored answers, one per finished question in question order, in the same "[a, b]" text shape
     * as dataResultAnswer so index i of both lists refers to question i+1. It is passed to
     * onBackPress together with the key.
     */
    ArrayList<String> arr2 = new ArrayList<String>();
    /**
     * Answer key filled by correctAnswersOfQue; the 40 in the constructor is only the initial
     * capacity, not a size limit.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * The activity itself, stored in onCreate and used as the Context for every dialog built here.
     */
    Context ctMain;
    /**
     * Question numbers shown so far, as strings. It starts with "1" in onCreate and grows by one
     * on each advance, so its size always equals counter. Size 11 or 26 at a confirm click
     * requests an interstitial ad, 39 or less allows another advance, and 40 ends the level.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);

    /**
     * strLevel is the title from the "level" extra; it is shown in the header and passed on to
     * onBackPress.
     */
    String strImageAll,strLevel;
    /**
     * Value of the "pos" extra: 0 or less starts the timed quiz, a positive value opens review
     * mode for that question number.
     */
    int position;
    private AdView mAdView;


    /**
     * Timer length in milliseconds. Both startTimer and setProgressBarValues assign 35000 again
     * before using it, so changing the initial value alone has no effect.
     */
    private long timeCountInMilliSeconds = 35000;

    /**
     * Hook overridden from the base class. It wires the back arrow and the question picture, and
     * sets up the option images for question 1; the option layout of every later question comes
     * from changeOptions.
     */
    @Override
    protected void afterInitId() {
        // Routing the back arrow through onBackPressed means leaving this way also passes the key
        // and the answers stored so far to onBackPress.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Tapping the question picture only opens the instruction popup; the countdown keeps
        // running while it is open.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAnserPop(ctMain, countDownTimer,player);
            }
        });

        // Question 1 has two options. Options 1 and 2 are shown unselected, options 3 and 4 are
        // hidden, and no option appears selected.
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
     * Builds the answer key, reads the intent extras and then takes one of two paths. Review mode
     * (positive "pos") shows the correct answer for one question without timer or audio. Quiz mode
     * starts the timer, plays the audio and loads the image of question 1. It then wires the
     * confirm button. Outside review mode it shows an interstitial ad, or starts loading one when
     * none can be shown yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before any dialog can be opened, since every popup here is built on ctMain.
        ctMain = this;

        getSupportActionBar().hide();

        // The key must exist before setCorrectAnser passes it to afterSettingCurrentAnswer and
        // before any path reaches onBackPressed.
        correctAnswersOfQue();

        if (this.arrCount.size() > 0 && this.arrResult.size() > 0) {
            this.arrCount.clear();
            this.arrResult.clear();
        }


        initId();

        // Both extras may be absent. getStringExtra then yields null, which txtHead shows as an
        // empty header.
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");

        // Records question 1 so that arrCount's size matches counter from the start. The ad points
        // and the end check in the confirm handler rely on this.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", "" + arrCount.toString());
        // The banner loads in both modes, before the mode is chosen.
        bannerAdMob();

        txtHead.setText(strLevel);
        // Defaults to 0 when the extra is missing, which selects the timed quiz. For example,
        // "pos" = 14 opens review of question 14.
        position = getIntent().getIntExtra("pos", 0);
        if (position > 0) {
            Log.e("c:-", "" + position);
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            // Review mode. It shows question position with its correct options marked and all
            // options disabled. No timer is created and no audio is played, so countDownTimer and
            // player stay null.
            setCorrectAnser(position);
        } else {

            // Quiz mode. The timer starts first, the base class's two option-reset helpers run
            // next, and then the audio of question 1 starts.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);

            try {
                is = DataManager.open(this, "s11/quiz_11_" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // counter is still 1 at this point, so the label always reads "1/40"; the second
            // branch would only clamp a value above 40 back to 40.
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/" + "40");
            } else if (counter > 40) {
                counter = counter - 1;
                txtNoOfQue.setText(counter + "/" + "40");
            }
        }
        // Confirm button. With no option flagged it shows a popup and changes nothing. Otherwise
        // it restarts the timer and moves to the next question, or ends the level when question 40
        // is confirmed.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Sizes 11 and 26 mean question 11 or 26 is on screen when confirm is pressed. If
                // showInterstitialAd returns false, loadInterstitialAd is called with this
                // activity. The ad request does not stop the advance below.
                if (arrCount.size() == 11 || arrCount.size() == 26) {


                    if (!LayerRev.showInterstitialAd()) {
                        LayerRev.loadInterstitialAd(LevelEleventh.this);

                    }
                }


                // No ckpopup flag set means nothing is selected. The popup opens, counter stays
                // the same and the running timer is left alone.
                if (ckpopup == false && ckpopup2 == false && ckpopup3 == false && ckpopup4 == false) {
                    notSelectedAnswerPopup();
                } else {

                    if (ckpopup == true || ckpopup2 == true || ckpopup3 == true || ckpopup4 == true) {

                        // The old timer is cancelled before startTimer creates a fresh 35-second
                        // instance for the next question. Without the cancel, the old instance
                        // could still fire onFinish and advance a second time.
                        countDownTimer.cancel();
                        startTimer();
                        // Sizes 1 to 39 mean another question follows. For example, on question 39
                        // the size is 39, counter becomes 40 and imgChange(40) loads the last
                        // question; changeOptions(40) then cancels the timer that was just
                        // started.
                        if (arrCount.size() <= 39) {
                            // When select is false, "0" is appended to arrResult for the question
                            // being left. When select is true, nothing is appended to arrResult on
                            // this path.
                            if (select == false) {
                                counter++;
                                arrCount.add(String.valueOf(counter));
                                Log.e("arrCount::", "" + arrCount.toString());
                                arrResult.add(String.valueOf(0));
                                Log.e("arrResult::", "" + arrResult.toString());
                                // imgChange stores the current selection into arr2 before it
                                // clears arr1. Incrementing counter first is harmless because the
                                // selection, not the number, is what gets stored.
                                imgChange(counter);


                            } else {
                                counter++;
                                arrCount.add(String.valueOf(counter));
                                Log.e("arrCount::", "" + arrCount.toString());

                                Log.e("arrResult::", "" + arrResult.toString());
                                // Same advance as above, without touching arrResult.
                                imgChange(counter);

                            }


                        } else if (arrCount.size() == 40) {
                            // Question 40 has no following imgChange, so its answer is stored
                            // here. This brings arr2 to 40 entries, one per key entry, before
                            // control passes to onBackPressed.
                            setAnswerIntoArraylist();

                            onBackPressed();
                        }
                    }

                }

            }
        });
        // Reads "pos" again with the same default. The start-up ad is only requested for a quiz,
        // never for review mode.
        if (getIntent().getIntExtra("pos", 0) <= 0) {
            if (!LayerRev.showInterstitialAd()) {
                LayerRev.loadInterstitialAd(this);
            }
        }
    }

    /**
     * Turns the current selection into one text entry appended to arr2, in the shape the key uses.
     * Timeout wins over any selection, no selection gives "[0, 0]", and one or two selections fill
     * the two slots in arr1's order with 0 padding. flag is reset to 0 first, so
     * funClearAnserCondition finds no branch to run until flag is set again.
     */
    public void setAnswerIntoArraylist() {
        flag = 0;

        // Val is 35 only after a timeout. Example: question 5 expires with option 2 selected; arr2
        // still gets "[0, 0]" and Val goes back to 0 so the next question is recorded normally.
        if (Val == 35) {
            arr2.add("[0, 0]"); // [integer array]( array of answer)
            Log.e("arr2*:-", "" + arr2.toString());
            Val = 0;
        } else {

            if (arr1.size() == 0) {
                // Confirming is blocked with nothing selected, so this entry normally comes from a
                // timeout path or from the final question.
                arr2.add("[0, 0]"); // [integer array]( array of answer)
                Log.e("arr2*:-", "" + arr2.toString());

            } else if (arr1.size() == 1) {

                // One selection: arr1 = [2] gives "[2, 0]", the same text as the key entry for
                // question 4.
                String str = "[" + arr1.get(0) + ", " + "0" + "]";
                arr2.add(str);
                Log.e("arr2*", "" + arr2.toString());

            } else if (arr1.size() == 2) {

                // Two selections are written in arr1's order: arr1 = [2, 3] gives "[2, 3]", while
                // arr1 = [3, 2] gives "[3, 2]".
                String str = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(str);
                Log.e("arr2*", "" + arr2.toString());


            } else if (arr1.size() >= 3) {

                // Three or four selections give an entry of all of them, such as "[1, 2, 4]". This
                // shape never occurs in dataResultAnswer.
                String str = arr1.toString();
                arr2.add(str);
                Log.e("arr2*", "" + arr2.toString());

            }
        }
    }

    /**
     * Loads the banner in the layout's adView with a single request. The listener reacts to no
     * event, so a failed load just leaves the banner area empty.
     */
    public void bannerAdMob() {
        mAdView = (AdView) findViewById(R.id.adView);
        // addTestDevice marks one device as a test device for this request only; other devices get
        // normal ad requests.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);
        // Every callback is empty apart from onAdOpened, which only calls the parent, so ad events
        // never affect the quiz.
        mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            public void onAdFailedToLoad(int errorCode) {
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdLeftApplication() {
            }

            public void onAdClosed() {
            }
        });

    }


    /* Starts the count down timer */

    public void startTimer() {


        // 1 * 35 * 1000 is 35000 ms. The progress bar's max and start value are both 35, so the
        // bar shows whole seconds counting down from full.
        timeCountInMilliSeconds = 1 * 35 * 1000;

        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Ticks every 1000 ms. Each tick sets the bar to the remaining whole seconds, for example
        // 20400 ms left gives 20.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                pbProcessing.setProgress((int) (millisUntilFinished / 1000));

            }

            // Expiry is handled by setProgressBarValues, which refills the bar and moves on to the
            // next question.
            @Override
            public void onFinish() {


                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }


    /**
     * Timeout path. It refills the bar, marks the timeout through Val = 35 and restarts the same
     * timer instance for the next question. It then advances exactly like the confirm click, so
     * the expired question is recorded as "[0, 0]" by imgChange.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 1 * 35 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        Val = (int) timeCountInMilliSeconds / 1000;
        // Restarting the existing instance gives the next question a full 35 seconds. If that next
        // question is 40, imgChange → changeOptions(40) cancels it again straight away.
        countDownTimer.start();

        // On question 40 the size is 40, so a timeout would not advance. In practice
        // changeOptions(40) already cancelled the timer on arrival at question 40.
        if (arrCount.size() <= 39) {
            if (select == false) {

                // Same arrResult rule as the confirm click: "0" is added only when select is
                // false.
                arrResult.add(String.valueOf(0));
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                // imgChange sees Val == 35, records "[0, 0]" for the question that expired and
                // resets Val.
                imgChange(counter);

            } else {
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);

            }

        }

    }


    /**
     * Moves the screen to question j. The order matters: the previous answer is stored first, arr1
     * and the ckpopup and select flags are cleared next, and only then are the new image and
     * options loaded. Clearing first would store "[0, 0]" instead of the real selection.
     */
    public void imgChange(int j) {

        setAnswerIntoArraylist();
        arr1.clear();
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;

        try {
            is = DataManager.open(this, "s11/quiz_11_" + j + ".class2", LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(j + "/" + "40");
        // changeOptions plays this question's audio and shows its number of options; for j = 40 it
        // also cancels the timer.
        changeOptions(j);

    }

    /**
     * Replaces the player with a new one for question k, sets the volume from the base class's
     * setting, resolves the audio file through DataManager and plays it.
     */
    public void playSound(int k) {

        // Releasing first frees the previous player's resources before the field is overwritten.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        // Muting uses zero volume rather than skipping playback, so the audio still runs silently.
        if (isVolumeEnabled()) {
            player.setVolume(1, 1);
        } else {
            player.setVolume(0, 0);
        }
        try {
            player.stop();

            // For k = 3 the relative name is "a11/quiz_s_11_3.mp3". getCompletePath resolves it
            // for level "11". Because fileName is assigned before that call, an IOException leaves
            // the relative name in place for setDataSource.
            fileName = "a11/quiz_s_11_" + k + ".mp3";
            fileName = DataManager.getCompletePath(this,fileName,"11");
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            // Errors from setDataSource and prepare are swallowed without logging. prepare is
            // synchronous, so start is only reached after loading has finished on this thread.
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
     * Shows a titleless, cancelable dialog with a transparent background. Its message asks the
     * user to pick an answer first and then press the green icon to confirm. Its OK button only
     * dismisses it, so nothing about the question changes.
     */
    public void notSelectedAnswerPopup() {

        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);


        TextView textView1 = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        textView1.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط على الأيقونة الخضراء لتأكيد إختيارك");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // The window size is set after show(), making the dialog span the full width and wrap its
        // content in height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * For question numbers 2 to 40 it restarts the audio for that question, shows the first N
     * options as unselected and hides every selected image. Two options: 4, 5, 9, 13, 15, 17, 19,
     * 20, 23, 27–30, 35, 38, 39. Three: 6, 10, 11, 32, 34. Four: all other questions from 2 to 40.
     * Any other value leaves audio and options as they were.
     */
    public void changeOptions(int array) {


        if (array == 2) {
            // The old player is stopped first. playSound then releases it and puts a new
            // MediaPlayer into the field.
            player.stop();

            playSound(array);

            // Shows four options. Question 2's key entry "[2, 3]" uses options within this range.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 3) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 4) {
            player.stop();

            playSound(array);

            // Only options 1 and 2 appear for question 4; its key entry "[2, 0]" stays within
            // them.
            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 5) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 6) {
            player.stop();

            playSound(array);

            // Three options for question 6; its key entry "[1, 0]" falls within them.
            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 7) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 8) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 9) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 10) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 11) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 12) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 13) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 14) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 15) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 16) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 17) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 18) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 19) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 20) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 21) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 22) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 23) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 24) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 25) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 26) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 27) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 28) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 29) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 30) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 31) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 32) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 33) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 34) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 35) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 36) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 37) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 38) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 39) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            ;
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (array == 40) {
            player.stop();

            playSound(array);

            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);


            // The last question runs without a timer, so no timeout can advance past 40. onResume
            // and onRestart check counter < 40, so they do not start it again either.
            countDownTimer.cancel();

        }

    }


    /**
     * Sends message as plain text through the system chooser, whose title is the Arabic line
     * asking where to share the driving-school app.
     */
    public void shareMain() {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "" + message;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "شارك تطبيق تعليم السياقة في:"));
    }

    /**
     * Shows the same instruction dialog as notSelectedAnswerPopup, opened from the question
     * picture. Dismissing it leaves the timer, the audio and the selection as they were.
     */
    public void selectAnserPop(Context ctMain, final CountDownTimer countDownTimer, final MediaPlayer player) {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);


        TextView textView1 = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        textView1.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط على الأيقونة الخضراء لتأكيد إختيارك");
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


    private void ratePopUp() {
        this.onPause();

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
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();

            }
        });

        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Hook overridden from the base class that undoes the current selection. The value of flag
     * picks how many selections the branch expects: 1, 2, 3 or 4. Inside each branch the first
     * matching combination of ckpopup flags is cleared: its selected images are hidden, its
     * unselected images are shown again, and flag returns to 0.
     */
    @Override
    protected void funClearAnserCondition() {
        // With flag 1 only the first set flag in the order 1, 2, 3, 4 is cleared, and only the
        // last entry of arr1 is removed, not the whole list.
        if (flag == 1) {

            if (ckpopup == true) {
                // When arr1 is empty, nothing changes and flag keeps its value; the same guard
                // appears in every branch below.
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());

                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag = 0;

                }
            } else if (ckpopup2 == true) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());

                    ckpopup2 = false;

                    imgAns2.setVisibility(View.GONE);

                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;

                }
            } else if (ckpopup3 == true) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());

                    ckpopup3 = false;

                    imgAns3.setVisibility(View.GONE);

                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;

                }
            } else if (ckpopup4 == true) {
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
            if (ckpopup == true && ckpopup2 == true && ckpopup3 == true && ckpopup4 == true) {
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
     * Appends the answer key for questions 1 to 40 in order, so index i holds question i+1. For
     * example, index 13 is "[1, 4]" for question 14. A single answer is padded with 0 in the
     * second slot. Entries are appended rather than replaced, so the key is only correct when this
     * runs once per instance, as onCreate does.
     */
    public void correctAnswersOfQue() {
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");


    }

    /**
     * Review display for question j. It loads the image and the "j/40" label, shows only the
     * selected images of the correct options, disables every option and then hands the key and
     * position to afterSettingCurrentAnswer.
     */
    private void setCorrectAnser(int j) {

        try {
            is = DataManager.open(this, "s11/quiz_11_" + j + ".class2",LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(j + "/" + "40");

        // Each branch shows the options in dataResultAnswer entry j-1. For example, j = 14 has key
        // "[1, 4]" and shows imgAns1 and imgAns4, while all unselected images are hidden.
        if (j == 1) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 2) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 3) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 4) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 5) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 6) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 7) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 8) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 9) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 10) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 11) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 12) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 13) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 14) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (j == 15) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 16) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 17) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 18) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (j == 19) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 20) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 21) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (j == 22) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 23) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 24) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (j == 25) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 26) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 27) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 28) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 29) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 30) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 31) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 32) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 33) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 34) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 35) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 36) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 37) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 38) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 39) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (j == 40) {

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
        // Runs for every j, including values outside 1 to 40 where no branch above matched and
        // only the image and label changed.
        afterSettingCurrentAnswer(LEVEL,position,dataResultAnswer);
    }

    /**
     * Lets the base class reach the audio player. It returns whichever instance playSound stored
     * last, or null in review mode.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Locks all eight option images so the shown answer cannot be changed, and swaps the bottom
     * bar: LinBottomSec is hidden and LinBottomSec1 is shown.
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
     * CountDownTimer.start() runs from the full 35 seconds, so returning to the screen gives the
     * current question its whole time again. The counter < 40 check keeps question 40 untimed, and
     * the null check covers review mode.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(countDownTimer != null && counter < 40)
            countDownTimer.start();
    }

    /**
     * Same restart rule as onResume, applied when the activity comes back after being stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(countDownTimer != null && counter < 40)
            countDownTimer.start();
    }
    /**
     * Stopping the timer here keeps a hidden screen from timing out questions.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Cancelling on pause pairs with the restart in onResume, so time spent away from the screen
     * never counts against a question.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(countDownTimer != null)
            countDownTimer.cancel();
    }
    /**
     * The player is null in review mode, hence the check. Otherwise the last question's player is
     * stopped and released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Every exit goes through the base class's onBackPress with the key, the answers stored so far
     * and the level title. This includes the back arrow, the system back button and the confirm on
     * question 40. Leaving early therefore passes an arr2 with fewer entries than the key.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer,arr2,strLevel);
    }

    /**
     * Returns the same level key used for file access and answer display.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }
}
