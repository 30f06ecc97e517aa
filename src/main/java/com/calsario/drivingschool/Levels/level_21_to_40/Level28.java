/*
 * Runs one 40-question timed picture quiz. Each question shows an image from the level's "s28"
 * folder, plays a clip from "a28", and offers two to four tappable options whose picked values
 * collect in arr1. Pressing imgSelectAnser, or letting the 35-second countdown run out, turns the
 * current picks into a bracketed string appended to arr2 by setAnswerIntoArraylist. imgChange then
 * hands arr2 and the answer key dataResultAnswer to the base class's onDoneClick and loads the
 * next question in its callback. The button handler, the timer and the clear logic share counter,
 * arrCount, arrResult, arr1, select, the ckpopup flags and flag, so each advance bumps counter and
 * appends to arrCount before imgChange runs. A nonzero "pos" extra skips the quiz and shows that
 * question with its correct options marked and every option disabled.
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
 * Quiz screen for level 28. The option views, selection lists, ckpopup flags, flag and
 * countDownTimer used below are inherited from LevelBaseActivity; this class decides when they
 * change and in what order.
 */
public class Level28 extends LevelBaseActivity {

    /**
     * Activity reference captured in onCreate so anonymous listeners and dialogs can use it as
     * their Context.
     */
    Context ctMain;
    /**
     * Removing "Level" from the literal leaves "28". That string builds the asset folder names
     * "s28" and "a28" and is passed to DataManager, onBackPress and afterSettingCurrentAnswer as
     * the level key.
     */
    private static final String LEVEL = "Level28".replace("Level","");
    /**
     * Audio for the current question. playSound replaces it for each question, and onDestroy stops
     * and releases the last one.
     */
    MediaPlayer player;
    /**
     * One-based number of the question on screen. It is used directly in asset file names, and
     * minus 2 as the index handed to onDoneClick.
     */
    int counter=1;
    String strImageAll,value,message,strLevel,fileName;
    /**
     * Stream of the current question image; each loader closes it right after decoding.
     */
    InputStream is;
    private AdView mAdView;
    /**
     * When false at advance time, a "0" is appended to arrResult for the question being left.
     * imgChange's callback sets it back to false for each new question.
     */
    boolean select;
    /**
     * Question number from the "pos" extra. 0 means play the quiz; any value above 0 means review
     * that question.
     */
    int position;
    /**
     * mycount counts answers recorded from picks rather than a timeout. Val is set to 35 by a
     * timeout so the next recording stores "[0, 0]" and then resets it to 0.
     */
    int mycount=0,Val=0;


    /**
     * Recorded answers, one bracketed string per finished question in the same "[a, b]" format as
     * dataResultAnswer, so entries at the same index can be compared as strings.
     */
    ArrayList<String>arr2= new ArrayList<>();
    /**
     * Answer key with 40 entries. Entry i holds the correct option numbers for question i + 1,
     * e.g. entry 0, "[2, 0]", belongs to question 1.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * One entry per question shown, holding its number as text. Its size decides whether the next
     * advance loads another question (size 39 or less) or ends the level (size 40).
     */
    ArrayList<String>arrCount= new ArrayList<>(39);
    /*timer variable*/
    private long timeCountInMilliSeconds = 35000;

    /**
     * Reports "28" to the base class.
     */
    @Override
    protected String getLevel() {
        return LEVEL;
    }

    /**
     * Runs once the inherited views exist. It wires the back arrow and the question image, then
     * lays out question 1, which has only options 1 and 2, with nothing picked.
     */
    @Override
    protected void afterInitId() {
        // The back arrow goes through the overridden onBackPressed, so leaving mid-quiz still
        // hands the key and the answers recorded so far to onBackPress.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tapping the question image shows the same instruction dialog that an empty submit shows.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAnserPop(ctMain,countDownTimer,player);

            }
        });
        // Each option has an imgAns view (picked) and an imgUnAns view (unpicked). Selection is
        // displayed by showing one view of the pair and hiding the other.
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
     * Chooses between quiz mode and review mode from the "pos" extra. The answer key is built
     * first because both modes read it: review through setCorrectAnser and
     * afterSettingCurrentAnswer, quiz through every onDoneClick call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctMain= this;
        getSupportActionBar().hide();
/*
        calling below method, to set the correct answer for each image*/
        correctAnswersOfQue();

        // Both lists are cleared only when both already hold entries; if either is empty,
        // arrResult keeps its contents.
        if(arrCount.size()>0 && arrResult.size()>0){
            arrCount.clear();
            arrResult.clear();
        }
