/*
 * Runs a timed 40-question multiple-choice quiz for level 21, plus a review mode that shows one
 * question with its correct options marked. In quiz mode, each question's picture and audio are
 * loaded from level assets by question number. A 35-second countdown drives the progress bar.
 * Either the confirm button or the timer running out records the current selection into arr2 and
 * moves counter on through imgChange. The selection state (arr1, arrResult, the ckpopup flags and
 * flag) is inherited, and is reset here after each question and by funClearAnserCondition. The
 * expected answers in dataResultAnswer and the recorded answers in arr2 share one bracketed string
 * form, and both are passed to the inherited onDoneClick and onBackPress.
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
 * Fills in the hooks the base activity declares: getLevel, getMediaPlayer, afterInitId and
 * funClearAnserCondition. Everything else, such as the option views, arr1, arrResult and
 * countDownTimer, comes from LevelBaseActivity.
 */
public class Level21 extends LevelBaseActivity {
	/**
	 * Text that shareMain puts into the share intent. With no value assigned, the "" + message
	 * concatenation still yields a non-null string.
	 */
	String                      message;
	String                      fileName;
	/**
	 * Holds the most recent asset stream returned by DataManager.open. Each decode site closes it
	 * right after decoding, so it never stays open across questions.
	 */
	InputStream                 is;
	Context                     ctMain;
	/**
	 * Question number taken from the "pos" extra. Any value above zero selects review mode and
	 * names the question to display. The default of 0, used when the extra is absent, selects the
	 * timed quiz.
	 */
	int position;
	/**
	 * Current audio player. playSound replaces it for every question, and onDestroy releases it.
	 */
	MediaPlayer player;
	private AdView mAdView;
	String value;
	/**
	 * strLevel comes from the "level" extra; it is shown in the header and passed to onDoneClick
	 * and onBackPress. strImageAll is read from the "strImageAll" extra.
	 */
	String                      strLevel, strImageAll;
	/**
	 * Chooses how an advance is logged in arrResult: while false, a "0" entry is appended before
	 * moving on. It is reset to false in imgChange's callback.
	 */
	boolean                     select;
	/**
	 * 1-based number of the question on screen. It is pre-incremented on every advance, so the
	 * same value names the asset files and the "n/40" label.
	 */
	int                         counter = 1;
	/**
	 * mycount counts recorded answers that were not timeouts and is only logged. Val is a one-shot
	 * timeout marker: setProgressBarValues sets it to 35, and the next setAnswerIntoArraylist
	 * consumes it and sets it back to 0.
	 */
	int                         mycount = 0, Val = 0;
	/**
	 * Evaluates to "21". It forms the asset folders ("s21", "a21"), serves as the DataManager
	 * level key, and is returned by getLevel.
	 */
	private static final String LEVEL   = "Level21".replace("Level", "");
	/**
	 * Recorded answers, one bracketed string appended per finished question, in question order.
	 */
	ArrayList<String>  arr2            = new ArrayList<String>();
	/**
	 * The 40 only sets the initial capacity, so the list starts empty. Its real size comes from
	 * correctAnswersOfQue and is the denominator shown in every "n/40" label.
	 */
	ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
	/**
	 * Question numbers reached so far, as strings. Its size decides whether a confirm or a timeout
	 * advances (size 39 or less) or finishes the quiz (size 40).
	 */
	ArrayList<String> arrCount         = new ArrayList<String>(39);

	/**
	 * Length of one question's countdown in milliseconds. startTimer and setProgressBarValues both
	 * set it back to 35000 before use.
	 */
	private long timeCountInMilliSeconds = 35000;

