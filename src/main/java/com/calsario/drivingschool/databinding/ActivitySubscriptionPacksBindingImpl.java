/*
 * Concrete binding for the subscription packs screen that locates its views, tracks three nested
 * pack bindings and forwards rebinding to them. The static tables tell mapBindings which array
 * slot each view fills. The private constructor casts those slots into the base fields, registers
 * the packs as child bindings and marks everything dirty. A long bitmask records what changed:
 * bits 0 to 2 stand for the packs and bit 3 for a full invalidation. executeBindings clears the
 * mask before running each pack's own bindings.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.BR;

public class ActivitySubscriptionPacksBindingImpl extends ActivitySubscriptionPacksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has ten slots. The three subscription_pack_layout includes sit under the view
        // in slot 1 and fill slots 2, 3 and 4, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"subscription_pack_layout", "subscription_pack_layout", "subscription_pack_layout"},
            new int[] {2, 3, 4},
            new int[] {com.calsario.drivingschool.R.layout.subscription_pack_layout, com.calsario.drivingschool.R.layout.subscription_pack_layout, com.calsario.drivingschool.R.layout.subscription_pack_layout});
        // Views found by id fill slots 5 to 9. Slot 0 holds the FrameLayout kept as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsario.drivingschool.R.id.viewPager, 5);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.ibtBack, 6);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.dotsIndicator, 7);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.btContinue, 8);
        sViewsWithIds.put(com.calsario.drivingschool.R.id.btNoThanks, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySubscriptionPacksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPacksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, one per pack, matching the localFieldId cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[7]
            , (com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding) bindings[3]
            , (com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Registers each pack as a child binding of this one so the base class tracks it alongside
        // its parent.
        setContainedBinding(this.firstPack);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.secondPack);
        setContainedBinding(this.thirdPack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 3 alone rather than OR-ing it in, which drops any pending pack
                // bits. The children are then invalidated directly just below.
                mDirtyFlags = 0x8L;
        }
        firstPack.invalidateAll();
        secondPack.invalidateAll();
        thirdPack.invalidateAll();
        // The rebind is only scheduled here; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's mask is non-zero or any pack has pending
            // bindings. The lock covers only the read of the shared mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstPack.hasPendingBindings()) {
            return true;
        }
        if (secondPack.hasPendingBindings()) {
            return true;
        }
        if (thirdPack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstPack.setLifecycleOwner(lifecycleOwner);
        secondPack.setLifecycleOwner(lifecycleOwner);
        thirdPack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the pack: 0 is first, 1 is second, 2 is third. Any other id returns
     * false, so no rebind is triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstPack((com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSecondPack((com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding) object, fieldId);
            case 2 :
                return onChangeThirdPack((com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstPack(com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding FirstPack, int fieldId) {
        // Only the whole-object change id BR._all marks the pack dirty; any other fieldId returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPack(com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding SecondPack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdPack(com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding ThirdPack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child bindings run. A change reported
            // meanwhile sets a new bit and gets a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstPack);
        executeBindingsOn(secondPack);
        executeBindingsOn(thirdPack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstPack
        flag 1 (0x2L): secondPack
        flag 2 (0x4L): thirdPack
        flag 3 (0x8L): null
    flag mapping end*/
}
