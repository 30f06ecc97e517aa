/*
 * Builds the answers binding by walking the view tree once. It fills a 19-slot array whose slot 0
 * is the ConstraintLayout root and whose slots 1 to 18 come from the ID table, then passes the
 * views to the parent constructor in that constructor's own order. A dirty flag marks a pending
 * rebind: the constructor sets it and asks for a rebind, and executeBindings only clears it
 * because there is no variable to write into views.
 */
package com.calsario.drivingschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calsario.drivingschool.R;

public class ViewAnswersLayoutBindingImpl extends ViewAnswersLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices follow their own order, so tvCorrectAnswerLabel is 1 while answersLeftBarrier is
        // 5. They must stay unique and within 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.bonneResponseArea, 14);
        sViewsWithIds.put(R.id.ivBonneTitleIcon, 15);
        sViewsWithIds.put(R.id.tvBonneResponseTitle, 16);
        sViewsWithIds.put(R.id.textScrollView, 17);
        sViewsWithIds.put(R.id.tvBonneResponseMessage, 18);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewAnswersLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 table entries plus slot 0 for the root, and it must change together with
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewAnswersLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that ID: answersLeftBarrier is bindings[5],
        // tvCorrectAnswerLabel is bindings[1] and tvYourAnswerLabel is bindings[3]. Most arguments
        // are TextViews, so a wrong index still compiles and only shows up as the wrong view at
        // run time.
        super(bindingComponent, root, 0
            , (android.support.constraint.Barrier) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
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
        // The root gets its own field because the parent class has no field for it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
            // Clearing the flags completes the rebind, as no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