	/**
	 * Wires the back icon to the common back handling and the help icon to the instruction dialog.
	 * It then sets up question 1's choices: two unanswered options shown and no answered marks.
	 * Later questions get their layout from changeOptions, and review mode overwrites this layout
	 * in setCorrectAnser.
	 */
	@Override
	protected void afterInitId() {
		imgBack.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				onBackPressed();
			}
		} );
		imgQue.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				selectAnserPop( ctMain, countDownTimer, player );
			}
		} );
		
		// Answered marks hidden and only the first two unanswered options visible, because
		// question 1 offers two choices.
		imgAns1.setVisibility( View.GONE );
		imgAns2.setVisibility( View.GONE );
		imgAns3.setVisibility( View.GONE );
		imgAns4.setVisibility( View.GONE );
		imgUnAns1.setVisibility( View.VISIBLE );
		imgUnAns2.setVisibility( View.VISIBLE );
		imgUnAns3.setVisibility( View.GONE );
		imgUnAns4.setVisibility( View.GONE );
	}

	/**
	 * Loads the expected answers, reads the launch extras and builds the views. It then either
	 * shows a stored question for review (position above 0) or starts the quiz at question 1 with
	 * its timer, audio and picture. It also installs the confirm-button logic that drives every
	 * later advance.
	 */
	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		ctMain = this;
		getSupportActionBar().hide();
		// Filled before any label is written, so dataResultAnswer.size() already reads 40 when
		// "1/40" is formatted.
		correctAnswersOfQue();

		// Both lists are cleared only when both hold entries. If either one is empty, neither is
		// touched.
		if ( arrCount.size() > 0 && arrResult.size() > 0 ) {
			arrCount.clear();
			arrResult.clear();
		}

		strImageAll = getIntent().getStringExtra( "strImageAll" );
		position = getIntent().getIntExtra( "pos", 0 );
		strLevel = getIntent().getStringExtra( "level" );
		// initId runs before any view field below is used, including the ad container, txtHead and
		// the option views.
		initId();
		bannerAdMob();
		txtHead.setText( strLevel );

		// Review branch: a positive position shows that question's correct answer instead of
		// starting the timed flow.
		if ( position > 0 ) {
			Log.e( "arr2FromGridAns", "" + arr2.toString() );
			Log.e( "c:-", "" + position );
			
			// Stops a running countdown and sound, but only when both already exist, before the
			// review layout is drawn.
			if ( countDownTimer != null && player != null ) {
				countDownTimer.cancel();
				player.stop();
			}
			
			// Draws the stored question and its correct options, and locks them.
			setCorrectAnser( position );
			
		} else {
			// Records question 1 in arrCount first, so that arrCount.size() always equals the
			// number of questions reached.
			arrCount.add( String.valueOf( counter ) );
			Log.e( "arrCount::", "" + arrCount.toString() );
			// Starts the 35-second countdown for question 1. The two inherited calls that follow
			// switch the option views into their initial state.
			startTimer();
			changeUnAnserToAnser();
			changeAserToUnAnser();
			// Plays "a21/1.mp3", resolved through DataManager.getCompletePath inside playSound.
			playSound( counter );
			
			try {
				// Decodes the picture for question 1 from "s21/1.class2". On an IOException the
				// picture stays unset and the stack trace is logged.
				Bitmap bitmap = BitmapFactory.decodeStream( is = DataManager.open( this, "s" + LEVEL + "/" + counter + ".class2", LEVEL ) );
				img.setImageBitmap( bitmap );
				is.close();
			} catch ( IOException e ) {
				e.printStackTrace();
			}

			// counter is 1 at this point, so the first branch sets "1/40". The second branch would
			// step a value above 40 back by one before showing it.
			if ( counter <= 40 ) {
				txtNoOfQue.setText( counter + "/" + dataResultAnswer.size() );
			} else if ( counter > 40 ) {
				counter--;
				txtNoOfQue.setText( counter + "/" + dataResultAnswer.size() );
			}
		}

		// Confirm button. With an option selected, it records the answer and moves to the next
		// question, or ends the quiz after question 40. With nothing selected, it shows the
		// instruction dialog.
		imgSelectAnser.setOnClickListener(view -> {
			// When arrCount holds exactly 50 or 60 entries, it tries to show an interstitial ad,
			// and loads one if none could be shown.
			if ((arrCount.size() == 50 || arrCount.size() == 60)){
				if (!LayerRev.showInterstitialAd(this)){
					LayerRev.loadInterstitialAd(this);
				}
			}
			// True when at least one of the four options is currently marked as chosen.
			if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4){
				if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4){
					// The old countdown is cancelled and a fresh one started, so the next question
					// gets the full 35 seconds.
					countDownTimer.cancel();
					startTimer();
					// Sizes 1 to 39 advance. For example, size 39 while question 39 is shown adds
					// "40" and shows question 40. Size 40 means question 40 was on screen, so its
					// answer is recorded and the activity leaves through onBackPressed.
					if (arrCount.size() <= 39){
						// When select is false, a "0" is also appended to arrResult for this
						// question. Otherwise only the counter advances.
						if (!select){
							arrCount.add(String.valueOf(++counter));
							Log.e("arrCount::", "" + arrCount.toString());
							arrResult.add(String.valueOf(0));
							Log.e("arrResult::", "" + arrResult.toString());
							imgChange(counter);
						}else{
							arrCount.add(String.valueOf(++counter));
							Log.e("arrCount::", "" + arrCount.toString());
							Log.e("arrResult::", "" + arrResult.toString());
							imgChange(counter);
						}
					}else if(arrCount.size() == 40){
						setAnswerIntoArraylist();
						onBackPressed();
					}
				}
			}else if(!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4){
				notSelectedAnswerPopup();
			}
		});
	}

	@Override
	protected String getLevel() {
		return LEVEL;
	}
	
	/**
	 * Creates an adaptive-size banner from the banner_home_footer unit id and places it in
	 * layAddBottom. It then requests an ad only when isBannerAdHidden returns false.
	 */
	public void bannerAdMob() {
		mAdView = new AdView( this );
		mAdView.setAdUnitId( getString( R.string.banner_home_footer ) );
		AdSize adSize = Utility.getAdSize(this);
		mAdView.setAdSize( adSize );
		LinearLayout layAdd = ( LinearLayout ) findViewById( R.id.layAddBottom );
		// The view is added to the layout before the hidden check, so the container holds the
		// banner view in both cases.
		layAdd.addView( mAdView );

		if (isBannerAdHidden(mAdView)) {
			return;
		}
		// A default AdRequest is sent, and the listener is attached afterwards. Its callbacks do
		// nothing beyond the superclass call in onAdOpened.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd( adRequest );
		mAdView.setAdListener( new AdListener() {
			public void onAdLoaded() {
			}
			
			public void onAdClosed() {
			}
			
			public void onAdOpened() {
				super.onAdOpened();
			}
		} );
	}
	
	/**
	 * Creates and starts a countdown of timeCountInMilliSeconds with one-second ticks. It resets
	 * the progress bar to full (35) first, and each tick lowers it to the whole seconds remaining.
	 */
	public void startTimer() {
		timeCountInMilliSeconds = 1 * 35 * 1000;
		// The cast applies to the long before the division, so 35000 / 1000 gives a maximum of 35
		// steps.
		pbProcessing.setMax( ( int ) timeCountInMilliSeconds / 1000 );
		pbProcessing.setProgress( ( int ) timeCountInMilliSeconds / 1000 );
		countDownTimer = new CountDownTimer( timeCountInMilliSeconds, 1000 ) {
			public void onTick( final long millisUntilFinished ) {
				// Remaining time is shown in whole seconds; for example, 12400 ms left sets the
				// bar to 12.
				pbProcessing.setProgress( ( int ) ( millisUntilFinished / 1000 ) );
			}
			
			@Override
			public void onFinish() {
				// Expiry is handled like an unanswered confirm: setProgressBarValues records a
				// timeout and advances.
				setProgressBarValues();
			}
		}.start();
		countDownTimer.start();
	}
	
	/**
	 * Timeout path. It refills the progress bar, marks the question as timed out through Val = 35
	 * and restarts the countdown. It then advances exactly like the confirm button, or finishes
	 * after question 40.
	 */
	private void setProgressBarValues() {
		timeCountInMilliSeconds = 1 * 35 * 1000;
		pbProcessing.setMax( ( int ) timeCountInMilliSeconds / 1000 );
		pbProcessing.setProgress( ( int ) timeCountInMilliSeconds / 1000 );
		// Val becomes 35 here. The setAnswerIntoArraylist call made by imgChange, or the final one
		// below, then records "[0, 0]" whatever options were tapped.
		Val = ( int ) timeCountInMilliSeconds / 1000;
		Log.e( "Vall::-", "" + Val );
		
		// The countdown restarts before the advance, so the next question is timed from its first
		// moment.
		countDownTimer.start();
		// Same gating as the confirm button: sizes up to 39 move to question counter + 1, and a
		// "0" goes into arrResult when select is false.
		if (arrCount.size() <= 39){
			if (!select){
				arrResult.add(String.valueOf(0));
				arrCount.add(String.valueOf(++counter));
				Log.e("arrCount::", "" + arrCount.toString());
				Log.e("arrResult::", "" + arrResult.toString());
				imgChange(counter);
			}else {
				arrCount.add(String.valueOf(++counter));
				Log.e("arrCount::", "" + arrCount.toString());
				Log.e("arrResult::", "" + arrResult.toString());
				imgChange(counter);
			}
		}else{
			// Question 40 ran out of time. Because Val is 35, its answer is recorded as "[0, 0]",
			// and the quiz then exits through onBackPressed.
			setAnswerIntoArraylist();
			onBackPressed();
		}
	}

	/**
	 * Moves from the finished question to question constant. The finished answer is appended to
	 * arr2, then onDoneClick is passed the expected list, the recorded list and the finished
	 * question's zero-based index. The callback resets the selection state and shows the new
	 * question's picture, label, options and sound.
	 */
	public void imgChange(int constant){
		// Clears the selection count before recording. setAnswerIntoArraylist clears it again.
		flag = 0;
		// Recording happens before onDoneClick, so arr2 already contains the answer for the
		// question just left.
		setAnswerIntoArraylist();
		// constant is the new, 1-based question number, so constant - 2 is the zero-based index of
		// the previous one. For example, moving to question 5 passes 3, which is the slot of
		// question 4 in dataResultAnswer and arr2.
		onDoneClick(dataResultAnswer, arr2, strLevel, constant - 2, () -> {
			// Runs once onDoneClick invokes it. It empties the chosen options and every ckpopup
			// flag, so the next question starts with nothing selected.
			arr1.clear();
			ckpopup = false;
			ckpopup2 = false;
			ckpopup3 = false;
			ckpopup4 = false;
			select = false;

			Bitmap bitmap;
			try {
				// Loads "s21/<constant>.class2". The stream is closed right after decoding, and
				// the bitmap is applied only when no IOException occurred.
				bitmap = BitmapFactory.decodeStream( is = DataManager.open( this, "s" + LEVEL + "/" + constant + ".class2", LEVEL ) );
				is.close();
				img.setImageBitmap( bitmap );
			} catch ( IOException e ) {
				e.printStackTrace();
			}
			// The denominator is the size of the expected-answer list, for example "5/40".
			txtNoOfQue.setText( constant + "/" + dataResultAnswer.size() );
			// Sets how many choices the new question offers and starts its audio.
			changeOptions( constant );
		});
	}
	
	/**
	 * Plays the narration for question dataDisplayed from "a21/<n>.mp3". A new MediaPlayer is
	 * created each time, muted or at full volume according to isVolumeEnabled.
	 */
	public void playSound( int dataDisplayed ) {
		// The previous player is released before the field is replaced, so only one native player
		// is held at a time.
		if (player != null) {
			player.release();
		}
		player = new MediaPlayer();
		if (isVolumeEnabled()) {
			player.setVolume(1f,1f);
		}else {
			player.setVolume(0f,0f);
		}
		try {
			player.stop();
			fileName = "a" + LEVEL + "/" + dataDisplayed + ".mp3";
			// getCompletePath resolves the level-relative name into the path handed to
			// setDataSource. On an IOException, fileName keeps the relative "a21/<n>.mp3" form.
			fileName = DataManager.getCompletePath( this, fileName, LEVEL );
		} catch ( IOException e ) {
			e.printStackTrace();
		}
		try {
			// Failures from setDataSource and from prepare below are caught with empty handlers,
			// so execution always continues to start().
			player.setDataSource( fileName );
		} catch ( IllegalArgumentException e ) {
		} catch ( IllegalStateException e ) {
		} catch ( IOException e ) {
		}
		try {
			player.prepare();
		} catch ( IllegalStateException e ) {
		} catch ( IOException e ) {
		}
		player.start();
	}

	/**
	 * Appends the current selection to arr2 as a bracketed string in the same form as
	 * dataResultAnswer, for example "[1, 3]" or "[2, 0]". A pending timeout (Val == 35) overrides
	 * the selection with "[0, 0]".
	 */
	public void setAnswerIntoArraylist(){
		flag = 0;
		// Timeout marker set by setProgressBarValues. It is consumed here, so only the one
		// question that timed out is affected.
		if (Val == 35){
			arr2.add("[0, 0]");
			Log.e("arr2[]:-", "" + arr2.toString());
			Val = 0;
		}else {
			mycount = mycount + 1;
			Log.e("mycount", "" + mycount);
			// The string keeps arr1's insertion order. For example, ["3"] becomes "[3, 0]" (a
			// single choice is padded with 0), ["1","3"] becomes "[1, 3]", and an empty arr1
			// becomes "[0, 0]". With more than four entries, nothing is appended.
			if (arr1.size() == 0) {
				arr2.add("[0, 0]");
				Log.e("arr2[0]:-", "" + arr2.toString());
			} else if (arr1.size() == 1) {
				String strBefAns = "[" + arr1.get(0) + ", 0]";
				arr2.add(strBefAns);
				Log.e("arr2*", "" + arr2.toString());
			} else if (arr1.size() == 2) {
				String strAfterAns = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";
				arr2.add(strAfterAns);
				Log.e("arr2*", "" + arr2.toString());
			} else if (arr1.size() == 3) {
				String strAfterAns = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]";
				arr2.add(strAfterAns);
				Log.e("arr2*", "" + arr2.toString());
			}else if (arr1.size() == 4){
				String strAfterAns = "[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]";
				arr2.add(strAfterAns);
				Log.e("arr2*", "" + arr2.toString());
			}
		}
	}

	/**
	 * Shows the instruction dialog when confirm is pressed with no option chosen. The dialog is
	 * cancelable and closed by its OK button.
	 */
	public void notSelectedAnswerPopup(){
		final Dialog dialogAns = new Dialog(ctMain);
		// No title bar and a transparent window background, so only the select_answer_popup layout
		// is visible.
		dialogAns.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAns.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialogAns.setContentView(R.layout.select_answer_popup);
		dialogAns.setCancelable(true);
		final TextView txtMssgSelection = (TextView) dialogAns.findViewById(R.id.txtMssgSelection);
		txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n الزر الأحمر لإلغاء إختيارك");
		Button buttonOk = (Button) dialogAns.findViewById(R.id.buttonOk);
		buttonOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogAns.dismiss();
			}
		});

		dialogAns.show();
		// The width is set after show(), so the shown dialog's window spans the screen width while
		// its height wraps the content.
		final Window window = dialogAns.getWindow();
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Prepares options for question constant (2 to 40). It stops the current audio, plays that
	 * question's sound, hides every answered mark and shows as many unanswered options as the
	 * question offers. For example, 2 shows two, 4 shows four and 6 shows three. Values outside 2
	 * to 40 change nothing, not even the sound.
	 */
	public void changeOptions(int constant){
		// Question 2 offers two choices: options 1 and 2 are shown, and 3 and 4 are hidden.
		if(constant==2){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==3){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==4){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==5){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==6){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==7){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==8){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==9){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==10){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==11){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==12){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==13){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==14){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==15){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==16){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==17){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==18){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==19){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==20){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==21){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==22){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==23){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==24){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==25){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==26){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==27){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==28){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==29){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==30){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==31){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==32){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==33){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==34){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==35){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==36){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==37){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==38){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==39){
			player.stop();
			playSound(constant);
			imgUnAns1.setVisibility(View.VISIBLE);
			imgUnAns2.setVisibility(View.VISIBLE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
		}else if(constant==40){
			player.stop();
			playSound(constant);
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
	 * Opens the system share chooser with message as plain text, under the given chooser title.
	 */
	public void shareMain() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, ""+message);
		startActivity(Intent.createChooser(sharingIntent, "شارك تطبيق تعليم السياقة على:"));
	}
	
	/**
	 * Shows the rate dialog after calling onPause directly. Closing it through the delete icon
	 * resumes the countdown only in quiz mode, and the rate button opens this package's store
	 * page.
	 */
	private void ratePopUp() {
		onPause();
		final Dialog dialogRate = new Dialog( ctMain );
		
		dialogRate.requestWindowFeature( Window.FEATURE_NO_TITLE );
		dialogRate.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
		dialogRate.setContentView( R.layout.activity_rate_popup );
		dialogRate.setCancelable( true );
		
		ImageView delete = ( ImageView ) dialogRate.findViewById( R.id.deleteRate );
		Button rateButton = ( Button ) dialogRate.findViewById( R.id.rateButton );
		delete.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				// position 0 means the timed quiz is running, so the countdown is started again
				// when the dialog is dismissed.
				if ( position == 0 ) {
					dialogRate.dismiss();
					countDownTimer.start();
				} else {
					dialogRate.dismiss();
				}
			}
		} );
		rateButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick( View v ) {
				startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=" + getPackageName() ) ) );
				dialogRate.dismiss();
			}
		} );
		dialogRate.show();
		final Window window = dialogRate.getWindow();
		window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
	}
	
	/**
	 * Undoes the current selection. flag holds how many options are chosen, and each case flips
	 * the matching ckpopup flags back to false and swaps their answered marks for unanswered ones.
	 * Every case acts only when arr1 is non-empty; otherwise nothing changes, including flag.
	 */
	@Override
	protected void funClearAnserCondition() {
		// One option chosen: only the last arr1 entry is removed. The option reset is the first
		// true flag, checked in the order 1, 2, 3, 4.
		if (flag == 1){
			if (ckpopup){
				if (arr1.size()>0){
					arr1.remove(arr1.size()-1);
					Log.e("arr1*", "" + arr1.toString());
					imgAns1.setVisibility(View.GONE);
					imgUnAns1.setVisibility(View.VISIBLE);
					ckpopup = false;
					flag = 0;
				}
			}else if (ckpopup2){
				if (arr1.size()>0){
					arr1.remove(arr1.size()-1);
					Log.e("arr1*", "" + arr1.toString());
					ckpopup2 = false;
					imgAns2.setVisibility(View.GONE);
					imgUnAns2.setVisibility(View.VISIBLE);
					flag = 0;
				}
			}else if (ckpopup3){
				if (arr1.size()>0){
					arr1.remove(arr1.size()-1);
					Log.e("arr1*", "" + arr1.toString());
					ckpopup3 = false;
					imgAns3.setVisibility(View.GONE);
					imgUnAns3.setVisibility(View.VISIBLE);
					flag = 0;
				}
			}else if (ckpopup4){
				if (arr1.size()>0){
					arr1.remove(arr1.size()-1);
					Log.e("arr1*", "" + arr1.toString());
					ckpopup4 = false;
					imgAns4.setVisibility(View.GONE);
					imgUnAns4.setVisibility(View.VISIBLE);
					flag = 0;
				}
			}
		}else if(flag == 2){
			if (ckpopup && ckpopup2){
				if (arr1.size()>0){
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
			}else if(ckpopup && ckpopup3){
				if (arr1.size()>0){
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
			}else if(ckpopup && ckpopup4){
				if (arr1.size()>0){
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
			}else if(ckpopup2 && ckpopup3){
				if (arr1.size()>0){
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
			}else if(ckpopup2 && ckpopup4){
				if (arr1.size()>0){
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
			}else if(ckpopup3 && ckpopup4){
				if (arr1.size()>0){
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
		}else if(flag == 3){
			if (ckpopup && ckpopup2 && ckpopup3){
				if (arr1.size() > 0){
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
			}else if(ckpopup2 && ckpopup3 && ckpopup4){
				if (arr1.size()>0){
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
			}else if (ckpopup && ckpopup2 && ckpopup4){
				if (arr1.size()>0){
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
			}else if(ckpopup && ckpopup3 && ckpopup4){
				if (arr1.size()>0){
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
		}else if(flag == 4){
			if (ckpopup && ckpopup2 && ckpopup3 && ckpopup4){
				if (arr1.size()>0){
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
	 * Fills dataResultAnswer with the 40 expected answers; index i belongs to question i + 1. A
	 * single correct option is padded with 0, for example "[3, 0]", and multi-answer questions
	 * list options in ascending order. setCorrectAnser marks the same options per question, so
	 * both tables must change together.
	 */
	public void correctAnswersOfQue(){
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[2, 0]");
		// Question 4 has two correct options, 2 and 4.
		dataResultAnswer.add("[2, 4]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[4, 0]");
		dataResultAnswer.add("[1, 4]");
		dataResultAnswer.add("[1, 2]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 3]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 2]");
		dataResultAnswer.add("[1, 4]");
		dataResultAnswer.add("[1, 3]");
		// Question 29 has three correct options. The string has three elements and no padding.
		dataResultAnswer.add("[1, 2, 4]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[1, 2, 3]");
		dataResultAnswer.add("[1, 2]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 4]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 3]");
	}

	//Change un-Answer To Answer
	private void setCorrectAnser( int c3 ) {
		// Review display for question c3. It loads the picture and "c3/40" label, then marks the
		// correct options, hides all unanswered options and locks the views. Finally it hands
		// control to afterSettingCurrentAnswer. Values outside 1 to 40 update only the picture and
		// label before that call.
		Bitmap bitmap;
		
		try {
			// Loads "s21/<c3>.class2", the same asset the quiz shows for that question.
			bitmap = BitmapFactory.decodeStream( is = DataManager.open( this, "s" + LEVEL + "/" + ( c3 ) + ".class2", LEVEL ) );
			img.setImageBitmap( bitmap );
			is.close();
		} catch ( IOException e ) {
			e.printStackTrace();
		}
		txtNoOfQue.setText( c3 + "/" + dataResultAnswer.size());

		// Each branch marks exactly the options listed for that question in dataResultAnswer. For
		// example, c3 = 4 shows marks 2 and 4, matching "[2, 4]", and c3 = 29 shows 1, 2 and 4,
		// matching "[1, 2, 4]".
		if (c3 == 1){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 2){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 3){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 4){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.VISIBLE );
			optionDisable();
		}else if(c3 == 5){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 6){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 7){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 8){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 9){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 10){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 11){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.VISIBLE );
			optionDisable();
		}else if(c3 == 12){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.VISIBLE );
			optionDisable();
		}else if(c3 == 13){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 14){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 15){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 16){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 17){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 18){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 19){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 20){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 21){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 22){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 23){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 24){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 25){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 26){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 27){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.VISIBLE );
			optionDisable();
		}else if(c3 == 28){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 29){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.VISIBLE );
			optionDisable();
		}else if(c3 == 30){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 31){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 32){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 33){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 34){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 35){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 36){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 37){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 38){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.GONE );
			imgAns2.setVisibility( View.VISIBLE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.VISIBLE );
			optionDisable();
		}else if(c3 == 39){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.GONE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}else if(c3 == 40){
			imgUnAns1.setVisibility( View.GONE );
			imgUnAns2.setVisibility( View.GONE );
			imgUnAns3.setVisibility( View.GONE );
			imgUnAns4.setVisibility( View.GONE );
			imgAns1.setVisibility( View.VISIBLE );
			imgAns2.setVisibility( View.GONE );
			imgAns3.setVisibility( View.VISIBLE );
			imgAns4.setVisibility( View.GONE );
			optionDisable();
		}
		// Runs after the views are set, with the level key, the reviewed position and the expected
		// answers.
		afterSettingCurrentAnswer(LEVEL, position, dataResultAnswer);
	}

	/**
	 * Gives the base activity the current player. It is null until playSound has run, which is the
	 * case in review mode as reached from onCreate.
	 */
	@Override
	protected MediaPlayer getMediaPlayer() {
		return player;
	}

	/**
	 * Locks every option view so the review layout cannot be changed, and swaps the visible bottom
	 * section from LinBottomSec to LinBottomSec1.
	 */
	private void optionDisable() {
		imgUnAns1.setEnabled( false );
		imgUnAns2.setEnabled( false );
		imgUnAns3.setEnabled( false );
		imgUnAns4.setEnabled( false );
		imgAns1.setEnabled( false );
		imgAns2.setEnabled( false );
		imgAns3.setEnabled( false );
		imgAns4.setEnabled( false );
		LinBottomSec.setVisibility( View.GONE );
		LinBottomSec1.setVisibility( View.VISIBLE );
	}
	
	/**
	 * Shows the same instruction dialog as notSelectedAnswerPopup; the help icon opens it. The
	 * timer and player arguments are not referenced in the body.
	 */
	public void selectAnserPop(Context ctMain,final CountDownTimer  countDownTimer,final MediaPlayer m) {
		final Dialog dialogAns = new Dialog(ctMain);
		dialogAns.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAns.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialogAns.setContentView(R.layout.select_answer_popup);
		dialogAns.setCancelable(true);
		final TextView txtMssgSelection = (TextView) dialogAns.findViewById(R.id.txtMssgSelection);
		txtMssgSelection.setText("المرجو إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر لتأكيد إجابتك \n\n الزر الأحمر لإلغاء إختيارك");
		Button buttonOk = (Button) dialogAns.findViewById(R.id.buttonOk);
		buttonOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogAns.dismiss();
			}
		});
		
		dialogAns.show();
		final Window window = dialogAns.getWindow();
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Stops and releases the last player after the superclass teardown. The null check covers the
	 * case where playSound never ran.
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
	 * Every back path, including the finish after question 40, goes through onBackPress with the
	 * expected answers, the recorded answers and the level label.
	 */
	@Override
	public void onBackPressed() {
		onBackPress(dataResultAnswer, arr2, strLevel);
	}

	/**
	 * Walks all 40 expected answers, marks each one's options as chosen (setting flags and
	 * appending to arrResult and arr1) and advances as if confirm had been pressed. At 40
	 * questions it records the answer but does not leave the screen.
	 */
	private void testing() {
		for (String each : dataResultAnswer) {
			// Parses a string such as "[1, 2, 4]": removing the brackets gives "1, 2, 4", and
			// splitting on commas gives "1", " 2", " 4", which are trimmed before parsing.
			String[] testing = each
					.replace("[", "")
					.replace("]", "")
					.split(",");
			try {
				for (String correctAn : testing) {
					int x = Integer.parseInt(correctAn.trim());
					// Values 1 to 4 each set their option flag, set select and raise flag. Padding
					// zeros match no branch and are skipped.
					if (x == 1) {
						ckpopup = true;
						select = true;
						flag++;
						arrResult.add("1");
						arr1.add("1");
					} else if (x == 2) {
						flag++;
						ckpopup2 = true;
						select = true;
						arrResult.add("2");
						arr1.add("2");
					} else if (x == 3) {
						flag++;
						ckpopup3 = true;
						select = true;
						arrResult.add("3");
						arr1.add("3");
					} else if (x == 4) {
						flag++;
						ckpopup4 = true;
						select = true;
						arrResult.add("4");
						arr1.add("4");
					}
				}
				
				if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
					// Because select is now true, the branch taken advances without adding a "0"
					// to arrResult, exactly as the confirm button would.
					if (arrCount.size()<=39){
						if (!select){
							arrCount.add(String.valueOf(++counter));
							arrResult.add(String.valueOf(0));
							imgChange(counter);
						}else {
							arrCount.add(String.valueOf(++counter));
							imgChange(counter);
						}
					}else if(arrCount.size()==40){
						setAnswerIntoArraylist();
					}
				}else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4){
					notSelectedAnswerPopup();
				}
			}catch (Exception ex){
				ex.printStackTrace();
			}
		}
	}
}
