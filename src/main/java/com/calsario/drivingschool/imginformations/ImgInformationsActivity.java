/*
 * Requests the image information list once when the screen is created and fills a RecyclerView
 * with the result. A progress bar is shown while the request is in flight. A missing body, a
 * status other than 1, or absent data all become an empty list, so the adapter is never handed
 * null. Tapping a row opens the detail screen for that item. The call field links the request
 * started in onCreate to its cancellation in onDestroy.
 */
package com.calsario.drivingschool.imginformations;

import android.arch.core.util.Function;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ImgInformationsActivityBinding;
import com.calsario.drivingschool.imginformations.information.ImgInformationActivity;
import com.calsario.drivingschool.rest.ImgInformationsResponse;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImgInformationsActivity extends BaseActivity {

    /**
     * The request in flight, kept so onDestroy can pass it to cancelCall.
     */
    private Call<ImgInformationsResponse> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImgInformationsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.img_informations_activity);

        updateImgInformations(binding);
    }

    /**
     * The binding is passed in rather than stored in a field, so the anonymous callbacks capture
     * it directly.
     */
    private void updateImgInformations(final ImgInformationsActivityBinding binding) {
        // Hands the previous call, null on the first run, to cancelCall before the field is
        // overwritten.
        cancelCall(call);
        call = api.requestImgInformations();
        binding.progressBar.show();
        call.enqueue(new Callback<ImgInformationsResponse>() {
            @Override
            public void onResponse(@NonNull Call<ImgInformationsResponse> call, @NonNull Response<ImgInformationsResponse> response) {
                // A response can arrive after the activity has begun finishing; returning here
                // keeps the callback away from views that are being torn down.
                if (isFinishing()) return;
                binding.progressBar.hide();

                final ImgInformationsResponse imgInformationsResponse = response.body();
                final List<ImgInformationsResponse.ImgInformation> imgInformationList;
                // Status 1 is the only value treated as success; a body with status 0 shows an
                // empty list even if it carries data.
                if (imgInformationsResponse == null || imgInformationsResponse.status != 1) {
                    imgInformationList = Collections.emptyList();
                } else {
                    imgInformationList = imgInformationsResponse.informations == null
                            ? Collections.<ImgInformationsResponse.ImgInformation>emptyList()
                            : imgInformationsResponse.informations;
                }

                binding.rvImgInformations.setAdapter(
                        new ImgInformationsAdapter(imgInformationList, new Function<ImgInformationsResponse.ImgInformation, Void>() {
                            @Override
                            public Void apply(ImgInformationsResponse.ImgInformation input) {
                                ImgInformationActivity.launch(ImgInformationsActivity.this, input);
                                return null;
                            }
                        })
                );
            }

            @Override
            public void onFailure(@NonNull Call<ImgInformationsResponse> call, @NonNull Throwable t) {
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
}
