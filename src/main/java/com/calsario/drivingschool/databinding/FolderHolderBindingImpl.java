/*
 * Concrete binding for folder_holder that resolves its eight views in one mapBindings pass and
 * tracks work with a single dirty bit. The layout has no included layouts and no observed fields.
 * invalidateAll sets bit 0 and schedules a rebind, and hasPendingBindings reads the mask.
 * executeBindings only clears the mask, since the layout binds no expressions.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FolderHolderBindingImpl extends FolderHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its own slot, 1 to 7. Slot 0 holds the FrameLayout kept as mboundView0,
        // so the array is eight long.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsario.drivingschool.R.id.cvBackground, 1);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.ivFolderBg, 2);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.rvFolder, 3);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.tbFavourite, 4);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.tvFolderDate, 5);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.tvFolderName, 6);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.ivLock, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FolderHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FolderHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: ivLock comes from slot 7 though it is the third
        // view argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.andexert.library.RippleView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the shared mask against concurrent invalidateAll and executeBindings
        // calls.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
