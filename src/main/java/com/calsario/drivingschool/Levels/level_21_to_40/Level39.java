/*
 * Runs one 40-question quiz level as an activity. Each question shows an image read through
 * DataManager, plays a matching audio clip and runs a 35-second countdown that advances on its own
 * when it expires. With a pos extra of 0 the questions run in order, and counter and arrCount
 * track progress. Each confirm or timeout formats the ticked options from arr1 into arr2, passes
 * them with the expected answers in dataResultAnswer to the base onDoneClick, and then loads the
 * next question. With a positive pos a single question opens read-only with its expected options
 * marked. LevelBaseActivity shares arr1, arrResult, flag and the ckpopup flags with this class.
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
 * Supplies the level-specific parts through the base class hooks getLevel, getMediaPlayer,
 * afterInitId and funClearAnserCondition. The remaining methods drive the question sequence, the
 * timer and the audio for this level.
 */
public class Level39 extends LevelBaseActivity {
	/**
	 * Evaluates to "39". It names the asset folders "s39" for question images and "a39" for audio
	 * clips, and DataManager and the base class receive it as the level key.
	 */
	private static final String LEVEL = "Level39".replace("Level", "");
	private AdView mAdView;
	/**
	 * Set to this in onCreate and used as the Context for every dialog built here.
	 */
	Context ctMain;
	/**
	 * fileName holds the resolved path of the current question's audio clip, which playSound
	 * writes just before it hands the path to the player.
	 */
	String fileName, value, message;
	/**
	 * Current question's player. playSound releases the previous instance before it creates a new
	 * one, so at most one is held at a time, and onDestroy releases the last one.
	 */
	MediaPlayer player;
	/**
	 * strLevel comes from the "level" extra. It is shown in the header and passed to onDoneClick
	 * and onBackPress with the answer lists.
	 */
	String strLevel, strImageAll;
	/**
	 * Value of the "pos" extra. 0, which is also the default when the extra is missing, runs the
	 * timed quiz; a positive value opens that question number in review mode.
	 */
	int position;
	/**
	 * counter is the 1-based number of the question on screen and is always raised before
	 * imgChange is called. mycount counts the records that setAnswerIntoArraylist makes for
	 * questions that did not time out, and is only logged. Val becomes 35 when a countdown runs
	 * out, so the next record is forced to "[0, 0]".
	 */
	int counter = 1, mycount = 0, Val = 0;
	/**
	 * Stream for the current question image. Each loader closes it right after the bitmap is
	 * decoded.
	 */
	InputStream is;
	/**
	 * Reset to false for each new question. If it is still false when the quiz advances, a "0" is
	 * appended to arrResult for the question being left.
	 */
	boolean select;

	/**
	 * Recorded answers, one string per completed question, in the same "[a, b]" form as
	 * dataResultAnswer, e.g. "[1, 3]". setAnswerIntoArraylist builds them, and they go to the base
	 * class on every advance and on exit.
	 */
	ArrayList<String> arr2 = new ArrayList<String>();
	/**
	 * Expected answers that correctAnswersOfQue fills in order, so index i-1 holds question i. The
	 * 40 is only an initial capacity; the list starts empty.
	 */
	ArrayList<String> dataResultAnswer= new ArrayList<String>(40);
	/**
	 * Question numbers shown so far, stored as strings. The level ends on its size, not on
	 * counter: with up to 39 entries another question is loaded, and at 40 the level finishes.
	 */
	ArrayList<String> arrCount = new ArrayList<String>(39);
	/**
	 * Length of each question's countdown, 35 seconds. startTimer and setProgressBarValues assign
	 * 35000 again before each use.
	 */
	private long timeCountInMilliSeconds = 35000;


