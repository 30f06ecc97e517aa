package com.calsario.drivingschool.Helper;

import android.app.Activity;

import com.calsario.drivingschool.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Interstitial ads. Callers first try to show one; when none is ready they load one for their
 * next break.
 */
public class LayerRev {

    private static InterstitialAd interstitialAd;

    /**
     * Shows the loaded interstitial, if there is one. Returns whether an ad was shown.
     */
    public static boolean showInterstitialAd() {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            return false;
        }
        interstitialAd.show();
        interstitialAd = null;
        return true;
    }

    public static boolean showInterstitialAd(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return showInterstitialAd();
    }

    public static void loadInterstitialAd(Activity activity) {
        if (activity == null) {
            return;
        }
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            return;
        }
        interstitialAd = new InterstitialAd(activity.getApplicationContext());
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
