/*
 * Shows one pack's details: the heading, subheading, content text and icon taken from a
 * PackDetails object stored in the fragment arguments. newInstance puts the object in the
 * arguments, and setupViews reads it back once the view exists.
 */
package com.calsario.drivingschool.subscription;

import android.os.Bundle;
import android.view.View;

import com.calsario.drivingschool.Helper.BaseFragment;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.PackDetailsFragmentBinding;

public class PackDetailsFragment extends BaseFragment {

    public static final String PACK_DETAILS = "pack_details_obj";
    private PackDetailsFragmentBinding mBinding;

    /**
     * Use this factory, because setupViews expects the PACK_DETAILS argument to be present.
     */
    public static PackDetailsFragment newInstance(PackDetails details) {
        PackDetailsFragment fragment = new PackDetailsFragment();
        Bundle args = new Bundle();

        args.putParcelable(PACK_DETAILS, details);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootView() {
        return R.layout.pack_details_fragment;
    }

    @Override
    protected void initMembers() {

    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    protected void setupViews(View rootView) {
        final PackDetails details = getArguments().getParcelable(PACK_DETAILS);
        mBinding.tvHeading.setText(details.heading);
        mBinding.tvSubHeading.setText(details.subHeading);
        mBinding.tvContent.setText(details.content);
        mBinding.ivIcon.setImageResource(details.icon);
    }

    /**
     * The binding is created before the init hooks run, since setupViews writes through mBinding.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = PackDetailsFragmentBinding.bind(view);

        initMembers();
        initViews(view);
        setupViews(view);
    }
}
