/*
 * Runs a timed 40-question picture quiz, or, when opened with a question position, shows one
 * question with its correct options marked. In quiz mode onCreate shows question 1. Each press of
 * the select button, or each 35-second timer expiry, records the chosen options into arr2 through
 * setAnswerIntoArraylist, appends the next number to arrCount and calls imgChange, which loads
 * that question's image, sound and option layout. The fixed key in dataResultAnswer and the
 * recorded strings in arr2 share one "[a, b]" text form and are handed together to the base class
 * through onDoneClick and onBackPress. The quiz ends once arrCount holds 40 numbers: the next
 * advance records the last answer and leaves through onBackPressed.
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
 * Supplies level 29's answer key, per-question option layouts and media to LevelBaseActivity, and
 * uses the views, the selection flags ckpopup to ckpopup4, the counter flag, the lists arr1 and
 * arrResult, and the countDownTimer field that it inherits from that class.
 */
public class Level29 extends LevelBaseActivity {
    /**
     * Strips the prefix from the text "Level29", so LEVEL is "29". It names the asset folders
     * "s29" and "a29" and is the level key passed to DataManager and to the base class.
     */
    private static final String LEVEL = "Level29".replace("Level", "");

    /**
     * Number of the question on screen. It starts at 1, is raised by one just before each
     * imgChange, and names the image and sound files that are loaded.
     */
    int counter = 1;
    /**
     * Counts how often setAnswerIntoArraylist took its non-timeout branch; the value is only
     * written to the log.
     */
    int mycount = 0;
    /**
     * Timeout marker. setProgressBarValues sets it to 35 when a countdown expires, so the next
     * setAnswerIntoArraylist records "[0, 0]" instead of the current picks and then puts it back
     * to 0.
     */
    int Val = 0;
    /**
     * Recorded answers, one string per finished question, in the same text form as
     * dataResultAnswer. Since recording starts from an empty list, index k holds the answer to
     * question k + 1.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Answer key for the 40 questions, filled once by correctAnswersOfQue; the 40 passed here is
     * only the starting capacity, not a size limit.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * Question numbers shown so far in quiz mode. Its size, not counter, decides when the 40th
     * question has been reached and the quiz must end.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);

    Context ctMain;
    /**
     * Length of one question's countdown in milliseconds. Both startTimer and setProgressBarValues
     * set it back to 35000 before use.
     */
    private long timeCountInMilliSeconds = 35000;
    /**
     * Player for the current question's sound. playSound releases and replaces it for each
     * question, and onDestroy releases the last one.
     */
    MediaPlayer player;

    private AdView mAdView;

    /**
     * Shared stream for question images; every load reassigns it and closes it after the bitmap
     * has been decoded.
     */
    InputStream is;


    /**
     * True when the current question has a pick. While false, advancing writes a 0 into arrResult
     * for the question being left; the callback in imgChange clears it for the next question.
     */
    boolean select;

    /**
     * fileName holds the sound path built by playSound; message is the text that shareMain sends.
     */
    String fileName, message, value;


    /**
     * Level title taken from the "level" extra. It is shown in txtHead and passed to onDoneClick
     * and onBackPress.
     */
    String strLevel;
    /**
     * Taken from the "strImageAll" extra in onCreate.
     */
    String strImageAll;
    /**
     * Question to review, taken from the "pos" extra. A value of 0, which is also what a missing
     * extra gives, starts the timed quiz; any larger value shows that question with its key
     * marked.
     */
    int position;

