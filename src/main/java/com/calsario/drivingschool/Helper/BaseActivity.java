package com.calsario.drivingschool.Helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ViewAnswersLayoutForCognitiveBinding;
import com.calsario.drivingschool.rest.ApiInterface;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    // The running question timer of the levels that assign it.
    protected CountDownTimer countDownTimer;

    public void toast(int resId) {
        toast(getString(resId));
    }

    // Runs on the main thread, so it may be called from a background thread.
    public void toast(final String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Subscribers see no banner: it is hidden and true is returned, so that no ad is requested.
     */
    public boolean isBannerAdHidden(AdView adView) {
        if (MyApplication.getInstance().isSubscriptionActive()) {
            adView.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    // The app's server, built once from the base_url setting.
    public static ApiInterface api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (api == null) {
            api = createApi(getString(R.string.base_url));
        }
    }

    // Replies are handed to the main thread, as on a device, also when the app runs on the JVM.
    public static ApiInterface createApi(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(ApiInterface.class);
    }

    public void cancelCall(Call<?> call) {
        if (call != null) {
            call.cancel();
        }
    }

    // The answers panel of onDoneClick while it shows; the question timer waits meanwhile.
    private Dialog answersPanel;

    /**
     * Shows the answer given to question index (zero-based) against the key: the options given,
     * the correct ones, the explanation, and a right or wrong colour. It is right when it names
     * the same options as the key, in any order ("[3, 1]" and "[1, 3]", "[2, 0]" and "[2]").
     * The question timer is paused meanwhile; next runs once the panel is closed.
     */
    public void onDoneClick(ArrayList<String> key, ArrayList<String> answers, String level, int index, Runnable next) {
        ViewAnswersLayoutForCognitiveBinding panel = ViewAnswersLayoutForCognitiveBinding.inflate(getLayoutInflater());
        Set<String> correct = options(key.get(index));
        Set<String> given = options(answers.get(index));
        TextView[] correctViews = {panel.tvCorrectionAnswerA, panel.tvCorrectionAnswerB, panel.tvCorrectionAnswerC, panel.tvCorrectionAnswerD};
        TextView[] givenViews = {panel.tvYourAnswerA, panel.tvYourAnswerB, panel.tvYourAnswerC, panel.tvYourAnswerD};
        for (int option = 1; option <= 4; option++) {
            correctViews[option - 1].setVisibility(correct.contains(String.valueOf(option)) ? View.VISIBLE : View.GONE);
            givenViews[option - 1].setVisibility(given.contains(String.valueOf(option)) ? View.VISIBLE : View.GONE);
        }
        // The level's title ends with its number, the name of its content folder.
        panel.tvBonneResponseMessage.setText(DataManager.getBonneResponseMessage(this, level.replaceAll("[^0-9]", ""), index + 1));
        panel.bonneResponseArea.setBackgroundColor(ContextCompat.getColor(this, correct.equals(given)
                ? R.color.bonne_response_correct_answer_bg : R.color.bonne_response_incorrect_answer_bg));
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
        answersPanel = new AlertDialog.Builder(this)
                .setView(panel.getRoot())
                .setPositiveButton(R.string.next_question, null)
                .setOnDismissListener(dialog -> {
                    answersPanel = null;
                    if (countDownTimer != null) {
                        countDownTimer.resume();
                    }
                    next.run();
                })
                .show();
    }

    // The options that an answer such as "[1, 3]" or "[2, 0]" names, without the 0 padding:
    // tap order and padding do not count, and "[0, 0]" (no answer) names none.
    protected static Set<String> options(String answer) {
        Set<String> options = new HashSet<>();
        for (String part : answer.replace("[", "").replace("]", "").split(",")) {
            if (!part.trim().isEmpty() && !part.trim().equals("0")) {
                options.add(part.trim());
            }
        }
        return options;
    }

    // The question timer does not run while the screen is away (nor after it is left), nor while
    // the answers panel shows.
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null && answersPanel == null) {
            countDownTimer.resume();
        }
    }
}