	/**
	 * Base class hook for setting up the views. The back icon goes through onBackPressed so the
	 * results are handed over. Tapping the question image shows the instruction dialog. All four
	 * unanswered option views start visible and all answered markers start hidden.
	 */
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
				selectAnserPop(ctMain, countDownTimer, player);
			}
		});

		// Starting state: no option marked and all four choices offered.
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
	 * Sets up the activity, chooses review or quiz mode from the intent, and installs the
	 * confirm-button handler that drives the rest of the quiz.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		ctMain = this;

		getSupportActionBar().hide();
		// The expected answers must be loaded before any question appears, because setCorrectAnser
		// and imgChange both pass dataResultAnswer to the base class.
		correctAnswersOfQue();
		// if the arrays are not empty.
		if (arrCount.size() > 0 && arrResult.size() > 0) {
			arrCount.clear();
			arrResult.clear();
		}

		// Reads the launch extras. pos decides the mode below, and level becomes the header text.
		strImageAll = getIntent().getStringExtra("strImageAll");
		position = getIntent().getIntExtra("pos", 0);
		strLevel = getIntent().getStringExtra("level");

		// initId binds the base class views. Every view field used below is read only after this
		// call, including the header text and the layouts that bannerAdMob and the question
		// loaders touch.
		initId();
		bannerAdMob();
		txtHead.setText(strLevel);
		// Review mode: a positive pos shows only that question with its expected options marked.
		// No timer is started, no audio plays, and the confirm sequence is never entered.
		if (position > 0) {

			Log.e("arr2FromGridAns" ,"" +arr2.toString());

			Log.e("c:-",""+position);
			// show the correct answer of the chosen question

			if (countDownTimer != null && player != null) {

				countDownTimer.cancel();
				player.stop();

			} 
			// Marks the expected options for the requested question and locks the option views.
			setCorrectAnser(position);
		} else {

			// Quiz mode: question 1 goes into arrCount first, so arrCount.size() equals the number
			// of the question on screen. Each later advance adds one more entry.
			arrCount.add(String.valueOf(counter));
			Log.e("arrCount::", "" + arrCount.toString());
			// Gives question 1 its 35 seconds. The confirm handler and the timeout path restart
			// the countdown for each later question.
			startTimer();
			
			changeUnAnserToAnser();
			changeAserToUnAnser();
			// Plays the clip for question 1 from a39/1.mp3. Later questions get their audio
			// through changeOptions.
			playSound(counter);

			try {

				// The image for question 1 is read from s39/1.class2 through DataManager and
				// decoded into a bitmap. An IOException is only printed, and the image view keeps
				// whatever it showed before.
				is= DataManager.open(this,"s" + LEVEL + "/" + counter + ".class2", LEVEL);
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				img.setImageBitmap(bitmap);
				is.close();

			} catch (IOException e1) {
				e1.printStackTrace();
			}

			// counter is 1 here, so the first branch shows "1/40". The second branch would lower a
			// value above 40 by one before displaying it.
			if (counter <= 40) {
				txtNoOfQue.setText(counter + "" + "/40");
			} else if (counter > 40) {
				counter--;
				txtNoOfQue.setText(counter + "" + "/40");
			}
		}

		// Confirm button. With nothing ticked it only shows the reminder dialog. With any option
		// ticked it restarts the countdown and then either moves to the next question or, on the
		// last one, records the answer and exits.
		imgSelectAnser.setOnClickListener(v -> {

			// Interstitial check keyed on arrCount size. If showInterstitialAd returns false, a
			// load is requested so an ad can be shown at a later check.
			if ((arrCount.size() == 50)
					|| (arrCount.size() == 60)) {

				if (!LayerRev.showInterstitialAd(Level39.this)) {
					LayerRev.loadInterstitialAd(Level39.this);
				}
			}

			// The four ckpopup flags mark which options are ticked now. With none set the user is
			// asked to pick first, and nothing below runs because the next condition is false.
			if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {

				notSelectedAnswerPopup();
			}

			if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

				// The running timer is cancelled before startTimer replaces it. Otherwise the old
				// instance could still reach onFinish and advance the quiz a second time.
				countDownTimer.cancel();

				startTimer();

				// Trace: on question 39 arrCount holds 39 entries, so counter becomes 40 and
				// question 40 loads. Confirming question 40 finds 40 entries and takes the
				// finishing branch.
				if (arrCount.size() <= 39) {

					// Both branches advance the same way. Only when select is false does arrResult
					// get a "0" for the question just left.
					if (select == true) {

						counter = counter + 1;
						arrCount.add(String.valueOf(counter));
						Log.e("arrCount::", "" + arrCount.toString());
						Log.e("arrResult::", "" + arrResult.toString());
						// imgChange first records the outgoing question's ticks in arr2, then sets
						// up the question whose number was just added.
						imgChange(counter);

					} else if (select == false) {

						counter = counter + 1;
						arrCount.add(String.valueOf(counter));
						Log.e("arrCount::", "" + arrCount.toString());

						arrResult.add(String.valueOf(0));
						Log.e("arrResult::", "" + arrResult.toString());
						imgChange(counter);
					}
				} else if (arrCount.size() == 40) {
					// The last answer is recorded here directly because no imgChange follows.
					// onBackPressed then hands the expected and recorded answers to the base
					// class.
					setAnswerIntoArraylist();
					onBackPressed();
				}
			}
		});
	}

	/**
	 * Gives the base class this level's key, "39".
	 */
	@Override
	protected String getLevel() {
		return LEVEL;
	}

	/**
	 * Builds the bottom banner in code: the unit id comes from a string resource and the size from
	 * Utility.getAdSize. The view is added to layAddBottom before isBannerAdHidden is checked, so
	 * a hidden banner still has its view attached but never requests an ad.
	 */
	public void bannerAdMob(){

		mAdView = new AdView(this);
		mAdView.setAdUnitId(getString( R.string.banner_home_footer));

		AdSize adSize = Utility.getAdSize(this);
		mAdView.setAdSize(adSize);
		LinearLayout lay = findViewById(R.id.layAddBottom);
		lay.addView(mAdView);

		if(isBannerAdHidden(mAdView)){
			return;}

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Ad loading is asynchronous; the question flow does not wait for it.
		mAdView.loadAd(adRequest);
		// Callback via an AdListener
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
	 * Gives the current question a fresh 35-second countdown. The bar gets a max of 35 and starts
	 * full. The cast applies to the long before the division, so 35000 becomes 35. Each tick shows
	 * whole seconds left, e.g. 12500 ms remaining shows 12.
	 */
	public void startTimer() {

		timeCountInMilliSeconds = 1 * 35 * 1000;
		pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
		pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

		// Each call creates a new timer and stores it in the shared countDownTimer field, which
		// the confirm handler cancels before calling this again.
		countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
			public void onTick(long millisUntilFinished) {
				pbProcessing.setProgress((int) (millisUntilFinished / 1000));
			}
			// When the time runs out, setProgressBarValues moves on without a confirm, recording
			// the question as unanswered.
			public void onFinish() {
				setProgressBarValues();
			}
		}.start();
		countDownTimer.start();
	}

	/**
	 * Timeout path. It resets the bar to full and sets Val to 35, so the next record is "[0, 0]"
	 * whatever was ticked. It restarts the same timer instance for the following question, then
	 * advances the way the confirm button does, or finishes once arrCount holds 40 entries.
	 */
	private void setProgressBarValues() {

		timeCountInMilliSeconds = 1 * 35 * 1000;
		pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
		pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
		Val = ((int) timeCountInMilliSeconds / 1000);
		Log.e("Vall::-", "" + Val);
		countDownTimer.start();

		// Trace: a timeout on question 5 leaves arrCount with 5 entries, so counter becomes 6,
		// question 6 loads, and arr2 gets "[0, 0]" for question 5 through imgChange.
		if (arrCount.size() <= 39) {

			// A question that times out with select still false also gets a "0" in arrResult, the
			// same as the unselected confirm case.
			if (select == false) {

				arrResult.add(String.valueOf(0));
				counter = counter + 1;
				arrCount.add(String.valueOf(counter));
				Log.e("arrCount::", "" + arrCount.toString());
				Log.e("arrResult::", "" + arrResult.toString());
				imgChange(counter);

			} else if (select == true) {

				counter = counter + 1;
				arrCount.add(String.valueOf(counter));
				Log.e("arrCount::", "" + arrCount.toString());
				Log.e("arrResult::", "" + arrResult.toString());
				imgChange(counter);
			}

		} else {

			// After the 40th question times out, setAnswerIntoArraylist records it as "[0, 0]"
			// because Val is 35, and the results are then handed over.
			setAnswerIntoArraylist();
			onBackPressed();
		}
	}

	/**
	 * Moves from question i-1 to question i. It first records the outgoing answer in arr2, then
	 * calls onDoneClick with index i-2, the zero-based slot of the question just left. For
	 * example, going to question 2 passes 0, so dataResultAnswer.get(0) is the reference. The
	 * lambda is the continuation given to the base class and sets up question i.
	 */
	public void imgChange(final int i) {

		// flag counts the ticked options of the outgoing question. It is cleared so the new
		// question starts from zero.
		flag = 0;
		setAnswerIntoArraylist();


		onDoneClick(dataResultAnswer,arr2,strLevel,i - 2,()->{
			
			// Selection state is cleared before the new question appears so ticks do not carry
			// over. select stays false until the next pick.
			arr1.clear();
			ckpopup = false;
			ckpopup2 = false;
			ckpopup3 = false;
			ckpopup4 = false;
			select = false;

			try {
				// Loads question i's image from s39/i.class2. A read failure is printed and the
				// previous image stays on screen.
				is= DataManager.open(this,"s" + LEVEL + "/" + i + ".class2",LEVEL);
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				img.setImageBitmap(bitmap);
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			txtNoOfQue.setText(i + "" + "/40");
			// changeOptions plays question i's audio and resets the option views to the number of
			// choices that question has.
			changeOptions(i);
		});

	}

	/**
	 * Plays question i's clip from a39/i.mp3, which DataManager.getCompletePath resolves to a file
	 * path. The previous player is released before a new one is created. Volume is full or muted
	 * according to isVolumeEnabled; a muted clip still plays, just silently.
	 */
	public void playSound(int i) {

		if (player != null) {
			player.release();
		}
		player = new MediaPlayer();
		boolean volumeSet = isVolumeEnabled();
		if (volumeSet) {
			player.setVolume(1, 1);
		} else
			player.setVolume(0, 0);

		try {
			player.stop();
			fileName = DataManager
					.getCompletePath(
							this,
							"a" + LEVEL + "/" + i + ".mp3", LEVEL);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// Exceptions from setDataSource and prepare are caught without further action.
		try {
			player.setDataSource(fileName);
		} catch (IllegalArgumentException e) {
		} catch (IllegalStateException e) {
		} catch (IOException e) {
		}
		try {
			// prepare() is the blocking form, so the clip is loaded before start() runs on the
			// next statement.
			player.prepare();
		} catch (IllegalStateException e) {
		} catch (IOException e) {
		}

		player.start();
	}

	/**
	 * Appends one string to arr2 for the current question, in the same "[a, b]" shape as
	 * dataResultAnswer so the two lists can be compared entry by entry. A timeout (Val 35) is
	 * recorded as "[0, 0]", and Val is cleared so only that one record is affected. Otherwise arr1
	 * is formatted in tick order.
	 */
	public void setAnswerIntoArraylist() {

		flag = 0;

		if (Val == 35) {

			arr2.add("[0, 0]");
			Log.e("arr2[]:-", "" + arr2.toString());
			Val = 0;

		} else {
			// Counts only records that were not timeouts.
			mycount++;
			Log.e("mycount", "" + mycount);

			// Examples: an empty arr1 gives "[0, 0]", ["2", "3"] gives "[2, 3]", and three or four
			// picks list every one of them. With more than four entries no branch matches and arr2
			// gets nothing for this question.
			if (arr1.size() == 0) {
				arr2.add("[0, 0]");
				Log.e("arr2[0]:-", "" + arr2.toString());
			} else if (arr1.size() == 1) {
				// A single pick is padded with 0 to fill the two-slot form, e.g. ["3"] gives "[3,
				// 0]", which matches an expected entry such as "[3, 0]".
				String str = "[" + arr1.get(0) + ", 0]";

				arr2.add(str);
				Log.e("arr2*", "" + arr2.toString());

			} else if (arr1.size() == 2) {
				String str = "[" + arr1.get(0) + ", " + arr1.get(1) + "]";

				arr2.add(str);
				Log.e("arr2*", "" + arr2.toString());

			} else if (arr1.size() == 3) {
				String str = "[" + arr1.get(0) + ", " + arr1.get(1) + ", "
						+ arr1.get(2) + "]";

				arr2.add(str);
				Log.e("arr2*", "" + arr2.toString());

			} else if (arr1.size() == 4) {
				String str = "[" + arr1.get(0) + ", " + arr1.get(1) + ", "
						+ arr1.get(2) + ", " + arr1.get(3) + "]";

				arr2.add(str);
				Log.e("arr2*", "" + arr2.toString());

			}
		}
	}

	/**
	 * Shows a title-less dialog with a transparent background, using select_answer_popup and a
	 * fixed instruction text. It can be cancelled, and OK only dismisses it. The confirm handler
	 * shows it when no option is ticked.
	 */
	public void notSelectedAnswerPopup() {

		final Dialog dialog = new Dialog(ctMain);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.select_answer_popup);
		dialog.setCancelable(true);
		TextView txtMssgSelection = (TextView) dialog
				.findViewById(R.id.txtMssgSelection);

		txtMssgSelection
				.setText("الرجاء إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر"
						+ " لتأكيد إجابتك"
						+ " \n\n"
						+ " الزر الأحمر لإلغاء إختيارك");

		Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);

		buttonOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		dialog.show();
		// The window is stretched to full screen width after show(), and the height wraps the
		// content.
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

	}

	/**
	 * Prepares the option area for question i. It stops the current clip, plays question i's
	 * audio, hides every answered marker and shows only as many unanswered option views as the
	 * question has, counting up from option 1. Values of i outside 2 to 40 change nothing;
	 * question 1 is set up in onCreate.
	 */
	public void changeOptions(int i) {

		if (i == 2) {
			// stop() runs on the current player before playSound releases and replaces it.
			player.stop();
			playSound(i);
			// Question 2 offers two options, which covers its expected "[2, 0]".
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
			imgUnAns3.setVisibility(View.VISIBLE);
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
			// Questions 7, 8 and 9 offer all four options. Each expected answer stays within the
			// shown range, e.g. question 9 expects "[2, 4]".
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

		} else if (i == 8) {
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
			imgUnAns3.setVisibility(View.VISIBLE);
			imgUnAns4.setVisibility(View.VISIBLE);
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
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

		} else if (i == 12) {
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
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

		} else if (i == 16) {
			// Question 16 shows four options; its expected answer is "[1, 3]".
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
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

		} else if (i == 19) {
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

		} else if (i == 20) {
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

		} else if (i == 21) {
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

		} else if (i == 22) {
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

		} else if (i == 23) {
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
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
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
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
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

		}  else if (i == 30) {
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
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);

		} else if (i == 33) {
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

		} else if (i == 34) {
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
			imgUnAns4.setVisibility(View.GONE);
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
			// The last question offers two options. After it, the confirm button or a timeout ends
			// the level instead of calling here.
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
	 * Opens the system share chooser with a plain-text ACTION_SEND intent that carries message,
	 * under a fixed chooser title.
	 */
	public void shareMain() {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + message);
		startActivity(Intent.createChooser(sharingIntent,
				"شارك تطبيق تعليم السياقة على:"));

	}

	/**
	 * Rating dialog built from activity_rate_popup. Closing it with position 0 (quiz mode) starts
	 * countDownTimer again, while in review mode it only dismisses. The rate button opens the
	 * store listing for this package through an ACTION_VIEW intent and then closes the dialog.
	 */
	private void ratePopUp() {

		onPause();

		final Dialog dialogRate = new Dialog(ctMain);
		dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogRate.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialogRate.setContentView(R.layout.activity_rate_popup);
		dialogRate.setCancelable(true);

		ImageView deleteRate = (ImageView) dialogRate
				.findViewById(R.id.deleteRate);
		Button ratebutton = (Button) dialogRate.findViewById(R.id.rateButton);

		deleteRate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (position == 0) {
					dialogRate.dismiss();
					countDownTimer.start();
				} 
				else {
					dialogRate.dismiss();

				}

			}
		});

		ratebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
				dialogRate.dismiss();
			}
		});
		dialogRate.show();
		dialogRate.getWindow().setLayout(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

	}

	/**
	 * Undo for the current selection, called through the base class. flag holds how many options
	 * are ticked, and each branch clears the combination it finds. One pick removes the last arr1
	 * entry, while two to four picks empty arr1. The matching answered markers are hidden, the
	 * unanswered ones shown, their ckpopup flags reset and flag set to 0. Nothing changes if arr1
	 * is empty, if flag is outside 1 to 4, or if no tested combination matches.
	 */
	@Override
	protected void funClearAnserCondition() {

		if (flag == 1) {

			// With one pick, the first set flag in the order 1, 2, 3, 4 decides which option is
			// reset.
			if (ckpopup) {

				if (arr1.size() > 0) {
					arr1.remove(arr1.size() - 1);
					Log.e("arr1*", "" + arr1.toString());
					imgAns1.setVisibility(View.GONE);
					imgUnAns1.setVisibility(View.VISIBLE);
					ckpopup = false;
					flag = 0;
				}
			}

			else if (ckpopup2) {

				if (arr1.size() > 0) {
					arr1.remove(arr1.size() - 1);
					Log.e("arr1*", "" + arr1.toString());
					ckpopup2 = false;
					imgAns2.setVisibility(View.GONE);
					imgUnAns2.setVisibility(View.VISIBLE);
					flag = 0;
				}

			}

			else if (ckpopup3) {

				if (arr1.size() > 0) {
					arr1.remove(arr1.size() - 1);
					Log.e("arr1*", "" + arr1.toString());
					ckpopup3 = false;
					imgAns3.setVisibility(View.GONE);
					imgUnAns3.setVisibility(View.VISIBLE);
					flag = 0;
				}

			}

			else if (ckpopup4) {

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

			// All six pairs are tested, e.g. ckpopup2 and ckpopup4 both set clears arr1, hides
			// markers 2 and 4 and shows unanswered views 2 and 4.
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

			}

			else if (ckpopup && ckpopup3) {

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

			}

			else if (ckpopup && ckpopup4) {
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

			}

			else if (ckpopup2 && ckpopup3) {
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

			}

			else if (ckpopup2 && ckpopup4) {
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

			}

			else if (ckpopup3 && ckpopup4) {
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
		}

		else if (flag == 3) {
			// Each of the four possible triples is tested in turn, and only the first match is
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

			}

			else if (ckpopup2 && ckpopup3 && ckpopup4) {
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

			}

			else if (ckpopup && ckpopup2 && ckpopup4) {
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

			}

			else if (ckpopup && ckpopup3 && ckpopup4) {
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

			// All four ticked: everything is reset at once and the view returns to four unanswered
			// options.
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
	 * Fills dataResultAnswer with the expected answer for each of the 40 questions in order, in
	 * the format that setAnswerIntoArraylist produces. "[1, 3]" means options 1 and 3 together,
	 * and "[2, 0]" means option 2 alone with 0 as filler. A second call would append another 40
	 * entries; onCreate calls it once.
	 */
	public void correctAnswersOfQue() {

		// Question 1 expects options 1 and 3; setCorrectAnser(1) marks exactly those two.
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[2, 3]");
		// Question 9's pair includes option 4, which changeOptions(9) makes visible.
		dataResultAnswer.add("[2, 4]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 3]");
		dataResultAnswer.add("[3, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 3]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		// Question 30 expects options 1 and 2, the only entry that names that pair.
		dataResultAnswer.add("[1, 2]");
		dataResultAnswer.add("[2, 3]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[2, 0]");
		dataResultAnswer.add("[1, 0]");
		dataResultAnswer.add("[2, 0]");

	}

	/**
	 * Review display for question i. It loads the question's image and counter text, hides all
	 * unanswered views and shows the answered markers that match dataResultAnswer at index i-1.
	 * For example, question 1 marks 1 and 3 for "[1, 3]", and question 30 marks 1 and 2. Each
	 * branch ends in optionDisable so the markers cannot be changed. For i outside 1 to 40 only
	 * the image, the text and the final call happen.
	 */
	private void setCorrectAnser(int i) {

		try {

			// Same asset path scheme as quiz mode: s39/i.class2 read through DataManager.
			is= DataManager.open(this,"s" + LEVEL + "/" + i + ".class2",                LEVEL);
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			img.setImageBitmap(bitmap);
			is.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		txtNoOfQue.setText(i + "" + "/40");

		if (i == 1) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 2) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 3) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 4) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 5) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 6) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 7) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 8) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 9) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.VISIBLE);
			optionDisable();

		} else if (i == 10) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 11) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 12) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 13) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 14) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 15) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 16) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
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
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 18) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 19) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 20) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 21) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 22) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 23) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 24) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 25) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 26) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 27) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 28) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 29) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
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
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 31) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.VISIBLE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 32) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 33) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 34) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 35) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.GONE);
			imgAns2.setVisibility(View.VISIBLE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 36) {

			imgUnAns1.setVisibility(View.GONE);
			imgUnAns2.setVisibility(View.GONE);
			imgUnAns3.setVisibility(View.GONE);
			imgUnAns4.setVisibility(View.GONE);
			imgAns1.setVisibility(View.VISIBLE);
			imgAns2.setVisibility(View.GONE);
			imgAns3.setVisibility(View.GONE);
			imgAns4.setVisibility(View.GONE);
			optionDisable();

		} else if (i == 37) {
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

		else if (i == 38) {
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

		else if (i == 39) {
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

		else if (i == 40) {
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
		// position is passed here; in onCreate, the only caller, it equals i.
		afterSettingCurrentAnswer(LEVEL,position,dataResultAnswer);

	}

	@Override
	protected MediaPlayer getMediaPlayer() {
		return player;
	}

	/**
	 * Locks all eight option views and swaps the bottom bars, hiding LinBottomSec and showing
	 * LinBottomSec1.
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
	 * Shows the same instruction dialog as notSelectedAnswerPopup, built on the given context.
	 * afterInitId opens it when the question image is tapped.
	 */
	public void selectAnserPop(Context context, CountDownTimer countDownTimer,
			MediaPlayer player) {

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.select_answer_popup);
		dialog.setCancelable(true);

		TextView txtMssgSelection = (TextView) dialog
				.findViewById(R.id.txtMssgSelection);

		txtMssgSelection
				.setText("الرجاء إختيار الإجابة أولا، بعد ذلك إضغط(ي) على الزر الأخضر"
						+ " لتأكيد إجابتك"
						+ " \n\n"
						+ " الزر الأحمر لإلغاء إختيارك");

		Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);

		buttonOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		dialog.show();
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

	}

	@Override

	protected void onDestroy() {
		// Stops and releases the last player so its audio and native resources do not outlast the
		// activity.
		super.onDestroy();
		if (player != null) {
			player.stop();
			player.release();
		}

	}
	@Override
	public void onBackPressed() {

		onBackPress(dataResultAnswer, arr2,strLevel);
	}


	/**
	 * Replays the expected answers as if they had been picked. Each entry loses its brackets and
	 * is split on commas: "[1, 3]" gives "1" and " 3", which trim and parse to 1 and 3. That sets
	 * ckpopup and ckpopup3, adds 2 to flag and appends both numbers to arrResult and arr1. A 0
	 * matches no branch. After each entry the same advance rules as the confirm button apply.
	 */
	private void testing(){
		for(String options: dataResultAnswer){
			String letterValue = options.replace("[", "").replace("]","");
			String[] separated = letterValue.split(",");
			try {
				for (String str : separated) {
					int parseInt = Integer.parseInt(str.trim());
					if (parseInt == 1) {

						ckpopup = true;
						select = true;
						flag++;
						arrResult.add("1");
						arr1.add("1");
					} else if (parseInt == 2) {
						flag++;
						ckpopup2 = true;
						select = true;
						arrResult.add("2");
						arr1.add("2");
					} else if (parseInt == 3) {
						flag++;
						ckpopup3 = true;
						select = true;
						arrResult.add("3");
						arr1.add("3");
					} else if (parseInt == 4) {
						flag++;
						ckpopup4 = true;
						select = true;
						arrResult.add("4");
						arr1.add("4");
					}
				}

				if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4){
					notSelectedAnswerPopup();
				}

				if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

					if (arrCount.size() <= 39) {

						if (select == true) {

							counter = counter + 1;
							arrCount.add(String.valueOf(counter));
							imgChange(counter);

						} else if (select == false) {

							counter = counter + 1;
							arrCount.add(String.valueOf(counter));
							arrResult.add(String.valueOf(0));
							imgChange(counter);
						}
					} else if (arrCount.size() == 40) {
						setAnswerIntoArraylist();
					}
				}
			}
			catch (Exception e){
				// Caught per entry, so a value that fails to parse skips only that entry and the
				// loop continues.
				e.printStackTrace();
			}
		}
	}
}
