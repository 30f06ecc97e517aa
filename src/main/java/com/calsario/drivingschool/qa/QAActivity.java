/*
 * Fetches the question-and-answer list once on creation and shows it in a RecyclerView, alongside
 * a back button and a call to LayerRev.showInterstitialAd. A progress bar is shown while the
 * request runs and is hidden by either callback. A missing, non-success or data-less body becomes
 * an empty list, a failure shows a toast, and onDestroy cancels the call kept in the call field.
 */
package com.calsario.drivingschool.qa;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.QaActivityBinding;
import com.calsario.drivingschool.rest.QAResponse;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QAActivity extends BaseActivity {

    private Call<QAResponse> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QaActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.qa_activity);

        // With nested scrolling off, rvQA does not dispatch its scroll gestures to a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.rvQA, false);

        binding.ibtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LayerRev.showInterstitialAd();

        updateQA(binding);
    }

    private void updateQA(final QaActivityBinding binding) {
        // Hands the previous call, null on the first run, to cancelCall before replacing it.
        cancelCall(call);
        call = api.requestQA();
        binding.progressBar.show();
        call.enqueue(new Callback<QAResponse>() {
            @Override
            public void onResponse(@NonNull Call<QAResponse> call, @NonNull Response<QAResponse> response) {
                // Skips view updates for a response that arrives while the activity is finishing.
                if (isFinishing()) return;
                binding.progressBar.hide();

                final QAResponse qaResponse = response.body();
                final List<QAResponse.QA> qaList;
                // Only status 1 with a non-null qa list shows data; a null body, another status or
                // a null list gives an empty adapter.
                if (qaResponse == null || qaResponse.status != 1) {
                    qaList = Collections.emptyList();
                } else {
                    qaList = qaResponse.qa == null ? Collections.<QAResponse.QA>emptyList() : qaResponse.qa;
                }

                binding.rvQA.setAdapter(new QAAdapter(qaList));
            }

            @Override
            public void onFailure(@NonNull Call<QAResponse> call, @NonNull Throwable t) {

                if (isFinishing()) return;
                binding.progressBar.hide();
                toast(R.string.error_api_failure);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the pending response once the activity is destroyed. The data is requested only
        // from onCreate, so the request must survive the screen being hidden.
        cancelCall(call);
        super.onDestroy();
    }

}