/*
        receiving images & position from previous activity to display next image logic*/
        strImageAll= getIntent().getStringExtra("strImageAll");
        // A missing "pos" extra defaults to 0, which selects quiz mode.
        position= getIntent().getIntExtra("pos",0);
        strLevel= getIntent().getStringExtra("level");

        // The view-dependent steps that follow, including the banner and the header text, come
        // after initId.
        initId();
        bannerAdMob();
        txtHead.setText(strLevel);
        // Review mode stops any running timer and audio, then shows the requested question's
        // correct answer without starting a new timer.
        if(position>0){
            Log.e("arr2FromGridAns", "" + arr2.toString());
            Log.e("c:-", "" + position);
            if(countDownTimer != null && player != null){
                countDownTimer.cancel();
                player.stop();
            }
            // position is one-based: "pos" 5 reviews question 5, whose key entry is
            // dataResultAnswer index 4.
            setCorrectAnser(position);
        }else {
            // Quiz mode starts at question 1: arrCount becomes ["1"], the 35-second timer starts
            // and clip 1 plays before the image loads.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::", "" + arrCount.toString());

            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);
            try {
                is = DataManager.open(this, "s"+LEVEL + "/" + counter + ".class2",LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is 1 on this path, so the label reads "1/40". A counter above 40 would be
            // stepped back by one before display, keeping the label at "40/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter = counter - 1;
                txtNoOfQue.setText(counter+ "/40");
            }
        }
        // Submit handler. The empty-selection popup appears only when none of the four ckpopup
        // flags is set. Only when at least one is set does the timer restart and the quiz move on.
        imgSelectAnser.setOnClickListener(view -> {
            // The interstitial is tried when arrCount holds exactly 50 or 60 entries. If
            // showInterstitialAd returns false, a new ad load is requested instead.
            if(arrCount.size()==50 || arrCount.size()==60) {
                if (!LayerRev.showInterstitialAd(this)) {
                    LayerRev.loadInterstitialAd(this);
                }
            }

            if(ckpopup==true||ckpopup2==true||ckpopup3==true||ckpopup4==true){}else{
                notSelectedAnswerPopup();
            }
            if(ckpopup==true||ckpopup2==true||ckpopup3==true||ckpopup4==true){
                // The old countdown is cancelled before startTimer replaces the field, so the next
                // question gets a fresh 35 seconds.
                countDownTimer.cancel();
                startTimer();
                // arrCount reaches size 40 while question 40 is on screen. After 39 advances,
                // counter is 40 and the list holds "1" to "40", so the next submit takes the
                // size-40 branch and finishes the level.
                if(arrCount.size()<=39){
                    // With select false, the question being left is scored "0" in arrResult.
                    // Either way counter moves on, and imgChange records the current picks and
                    // loads the next image.
                    if (select == false) {
                        counter = counter + 1;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());

                        arrResult.add(String.valueOf(0));
                        Log.e("arrResult::",""+ arrResult.toString());
                        imgChange(counter);
                    }else{
                        counter = counter + 1;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::", "" + arrCount.toString());
                        Log.e("arrResult::",""+ arrResult.toString());
                        imgChange(counter);
                    }
                }else if(arrCount.size()==40){
                    // Last question: its picks go into arr2, then onBackPressed hands the key and
                    // the recorded answers to onBackPress.
                    setAnswerIntoArraylist();/*to store last question's count & data of position*/
                    onBackPressed();
                }
            }
        });
    }
    /**
     * Builds a banner sized by Utility.getAdSize and adds it to layAddBottom before checking
     * isBannerAdHidden. The view is therefore in the layout even when no request is made.
     */
    public void bannerAdMob() {
        mAdView = new AdView(this);
        // The ad unit id comes from the string resource banner_home_footer.
        mAdView.setAdUnitId(getString(R.string.banner_home_footer));
        AdSize adSize = Utility.getAdSize(this);
        mAdView.setAdSize(adSize);
        LinearLayout layAddBottom= (LinearLayout) findViewById(R.id.layAddBottom);
        layAddBottom.addView(mAdView);
        if (isBannerAdHidden(mAdView)) return;
        // A request is built and loaded only when the banner is not hidden. The listener callbacks
        // below add nothing to the default handling.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdOpened() {
                //code to execute when this view is shown in the user’s window
                super.onAdOpened();
            }


            @Override
            public void onAdClosed() {
                //code to execute when a full-screen overlay is closed
            }

            @Override
            public void onAdLoaded() {
                //code to execute when the code is first loaded
            }

        });
    }
    /**
     * Resets the bar to 35 of 35 and counts down 35000 ms in 1000 ms steps. Each tick shows the
     * whole seconds left, e.g. 12400 ms remaining sets the bar to 12.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 1*35*1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // The new timer goes into the inherited countDownTimer field, which the submit handler
        // cancels and ratePopUp restarts.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so the bar shows 0 only during the last
                // second.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }
            @Override
            public void onFinish() {
                // A countdown that reaches zero advances the quiz through setProgressBarValues, as
                // though the question had been left unanswered.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }
    /**
     * Timeout path. It refills the bar, restarts the same countdown object for the next question,
     * and sets Val to 35. The following setAnswerIntoArraylist then stores "[0, 0]" for the
     * timed-out question whatever was picked.
     */
    private void setProgressBarValues() {
        /*
        setting progressbar 0 timer after countdown finish & go to next image question*/

        timeCountInMilliSeconds = 1*35*1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // 35000 / 1000 gives 35, the value setAnswerIntoArraylist tests for.
        Val = (int) timeCountInMilliSeconds / 1000;
        Log.e("Vall::-",""+Val);
        // Reuses the timer object that just finished rather than building a new one through
        // startTimer.
        countDownTimer.start();

        /*
        below code added during user not select the option & the timer stop in between*/
        if(arrCount.size()<=39){
            // Same advance rules as the submit button, without the need for a selection. Once
            // arrCount holds 40 entries, the last answer is stored and the level exits.
            if (select == false) {
                arrResult.add(String.valueOf(0));
                counter = counter +1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::",""+ arrResult.toString());
                imgChange(counter);
            }else{
                counter = counter +1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::",""+ arrResult.toString());
                imgChange(counter);
            }
        }else{
            setAnswerIntoArraylist();
            onBackPressed();
        }
    }
    /**
     * Takes the number of the question to show next. flag is zeroed and the finished question's
     * picks are appended to arr2 before onDoneClick runs, so arr2 already holds that entry when
     * onDoneClick receives it.
     */
    public void imgChange(final int counter){
        flag =0;
        /*when we click done button in the middle of quiz game,it will store attempted questions*/
        setAnswerIntoArraylist();
        // counter - 2 turns the next question number into the zero-based index of the question
        // just finished. Moving to question 5 passes 3, which is question 4's position in
        // dataResultAnswer and in arr2.
        onDoneClick(dataResultAnswer,arr2,strLevel,counter-2,()->{
            // The callback resets per-question state: it empties arr1, clears all four ckpopup
            // flags and sets select to false, so the new question starts with nothing picked.
            arr1.clear();
            ckpopup=false;
            ckpopup2=false;
            ckpopup3=false;
            ckpopup4=false;
            select = false;
            try {
                is = DataManager.open(Level28.this, "s"+LEVEL + "/" + counter + ".class2",LEVEL);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Unlike onCreate, no clamp is applied here: the label shows counter as given.
            txtNoOfQue.setText(counter + "/40");
            /*
             * below method shows the answer options that belong to the given question*/
            changeOptions(counter);
        });

    }
    /**
     * Releases the previous MediaPlayer before creating a new one, so only the newest player is
     * kept in the field. Volume is full or zero depending on isVolumeEnabled.
     */
    public void playSound(int counter){
        if(player != null){
            player.release();
        }
        player = new MediaPlayer();
        if(isVolumeEnabled()){
            player.setVolume(1,1);
        }else{
            player.setVolume(0, 0);
        }
        try {
            player.stop();
            // The clip path is "a28/<counter>.mp3", e.g. "a28/7.mp3" for question 7.
            // DataManager.getCompletePath turns it into the path passed to setDataSource.
            fileName ="a"+LEVEL + "/" + counter + ".mp3";
            fileName=DataManager.getCompletePath(this,fileName,LEVEL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Errors from setDataSource and prepare are caught without further action, and start
            // is still called afterwards.
            player.setDataSource(fileName);
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        try {
            // prepare is the blocking MediaPlayer call, so start can follow as soon as it returns.
            player.prepare();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        player.start();
    }

    /**
     * Turns the picks in arr1 into the key's string format and appends one entry to arr2 per call.
     * A single pick is padded with 0: ["2"] gives "[2, 0]", matching question 1's key entry. Two
     * picks ["1", "3"] give "[1, 3]", and no picks give "[0, 0]".
     */
    public void setAnswerIntoArraylist(){
        flag=0;
        // A timeout left Val at 35, so this question is recorded as "[0, 0]". Val goes back to 0
        // so the next question is judged by its picks again.
        if(Val==35){
            arr2.add("[0, 0]");
            Log.e("arr2[]:-",""+arr2.toString());
            Val=0;
        }else {
            // Counts recordings made from picks rather than from a timeout.
            mycount = mycount + 1;
            Log.e("mycount", "" + mycount);
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2[0]:-", "" + arr2.toString());
            }else if (arr1.size() == 1) {
                // One pick, e.g. "4", becomes "[4, 0]", the same padded form the key uses for
                // question 14.
                String value = "[" + arr1.get(0) + ", " + 0 + "]";
                arr2.add(value);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 2) {
                String value = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
                arr2.add(value);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 3) {
                // Three picks are joined without padding, e.g. "[2, 3, 4]", the form of question
                // 18's key entry.
                String value = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
                arr2.add(value);
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 4) {
                // Four picks fill every slot, e.g. "[1, 2, 3, 4]". An arr1 larger than four
                // matches no branch, and no entry is appended for that call.
                String value = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
                arr2.add(value);
                Log.e("arr2*", "" + arr2.toString());
            }
        }
    }
    /**
     * Instruction dialog shown when submit is pressed with nothing picked. It has a transparent
     * background and no title, can be cancelled, and its OK button only dismisses it.
     */
    public void notSelectedAnswerPopup() {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("\u0627\u0644\u0645\u0631\u062c\u0648 \u0625\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0623\u0648\u0644\u0627\u060c \u0628\u0639\u062f \u0630\u0644\u0643 \u0625\u0636\u063a\u0637(\u064a) \u0639\u0644\u0649 \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062e\u0636\u0631 \u0644\u062a\u0623\u0643\u064a\u062f \u0625\u062c\u0627\u0628\u062a\u0643 \n\n \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062d\u0645\u0631 \u0644\u0625\u0644\u063a\u0627\u0621 \u0625\u062e\u062a\u064a\u0627\u0631\u0643");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window is widened to the full screen width after show(), so the size applies to the
        // window as shown.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Per-question layout for questions 2 to 40. It stops the current clip, plays that question's
     * clip, shows two, three or four unpicked options and hides every picked marker. Question 9
     * shows three options and question 16 four. A counter outside 2 to 40 matches no branch and
     * changes nothing, including the audio.
     */
    public void changeOptions(int counter) {
        // Option counts agree with the key: question 4's answer "[2, 4]" needs option 4, so four
        // options are shown, while question 5's "[1, 0]" gets two.
        if (counter == 2) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);} else if (counter == 3) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 4) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);
        }else if (counter == 5) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 6) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 7) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 8) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 9) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 10) {player.stop();playSound(counter);
            // Questions 10, 11 and 12 each show only options 1 and 2, matching their single-answer
            // key entries.
            imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 11) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 12) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);
        }else if (counter == 13) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 14) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 15) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 16) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 17) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 18) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 19) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);
        }else if (counter == 20) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 21) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 22) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);
        }else if (counter == 23) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 24) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 25) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 26) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 27) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 28) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);
        }else if (counter == 29) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 30) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);
        }else if (counter == 31) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 32) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 33) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 34) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 35) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 36) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 37) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 38) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 39) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.VISIBLE);imgUnAns4.setVisibility(View.VISIBLE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}else if (counter == 40) {player.stop();playSound(counter);imgUnAns1.setVisibility(View.VISIBLE);imgUnAns2.setVisibility(View.VISIBLE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);}}
    /**
     * Shares the message field as plain text through the system chooser, whose title is a fixed
     * literal.
     */
    public void shareMain(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,""+message);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent,"شارك تطبيق تعليم السياقة على:"));
    }
    /**
     * Calls onPause directly before showing the rating dialog. Closing it restarts countDownTimer
     * only in quiz mode (position 0), since review mode runs no timer.
     */
    private void ratePopUp(){

        onPause();
        /*
        * creating rate popup*/

        final Dialog dialogRate;
        dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);


        ImageView deleteRate = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);
        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In quiz mode the countdown resumes through start() on the existing timer object.
                if(position==0){
                    dialogRate.dismiss();
                    countDownTimer.start();
                }else{
                    dialogRate.dismiss();
                }

            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's store page through a market URI built from getPackageName(),
                // then dismisses the dialog.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                dialogRate.dismiss();

            }
        });
        dialogRate.show();
        dialogRate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Undoes the current picks, choosing the branch by flag, the number of options picked. One
     * pick removes the last arr1 entry; two to four picks clear arr1. Each branch resets the flags
     * and views of only the options it matched, then sets flag to 0. If arr1 is empty, nothing
     * changes.
     */
    @Override
    protected void funClearAnserCondition() {
        /*
        * below all conditions are used for clear the user selected answer*/

        if(flag == 1){
            // With one pick, the first set flag in the order 1, 2, 3, 4 identifies the option to
            // restore.
            if(ckpopup==true){
                if(arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag = 0;
                }
            }
            else if(ckpopup2==true){
                if(arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
            else if(ckpopup3==true){
                if(arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
            else if(ckpopup4==true){
                if(arr1.size()>0){
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }
        }else if(flag == 2){
            // Pairs are tested in a fixed order: 1-2, 1-3, 1-4, 2-3, 2-4, 3-4. With options 1 and
            // 3 picked, the first test fails and the second clears them.
            if(ckpopup==true && ckpopup2==true){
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
            else if(ckpopup==true && ckpopup3==true){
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
            else if(ckpopup==true && ckpopup4==true){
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
            else if(ckpopup2==true && ckpopup3==true){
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
            else if(ckpopup2==true && ckpopup4==true){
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
            else if(ckpopup3==true && ckpopup4==true){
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
        }else if(flag == 3){
            // The four triples are tested in the order 1-2-3, 2-3-4, 1-2-4, 1-3-4, and only the
            // first match is cleared.
            if(ckpopup==true && ckpopup2==true && ckpopup3==true){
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
            else if(ckpopup2==true && ckpopup3==true && ckpopup4==true){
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
            else if(ckpopup==true && ckpopup2==true && ckpopup4==true){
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
            else if(ckpopup==true && ckpopup3==true && ckpopup4==true){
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
        }else if(flag == 4){
            // All four picked: every option returns to the unpicked view and arr1 is emptied.
            if(ckpopup==true && ckpopup2==true && ckpopup3==true && ckpopup4==true){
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
     * Fills the key in question order, so position in the list is the question number minus one.
     * Single answers are padded to "[n, 0]" to match setAnswerIntoArraylist, and multiple answers
     * list options in ascending order. Entries are only appended, so the list holds 40 after the
     * single call in onCreate.
     */
    public void correctAnswersOfQue(){
        // Question 1: option 2 only.
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[2, 3]");
        // Question 16, one of the two three-answer entries; the other is question 18's "[2, 3,
        // 4]".
        dataResultAnswer.add("[1, 2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        // Question 40, the last entry, at index 39.
        dataResultAnswer.add("[1, 0]");
    }
    /**
     * Review display for one question. It loads the image, sets the "n/40" label, hides every
     * unpicked view and shows only the picked markers for the correct options, then disables all
     * options. Question 4 shows options 2 and 4, matching its key entry "[2, 4]".
     */
    private void setCorrectAnser(int counter){
        try {
            is = DataManager.open(this, "s"+LEVEL + "/" + counter + ".class2",LEVEL);
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(counter + "/40");

        // Question 1 shows option 2 alone, the same as dataResultAnswer entry 0.
        if(counter == 1){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 2){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 3){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.VISIBLE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 4){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.VISIBLE);optionDisable(); }
        else if(counter == 5){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 6){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.VISIBLE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 7){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 8){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.VISIBLE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 9){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 10){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 11){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 12){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 13){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.VISIBLE);optionDisable(); }
        else if(counter == 14){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.VISIBLE);optionDisable(); }
        else if(counter == 15){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.VISIBLE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 16){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.VISIBLE);optionDisable(); }
        else if(counter == 17){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 18){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.VISIBLE);imgAns4.setVisibility(View.VISIBLE);optionDisable(); }
        else if(counter == 19){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.VISIBLE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 20){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 21){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 22){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 23){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 24){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.VISIBLE);optionDisable(); }
        else if(counter == 25){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 26){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.VISIBLE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 27){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 28){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 29){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 30){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 31){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 32){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 33){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.VISIBLE);optionDisable(); }
        else if(counter == 34){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 35){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.VISIBLE);optionDisable(); }
        else if(counter == 36){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 37){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.VISIBLE);optionDisable(); }
        else if(counter == 38){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.GONE);imgAns2.setVisibility(View.VISIBLE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        else if(counter == 39){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.VISIBLE);optionDisable(); }
        else if(counter == 40){imgUnAns1.setVisibility(View.GONE);imgUnAns2.setVisibility(View.GONE);imgUnAns3.setVisibility(View.GONE);imgUnAns4.setVisibility(View.GONE);imgAns1.setVisibility(View.VISIBLE);imgAns2.setVisibility(View.GONE);imgAns3.setVisibility(View.GONE);imgAns4.setVisibility(View.GONE);optionDisable(); }
        // Runs after the markers are set, passing the level key, the reviewed question number and
        // the answer key. For a counter outside 1 to 40, no markers change but this call still
        // happens.
        afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);

    }

    /**
     * Lets the base class reach the player of the current clip.
     */
    @Override
    protected MediaPlayer getMediaPlayer() {
        return player;
    }
    /**
     * Locks all eight option views so the displayed answer cannot be changed, and swaps the bottom
     * bar LinBottomSec for LinBottomSec1.
     */
    private void optionDisable(){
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
     * Builds the same instruction dialog as notSelectedAnswerPopup, on the context passed in.
     */
    public void selectAnserPop(Context context, CountDownTimer countDownTimer, MediaPlayer player) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("\u0627\u0644\u0645\u0631\u062c\u0648 \u0625\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0623\u0648\u0644\u0627\u060c \u0628\u0639\u062f \u0630\u0644\u0643 \u0625\u0636\u063a\u0637(\u064a) \u0639\u0644\u0649 \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062e\u0636\u0631 \u0644\u062a\u0623\u0643\u064a\u062f \u0625\u062c\u0627\u0628\u062a\u0643 \n\n \u0627\u0644\u0632\u0631 \u0627\u0644\u0623\u062d\u0645\u0631 \u0644\u0625\u0644\u063a\u0627\u0621 \u0625\u062e\u062a\u064a\u0627\u0631\u0643");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Stops and releases the last player. Earlier players were already released by playSound when
     * it replaced them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(player != null){
            player.stop();
            player.release();
        }
    }


    /**
     * Back navigation always goes through onBackPress with the key, the recorded answers and the
     * level label, both from the back arrow and after the last question.
     */
    @Override
    public void onBackPressed() {
        onBackPress(dataResultAnswer,arr2,strLevel);
    }
    /**
     * Feeds the answer key through the selection logic. For each entry it sets the ckpopup flag,
     * raises flag, and appends the option number to arrResult and arr1, then advances like the
     * submit button.
     */
    private void testing() {

        /*testing method*/
        for (String i : dataResultAnswer){
            // "[1, 2, 4]" becomes "1, 2, 4" and splits into "1", " 2" and " 4". trim removes the
            // spaces before parseInt, and the 0 padding matches none of the branches.
            String array = i.replace("[","").replace("]","");
            String[] item = array.split(",");
            try{
                for (String j :item){
                    int num = Integer.parseInt(j.trim());
                    /*
                     * below all conditions are for getting list of correct answers from dataResultAnswer list to check
                     * whether user selected option is correct or not*/
                    if(num == 1){ckpopup=true; select = true;
                        // Each option number from 1 to 4 raises flag by one and sets select true,
                        // so "[2, 3]" leaves flag at 2 with ckpopup2 and ckpopup3 set.
                        flag++;arrResult.add("1");arr1.add("1");}else if(num == 2){ flag++;ckpopup2=true; select = true;arrResult.add("2");arr1.add("2");}else if(num == 3){ flag++;ckpopup3=true; select = true;arrResult.add("3");arr1.add("3");}else if(num == 4){ flag++;ckpopup4=true; select = true;arrResult.add("4");arr1.add("4");}
                }
                // An entry that produced no flag shows the empty-selection popup instead of
                // advancing.
                if(ckpopup == false && ckpopup2 == false && ckpopup3 == false && ckpopup4 == false){
                    if(ckpopup == false && ckpopup2 == false && ckpopup3 == false && ckpopup4 == false){
                        notSelectedAnswerPopup();
                    }
                }else{
                    // Same limits as the button: advance while arrCount holds 39 or fewer entries,
                    // and store the final answer once it holds 40.
                    if(arrCount.size()<=39){
                        if (select == false ) {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            arrResult.add(String.valueOf(0));
                            imgChange(counter);
                        }else{
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            imgChange(counter);
                        }
                    }else if(arrCount.size()==40){
                        setAnswerIntoArraylist();
                    }
                }

            }catch (Exception e){
                // A part that fails to parse stops the rest of that entry; the exception is only
                // printed and the loop moves to the next entry.
                e.printStackTrace();
            }
        }

    }
}
