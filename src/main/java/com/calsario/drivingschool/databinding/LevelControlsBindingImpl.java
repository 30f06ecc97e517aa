/*
 * Finds fourteen identified views under a ConstraintLayout root in one walk of the view tree and
 * hands them to the parent binding's constructor. The static sViewsWithIds table gives each view
 * ID a slot in the array that mapBindings fills, and slot 0 holds the root. A single dirty flag
 * records that a rebind is due. The constructor sets that flag and asks for a rebind, and
 * executeBindings clears it without touching any view, because the binding has no variable to
 * apply.
 */
package com.calsario.drivingschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calsario.drivingschool.R;

public class LevelControlsBindingImpl extends LevelControlsBinding  {

    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are unique, so each listed view lands in its own array entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ibtClear, 1);
        sViewsWithIds.put(R.id.ibtInfo, 2);
        sViewsWithIds.put(R.id.ibtDone, 3);
        sViewsWithIds.put(R.id.optionsArea, 4);
        sViewsWithIds.put(R.id.llAB, 5);
        sViewsWithIds.put(R.id.tvUnSelectedOptionA, 6);
        sViewsWithIds.put(R.id.tvSelectedOptionA, 7);
        sViewsWithIds.put(R.id.tvUnSelectedOptionB, 8);
        sViewsWithIds.put(R.id.tvSelectedOptionB, 9);
        sViewsWithIds.put(R.id.llCD, 10);
        sViewsWithIds.put(R.id.tvUnSelectedOptionC, 11);
        sViewsWithIds.put(R.id.tvSelectedOptionC, 12);
        sViewsWithIds.put(R.id.tvUnSelectedOptionD, 13);
        sViewsWithIds.put(R.id.tvSelectedOptionD, 14);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LevelControlsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the 14 ID slots plus slot 0 for the root, so adding a view to the table
        // means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LevelControlsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that ID, so bindings[3] is the R.id.ibtDone view
        // and bindings[2] is the R.id.ibtInfo view. The argument order follows the parent
        // constructor, not the table. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, where
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and any nonzero value makes hasPendingBindings
                // report true.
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
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no variable exists to write into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
