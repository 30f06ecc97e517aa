/*
 * Entry screen for one signal test, showing the test name and its number of questions. It loads
 * that test's quiz JSON from assets on a background worker into the QuizHandler singleton, and the
 * quiz and result activities later read the quiz from there. The start button passes only the test
 * name, because the data is already loaded. The screen also offers sharing, an about page, and a
 * subscription flow. That flow checks for an existing subscription through BillingManger restore
 * callbacks before choosing which purchase screen to open.
 */
package com.calsario.drivingschool.signal_series;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.NetworkUtil;
import com.calsario.drivingschool.Helper.ShareHelper;
import com.calsario.drivingschool.Menu.AboutActivity;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.SignalTestInfoActivityBinding;
import com.calsario.drivingschool.signal_series.helpers.QuizDataSource;
import com.calsario.drivingschool.signal_series.helpers.QuizHandler;
import com.calsario.drivingschool.signal_series.helpers.SilentWorker;
import com.calsario.drivingschool.subscription.BillingManger;
import com.calsario.drivingschool.subscription.SubscriptionAlreadyPurchasedActivity;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;

public class SignalTestInfoActivity extends BaseActivity {
    private static final String TAG = "SignalTestInfoActivity==>";
    public static final String TEST_NAME_EXTRA_KEY = "test_name_extra_key";
    public static final String TEST_INDEX_EXTRA_KEY = "test_index_extra_key";
    private SignalTestInfoActivityBinding binding;
    private SilentWorker silentWorker;
    private BillingManger billingManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.signal_test_info_activity);
        setupData();
        setupListeners();
        // The index picks the asset file and defaults to 1, which gives "quizData_1.json".
        fetchQuizData(getIntent().getIntExtra(TEST_INDEX_EXTRA_KEY, 1));
    }

    private void setupData() {
        billingManger = new BillingManger(this);
        String testName = getIntent().getStringExtra(TEST_NAME_EXTRA_KEY);
        binding.testNameTV.setText(testName);
        silentWorker = new SilentWorker();
        // Starts a subscription check with no callbacks attached, so nothing on this screen reacts
        // to its result.
        billingManger.checkSubscription(this, null);
    }

    private void setupListeners() {
        binding.signalInfoBackIB.setOnClickListener(v -> onBackPressed());
        // Forwards only the name; the questions come from the QuizHandler state that fetchQuizData
        // filled.
        binding.getStartedBtn.setOnClickListener(v -> {
            startActivity(new Intent(this, SignalQuizActivity.class)
                    .putExtra(TEST_NAME_EXTRA_KEY, getIntent().getStringExtra(TEST_NAME_EXTRA_KEY)));
        });
        binding.readLessonsIB.setOnClickListener(v -> {

        });
        // Opens the ShareHelper popup with a fixed message.
        binding.shareIB.setOnClickListener(v -> {
            String message = "أريد أن أشارك معك أفضل تطبيق لتعليم السّياقة" +
                    "\n https://play.google.com/store/apps/details?id=ta3lim.siya9a.maroc.imti7an.siya9a.permis.code.route.darija";
            new ShareHelper(SignalTestInfoActivity.this, message).sharePopUp();
        });
        binding.buyNowIB.setOnClickListener(v -> onSubscriptionPacksClick());
        binding.infoIB.setOnClickListener(v -> {
            startActivity(new Intent(this, AboutActivity.class));
        });
    }

    /**
     * Shows a progress dialog, then reads and parses "quizData_<id>.json" off the UI thread. For
     * id 3 the file is "quizData_3.json". View changes are posted with runOnUiThread because the
     * task runs on the worker.
     */
    private void fetchQuizData(int id) {
        showProgressDialog();
        silentWorker.execute(() -> {
            String jsonString = new QuizDataSource().loadJSONFromAsset(this, "quizData_" + id + ".json");
            // An empty string from the loader is treated as a failed load, and parsing is skipped.
            if (!jsonString.isEmpty()) {
                Utils.log(TAG + jsonString.length());
                QuizHandler.getInstance().generateQuizData(jsonString);
                // Guards the count update in case parsing left the quiz or its question list
                // unset.
                if (QuizHandler.getInstance().quiz != null && QuizHandler.getInstance().quiz.getQuestions() != null) {
                    runOnUiThread(() -> {
                        binding.totalQuestionsTV.setText(QuizHandler.getInstance().quiz.getQuestions().size() + "");
                    });
                }
            } else {
                toast(getString(R.string.something_went_wrong));
            }
            // Runs after both branches, so the progress dialog is dismissed whether or not the
            // load succeeded.
            runOnUiThread(() -> hideProgressDialog());
        });
    }

    /**
     * If a subscription is already active, opens the purchased screen at once. Otherwise it runs a
     * subscription check with callbacks, and the result decides between the purchased screen, the
     * packs screen, or an error toast.
     */
    private void onSubscriptionPacksClick() {
        if (MyApplication.getInstance().isSubscriptionActive()) {
            startActivity(new Intent(SignalTestInfoActivity.this, SubscriptionAlreadyPurchasedActivity.class));
            return;
        }
        // Created here but shown only when the restore actually starts, in onRestoreStarted.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        BillingManger.RestoreCallbacks restoreCallbacks = new BillingManger.RestoreCallbacks() {
            @Override
            public void onRestoreStarted() {
                progressDialog.show();
            }

            @Override
            public void onRestoreComplete() {
                try {
                    // The isFinishing check skips dismissing and launching once the activity is
                    // closing. The catch swallows any exception from doing so, such as dismissing
                    // a dialog whose window is gone.
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                        // Checks the active flag again after the restore. A restored subscription
                        // goes to the purchased screen; without one the packs screen needs a
                        // network connection, or else a toast is shown instead.
                        if (MyApplication.getInstance().isSubscriptionActive()) {
                            startActivity(new Intent(SignalTestInfoActivity.this, SubscriptionAlreadyPurchasedActivity.class));
                        } else if (NetworkUtil.isNetworkAvailable(SignalTestInfoActivity.this)) {
                            SubscriptionPacksActivity.launchWith(SignalTestInfoActivity.this, billingManger.getAvailablePacks());
                        } else {
                            toast(R.string.check_internet);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRestoreError(Throwable t) {
                try {
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                        toast(R.string.msg_unknown_error);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCallbackRemoved() {
                try {
                    if (!isFinishing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Cancelling the dialog unregisters the callbacks, so a late billing result no longer
        // opens screens from here.
        progressDialog.setOnCancelListener(dialog -> billingManger.unregisterCallbacks(restoreCallbacks));
        billingManger.checkSubscription(SignalTestInfoActivity.this, restoreCallbacks);
    }
}
