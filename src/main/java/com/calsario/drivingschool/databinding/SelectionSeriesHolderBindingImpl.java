/*
 * Builds the binding for a FrameLayout root that holds eight identified views. It finds them in
 * one walk of the tree and passes them to the parent constructor in that constructor's parameter
 * order. A single dirty bit marks a pending rebind, and rebinding only clears it because no
 * variables are bound.
 */
package com.calsario.drivingschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calsario.drivingschool.R;

public class SelectionSeriesHolderBindingImpl extends SelectionSeriesHolderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 go to the eight IDs, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(R.id.end, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.llImage, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.tvLevel, 7);
        sViewsWithIds.put(R.id.ivDownload, 8);
    }

    public SelectionSeriesHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight ID slots plus the root's slot 0, and it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectionSeriesHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table, so bindings[4] is R.id.bottom and bindings[1] is R.id.start,
        // while bindings[0], the root FrameLayout, becomes itemView.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[4]
            , (android.support.constraint.Guideline) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.calsario.drivingschool.customviews.SafeSquareImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.constraint.Guideline) bindings[1]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            );
        // Here the root is reached through itemView because there is no separate root field. Its
        // tag is cleared before setRootTag records this binding on it.
        this.itemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and hasPendingBindings reports true until
                // executeBindings resets it to zero.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
