/*
 * Runs one timed quiz level of 40 questions. For each question it shows an image from the "s26"
 * assets and plays audio from "a26". It offers two to four option images and moves on when the
 * user confirms a choice or the 35-second countdown runs out. Each move appends the chosen options
 * to arr2 as text such as "[1, 3]", then hands arr2 and the answer key in dataResultAnswer to the
 * base class's onDoneClick and onBackPress. A "pos" extra above zero opens review mode instead,
 * showing one question with its key options already marked and all options disabled. Selection
 * state (arr1, flag and the ckpopup flags) lives in LevelBaseActivity and is shared with it.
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
 * Supplies the level-specific parts of a quiz screen: the level id, the audio player, the answer
 * key and how many options each question shows. Views such as imgAns1..4, imgUnAns1..4, img,
 * txtNoOfQue and pbProcessing come from LevelBaseActivity, as do the shared selection state arr1,
 * arrResult, flag and ckpopup..ckpopup4.
 */
public class Level26 extends LevelBaseActivity {

    /**
     * Strips the prefix from the literal, so LEVEL is "26". It forms the asset folder names "s26"
     * and "a26" and is passed as the level argument to DataManager and afterSettingCurrentAnswer.
     */
    private static final String LEVEL = "Level26".replace("Level", "");

    /**
     * Set to this activity at the start of onCreate; every dialog is built with it, so it must not
     * be used before onCreate runs.
     */
    Context ctMain;

    /**
     * 1-based number of the question on screen. It starts at 1 and rises by one on each advance,
     * whether by button, timeout or testing(), and is shown as "counter/40".
     */
    int counter=1;
    /**
     * Replaced on every playSound call and returned to the base class through getMediaPlayer. It
     * stays null until the first playSound, and review mode never calls playSound.
     */
    MediaPlayer player;
    /**
     * Counts recordings that were not caused by a timeout; it is only written to the log.
     */
    int mycount=0;
    String message;
    private AdView mAdView;
    /**
     * Set to 35 by setProgressBarValues when the countdown runs out. The next
     * setAnswerIntoArraylist then records "[0, 0]" whatever arr1 holds, and puts Val back to 0.
     */
    int Val=0;
    String value;
    /**
     * Recorded answers, one string per finished question, in question order, in the same text
     * shape as the key entries. Both onDoneClick and onBackPress receive it.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Answer key: index i holds the correct options of question i+1, with "0" as padding for
     * single answers. The 40 passed to the constructor only sizes the list; correctAnswersOfQue
     * fills it.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);

    /**
     * Holds one entry per question shown, as its number. It starts with "1" and grows together
     * with counter, so its size equals counter; a size of 40 means the last question is on screen.
     */
    ArrayList<String> arrCount=new ArrayList<>(39);

    String fileName, strImageAll,strLevel;
    InputStream is;
    /**
     * Value of the "pos" intent extra. The default 0 selects quiz mode; any larger value is the
     * question number to review.
     */
    int position;

    /**
     * Cleared by imgChange's callback and set by testing(). On each advance a false value adds a
     * "0" to arrResult for the question being left.
     */
    boolean select;

    /**
     * Countdown length per question, 35 000 ms. startTimer and setProgressBarValues reset it to
     * the same value, and the progress bar works in whole seconds, so its maximum is 35.
     */
    private long timeCountInMilliSeconds = 35 * 1000;

