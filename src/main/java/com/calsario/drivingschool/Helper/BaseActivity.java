package com.calsario.drivingschool.Helper;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.google.android.gms.ads.AdView;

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
}
