/*
 * Concrete binding for signal_quiz_activity. It asks mapBindings to collect 30 views into an array
 * indexed by the slots set in the static block, then hands those array entries to the parent
 * constructor so each public field points at its view. The layout declares no variables, so
 * setVariable, onFieldChange and executeBindings touch no views. mDirtyFlags only records whether
 * a rebind is pending; every read and write of it holds the instance lock. invalidateAll sets the
 * flag and schedules a rebind, and executeBindings clears it, so hasPendingBindings reports true
 * in between.
 */
package com.calsario.drivingschool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

public class SignalQuizActivityBindingImpl extends SignalQuizActivityBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 29 give each view's index in the array that mapBindings fills. Slot 0
        // is kept for the root ConstraintLayout, so the array size of 30 passed below must be one
        // more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signalQuizToolbar, 1);
        sViewsWithIds.put(R.id.signalQuizBackIB, 2);
        sViewsWithIds.put(R.id.quizTitleTV, 3);
        sViewsWithIds.put(R.id.soundPlayPauseIV, 4);
        sViewsWithIds.put(R.id.buyNowIB, 5);
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.currentQuestionNumberTV, 7);
        sViewsWithIds.put(R.id.totalQuestionsNumberTV, 8);
        sViewsWithIds.put(R.id.infoIB, 9);
        sViewsWithIds.put(R.id.timerTV, 10);
        sViewsWithIds.put(R.id.questionTV, 11);
        sViewsWithIds.put(R.id.quizIVBackView, 12);
        sViewsWithIds.put(R.id.quizImageIV, 13);
        sViewsWithIds.put(R.id.answersLayout, 14);
        sViewsWithIds.put(R.id.answer1TV, 15);
        sViewsWithIds.put(R.id.user1IV, 16);
        sViewsWithIds.put(R.id.tick1IV, 17);
        sViewsWithIds.put(R.id.answer2TV, 18);
        sViewsWithIds.put(R.id.user2IV, 19);
        sViewsWithIds.put(R.id.tick2IV, 20);
        sViewsWithIds.put(R.id.answer3TV, 21);
        sViewsWithIds.put(R.id.user3IV, 22);
        sViewsWithIds.put(R.id.tick3IV, 23);
        sViewsWithIds.put(R.id.okIB, 24);
        sViewsWithIds.put(R.id.nextIB, 25);
        sViewsWithIds.put(R.id.leftGuideLine, 26);
        sViewsWithIds.put(R.id.centerGuideLine, 27);
        sViewsWithIds.put(R.id.rightGuideLine, 28);
        sViewsWithIds.put(R.id.bottomBannerView, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds at
     * its slot. For example, the view with id answer1TV lands in bindings[15], which the private
     * constructor casts to TextView and passes as the first view argument.
     */
    public SignalQuizActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SignalQuizActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must equal the slot that the static block put for that field's id; a
        // mismatched index gives a ClassCastException or the wrong view. The 0 is the count of
        // observable local fields, and there are none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            );
        // The root always sits in slot 0. Its tag is cleared so no leftover layout tag stays on
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses; hasPendingBindings treats any
                // nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings rather than
        // running view updates here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so it
        // never sees a half-finished update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id even though the layout has no variables, so any value passed
        // in is dropped without an error.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here, since no view takes its value from an
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
