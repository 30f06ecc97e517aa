/*
 * Base screen for the quiz levels. It inflates the level layout, shows a pinch-zoom help screen
 * the first time each level opens, and wires the four answer options, the volume toggle,
 * screenshot capture, answer review and back-press handling. initId() reads from the binding set
 * in onCreate, so it can only run after this onCreate. It then hands over to the subclass through
 * afterInitId(). Option taps swap paired selected and unselected views and keep arrResult, arr1,
 * flag and the ckpopup flags in step. On back press, lists of equal size send the user to the
 * result screen with those lists.
 */
package com.calsario.drivingschool.Helper;

import android.Manifest;
import android.arch.core.util.Function;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.chrisbanes.photoview.PhotoView;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Result.LoadingResultActivity;
import com.calsario.drivingschool.databinding.LevelActivityBinding;
import com.calsario.drivingschool.databinding.LevelControlsBinding;
import com.calsario.drivingschool.databinding.ViewAnswersLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Subclasses supply the level key, the media player and the clear action, and decide when to
 * attach the select and deselect handlers.
 */
public abstract class LevelBaseActivity extends BaseActivity {
    protected static final long TIME_PER_QUESTION = 35;
    /**
     * String codes for the four options. The tap handlers below add and remove the same values "1"
     * to "4" as literals.
     */
    protected static final String ONE = "1";
    protected static final String TWO = "2";
    protected static final String THREE = "3";
    protected static final String FOUR = "4";

    /**
     * Each select appends the option code to both lists, and each deselect removes the first match
     * from both, so the two lists hold the same sequence. arrResult is also sent to the result
     * screen under the key "arrResult".
     */
    protected ArrayList<String> arrResult = new ArrayList<>();
    protected ArrayList<String> arr1 = new ArrayList<>();

    //Control View

    protected PhotoView img;
    protected TextView txtHead;
    /**
     * Wraps the seconds text so callers can use setProgress and setMax on it as they would on a
     * progress bar.
     */
    protected ProgressWrapper pbProcessing;
    /**
     * Strips the "/40" suffix before display, because the total is shown in its own view.
     */
    protected QueNoTextWrapper txtNoOfQue;

    protected ImageButton imgSelectAnser;
    protected ImageView imgBack;
    protected ImageView imgQue;

    /**
     * Each option has an unselected view and a selected view. The handlers hide one and show the
     * other, so the visible half of each pair records the current choice.
     */
    protected View imgUnAns1;
    protected View imgUnAns2;
    protected View imgUnAns3;
    protected View imgUnAns4;

    protected View imgAns1;
    protected View imgAns2;
    protected View imgAns3;
    protected View imgAns4;


