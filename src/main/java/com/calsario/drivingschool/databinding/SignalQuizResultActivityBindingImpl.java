/*
 * Concrete binding for signal_quiz_result_activity. mapBindings gathers 11 views into an array,
 * with the root in slot 0 and the ten identified views in slots 1 to 10, and the private
 * constructor passes them to the parent constructor in field order. No variables or observable
 * fields exist, so the only state is mDirtyFlags, which is guarded by the instance lock.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

public class SignalQuizResultActivityBindingImpl extends SignalQuizResultActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot given to each id is the index mapBindings uses, and it must match the index
        // cast in the private constructor.
        sViewsWithIds.put(R.id.resultBackIB, 1);
        sViewsWithIds.put(R.id.celebrateBadgeLAV, 2);
        sViewsWithIds.put(R.id.successBadgeLAV, 3);
        sViewsWithIds.put(R.id.failureBadgeLAV, 4);
        sViewsWithIds.put(R.id.resultMessageTV, 5);
        sViewsWithIds.put(R.id.scoreTV, 6);
        sViewsWithIds.put(R.id.tryAgainBtn, 7);
        sViewsWithIds.put(R.id.backBtn, 8);
        sViewsWithIds.put(R.id.leftGuideLine, 9);
        sViewsWithIds.put(R.id.rightGuideLine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignalQuizResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot (10), leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SignalQuizResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: the view with id backBtn is stored in bindings[8], cast to
        // AppCompatButton and passed first. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // Root from slot 0; its tag is cleared, and setRootTag then attaches this binding to root
        // so it can be found from that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; requestRebind below runs outside
                // the lock.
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
        // Returns true for any id and discards the value, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view depends on a binding expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
