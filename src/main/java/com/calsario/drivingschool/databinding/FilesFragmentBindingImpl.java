/*
 * Concrete binding for files_fragment that finds its six views in one pass and keeps a single
 * dirty bit. The layout has no included layouts and no observed fields. invalidateAll only sets
 * bit 0 and schedules a rebind, and executeBindings just clears the mask because there are no
 * expressions to apply.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilesFragmentBindingImpl extends FilesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5. Slot 0 holds the NestedScrollView kept as mboundView0, so the
        // array is six long.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtBack, 1);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.etSearch, 2);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.tvFolderName, 3);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.tvDescription, 4);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.rvFiles, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FilesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reports pending only while the dirty mask is non-zero. The constructor's invalidateAll
        // leaves it at 0x1, so a new binding reports pending until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the mask under the lock is the whole job.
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