    /**
     * Wires the back and question icons and prepares question 1's option images. Later questions
     * get their option layout from changeOptions instead.
     */
    @Override
    protected void afterInitId() {
        // back button
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes through the overridden onBackPressed, so leaving by the icon also
                // hands the key and recorded answers to onBackPress.
                onBackPressed();
            }
        });


        // The question icon opens the same instruction dialog that appears when the select button
        // is pressed with nothing picked.
        imgQue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ctMain, countDownTimer and player are read when the icon is tapped, so the
                // dialog gets the current values, not those present when the listener was set.
                selectAnserPop(ctMain, countDownTimer, player);

            }
        });


        // Question 1 starts with no marked options and two unselected ones, which fits its key
        // "[1, 0]"; images 3 and 4 stay hidden.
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
     * Gives the base class the level number "29".
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * Loads the answer key, reads the launch extras, binds the views, then either shows one
     * reviewed question or starts the quiz at question 1. It also installs the select button
     * handler that drives every manual advance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as the Context for dialogs that are created later from inside click listeners.
        ctMain = Level29.this;
        getSupportActionBar().hide();

        // The key is filled before anything else because review mode, onDoneClick and onBackPress
        // all read it. onCreate runs once per instance, so the list holds 40 entries.
        correctAnswersOfQue();

        // Both lists are cleared only when both already hold entries.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        strImageAll = getIntent().getStringExtra("strImageAll");

        // A missing "pos" extra gives 0, which selects quiz mode below.
        position = getIntent().getIntExtra("pos", 0);
        strLevel = getIntent().getStringExtra("level");


        // The views must be bound before the banner, the title and the question image are touched.
        initId();
        bannerAdMob();
        // The title shown is the "level" extra, not LEVEL.
        txtHead.setText(strLevel);

        /*
          if user click to particular question..then question and correct answer will be display..
         */
        if (position > 0) {
            Log.e("arr2FromGridAns", "" + this.arr2.toString());
            Log.e("c:-", "" + position);

            // Stops any running countdown and sound, but only when both exist, so that review mode
            // shows a static question.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();

            }
            // Shows the reviewed question's image with its correct options marked and every option
            // disabled.
            setCorrectAnser(position);


        } else {

            //add 1 question number in arraylist
            this.arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + this.arrCount.toString());

            // begin countDown timer
            startTimer();


            // change the image of right answer and not selected answer
            // for particular time
            changeUnAnserToAnser();
            // The two base-class calls above run between starting the countdown and playing
            // question 1's sound.
            changeAserToUnAnser();

            // play sound

            playSound(counter);

            // Question 1's image is read from "s29/1.class2" through DataManager.open and decoded
            // with BitmapFactory. On IOException the trace is printed and the image view keeps
            // whatever it showed before.
            try {
                is = DataManager.open(Level29.this, "s" + LEVEL + "/" + counter + ".class2", LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


            // counter is 1 here, so the label reads "1/40". A counter of 41 would take the second
            // branch, be lowered to 40 and show "40/40".
            if (counter <= 40)
                txtNoOfQue.setText(counter + "/" + 40);

            else if (counter > 40) {

                counter = counter - 1;
                txtNoOfQue.setText(counter + "/" + 40);
            }

        }


        // when select the amswer button

        imgSelectAnser.setOnClickListener(view -> {
            // At arrCount sizes 50 and 60 an interstitial is asked to show; when
            // showInterstitialAd returns false, a load of the next one is requested.
            if ((arrCount.size() == 50 || arrCount.size() == 60)&&!LayerRev.showInterstitialAd(Level29.this)) {
                LayerRev.loadInterstitialAd(Level29.this);
            }

            // With no option flag set there is nothing to confirm, so only the reminder dialog
            // appears and the quiz stays on the same question.
            if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                notSelectedAnswerPopup();

            } else if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                //again restart the timer

                countDownTimer.cancel();
                // The old countdown is cancelled before startTimer, so only one countdown runs and
                // each new question gets a full 35 seconds.
                startTimer();


                // Sizes 1 to 39 mean another question follows. For example, on question 39
                // arrCount holds 39 numbers, so "40" is appended and question 40 is loaded.
                if (arrCount.size() <= 39) {

                    /*
                      if answer not selected.
                    */
                    if (!select) {
                        // counter is raised before it is stored, so arrCount ends with the number
                        // of the question about to be shown, and arrResult gets a 0 for the
                        // question being left.
                        arrCount.add(String.valueOf(++counter));
                        Log.e("arrCount::", "" + arrCount.toString());
                        arrResult.add(String.valueOf(0));
                        Log.e("arrResult::", "" + arrResult.toString());

                        imgChange(counter);
                    }
                    /*
                      if answer selected.
                    */
                    else {
                        // Here arrResult is left as it is; only the question number advances and
                        // the next question loads.
                        arrCount.add(String.valueOf(++counter));
                        Log.e("arrCount::", "" + arrCount.toString());
                        Log.e("arrResult::", "" + arrResult.toString());

                        imgChange(counter);
                    }

                }else if(arrCount.size() ==40){

                    // With 40 numbers shown, the last question's answer is written to arr2 first,
                    // because imgChange is not called here, and the screen is then left through
                    // onBackPressed.
                    setAnswerIntoArraylist();
                    onBackPressed();

                }

            }


        });


    }

    /*
     * Add the Banner on the page
     */

    public void bannerAdMob() {
        // Builds the banner in code, with its unit id from resources and an adaptive size from
        // Utility.getAdSize, and adds it to the layAddBottom layout.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize mAdSize = Utility.getAdSize(this);
        mAdView.setAdSize(mAdSize);
        LinearLayout layout = findViewById(R.id.layAddBottom);
        layout.addView(mAdView);
        // When isBannerAdHidden reports true, the view stays in the layout but no ad request is
        // made.
        if (isBannerAdHidden(mAdView))
            return;

        // [START load_ad]
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent before the listener is attached. The listener's callbacks do no work
        // apart from the superclass call in onAdOpened.
        mAdView.loadAd(adRequest);
        // [END load_ad]

        // Set an AdListener for the AdView
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {

                super.onAdOpened();

            }

            @Override
            public void onAdLoaded() {

            }
        });

    }

    /*
     * time count...for each session..question
     * once the time runs out,
     * the question will be automatically switched..
     */

    public void startTimer() {
        // function to start count down timer
        // initialize time for 35 second
        timeCountInMilliSeconds = 1 * 35 * 1000;

        // The bar counts whole seconds, so its maximum and its starting value are both 35000 /
        // 1000 = 35.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Ticks every 1000 ms. For example, with 12400 ms left, onTick sets the bar to 12 by
        // integer division.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));


            }


            @Override
            public void onFinish() {

                // Expiry is handled by setProgressBarValues, which refills the bar, restarts the
                // countdown and moves on to the next question.
                setProgressBarValues();


            }
        }.start();

        countDownTimer.start();
    }

    /**
     * Runs when a question's 35 seconds are used up. It marks the timeout in Val, restarts the
     * same timer object and advances with the same rule as the select button, but without needing
     * a pick.
     */
    private void setProgressBarValues() {
        // begin to count down time
        // Initialize the time as 35 second
        timeCountInMilliSeconds = 1 * 35 * 1000;
        // The bar is refilled to 35 seconds before the next question appears.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // Val becomes 35. setAnswerIntoArraylist, reached through imgChange or through the
        // last-question branch below, reads this as a timeout and records "[0, 0]" whatever arr1
        // holds.
        Val = (int) timeCountInMilliSeconds / 1000;
        Log.e("Vall::-", "" + Val);

        // Restarts the existing CountDownTimer object, so the next question's 35 seconds begin
        // before the question on screen changes.
        countDownTimer.start();

        /*
         * Automatic switching happen of next child..once timer off...
         * for each child arraysize should be  lessthan 40.
         * for each child size of arraylist should be 40...
         * then it comes out from that activity..
         * */

        if (arrCount.size() <= 39) {

            /*
              if answer not selected..
              and bydefault 0..selected..
            */
            if (!select) {
                // A 0 goes into arrResult first, then the next number is appended, the same order
                // of effect as a manual skip.
                arrResult.add(String.valueOf(0));
                arrCount.add(String.valueOf(++counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());

                // imgChange records the timed-out question in arr2 and then shows question
                // counter.
                imgChange(counter);
            }


            /*
             * if answer selected before timer off..
             * we add in manual..by selecting the option.
             * so no need to explicitly add here..
             */
            else {
                arrCount.add(String.valueOf(++counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());


                // Even with picks made, the entry written to arr2 is "[0, 0]", because Val was set
                // to 35 above.
                imgChange(counter);
            }

        } else {

            // On question 40 the timeout is recorded as the final "[0, 0]" before the screen is
            // left.
            setAnswerIntoArraylist();

            onBackPressed();
        }


    }

    //when change the image of question
    /*
    * change the question number
    * change the image for right and not selected option
    * change the current question
    */

    public void imgChange(final int i) {

        // Runs between two questions. It zeroes flag, records the finished question in arr2, then
        // calls onDoneClick with the key, the answers, the title and i - 2. The lambda resets the
        // selection and shows question i when onDoneClick invokes it.
        flag = 0;
        setAnswerIntoArraylist();

        // i - 2 is the zero-based slot of the question just finished: moving to question 5 gives
        // 3, and arr2 index 3 holds question 4's answer.
        onDoneClick(dataResultAnswer, arr2, strLevel, i - 2, () -> {


            // Clearing arr1 and all four option flags starts the next question with nothing
            // picked; without this, the last choice would be carried into the next recording.
            arr1.clear();
            ckpopup = false;
            ckpopup2 = false;
            ckpopup3 = false;
            ckpopup4 = false;
            select = false;

            //set the image of current question
            try {
                is = DataManager.open(Level29.this, "s" + LEVEL + "/" + i + ".class2", LEVEL);
                // Question i's image comes from "s29/i.class2"; a failed read prints the trace and
                // leaves the previous image on screen.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The label uses i, not counter, so it always matches the image that was just loaded.
            txtNoOfQue.setText(i + "/" + 40);


            // changeOptions stops the previous sound, plays question i's sound and sets which
            // option images are visible.
            changeOptions(i);
        });

    }


    /*
     * sound play for particular question
     */


    public void playSound(int i) {

        // Each call releases the previous MediaPlayer before creating a new one, so earlier
        // players do not keep their resources.
        if (player != null)
            player.release();
        player = new MediaPlayer();

        // When sound is off the player still runs at volume 0, so the call sequence is the same
        // either way.
        if (isVolumeEnabled())
            player.setVolume(1.0f, 1.0f);
        else
            player.setVolume(0.0f, 0.0f);

        try {
            player.stop();
            // The path "a29/i.mp3" is resolved by DataManager.getCompletePath; if that throws,
            // fileName keeps the path from the previous call.
            fileName = "a" + LEVEL + "/" + i + ".mp3";
            fileName = DataManager.getCompletePath(this, fileName, LEVEL);

        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Failures of setDataSource and prepare are caught and ignored, so start() is reached
            // in every case.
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


    // set all answer into the list
    // when select the answer button
    // or when next question comes automatically

    /*
    * the currently selected options of the question
    * are added to arr2 as a text like "[1, 3]".
    * if the time ran out, "[0, 0]" is added.
    */

    public void setAnswerIntoArraylist() {
        // Turns arr1, the options picked for the current question in the order they were picked,
        // into one arr2 entry. A single pick is padded with 0 to match the key, e.g. arr1 ["2"]
        // gives "[2, 0]", equal to question 10's entry; ["1", "4"] gives "[1, 4]", while ["4",
        // "1"] gives "[4, 1]".
        flag = 0;

        // The timeout check comes first and wins over any picks. Val is reset so that only this
        // one entry is treated as a timeout.
        if (Val == 35) {
            arr2.add("[0, 0]");
            Log.e("arr2[]:-", "" + arr2.toString());

            Val = 0;

        } else {
            mycount++;
            Log.e("mycount", "" + mycount);
            /*
             * no option selected
             */
            if (arr1.size() == 0) {
                // An empty arr1 gives "[0, 0]", the same text as a timeout, so the two cases
                // cannot be told apart in arr2.
                arr2.add("[0, 0]");
                Log.e("arr2[0]:-", "" + arr2.toString());

            }


            /*
             * one option selected
             */
            else if (arr1.size() == 1) {
                // For example, arr1 ["3"] becomes "[3, 0]", which matches the keys of questions 2
                // and 33.
                String s = "[" + arr1.get(0) + ", 0]";
                arr2.add(s);
                Log.e("arr2*", "" + arr2.toString());
            }
            /*
             * two options selected
             */
            else if (arr1.size() == 2) {
                // Two picks are written without padding, e.g. ["2", "3"] becomes "[2, 3]".
                String s = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(s);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 3) {
                // Three picks give three numbers with no padding, the form of question 6's key
                // "[1, 2, 3]".
                String s = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                arr2.add(s);
                Log.e("arr2*", "" + arr2.toString());

            } else if (arr1.size() == 4) {
                // Four picks give four numbers. An arr1 holding more than four entries matches no
                // branch and nothing is added to arr2.
                String s = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(s);
                Log.e("arr2*", "" + arr2.toString());
            }
        }

    }

    public void notSelectedAnswerPopup() {
        // Uses ctMain because this is called from inside the select button's listener.
        Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the select_answer_popup layout's own shape show
        // through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        // The message is a fixed text; OK only dismisses the dialog, and quiz state and the timer
        // are not touched here.
        txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n الزر الأحمر لإلغاء إختيارك");
        Button buttonOk = dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();
        // Widens the dialog to the full screen width after show(), keeping its height to the
        // content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /*
      * get the new question image
      * get the current question
      * based on this current question change the question image
     */

    public void changeOptions(int i) {

        // Sets up the option images for question i: the previous sound is stopped, question i's
        // sound plays, the first 2, 3 or 4 unselected images are shown and every marked image is
        // hidden. Numbers outside 2 to 40 match no branch and nothing changes.
        if (i == 2) {
            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 2 has three options, and its key "[3, 0]" is the last of them.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if (i == 3) {

            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 3 has three options; its key is "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

        else if (i == 4) {

            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 4 has two options; its key is "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);


        }


        else if (i == 5) {

            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 5 has four options; its key "[2, 3]" needs two picks.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

        else if (i == 6) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 6 has four options; its key "[1, 2, 3]" needs three picks.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 7) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 7 has four options; its key is "[1, 4]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 8) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 8 has four options; its key is "[2, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }


        else if (i == 9) {
            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 9 has two options, and its key "[1, 2]" picks both.
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }


        else if (i == 10) {
            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 10 has two options; its key is "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }
        else if (i == 11) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 11 has four options; its key is "[2, 4]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }


        else if (i == 12) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 12 has four options; its key is "[1, 4]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }


        else if (i == 13) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 13 has four options; its key is "[2, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }


        else if (i == 14) {
            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 14 has two options; its key is "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }


        else if (i == 15) {
            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 15 has two options; its key is "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }


        else if (i == 16) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 16 has four options; its key is "[1, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }


        else if (i == 17) {
            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 17 has four options; its key is "[1, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if (i == 18) {

            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 18 has two options; its key is "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }
        else if (i == 19) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 19 has four options; its key is "[2, 4]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }


        else if (i == 20) {
            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 20 has two options; its key is "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }
        else if (i == 21) {
            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 21 has two options; its key is "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }


        else if (i == 22) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 22 has four options; its key is "[1, 4]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);


        }


        else if (i == 23) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 23 has four options; its key is "[1, 3]".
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


            // Question 24 has four options; its key is "[1, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);


        }

        else if (i == 25) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 25 has four options; its key is "[1, 4]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);


        }

        else if (i == 26) {

            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 26 has four options; its key is "[1, 4]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }


        else if (i == 27) {
            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 27 has two options; its key is "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }


        else if (i == 28) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 28 has four options; its key is "[1, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

        else if (i == 29) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 29 has two options; its key is "[2, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }
        else if (i == 30) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 30 has four options; its key is "[2, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }

        else if (i == 31) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 31 has two options; its key is "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

        else if (i == 32) {
            // sound play to particular question

            player.stop();
            playSound(i);

            // Question 32 has two options; its key is "[1, 0]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        }

        else if (i == 33) {
            // sound play to particular question

            player.stop();
            playSound(i);


            // Question 33 has four options; its key "[3, 0]" is a single pick.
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


            // Question 34 has four options; its key is "[1, 4]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);


        } else if (i == 35) {
            player.stop();
            playSound(i);


            // Question 35 has two options; its key is "[1, 0]".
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


            // Question 36 has four options; its key is "[2, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 37) {

            player.stop();
            playSound(i);


            // Question 37 has four options; its key is "[1, 3]".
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


            // Question 38 has two options; its key is "[1, 0]".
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


            // Question 39 has four options; its key is "[2, 3]".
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


            // Question 40 has four options; its key is "[1, 2]". After this question the next
            // advance ends the quiz.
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


    /*
      share the message text through other apps..
    */


    public void shareMain() {


        // Builds an ACTION_SEND intent with message as plain text and lets the user choose the
        // target app from a system chooser with a fixed title.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);

        share.setType("text/plain");

        // Prefixing "" turns a null message into the text "null" instead of passing null as the
        // extra.
        share.putExtra(android.content.Intent.EXTRA_TEXT, "" + message);

        startActivity(Intent.createChooser(share, "شارك تطبيق تعليم السياقة على:"));
    }


    /*
    * popup asking the user to rate the app in the play store..
    */

    private void ratePopUp() {
        // onPause is invoked directly before the rating dialog is built and shown.
        onPause();


        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Same dialog setup as the other popups: no title, transparent background, cancelable.
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView imageView = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button buttonRate = (Button) dialogRate.findViewById(R.id.rateButton);

        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Only quiz mode (position 0) has a countdown to resume, so closing restarts it
                // there; in review mode closing only dismisses.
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
            public void onClick(View v) {
                // open the app page in the play store

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();
            }
        });
        dialogRate.show();
        dialogRate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /*
     * this method used to any one answer deleted or unselected.
     * then answer for that question should be delete..
     */

    @Override
    protected void funClearAnserCondition() {


        // Undoes the current picks. flag holds how many options are picked, and the branch for
        // that count looks for which flags are set, then resets their marked images to unselected
        // and flag to 0. Nothing changes while arr1 is empty.
        if (flag == 1) {


            if (ckpopup) {
                if (arr1.size() > 0) {
                    // With one pick only the last arr1 entry is removed; the first set flag,
                    // checked in order 1 to 4, is the one cleared.
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);

                    ckpopup = false;
                    flag = 0;

                }

            } else if (ckpopup2) {
                if (arr1.size() > 0) {
                    // Same single-pick undo for option 2, reached only when option 1's flag is not
                    // set.
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);

                    flag = 0;
                }

            } else if (ckpopup3) {
                if (arr1.size() > 0) {
                    // Same single-pick undo for option 3.
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);

                    flag = 0;
                }

            } else if (ckpopup4) {

                if (arr1.size() > 0) {

                    // Same single-pick undo for option 4, the last one checked.
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);

                    flag = 0;
                }

            }

        } else if (flag == 2) {

            // Two picks: the six pairs are tested in the order (1,2), (1,3), (1,4), (2,3), (2,4),
            // (3,4), and the first match clears arr1 entirely together with both its flags.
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
                // Pair (1,3): arr1 is emptied and images 1 and 3 go back to unselected.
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
                // Pair (2,3); this is also question 5's key.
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
            // Three picks: each of the four possible triples is tested, and the matching one
            // clears arr1 and resets its three images.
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
        }


        else if (flag == 4) {


            // All four picked: every flag is cleared and all four images go back to unselected.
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


    // set the correct answer of question
    public void correctAnswersOfQue() {

        // Entry k - 1 is question k's key, in the text form that setAnswerIntoArraylist produces:
        // single answers are padded with 0 (question 1 gives "[1, 0]"), pairs are in ascending
        // order ("[2, 3]"), and only question 6 lists three options. Calling this twice would
        // append a second set of 40 entries.
        this.dataResultAnswer.add("[1, 0]");///1
        this.dataResultAnswer.add("[3, 0]");///2
        this.dataResultAnswer.add("[2, 0]");///3
        this.dataResultAnswer.add("[1, 0]");///4
        this.dataResultAnswer.add("[2, 3]");///5
        // The only key with three options, so setAnswerIntoArraylist's three-pick branch is the
        // only one that can match it.
        this.dataResultAnswer.add("[1, 2, 3]");///6
        this.dataResultAnswer.add("[1, 4]");///7
        this.dataResultAnswer.add("[2, 3]");///8
        this.dataResultAnswer.add("[1, 2]");///9
        this.dataResultAnswer.add("[2, 0]");///10
        this.dataResultAnswer.add("[2, 4]");///11
        this.dataResultAnswer.add("[1, 4]");///12
        this.dataResultAnswer.add("[2, 3]");///13
        this.dataResultAnswer.add("[1, 0]");///14
        this.dataResultAnswer.add("[2, 0]");///15
        this.dataResultAnswer.add("[1, 3]");///16
        this.dataResultAnswer.add("[1, 3]");///17
        this.dataResultAnswer.add("[1, 0]");///18
        this.dataResultAnswer.add("[2, 4]");///19
        this.dataResultAnswer.add("[1, 0]");///20
        this.dataResultAnswer.add("[1, 0]");///21
        this.dataResultAnswer.add("[1, 4]");///22
        this.dataResultAnswer.add("[1, 3]");///23
        this.dataResultAnswer.add("[1, 3]");///24
        this.dataResultAnswer.add("[1, 4]");///25
        this.dataResultAnswer.add("[1, 4]");///26
        this.dataResultAnswer.add("[1, 0]");///27
        this.dataResultAnswer.add("[1, 3]");///28
        this.dataResultAnswer.add("[2, 0]");///29
        this.dataResultAnswer.add("[2, 3]");///30
        this.dataResultAnswer.add("[1, 0]");///31
        this.dataResultAnswer.add("[1, 0]");///32
        this.dataResultAnswer.add("[3, 0]");///33
        this.dataResultAnswer.add("[1, 4]");///34
        this.dataResultAnswer.add("[1, 0]");///35
        this.dataResultAnswer.add("[2, 3]");///36
        this.dataResultAnswer.add("[1, 3]");///37
        this.dataResultAnswer.add("[1, 0]");///38
        this.dataResultAnswer.add("[2, 3]");///39
        this.dataResultAnswer.add("[1, 2]");///40


    }


    /**
     * Review mode: shows question i's image, marks its correct options, locks the options and then
     * hands over to afterSettingCurrentAnswer.
     */
    private void setCorrectAnser(int i) {

        // set the image of current question

        try {
            is = DataManager.open(Level29.this, "s" + LEVEL + "/" + i + ".class2", LEVEL);
            // The image is loaded and the label set just as in quiz mode, from "s29/i.class2".
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(i + "/40");


        /*
          * based on the current question set the right answer.
          * set the visibility of right option.
          */
        if (i == 1) {


            // In every branch all unselected images are hidden and only the marked images of the
            // key's options are shown; e.g. question 7's key "[1, 4]" shows marked images 1 and 4.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            // optionDisable then locks the options and swaps the bottom bar, so the reviewed
            // question cannot be answered.
            optionDisable();

        } else if (i == 2) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for third
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
        else if (i == 3) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for second
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else if (i == 4) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }


        //for five
        else if (i == 5) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for second,third
            imgAns1.setVisibility(View.GONE);
            // Question 5's key "[2, 3]" marks options 2 and 3.
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else if (i == 6) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            //for first,second,third
            imgAns1.setVisibility(View.VISIBLE);
            // Question 6 is the only one that marks three options.
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (i == 7) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,fourth
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        } else if (i == 8) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for second,third
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }


        else if (i == 9) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,second
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }

        else if (i == 10) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for second
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (i == 11) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for second,fourth
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        }


        else if (i == 12) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,fourth
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();


        }

        else if (i == 13) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for second,third
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 14) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            //for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (i == 15) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            // for second
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();


        }


        else if (i == 16) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first third
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 17) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,third
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else if (i == 18) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            //for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }

        else if (i == 19) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            //for second,fourth
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }
        // for twentieth
        else if (i == 20) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }
        else if (i == 21) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }

        else if (i == 22) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,fourth
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        }


        else if (i == 23) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,third
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 24) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,third
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }


        else if (i == 25) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,fourth
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        }

        else if (i == 26) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first, fourth
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        }

        else if (i == 27) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 28) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,third
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 29) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for second
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 30) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for second,third
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 31) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 32) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 33) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for third
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (i == 34) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,fourth
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();
        } else if (i == 35) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            // for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 36) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for second,third
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 37) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first,third
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 38) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 39) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for second,third
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        } else if (i == 40) {


            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            //for first, second
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }

        // Runs after the visuals, with LEVEL, position and the key. It also runs when i is outside
        // 1 to 40, in which case only the image and the label changed.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
    }

    @Override
    protected MediaPlayer getMediaPlayer() {
        // Returns the current player. playSound replaces it for each question, so callers get a
        // fresh reference each time instead of keeping an old one.
        return player;
    }

    /*
     * while the correct answer is shown,
     * the options can not be selected.
     */


    private void optionDisable() {

        // Disables both image sets, so taps on options do nothing while the key is shown.
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);

        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);

        // Hides LinBottomSec and shows LinBottomSec1 in its place.
        LinBottomSec.setVisibility(View.GONE);
        LinBottomSec1.setVisibility(View.VISIBLE);

    }

    public void selectAnserPop(Context context, CountDownTimer countDownTimer, MediaPlayer player) {

        // Builds the same instruction dialog as notSelectedAnswerPopup, but on the context passed
        // in rather than ctMain.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n الزر الأحمر لإلغاء إختيارك");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // OK only dismisses the dialog; the quiz stays on the same question.
                dialog.dismiss();

            }
        });

        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last player; playSound has already released each earlier one when it
        // replaced it.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /*
      back to main levels page
    */

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour: the key, the recorded answers and the title go to
        // onBackPress, which decides what happens next.
        onBackPress(dataResultAnswer, arr2, strLevel);

    }

    private void testing() {
        // Walks the key list and, for each entry, picks its options as if they had been tapped:
        // sets the matching flag, raises flag, adds the number to arrResult and arr1, then
        // advances like the select button.
        for (String ans : this.dataResultAnswer) {
            // Brackets are stripped and the text split on commas, e.g. "[2, 3]" gives "2" and "
            // 3", trimmed to 2 and 3. The 0 padding matches no branch and is skipped.
            String[] testingAnswer = ans.replace("[", "").replace("]", "").split(",");
            // A parse failure inside one entry prints the trace and the loop continues with the
            // next entry.
            try {
                for (String s : testingAnswer) {
                    int myans = Integer.parseInt(s.trim());


                    //for all options..
                    if (myans == 1) {
                        ckpopup = true;
                        select = true;
                        // flag counts the picks made, which is the count funClearAnserCondition
                        // branches on.
                        flag++;
                        arrResult.add("1");
                        arr1.add("1");
                    } else if (myans == 2) {
                        flag++;
                        ckpopup2 = true;
                        select = true;
                        arrResult.add("2");
                        arr1.add("2");
                    } else if (myans == 3) {
                        flag++;
                        ckpopup3 = true;
                        select = true;
                        arrResult.add("3");
                        arr1.add("3");
                    } else if (myans == 4) {

                        flag++;
                        ckpopup4 = true;
                        select = true;
                        arrResult.add("4");
                        arr1.add("4");
                    }

                }


                /*
                * option not yet selected
                * send a popup to Ui Screen
                */
                if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {

                    if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                        notSelectedAnswerPopup();
                    }
                } else {

                    // Same advance rule as the select button: below 40 shown numbers the next
                    // question loads, and at exactly 40 the last answer is recorded.
                    if (arrCount.size() <= 39) {

                        /* answer not selected..
                         by default 0.
                         */
                        if (!select) {
                            arrCount.add(String.valueOf(++counter));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);
                        } else {
                            arrCount.add(String.valueOf(++counter));
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        // Unlike the select button, this branch records the last answer without
                        // calling onBackPressed.
                        setAnswerIntoArraylist();

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
