/*
 * Builds a SignalActivityBinding by mapping the inflated tree into a 25-slot array: slot 0 is the
 * root ConstraintLayout and slots 1 to 24 are the views listed in sViewsWithIds. The private
 * constructor then casts each slot and passes the slots in the superclass's parameter order, which
 * differs from slot order. There are no observed fields and setVariable stores nothing, so the
 * dirty flag only marks that a rebind is owed. invalidateAll in the constructor sets the flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.calsario.drivingschool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

public class SignalActivityBindingImpl extends SignalActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indexes the private constructor reads back, so changing one
        // means changing the matching cast.
        sViewsWithIds.put(R.id.signalBackIB, 1);
        sViewsWithIds.put(R.id.profileIV, 2);
        sViewsWithIds.put(R.id.helloTV, 3);
        sViewsWithIds.put(R.id.nameTV, 4);
        sViewsWithIds.put(R.id.moreIV, 5);
        sViewsWithIds.put(R.id.progressView, 6);
        sViewsWithIds.put(R.id.statusCircleProgressBar, 7);
        sViewsWithIds.put(R.id.statusProgressBar, 8);
        sViewsWithIds.put(R.id.testCompletionTV, 9);
        sViewsWithIds.put(R.id.statusMessageTV, 10);
        sViewsWithIds.put(R.id.statusDescriptionTV, 11);
        sViewsWithIds.put(R.id.startedLessonsTV, 12);
        sViewsWithIds.put(R.id.uiBasicsView, 13);
        sViewsWithIds.put(R.id.uiBasicsIV, 14);
        sViewsWithIds.put(R.id.uiBasicsTitleTV, 15);
        sViewsWithIds.put(R.id.hereTheLessonsTV, 16);
        sViewsWithIds.put(R.id.gridsView, 17);
        sViewsWithIds.put(R.id.gridsViewIV, 18);
        sViewsWithIds.put(R.id.gridViewsTitleTV, 19);
        sViewsWithIds.put(R.id.questionsHereTV, 20);
        sViewsWithIds.put(R.id.gridProgressBar, 21);
        sViewsWithIds.put(R.id.leftGuideLine, 22);
        sViewsWithIds.put(R.id.centerGuideLine, 23);
        sViewsWithIds.put(R.id.rightGuideLine, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignalActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: 24 views with ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SignalActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 23 (centerGuideLine) comes
        // first and slot 1 (signalBackIB) fifteenth. Each cast must also match the widget type at
        // that id, for example slot 7 the CircleProgressBar and slot 8 the CircularProgressBar, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.dinuscxj.progressbar.CircleProgressBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, since any nonzero value
                // is enough for hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
        return true;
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