    /**
     * Root of the option controls, followed by the root of the answer-review layout.
     */
    protected View LinBottomSec;
    protected View LinBottomSec1;
    /**
     * Set to true by any select tap. The deselect handlers leave it unchanged.
     */
    protected boolean select;
    /**
     * Raised on each select and lowered on each deselect. With options A and C picked it reads 2.
     */
    protected int flag = 0;
    /**
     * Kept so that a second back press dismisses the earlier warning dialog before a new one is
     * built.
     */
    private SweetAlertDialog backPressDialog;
    private LevelActivityBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads views through binding, so this assignment must come before
        // initId().
        binding = DataBindingUtil.setContentView(this, R.layout.level_activity);
        final SharedPreferences prefs = SharedPrefManager.getSharedPref(this);
        // The key is per level. A level key of "B" gives "show_info_B", so each level shows the
        // help screen once.
        final String showInfo = "show_info_".concat(getLevel());
        // onCreate runs on the UI thread, and Activity.runOnUiThread runs the action at once when
        // called from that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The default is true, so a level whose key was never written shows the help
                // screen. The key is then set to false, so later launches skip it.
                boolean isFirstRun = prefs.getBoolean(showInfo, true);
                if (isFirstRun) {
                    startActivity(new Intent(LevelBaseActivity.this, PinchZoomInfoActivity.class));
                    prefs.edit().putBoolean(showInfo, false).apply();
                }
            }
        });
    }

    //Start Media Code
    protected abstract MediaPlayer getMediaPlayer();

    //END Media Code

    protected final void initId() {
        // Copies the binding's views into the protected fields that subclasses use. It then
        // installs the clear, volume and screenshot listeners.
        txtHead = binding.tvTitle;
        img = binding.ivImage;

        imgSelectAnser = binding.controls.ibtDone;
        imgBack = binding.ibtBack;
        imgQue = binding.controls.ibtInfo;

        imgUnAns1 = binding.controls.tvUnSelectedOptionA;
        imgUnAns2 = binding.controls.tvUnSelectedOptionB;
        imgUnAns3 = binding.controls.tvUnSelectedOptionC;
        imgUnAns4 = binding.controls.tvUnSelectedOptionD;

        imgAns1 = binding.controls.tvSelectedOptionA;
        imgAns2 = binding.controls.tvSelectedOptionB;
        imgAns3 = binding.controls.tvSelectedOptionC;
        imgAns4 = binding.controls.tvSelectedOptionD;

        pbProcessing = new ProgressWrapper(binding.tvSeconds);
        txtNoOfQue = new QueNoTextWrapper(binding.tvCurrentQuestionNo);

        LinBottomSec = binding.controls.getRoot();
        LinBottomSec1 = binding.viewAnswerLayout.getRoot();

        // The total is fixed at 40, matching the "/40" that QueNoTextWrapper removes from the
        // current-number text.
        binding.tvTotalQuestionNo.setText("40");

        binding.controls.ibtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the subclass, which decides what clearing the options means.
                funClearAnserCondition();
            }
        });


        // Volume starts enabled each time initId runs.
        binding.ibtVolumeToggle.setImageResource(R.drawable.ic_volume_on);
        volumeEnabled = true;
        binding.ibtVolumeToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle only acts when the subclass returns a player. With null, neither the
                // icon nor volumeEnabled changes.
                MediaPlayer mediaPlayer = getMediaPlayer();
                if (mediaPlayer != null) {
                    if (volumeEnabled) {
                        binding.ibtVolumeToggle.setImageResource(R.drawable.ic_volume_off);
                        volumeEnabled = false;
                        // Sets both channels to zero, which mutes the sound but keeps the player
                        // running.
                        mediaPlayer.setVolume(0, 0);
                    } else {
                        binding.ibtVolumeToggle.setImageResource(R.drawable.ic_volume_on);
                        volumeEnabled = true;
                        mediaPlayer.setVolume(1, 1);
                    }
                }
            }
        });


        binding.ibtScreenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If write permission is already held, the capture runs directly. Otherwise a
                // dialog explains why, and on "yes" the permission is requested. The answer
                // arrives in onRequestPermissionsResult under RC_WRITE_PERMISSION.
                if (ContextCompat.checkSelfPermission(LevelBaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    captureScreenshot();
                } else {
                    new AlertDialog.Builder(LevelBaseActivity.this)
                            .setMessage(R.string.screenshot_save_permission_msg)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    ActivityCompat.requestPermissions(LevelBaseActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_WRITE_PERMISSION);
                                }
                            })
                            .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
        // Runs last, so the subclass sees every field and listener already set.
        afterInitId();
    }

    /**
     * Subclasses read this through isVolumeEnabled() to keep the mute state when they set up a
     * player.
     */
    private boolean volumeEnabled;

    protected boolean isVolumeEnabled() {
        return volumeEnabled;
    }

    /**
     * Must match the case in onRequestPermissionsResult, or the permission result is not acted on.
     */
    private static final int RC_WRITE_PERMISSION = 128;


    private void captureScreenshot() {
        // The target is a folder named after the app inside the shared Pictures directory. mkdirs
        // creates any missing parent folders.
        final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/" + getString(R.string.app_name));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The capture is wrapped in a Function so it can run either at once or from the OK button
        // of the first-time dialog.
        final Function<Void, Void> captureAction = new Function<Void, Void>() {
            @Override
            public Void apply(Void input) {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // The bitmap is the size of the full display, and the root view draws itself onto
                // it through the canvas.
                Bitmap bitmap = Bitmap.createBitmap(displayMetrics.widthPixels, displayMetrics.heightPixels, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                binding.getRoot().draw(canvas);
                // Names have one-second resolution, so two captures in the same second use the
                // same file name. The time has no colons, which shared storage refuses in names.
                File imageFile = new File(dir, new SimpleDateFormat("dd-MMM-yyyy HH-mm-ss", Locale.getDefault()).format(System.currentTimeMillis()) + ".jpg");
                boolean saved;
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    // Quality 100 gives the least compression. saved is false if compress reports
                    // failure or the stream throws.
                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (Exception e) {
                    e.printStackTrace();
                    saved = false;
                }
                // Frees the bitmap's pixel memory as soon as the file is written.
                bitmap.recycle();
                if (!saved) {
                    // A failed write may leave a partial file. Deleting it makes the existence
                    // check below mean a successful save.
                    imageFile.delete();
                }
                // The toast with the full path only appears for a file that still exists.
                if (imageFile.exists()) {
                    Toast.makeText(LevelBaseActivity.this, getString(R.string.screenshot_saved_to) + imageFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                }
                return null;
            }
        };
        SharedPreferences sharedPref = SharedPrefManager.getSharedPref(this);
        // "showInfo" is a single key for the whole app, separate from the per-level "show_info_"
        // keys. The first capture shows the save folder and waits for OK; later captures run at
        // once.
        boolean showInfo = sharedPref.getBoolean("showInfo", true);
        if (showInfo) {
            sharedPref.edit().putBoolean("showInfo", false).apply();
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.capture_shot_info_msg) + dir.getAbsolutePath())
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            captureAction.apply(null);
                        }
                    })
                    .show();
        } else {
            captureAction.apply(null);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RC_WRITE_PERMISSION:
                // Re-checks the permission rather than reading grantResults. If the user allows
                // it, the screenshot they asked for is taken now.
                if (ContextCompat.checkSelfPermission(LevelBaseActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    captureScreenshot();
                } else {
                    Toast.makeText(LevelBaseActivity.this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                }
        }


    }

    /**
     * setProgress(12) shows "12" in the seconds text.
     */
    public static class ProgressWrapper {
        private final TextView tvSeconds;

        ProgressWrapper(TextView tvSeconds) {
            this.tvSeconds = tvSeconds;
        }


        public void setProgress(int progress) {
            tvSeconds.setText(String.valueOf(progress));
        }

        public void setMax(int questionSecondsRemaining) {
            // The seconds text has no maximum, so this does nothing.
        }

    }

    /**
     * Attaches select handlers to the four unselected views. Each handler shows the selected view,
     * sets that option's ckpopup flag, raises flag and appends the option code.
     */
    protected final void changeUnAnserToAnser() {
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                ckpopup = true;
                select = true;
                flag++;
                // Tap order is kept: tapping B then A gives arrResult ["2", "1"].
                arrResult.add("1");
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add("1");
                Log.e("arr1::", "" + arr1.toString());
            }
        });
        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                flag++;
                ckpopup2 = true;
                select = true;
                arrResult.add("2");
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add("2");
                Log.e("arr1::", "" + arr1.toString());
            }
        });
        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                flag++;
                ckpopup3 = true;
                select = true;
                arrResult.add("3");
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add("3");
                Log.e("arr1::", "" + arr1.toString());
            }
        });
        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                flag++;
                ckpopup4 = true;
                select = true;
                arrResult.add("4");
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add("4");
                Log.e("arr1::", "" + arr1.toString());
            }
        });
    }

    /**
     * Deselecting hides the selected view, removes the first matching entry from each list and
     * lowers flag, the count of picked options.
     */
    protected final void changeAserToUnAnser() {
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                ckpopup = false;
                flag--;
                // With a String argument this calls List.remove(Object), which removes the first
                // equal element and leaves the list unchanged if there is none.
                arrResult.remove("1");
                arr1.remove("1");

            }
        });
        imgAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.VISIBLE);
                ckpopup2 = false;
                flag--;
                arrResult.remove("2");
                arr1.remove("2");
            }
        });
        imgAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns3.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.VISIBLE);
                ckpopup3 = false;
                flag--;
                arrResult.remove("3");
                arr1.remove("3");
            }
        });
        imgAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns4.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.VISIBLE);
                ckpopup4 = false;
                flag--;
                arrResult.remove("4");
                arr1.remove("4");

            }
        });
    }

    /**
     * True while the matching option is selected. Set by the select handlers and cleared by the
     * deselect handlers.
     */
    protected boolean ckpopup;
    protected boolean ckpopup2;
    protected boolean ckpopup3;
    protected boolean ckpopup4;

    /**
     * Used to build the per-level key for the pinch-zoom help screen.
     */
    protected abstract String getLevel();

    protected abstract void afterInitId();

    /**
     * Called by the clear button.
     */
    protected abstract void funClearAnserCondition();


    /**
     * Review display for one question. It marks the stored answer, copies the current selection
     * into the correction markers, colours the message area by whether the two match, and starts
     * scrolling the explanation.
     */
    protected void afterSettingCurrentAnswer(String level, int currentQueNo, ArrayList<String> your_answer_list) {
        ViewAnswersLayoutBinding viewAnswersLayoutBinding = binding.viewAnswerLayout;
        LevelControlsBinding levelControlsBinding = binding.controls;
        try {
            // currentQueNo counts from 1, so question 1 reads element 0. An entry such as "[1, 3]"
            // becomes "1, 3" once the brackets are stripped, then splits into "1" and " 3".
            // Trimming gives 1 and 3, which show markers A and C.
            String correct_anser = getIntent().getStringArrayListExtra("your_answer_list").get(currentQueNo - 1);
            correct_anser = correct_anser.replace("[", "").replace("]", "");
            String ansList[] = correct_anser.split(",");
            viewAnswersLayoutBinding.tvYourAnswerA.setVisibility(View.GONE);
            viewAnswersLayoutBinding.tvYourAnswerB.setVisibility(View.GONE);
            viewAnswersLayoutBinding.tvYourAnswerC.setVisibility(View.GONE);
            viewAnswersLayoutBinding.tvYourAnswerD.setVisibility(View.GONE);
            for (String ansText : ansList) {
                int ans = Integer.parseInt(ansText.trim());
                if (ans == 1) {
                    viewAnswersLayoutBinding.tvYourAnswerA.setVisibility(View.VISIBLE);
                } else if (ans == 2) {
                    viewAnswersLayoutBinding.tvYourAnswerB.setVisibility(View.VISIBLE);
                } else if (ans == 3) {
                    viewAnswersLayoutBinding.tvYourAnswerC.setVisibility(View.VISIBLE);
                } else if (ans == 4) {
                    viewAnswersLayoutBinding.tvYourAnswerD.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ignored) {

        }
        // Review mode hides the timer, total, alert and volume controls and shows the screenshot
        // button.
        binding.tvTotalQuestionNo.setVisibility(View.GONE);
        binding.ibtScreenshot.setVisibility(View.VISIBLE);
        binding.tvSeconds.setVisibility(View.GONE);
        binding.tvSecondsLabel.setVisibility(View.GONE);
        binding.ibtAlert.setVisibility(View.GONE);
        binding.ibtVolumeToggle.setVisibility(View.GONE);

        viewAnswersLayoutBinding.tvBonneResponseMessage.setText(DataManager.getBonneResponseMessage(this, level, currentQueNo));
        // The correction markers copy the visibility of the on-screen selected-option views, so
        // they reflect what is currently picked.
        viewAnswersLayoutBinding.tvCorrectionAnswerA.setVisibility(levelControlsBinding.tvSelectedOptionA.getVisibility());
        viewAnswersLayoutBinding.tvCorrectionAnswerB.setVisibility(levelControlsBinding.tvSelectedOptionB.getVisibility());
        viewAnswersLayoutBinding.tvCorrectionAnswerC.setVisibility(levelControlsBinding.tvSelectedOptionC.getVisibility());
        viewAnswersLayoutBinding.tvCorrectionAnswerD.setVisibility(levelControlsBinding.tvSelectedOptionD.getVisibility());
        // The answer counts as correct only if all four pairs have equal visibility. With A and C
        // picked and a stored "[1, 3]", every pair matches. A stored "[1]" makes pair C differ and
        // marks it incorrect.
        boolean correctAnswer = viewAnswersLayoutBinding.tvCorrectionAnswerA.getVisibility() == viewAnswersLayoutBinding.tvYourAnswerA.getVisibility()
                && viewAnswersLayoutBinding.tvCorrectionAnswerB.getVisibility() == viewAnswersLayoutBinding.tvYourAnswerB.getVisibility()
                && viewAnswersLayoutBinding.tvCorrectionAnswerC.getVisibility() == viewAnswersLayoutBinding.tvYourAnswerC.getVisibility()
                && viewAnswersLayoutBinding.tvCorrectionAnswerD.getVisibility() == viewAnswersLayoutBinding.tvYourAnswerD.getVisibility();
        if (correctAnswer) {
            viewAnswersLayoutBinding.bonneResponseArea.setBackgroundColor(ContextCompat.getColor(this, R.color.bonne_response_correct_answer_bg));
        } else {
            viewAnswersLayoutBinding.bonneResponseArea.setBackgroundColor(ContextCompat.getColor(this, R.color.bonne_response_incorrect_answer_bg));
        }
        // The explanation scrolls by itself until the user taps it.
        startAutoScroll(viewAnswersLayoutBinding.textScrollView, viewAnswersLayoutBinding.tvBonneResponseMessage);
    }


    protected void onBackPress(ArrayList<String> dataResultAnswer, ArrayList<String> arr2, String level) {
        // With no "pos" extra this reads 0. A positive value gives plain back navigation with no
        // dialog or result screen.
        int pos = getIntent().getIntExtra("pos", 0);
        if (pos > 0) {
            super.onBackPressed();
        } else {
            if (backPressDialog != null) {
                backPressDialog.dismiss();
            }
            // Lists of equal size go to the result screen. Otherwise a warning dialog asks for
            // confirmation, and confirming finishes the screen without showing results.
            if (dataResultAnswer.size() == arr2.size()) {
                // if question answered
                moveToResult(dataResultAnswer, arr2, level, pos);
            } else {
                backPressDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.leave_series_confirmation))
                        .setConfirmText(getString(R.string.leave_series))
                        .setCancelText(getString(R.string.cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                finish();
                            }
                        });
                backPressDialog.show();
            }
        }
    }

    private void moveToResult(ArrayList<String> dataResultAnswer, ArrayList<String> arr2, String levelTitle, int pos) {
        // Standard back handling closes this screen. The result activity is then started with both
        // answer lists, arrResult and the level title.
        super.onBackPressed();
        Intent intent = new Intent(this, LoadingResultActivity.class);
        intent.putExtra("dataResultAnswer", dataResultAnswer);
        intent.putExtra("arrResult", arrResult);
        intent.putExtra("arr2", arr2);
        intent.putExtra("level", levelTitle);
        startActivity(intent);
    }

    /**
     * Created while the activity is built on the main thread, so it posts to the main looper.
     */
    private Handler autoScrollHandler = new Handler();
    /**
     * Current scroll offset in pixels, reset to 0 each time auto-scroll starts.
     */
    private int mToScroll;
    private Runnable autoScrollRunnable;

    /**
     * The first step runs after 20 ms, and each step moves 2 px and schedules the next 40 ms
     * later. Rescheduling stops once the offset passes 150, so the last step reaches 152 after 76
     * steps, about 3 seconds. A step that finds the content fitting does nothing and schedules no
     * more steps.
     */
    private void startAutoScroll(final ScrollView scrollView, TextView scrollTrigger) {
        mToScroll = 0;
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (canScroll(scrollView)) {
                            mToScroll = mToScroll + 2;
                            scrollView.scrollTo(0, mToScroll);
                            if (mToScroll <= 150) {
                                autoScrollHandler.postDelayed(autoScrollRunnable, 40);
                            }
                        }
                    }
                });
            }
        };
        autoScrollHandler.postDelayed(autoScrollRunnable, 20);
        // Tapping the message removes any pending step and clears the runnable, which stops the
        // scroll at its current offset.
        scrollTrigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (autoScrollRunnable != null) {
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                    autoScrollRunnable = null;
                }
            }
        });
    }

    /**
     * Scrolling is possible only when the first child plus the vertical padding is taller than the
     * view. A 300 px view with a 280 px child and 10 px padding at top and bottom gives 300 < 300,
     * which is false.
     */
    private boolean canScroll(ScrollView scrollView) {
        View child = scrollView.getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight();
            return scrollView.getHeight() < childHeight + scrollView.getPaddingTop() + scrollView.getPaddingBottom();
        }
        // A view with no child has nothing to scroll.
        return false;
    }

    public static class QueNoTextWrapper {
        private final TextView tvCurrentQuestionNo;

        private QueNoTextWrapper(TextView tvCurrentQuestionNo) {
            this.tvCurrentQuestionNo = tvCurrentQuestionNo;
        }

        public void setText(String text) {
            // "7/40" becomes "7", since the total is shown separately.
            text = text.replace("/40", "").trim();
            tvCurrentQuestionNo.setText(text);
        }
    }
}
