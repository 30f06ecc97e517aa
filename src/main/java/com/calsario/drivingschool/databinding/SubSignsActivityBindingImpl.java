/*
 * Concrete holder for sub_signs_activity that locates each view once, at construction, and hands
 * the references to the abstract parent. mapBindings walks the root view and fills an array, using
 * the static table to turn view ids into array slots. The private constructor then casts each slot
 * to the parent's field type. No expressions are bound: dirty flags are set on construction and by
 * invalidateAll, and executeBindings only clears them.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

public class SubSignsActivityBindingImpl extends SubSignsActivityBinding {

    /**
     * Null, so mapBindings tracks no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is reserved for the
        // root, which is why numbering starts at 1. For example R.id.watchSignBtn maps to 13, so
        // bindings[13] is cast to Button and becomes watchSignBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subSignBackBtn, 1);
        sViewsWithIds.put(R.id.descriptionView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.signTitleTV, 4);
        sViewsWithIds.put(R.id.signIV, 5);
        sViewsWithIds.put(R.id.caloriesIV, 6);
        sViewsWithIds.put(R.id.caloriesTV, 7);
        sViewsWithIds.put(R.id.timeIV, 8);
        sViewsWithIds.put(R.id.timeTV, 9);
        sViewsWithIds.put(R.id.descriptionTitleTV, 10);
        sViewsWithIds.put(R.id.descriptionTV, 11);
        sViewsWithIds.put(R.id.watchBtnView, 12);
        sViewsWithIds.put(R.id.watchSignBtn, 13);
        sViewsWithIds.put(R.id.audioLottieLAV, 14);
        sViewsWithIds.put(R.id.leftGuideLine, 15);
        sViewsWithIds.put(R.id.rightGuideLine, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public SubSignsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at index 0 plus the 16 ids in the table. The count must grow with the
        // table, or a new index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SubSignsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable objects are tracked. A cast that does not match
        // the view's real class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[13]
            );
        // Slot 0 is the root ConstraintLayout. It has no public field in the parent, so it is kept
        // here.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave the root now that mapping is done. setRootTag then
        // records this binding on the root so later bind calls on the same view can find it.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so at least one executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that executeBindings and hasPendingBindings use, so all
            // three see a consistent value.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a binding pass does. hasPendingBindings then returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, because the initializer runs after the parent constructor
     * returns. invalidateAll in the constructor body then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
