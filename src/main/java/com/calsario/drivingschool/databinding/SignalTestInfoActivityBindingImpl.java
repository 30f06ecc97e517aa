/*
 * Concrete binding for signal_test_info_activity. mapBindings collects 15 views, with the root in
 * slot 0 and fourteen identified views in slots 1 to 14, and the private constructor casts each
 * slot and passes them in the parent's alphabetical order. The layout has no variables, so the
 * only state is mDirtyFlags, which is read and written under the instance lock. It is set by
 * invalidateAll, which also schedules a rebind, and cleared by executeBindings.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

public class SignalTestInfoActivityBindingImpl extends SignalTestInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the array indexes that the private constructor casts; changing
        // one here requires the same change there.
        sViewsWithIds.put(R.id.signalInfoBackIB, 1);
        sViewsWithIds.put(R.id.readLessonsIB, 2);
        sViewsWithIds.put(R.id.testNameTV, 3);
        sViewsWithIds.put(R.id.totalQuestionsTV, 4);
        sViewsWithIds.put(R.id.welcomeTV, 5);
        sViewsWithIds.put(R.id.infoTV, 6);
        sViewsWithIds.put(R.id.peopleLAV, 7);
        sViewsWithIds.put(R.id.getStartedBtn, 8);
        sViewsWithIds.put(R.id.actionsView, 9);
        sViewsWithIds.put(R.id.shareIB, 10);
        sViewsWithIds.put(R.id.buyNowIB, 11);
        sViewsWithIds.put(R.id.infoIB, 12);
        sViewsWithIds.put(R.id.leftGuideLine, 13);
        sViewsWithIds.put(R.id.rightGuideLine, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignalTestInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot (14) plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SignalTestInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: the view with id actionsView goes to bindings[9] and is passed first as a
        // plain View. The 0 is the observable local field count, which is zero here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Root is taken from slot 0; clearing its tag and calling setRootTag lets the library find
        // this binding from the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag bit so hasPendingBindings returns true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
