package com.calsario.drivingschool.Helper;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.rest.ApiInterface;
import com.google.android.gms.ads.AdView;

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
}
