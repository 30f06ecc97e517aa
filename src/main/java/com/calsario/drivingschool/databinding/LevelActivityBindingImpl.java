/*
 * Concrete binding for level_activity that builds two nested bindings for included layouts and
 * forwards its lifecycle calls to them. mapBindings fills a sixteen-slot array: slot 0 is the
 * root, slots 1 and 2 are the included bindings, and slots 3 to 15 are id-bearing views. Dirty
 * bits 0x1 and 0x2 track changes reported by the two children, and 0x4 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on controls and viewAnswerLayout, in that order.
 */
package com.calsario.drivingschool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.calsario.drivingschool.R;

public class LevelActivityBindingImpl extends LevelActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the bindings array length.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The includes sit under slot 0, the root. "level_controls" fills slot 1 and
        // "view_answers_layout" fills slot 2, each inflated from the matching R.layout id.
        sIncludes.setIncludes(0, 
            new String[] {"level_controls", "view_answers_layout"},
            new int[] {1, 2},
            new int[] {R.layout.level_controls,
                R.layout.view_answers_layout});
        sViewsWithIds = new SparseIntArray();
        // Plain view ids start at slot 3 because slots 1 and 2 hold the included bindings.
        sViewsWithIds.put(R.id.ibtBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ibtAlert, 5);
        sViewsWithIds.put(R.id.ibtVolumeToggle, 6);
        sViewsWithIds.put(R.id.infoBar, 7);
        sViewsWithIds.put(R.id.tvSeconds, 8);
        sViewsWithIds.put(R.id.tvSecondsLabel, 9);
        sViewsWithIds.put(R.id.tvCurrentQuestionNo, 10);
        sViewsWithIds.put(R.id.tvTotalQuestionNo, 11);
        sViewsWithIds.put(R.id.ibtScreenshot, 12);
        sViewsWithIds.put(R.id.ivImage, 13);
        sViewsWithIds.put(R.id.layAddBottom, 14);
        sViewsWithIds.put(R.id.adView, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LevelActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root, plus two includes, plus thirteen ids (slots 3 to 15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LevelActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the ids 0 and 1 that onFieldChange handles, one per
        // nested binding.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[15]
            , (com.calsario.drivingschool.databinding.LevelControlsBinding) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[7]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.calsario.drivingschool.databinding.ViewAnswersLayoutBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two child bits 0x1 and 0x2 and marks this binding itself as
                // dirty.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested bindings too, so a full rebind refreshes their views as well as
        // this one.
        controls.invalidateAll();
        viewAnswerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are set or if either child has pending work
        // of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controls.hasPendingBindings()) {
            return true;
        }
        if (viewAnswerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it; this class holds no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings, so their lifecycle-aware updates follow
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        controls.setLifecycleOwner(lifecycleOwner);
        viewAnswerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is controls and 1 is viewAnswerLayout; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeControls((com.calsario.drivingschool.databinding.LevelControlsBinding) object, fieldId);
            case 1 :
                return onChangeViewAnswerLayout((com.calsario.drivingschool.databinding.ViewAnswersLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControls(com.calsario.drivingschool.databinding.LevelControlsBinding Controls, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1; returning true tells the caller that the change needs a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewAnswerLayout(com.calsario.drivingschool.databinding.ViewAnswersLayoutBinding ViewAnswerLayout, int fieldId) {
        // Reacts only to a whole-binding change (field id 0) and sets bit 0x2 for the answers
        // layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before running the children, so changes reported while they run
            // mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs any pending bindings of each child, controls first and then
        // viewAnswerLayout.
        executeBindingsOn(controls);
        executeBindingsOn(viewAnswerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
