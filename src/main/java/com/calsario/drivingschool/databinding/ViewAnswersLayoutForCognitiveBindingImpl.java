/*
 * Concrete holder for view_answers_layout_for_cognitive that maps its views once, when
 * constructed. mapBindings fills a twenty-slot array from the root view, using the id table to
 * place each view. The private constructor casts each slot to the type the parent field expects
 * and keeps the root ConstraintLayout in its own field. No expressions are bound, so invalidateAll
 * and executeBindings only set and clear the dirty flags.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

public class ViewAnswersLayoutForCognitiveBindingImpl extends ViewAnswersLayoutForCognitiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts to map.
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1. For example tvCorrectAnswerLabel is 1, so
        // bindings[1] becomes tvCorrectAnswerLabel, while tvYourAnswerA is 10 and bindings[10]
        // becomes tvYourAnswerA.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCorrectAnswerLabel, 1);
        sViewsWithIds.put(R.id.ivCorrectAnswerIcon, 2);
        sViewsWithIds.put(R.id.tvYourAnswerLabel, 3);
        sViewsWithIds.put(R.id.ivYourAnswerIcon, 4);
        sViewsWithIds.put(R.id.answersLeftBarrier, 5);
        sViewsWithIds.put(R.id.tvCorrectionAnswerA, 6);
        sViewsWithIds.put(R.id.tvCorrectionAnswerB, 7);
        sViewsWithIds.put(R.id.tvCorrectionAnswerC, 8);
        sViewsWithIds.put(R.id.tvCorrectionAnswerD, 9);
        sViewsWithIds.put(R.id.tvYourAnswerA, 10);
        sViewsWithIds.put(R.id.tvYourAnswerB, 11);
        sViewsWithIds.put(R.id.tvYourAnswerC, 12);
        sViewsWithIds.put(R.id.tvYourAnswerD, 13);
        sViewsWithIds.put(R.id.answersGroup, 14);
        sViewsWithIds.put(R.id.bonneResponseArea, 15);
        sViewsWithIds.put(R.id.ivBonneTitleIcon, 16);
        sViewsWithIds.put(R.id.tvBonneResponseTitle, 17);
        sViewsWithIds.put(R.id.textScrollView, 18);
        sViewsWithIds.put(R.id.tvBonneResponseMessage, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ViewAnswersLayoutForCognitiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the 19 mapped ids. This number must track the table size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewAnswersLayoutForCognitiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each cast must match the view's class in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0, the root, has no public field in the parent, so it is held here.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is finished. setRootTag then stores this
        // binding on the root for later bind lookups.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
        // True while any flag bit is set, which holds from construction or invalidateAll until
        // executeBindings runs.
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
        // The whole binding pass: reset the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
