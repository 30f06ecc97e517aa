/*
 * Loads the Soko list once when created and shows it in a RecyclerView, with a banner ad below.
 * The binding is stored in a field because both updateSoko and bannerAdMob use it, so
 * setContentView must run before either. The request shows a progress bar, turns a missing,
 * non-success or data-less body into an empty list, and shows a toast on failure. onDestroy
 * cancels the request through the call field.
 */
package com.calsario.drivingschool.soko;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.SokoActivityBinding;
import com.calsario.drivingschool.rest.SokoResponse;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SokoActivity extends BaseActivity {

    /**
     * Starts the screen with no extras; all content comes from the network.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, SokoActivity.class));
    }

    private SokoActivityBinding binding;
    private Call<SokoResponse> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.soko_activity);

        updateSoko();

        bannerAdMob();
    }

    private void updateSoko() {
        // Hands the previous call, null on the first run, to cancelCall before replacing it.
        cancelCall(call);
        call = api.requestSoko();
        binding.progressBar.show();
        call.enqueue(new Callback<SokoResponse>() {
            @Override
            public void onResponse(@NonNull Call<SokoResponse> call, @NonNull Response<SokoResponse> response) {

                // Ignores a late result once the activity is finishing so no views are touched.
                if (isFinishing()) return;
                binding.progressBar.hide();

                final SokoResponse sokoResponse = response.body();
                final List<SokoResponse.Soko> sokoList;
                // Status 1 is the only success value; any other status shows an empty list.
                if (sokoResponse == null || sokoResponse.status != 1) {

                    sokoList = Collections.emptyList();

                } else {

                    sokoList = sokoResponse.sokoList == null
                            ? Collections.<SokoResponse.Soko>emptyList()
                            : sokoResponse.sokoList;

                }

                // A new adapter is built for each response, and the list passed to it is never
                // null at this point.
                binding.rvSoko.setAdapter(new SokoAdapter(sokoList));
            }

            @Override
            public void onFailure(@NonNull Call<SokoResponse> call, @NonNull Throwable t) {

                if (isFinishing()) return;
                binding.progressBar.hide();
                toast(R.string.error_api_failure);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the pending response once the activity is destroyed. The list is requested only
        // from onCreate, so the request must survive the screen being hidden.
        cancelCall(call);
        super.onDestroy();
    }


    /**
     * Builds an ad request that registers one device id as a test device, loads it into adView,
     * then attaches a listener.
     */
    private void bannerAdMob() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        binding.adView.loadAd(adRequest);

        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {

            }
        });

    }
}