    /**
     * Returns "26", the id derived from the class name above.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * May return null before the first playSound and in review mode.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Hook from LevelBaseActivity. It wires the back and question icons and lays out question 1.
     * Later questions get their layout from changeOptions, which has no branch for 1, so this is
     * the only place question 1's options are set.
     */
    @Override
    protected void afterInitId() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through this class's onBackPressed so that leaving hands the key and arr2
                // to onBackPress.
                onBackPressed();
            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the same instruction dialog as notSelectedAnswerPopup; it is the current
                // timer and player that get passed along, not copies.
                selectAnserPop(ctMain,countDownTimer,player);
            }
        });


        // Hides every "selected" image so no option starts chosen.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        // Question 1 offers two options, which fits its key "[2, 0]".
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);      }

    /**
     * Sets up either quiz mode or review mode from the intent extras, then installs the
     * confirm-button handler that drives the quiz.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctMain=this;


        // Hides the support action bar; this assumes the theme provides one, since the result is
        // not null-checked.
        getSupportActionBar().hide();



        // Fills the key first, so every later index into dataResultAnswer (onDoneClick,
        // setCorrectAnser) finds 40 entries. The list is a fresh field on each creation, so one
        // call gives exactly 40.
        correctAnswersOfQue();

        // Both lists are cleared only when both are non-empty; if just one holds items, it is left
        // as it is.
        if(arrCount.size()>0&&arrResult.size()>0){
            arrCount.clear();
            arrResult.clear();
        }

        // "pos" falls back to 0 when absent, which selects quiz mode below.
        strImageAll=getIntent().getStringExtra("strImageAll");
        position=getIntent().getIntExtra("pos",0);
        strLevel=getIntent().getStringExtra("level");

        // initId comes first because the views used from here on, and the layAddBottom container
        // in bannerAdMob, are looked up through it.
        initId();
        bannerAdMob();

        txtHead.setText(strLevel);

        // Review mode: show a single question with its answer and start no countdown or sound.
        if(position>0){

            Log.e("arr2FromGridAns", arr2.toString()+"");

            Log.e("c:-",""+position);

            // Both are checked because in a fresh activity neither the timer nor the player exists
            // yet; if either is null, nothing is cancelled or stopped.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            // Shows question "pos" with its correct options marked; the image loading and
            // afterSettingCurrentAnswer call happen inside.
            setCorrectAnser(position);



        }else{

            // Quiz mode: records question 1 so that arrCount's size keeps matching counter for the
            // size checks that follow.
            arrCount.add(String.valueOf(counter));

            Log.e("arrCount::",""+arrCount.toString());

            // Starts the 35-second countdown. The two base-class visibility helpers follow, and
            // the audio for question 1 comes after them.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();

            // Creates the first MediaPlayer. changeOptions later calls player.stop() before
            // replacing it, so this call is what makes player non-null on the quiz path.
            playSound(counter);

            // Loads "s26/1.class2" through DataManager and decodes it as a bitmap. On IOException
            // the trace is printed and the image view keeps its previous content.
            try {
                is = DataManager.open(this,"s"+LEVEL+"/"+String.valueOf(counter)+".class2",LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // counter is still 1 here, so the first branch shows "1/40". The other branch would
            // pull a value above 40 back by one before showing it.
            if(counter<=40){
                txtNoOfQue.setText(counter+"/40");
            }else{
                if(counter>40){
                    counter--;
                    txtNoOfQue.setText(counter+"/40");
                }
            }

        }


        // Confirm button. It needs at least one option selected, restarts the countdown and either
        // moves to the next question or, on question 40, records the last answer and leaves.
        imgSelectAnser.setOnClickListener(view -> {

            // An interstitial is attempted only when arrCount has exactly 50 or 60 entries. If
            // showInterstitialAd reports false, one is loaded instead.
            if (arrCount.size() == 50 || arrCount.size() == 60) {
                if (!LayerRev.showInterstitialAd(this)) {
                    LayerRev.loadInterstitialAd(this);
                }
            }

            // Any one of the four selection flags counts as an answer; with none set, the user
            // gets the "select first" popup below.
            if(ckpopup||ckpopup2||ckpopup3||ckpopup4){

                if(ckpopup||ckpopup2||ckpopup3||ckpopup4){

                    // Cancelling and restarting gives the next question a full 35 seconds;
                    // otherwise the old countdown would carry over.
                    countDownTimer.cancel();
                    startTimer();

                    // Example: on question 1 arrCount is ["1"], so the size 1 passes. counter
                    // becomes 2, arrCount becomes ["1","2"] and imgChange(2) records question 1
                    // and shows question 2. Sizes up to 39 advance, so the last advance leads to
                    // question 40.
                    if(arrCount.size()<=39){
                        // With select false, a "0" is appended to arrResult for the question being
                        // left; the else branch appends nothing to arrResult.
                        if(select==false){

                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::",""+arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::",""+arrResult.toString());

                            imgChange(counter);
                        }else{
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::",""+arrCount.toString());
                            Log.e("arrResult::",""+arrResult.toString());
                            imgChange(counter);
                        }

                    }else{
                        // On question 40 (size 40), the answer is recorded directly, because
                        // imgChange is not called. onBackPressed then passes the key and the full
                        // arr2 to onBackPress.
                        if(arrCount.size()==40){
                            setAnswerIntoArraylist();
                            onBackPressed();
                        }

                    }

                }


            }else{
                // No option is selected, so the question stays, and so does the countdown just
                // restarted above.
                notSelectedAnswerPopup();
            }


        });

    }

    /**
     * Builds the banner in code rather than in the layout. The unit id comes from resources and
     * the size from Utility.getAdSize. The view is added to the bottom container before the hidden
     * check, so it is attached even when no ad is requested.
     */
    public void bannerAdMob() {
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);
        LinearLayout llAddBottom = findViewById(R.id.layAddBottom);
        llAddBottom.addView(mAdView);

        // When isBannerAdHidden returns true, the method ends without building or sending a
        // request.
        if (isBannerAdHidden(mAdView))
            return;

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener is attached after loadAd; its callbacks do nothing beyond the super call in
        // onAdOpened.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }


    /**
     * Starts a fresh 35-second countdown on the helper CountDownTimer and resets the progress bar
     * to full. Its expiry is handled by setProgressBarValues, which advances the quiz.
     */
    public void startTimer() {

        timeCountInMilliSeconds = 1 * 35 * 1000;


        // The cast applies to timeCountInMilliSeconds before the division: 35000 becomes the int
        // 35000, and 35000 / 1000 gives 35 for both max and progress.
        pbProcessing.setMax((int) timeCountInMilliSeconds/1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds /1000);

        // The interval is 1000 ms, so the bar drops one step per second. A new timer object is
        // stored in the shared countDownTimer field, which the confirm handler and ratePopUp later
        // cancel or start.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            public void onTick(long millisUntilFinished) {

                // Integer division floors the remaining time: 34 600 ms left shows as 34, and the
                // last second shows as 0.
                pbProcessing.setProgress((int) (millisUntilFinished/1000));

            }

            public void onFinish() {

                // Expiry is treated as a timeout answer for the current question.
                setProgressBarValues();

            }

        }.start();
        countDownTimer.start();
    }

    /**
     * Handles a timeout. It refills the bar, marks the timeout in Val, restarts the countdown and
     * advances the quiz in the same way as the confirm button.
     */
    private void setProgressBarValues() {

        timeCountInMilliSeconds = 1 * 35 * 1000;

        pbProcessing.setMax((int) timeCountInMilliSeconds/1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds /1000);
        // Val = 35 is the timeout marker read by setAnswerIntoArraylist, so the question that ran
        // out is recorded as "[0, 0]" even if options were selected.
        Val=(int) timeCountInMilliSeconds /1000;
        Log.e("Vall::-",""+Val);
        // Restarts the same timer object rather than building a new one, so the next question
        // again gets 35 seconds.
        countDownTimer.start();

        // Same size rule as the confirm button: with arrCount at 39 or fewer, the quiz moves to
        // question counter + 1. At 40 the last answer is recorded and the screen is left.
        if(arrCount.size()<=39){
            if(!select){

                // Only when nothing was flagged as selected does a "0" go into arrResult for the
                // question that timed out.
                arrResult.add(String.valueOf(0));
                counter++;

                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::",""+arrCount.toString());
                Log.e("arrResult::",""+arrResult.toString());

                imgChange(counter);

            }else{

                counter++;

                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::",""+arrCount.toString());
                Log.e("arrResult::",""+arrResult.toString());
                imgChange(counter);
            }
        }else{
            // Question 40 timed out. Val is still 35, so this records "[0, 0]" before leaving
            // through onBackPressed.
            setAnswerIntoArraylist();
            onBackPressed();
        }


    }

    /**
     * Moves to question c. It records the answer for question c-1 into arr2, passes everything to
     * onDoneClick, and in the callback clears the selection state, loads the new image, counter
     * text, option layout and audio.
     */
    public void imgChange(int c) {

        // Resets the base-class selection count; setAnswerIntoArraylist resets it too.
        flag=0;

        // Must run before onDoneClick, so that arr2 already contains the answer to the question
        // just left when the base class receives it.
        setAnswerIntoArraylist();

        // c-2 is the 0-based key index of the question just left. For c = 5 the previous question
        // is 4, and dataResultAnswer.get(3) is its key "[1, 3]".
        onDoneClick(dataResultAnswer, arr2, strLevel, c - 2, () -> {

            // Empties the options chosen for the previous question. Together with the four flag
            // resets below, this makes the next question start with nothing selected.
            arr1.clear();

            ckpopup=false;
            ckpopup2=false;
            ckpopup3=false;
            ckpopup4=false;

            // With select false, the next advance adds "0" to arrResult unless something sets
            // select again, as testing() does.
            select=false;

            // Loads "s26/<c>.class2". A failed read prints the trace and leaves the previous image
            // shown, while the counter text below still changes.
            try {
                is = DataManager.open(this,"s"+LEVEL+"/"+String.valueOf(c)+".class2",LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bitmap);

            } catch (IOException e) {
                e.printStackTrace();
            }

            // Written directly without a bound check; question numbers here stay within 2..40
            // because of the size checks in the callers.
            txtNoOfQue.setText(c+"/40");

            // Sets how many options question c offers and plays its audio. For a c outside 2..40
            // it changes nothing and plays nothing.
            changeOptions(c);

        });
    }

    /**
     * Plays "a26/<id>.mp3", replacing any earlier player. Errors are printed or swallowed, and
     * start() is still called at the end.
     */
    public void playSound(int id) {
        try {
            // Releases the previous player's resources before a new one takes its place in the
            // field.
            if (player != null) {
                player.release();
            }
            player = new MediaPlayer();


            // isVolumeEnabled from the base class chooses full volume (1, 1) or mute (0, 0); the
            // sound still plays when muted.
            if (isVolumeEnabled()) {
                player.setVolume(1, 1);
            } else {
                player.setVolume(0, 0);
            }

            player.stop();

            // Example: id 7 gives "a26/7.mp3". DataManager.getCompletePath turns it into a full
            // path. If that call throws, the IOException is printed and fileName keeps the value
            // it had before.
            fileName = "a"+LEVEL+"/"+String.valueOf(id)+".mp3";

            fileName = DataManager.getCompletePath(this, fileName,LEVEL);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // All three exceptions are swallowed, so a missing or bad file only shows up when prepare
        // or start fail.
        try {
            player.setDataSource(fileName);
        } catch (IllegalArgumentException e) {

        } catch (IllegalStateException e) {

        } catch (IOException e) {

        }
        try {
            // prepare() runs synchronously on the calling thread; its IllegalStateException and
            // IOException are swallowed as well.
            player.prepare();
        } catch (IllegalStateException e) {

        } catch (IOException e) {

        }
        // Called even when setDataSource or prepare failed above.
        player.start();
    }


    /**
     * Appends one string to arr2 for the current question, in the same shape as the key entries. A
     * timeout gives "[0, 0]"; otherwise the text is built from arr1.
     */
    public  void setAnswerIntoArraylist(){
        // Clears the base-class selection count at every recording.
        flag=0;

        // Timeout recording: arr1 is ignored, and Val goes back to 0 so the next question is
        // judged by its selection again.
        if(Val==35){

            arr2.add("[0, 0]");
            Log.e("arr2[]:-",arr2.toString()+"");

            Val = 0;

        }else{

            mycount++;

            Log.e("mycount",""+mycount);

            // Builds the string from arr1 in insertion order, padding a single choice with ", 0".
            // Examples: [] gives "[0, 0]", ["2"] gives "[2, 0]", ["1","3"] gives "[1, 3]". An arr1
            // holding ["3","1"] gives "[3, 1]", which differs as text from the key "[1, 3]".
            if(arr1.size()==0){
                String o="[0, 0]";
                arr2.add(o);
                Log.e("arr2[0]:-",arr2.toString()+"");
            }else if(arr1.size()==1){
                String o="["+arr1.get(0)+", 0]";
                arr2.add(o);
                Log.e("arr2*",arr2.toString()+"");
            }else if(arr1.size()==2){
                String o="["+arr1.get(0)+", "+arr1.get(1)+"]";
                arr2.add(o);
                Log.e("arr2*",arr2.toString()+"");
            }else if(arr1.size()==3){
                String o="["+arr1.get(0)+", "+arr1.get(1)+", "+arr1.get(2)+"]";
                arr2.add(o);
                Log.e("arr2*",arr2.toString()+"");
            }else if(arr1.size()==4){
                String o="["+arr1.get(0)+", "+arr1.get(1)+", "+arr1.get(2)+", "+arr1.get(3)+"]";
                arr2.add(o);
                Log.e("arr2*",arr2.toString()+"");
            }
        }

    }

    /**
     * Shows a cancelable, untitled dialog using the select_answer_popup layout, with an
     * instruction text and an OK button that only dismisses it. The quiz state is left untouched.
     */
    public void notSelectedAnswerPopup() {

        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        // The Arabic instruction text is the same one selectAnserPop shows.
        txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n الزر الأحمر لإلغاء إختيارك");
        Button bt = dialog.findViewById(R.id.buttonOk);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Widens the dialog window to the full screen width and fits its height to the content.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Per-question option layout for questions 2 to 40. Each branch stops the current player,
     * plays the question's audio and shows two, three or four unanswered option images, all
     * selected images hidden. player must be non-null here; on the quiz path onCreate's
     * playSound(1) creates it.
     */
    public void changeOptions(int id) {

        if(id ==2){
            // Question 2 offers three options; its key "[3, 0]" uses the third.
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==3){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==4){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==5){
            // Question 5 is the first after question 1 with only two options, matching its key
            // "[1, 0]".
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==6){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if(id ==7){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==8){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==9){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==10){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==11){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==12){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==13){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==14){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==15){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==16){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==17){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==18){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==19){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==20){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==21){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==22){
            player.stop();
            // Question 22 is the first with all four options visible, although its key "[1, 3]"
            // uses only two of them.
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==23){
            player.stop();
            // Question 23 offers four options and its key "[2, 3, 4]" expects three of them
            // selected.
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==24){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==25){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==26){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==27){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==28){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==29){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==30){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==31){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==32){
            player.stop();
            // Question 32 shows two options and its key "[1, 2]" expects both.
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==33){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==34){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==35){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==36){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==37){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==38){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if(id ==39){
            player.stop();
            playSound(id);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else if(id ==40){
            player.stop();
            // Question 40, the last, offers four options; its key is "[1, 3]".
            playSound(id);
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
     * Opens the system chooser to share the message field as plain text. The empty-string
     * concatenation turns message into text before it is put in the intent.
     */
    public void shareMain() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + message);
        startActivity(Intent.createChooser(shareIntent, "شارك تطبيق تعليم السياقة على:"));
    }

    /**
     * Shows a cancelable rating dialog with a close icon and a rate button. In quiz mode, closing
     * it restarts the countdown.
     */
    private void ratePopUp() {
        // onPause is invoked directly before the dialog is built, which runs the base class's
        // pause handling while the screen stays visible.
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView deleteRate = dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = dialogRate.findViewById(R.id.rateButton);


        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position 0 means quiz mode, so the countdown is started again on close. Review
                // mode has no countdown and only dismisses.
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
                // Opens the store listing for this app's package through the market URI scheme,
                // then closes the dialog.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));

                startActivity(intent);
                dialogRate.dismiss();
            }
        });

        dialogRate.show();
        dialogRate.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Undoes the current selection according to flag, the base-class count of chosen options. It
     * only acts when arr1 is non-empty. Each branch that acts puts the selected images back to
     * unselected and resets flag to 0.
     */
    @Override
    protected void funClearAnserCondition() {

        // One option chosen: the first true flag in the order 1, 2, 3, 4 picks which option image
        // is reset. Only the last element of arr1 is removed, not the whole list.
        if(flag==1){
            if(ckpopup==true){

                if(arr1.size()>0){
                    // Removing by index size-1 drops the most recent entry; with arr1 empty the
                    // whole branch is skipped, so flag keeps its value.
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());

                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup=false;
                    flag=0;

                }


            }else if(ckpopup2==true){

                if(arr1.size()>0){

                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2=false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag=0;

                }


            }else if(ckpopup3==true){

                if(arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup3=false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;

                }


            }else if(ckpopup4==true){

                if(arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup4=false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }
        }else if(flag==2){
            // Two options chosen: the pairs are tested in the order (1,2), (1,3), (1,4), (2,3),
            // (2,4), (3,4). The first matching pair is reset and arr1 is cleared completely.
            if(ckpopup==true&&ckpopup2==true){

                if(arr1.size()>0){
                    // Clearing rather than removing two items keeps arr1 empty even if it held
                    // more than two entries.
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup2=false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }else if(ckpopup==true&&ckpopup3==true){

                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup3=false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }


            }else if(ckpopup==true&&ckpopup4==true){

                if(arr1.size()>0){

                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup4=false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }


            }else if(ckpopup2==true&&ckpopup3==true){

                if(arr1.size()>0){

                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2=false;
                    ckpopup3=false;

                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);

                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }


            }else if(ckpopup2==true&&ckpopup4==true){

                if(arr1.size()>0){

                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2=false;
                    ckpopup4=false;

                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }


            }else if(ckpopup3==true&&ckpopup4==true){

                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup3=false;
                    ckpopup4=false;

                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }

        }else if(flag==3){
            // Three options chosen: the four checks cover every possible triple. If flag is 3 but
            // the true flags form no triple, nothing changes.
            if(ckpopup==true&&ckpopup2==true&&ckpopup3==true){
                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup2=false;
                    ckpopup3=false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }



            }else if(ckpopup2==true&&ckpopup3==true&&ckpopup4==true){

                if(arr1.size()>0){

                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2=false;
                    ckpopup3=false;
                    ckpopup4=false;

                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }
            else if(ckpopup==true&&ckpopup2==true&&ckpopup4==true){

                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup2=false;
                    ckpopup4=false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }
            else if(ckpopup==true&&ckpopup3==true&&ckpopup4==true){

                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup3=false;
                    ckpopup4=false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }
        }else if(flag==4){

            // All four chosen: every option returns to unselected and arr1 is emptied.
            if(ckpopup==true&&ckpopup2==true&&ckpopup3==true&&ckpopup4==true){

                if(arr1.size()>0){
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup=false;
                    ckpopup2=false;
                    ckpopup3=false;
                    ckpopup4=false;

                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }
        }

    }

    /**
     * Frees the audio player when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();



        // player is null in review mode and before the first playSound, so the guard is needed
        // there.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Fills the answer key for the 40 questions in order. Each call appends, so a second call on
     * the same instance would leave 80 entries and shift nothing back.
     */
    public void correctAnswersOfQue(){

        // Index 0 is question 1. Single answers are padded with 0, so "[2, 0]" means option 2
        // alone.
        dataResultAnswer.add("[2, 0]"); //1

        dataResultAnswer.add("[3, 0]"); //2

        dataResultAnswer.add("[2, 0]"); //3

        dataResultAnswer.add("[1, 3]"); //4

        dataResultAnswer.add("[1, 0]"); //5

        dataResultAnswer.add("[1, 0]"); //6

        dataResultAnswer.add("[3, 0]"); //7

        dataResultAnswer.add("[2, 0]"); //8

        dataResultAnswer.add("[2, 0]"); //9

        dataResultAnswer.add("[1, 0]"); //10

        dataResultAnswer.add("[1, 0]"); //11

        dataResultAnswer.add("[1, 0]"); //12

        dataResultAnswer.add("[2, 0]"); //13

        dataResultAnswer.add("[1, 3]"); //14

        dataResultAnswer.add("[1, 0]"); //15

        dataResultAnswer.add("[1, 0]"); //16

        dataResultAnswer.add("[2, 0]"); //17

        dataResultAnswer.add("[1, 0]"); //18

        dataResultAnswer.add("[3, 0]"); //19

        dataResultAnswer.add("[1, 3]"); //20

        dataResultAnswer.add("[1, 0]"); //21

        dataResultAnswer.add("[1, 3]"); //22

        // Question 23 is the first with three correct options; no padding is added when there are
        // three or more.
        dataResultAnswer.add("[2, 3, 4]"); //23

        dataResultAnswer.add("[1, 4]"); //24

        dataResultAnswer.add("[1, 4]"); //25

        dataResultAnswer.add("[3, 0]"); //26

        dataResultAnswer.add("[1, 0]"); //27

        dataResultAnswer.add("[2, 0]"); //28

        dataResultAnswer.add("[2, 0]"); //29

        dataResultAnswer.add("[1, 0]"); //30

        dataResultAnswer.add("[1, 3]"); //31

        dataResultAnswer.add("[1, 2]"); //32

        dataResultAnswer.add("[1, 3]"); //33

        dataResultAnswer.add("[1, 3]"); //34

        dataResultAnswer.add("[3, 0]"); //35

        dataResultAnswer.add("[2, 3]"); //36

        dataResultAnswer.add("[1, 3]"); //37

        dataResultAnswer.add("[2, 3, 4]"); //38

        dataResultAnswer.add("[1, 2, 4]"); //39

        dataResultAnswer.add("[1, 3]"); //40

    }

    /**
     * Review display for question pos. It loads the image, writes "pos/40", shows only the key's
     * options as selected, disables every option and then calls afterSettingCurrentAnswer.
     */
    private void setCorrectAnser(int pos) {

        // Loads "s26/<pos>.class2"; an IOException prints its trace and leaves the previous image.
        try {

            is = DataManager.open(this,"s"+LEVEL+"/"+pos+".class2",LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            img.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The text is written before the range branches below, so even a pos outside 1..40 gets
        // its counter text.
        txtNoOfQue.setText(pos+"/40");

        // Each branch mirrors dataResultAnswer.get(pos - 1): question 1's key "[2, 0]" shows
        // imgAns2 only, and every unselected image is hidden.
        if(pos==1){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            // Locks the options so the review cannot be answered again.
            optionDisable();

        }else if(pos==2){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }else if(pos==3){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }else if(pos==4){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            // Question 4's key "[1, 3]" shows two selected images at once.
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }
        else if(pos==5){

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
        else if(pos==6){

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
        else if(pos==7){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }
        else if(pos==8){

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
        else if(pos==9){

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
        else if(pos==10){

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
        else if(pos==11){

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
        else if(pos==12){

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
        else if(pos==13){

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
        else if(pos==14){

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
        else if(pos==15){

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
        else if(pos==16){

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
        else if(pos==17){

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
        else if(pos==18){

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
        else if(pos==19){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }
        else if(pos==20){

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
        else if(pos==21){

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
        else if(pos==22){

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
        else if(pos==23){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            // Question 23's key "[2, 3, 4]" marks three options.
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();

        }
        else if(pos==24){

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
        else if(pos==25){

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
        else if(pos==26){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }
        else if(pos==27){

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
        else if(pos==28){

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
        else if(pos==29){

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
        else if(pos==30){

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
        else if(pos==31){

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
        else if(pos==32){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }
        else if(pos==33){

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
        else if(pos==34){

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
        else if(pos==35){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        }
        else if(pos==36){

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
        else if(pos==37){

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
        else if(pos==38){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();

        }
        else if(pos==39){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);


            // Question 39's key "[1, 2, 4]" leaves option 3 unmarked.
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();

        }
        else if(pos==40){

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

        // Uses the position field rather than the pos parameter; onCreate passes position in, so
        // the two are equal. It is reached for any pos, including values matching no branch above.
        afterSettingCurrentAnswer(LEVEL,position,dataResultAnswer);
    }
    /**
     * Disables clicks on all eight option images, so neither selecting nor viewing states can be
     * toggled. It also swaps the bottom bar: LinBottomSec is hidden and LinBottomSec1 shown.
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


        // These two bottom sections come from the base class; review mode shows the second one in
        // place of the first.
        LinBottomSec.setVisibility(View.GONE);
        LinBottomSec1.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the same instruction dialog as notSelectedAnswerPopup. The ctMain parameter shadows
     * the field of the same name, and the dialog is built from the parameter.
     */
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {

        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection = dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n الزر الأحمر لإلغاء إختيارك");
        Button bt = dialog.findViewById(R.id.buttonOk);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Every exit, including the ones at the end of the quiz, passes the key, the recorded answers
     * and the level title to the base class's onBackPress.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer, arr2, strLevel);
    }

    /**
     * Goes through the answer key and feeds each entry's options into the shared selection state,
     * as if the user had picked them. It then advances the quiz in the same way as the confirm
     * button, but without restarting the timer and without the ad check.
     */
    private void testing() {

        for (String ans : dataResultAnswer) {
            // Example: "[1, 3]" becomes "1, 3", splits into "1" and " 3", and trim gives 1 and 3.
            // Padding zeros parse to 0 and select nothing.
            ans = ans.replace("[", "").replace("]", "");
            String[] split = ans.split(",");
            try {
                for (String aSplit : split) {
                    int ansNumber = Integer.parseInt(aSplit.trim());
                    // Each option from 1 to 4 sets its flag and select, raises flag by one, and is
                    // appended to both arrResult and arr1. "[1, 3]" thus leaves flag at 2 and arr1
                    // at ["1","3"].
                    if (ansNumber == 1) {

                        ckpopup = true;
                        select = true;
                        flag++;
                        arrResult.add("1");
                        arr1.add("1");
                    } else if (ansNumber == 2) {
                        flag++;
                        ckpopup2 = true;
                        select = true;
                        arrResult.add("2");
                        arr1.add("2");
                    } else if (ansNumber == 3) {
                        flag++;
                        ckpopup3 = true;
                        select = true;
                        arrResult.add("3");
                        arr1.add("3");
                    } else if (ansNumber == 4) {
                        flag++;
                        ckpopup4 = true;
                        select = true;
                        arrResult.add("4");
                        arr1.add("4");
                    }
                }

                // The flags and select are reset only in imgChange's callback, so selections from
                // earlier keys stay set until that callback runs.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    // Same size rule as the confirm button: arrCount up to 39 moves to the next
                    // question through imgChange, which records arr1 into arr2.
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

                    } else {
                        // At 40 the last recording is made, but unlike the button and timeout
                        // paths, the screen is not left.
                        if (arrCount.size() == 40) {
                            setAnswerIntoArraylist();
                        }
                    }
                } else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                    notSelectedAnswerPopup();
                }

            } catch (Exception e) {
                // A value that is not a number, such as an empty piece, stops the processing of
                // that one key entry; the loop continues with the next entry.
                e.printStackTrace();
            }
        }


    }

}
