/*
 * Turns Android layout resource ids into view-binding objects for the data binding framework, and
 * answers the reverse lookups the framework asks of a mapper. getDataBinder translates a resource
 * id through INTERNAL_LAYOUT_ID_LOOKUP into a small local number, checks that the root view's tag
 * is the string expected for that layout, and only then constructs the matching binding class with
 * the given component and view. getLayoutId goes the other way, from a tag string to a resource
 * id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids, and
 * collectDependencies returns the library's base-adapter mapper as this mapper's one dependency.
 */
package com.calsario.drivingschool;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.calsario.drivingschool.databinding.FailureResultDialogBindingImpl;
import com.calsario.drivingschool.databinding.ImgInformationActivityBindingImpl;
import com.calsario.drivingschool.databinding.ImgInformationHolderBindingImpl;
import com.calsario.drivingschool.databinding.ImgInformationsActivityBindingImpl;
import com.calsario.drivingschool.databinding.LevelActivityBindingImpl;
import com.calsario.drivingschool.databinding.LevelControlsBindingImpl;
import com.calsario.drivingschool.databinding.QaActivityBindingImpl;
import com.calsario.drivingschool.databinding.QaHolderBindingImpl;
import com.calsario.drivingschool.databinding.SelectionSeriesFragmentBindingImpl;
import com.calsario.drivingschool.databinding.SelectionSeriesHolderBindingImpl;
import com.calsario.drivingschool.databinding.SokoActivityBindingImpl;
import com.calsario.drivingschool.databinding.SokoHolderBindingImpl;
import com.calsario.drivingschool.databinding.SuccessResultDialogBindingImpl;
import com.calsario.drivingschool.databinding.ViewAnswersLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two tables must stay in step with the switch in getDataBinder: each resource id in
 * INTERNAL_LAYOUT_ID_LOOKUP maps to a local number that has a case there, and each tag key in
 * InnerLayoutIdLookup is the same string that case compares against. Supporting another layout
 * means adding an entry to both tables and a new case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers act as switch keys and start at 1, because SparseIntArray.get returns 0
     * for a missing key; 0 therefore means the layout is not handled here.
     */
    private static final int LAYOUT_FAILURERESULTDIALOG = 1;
    private static final int LAYOUT_IMGINFORMATIONACTIVITY = 2;
    private static final int LAYOUT_IMGINFORMATIONHOLDER = 3;
    private static final int LAYOUT_IMGINFORMATIONSACTIVITY = 4;
    private static final int LAYOUT_LEVELACTIVITY = 5;
    private static final int LAYOUT_LEVELCONTROLS = 6;
    private static final int LAYOUT_MODAWANAACTIVITY = 7;
    private static final int LAYOUT_MODAWANACONTENTACTIVITY = 8;
    private static final int LAYOUT_MODAWANAHOLDER = 9;
    private static final int LAYOUT_PENALESACTIVITY = 10;
    private static final int LAYOUT_PENALESCONTENTACTIVITY = 11;
    private static final int LAYOUT_PENALESCONTENTHOLDER = 12;
    private static final int LAYOUT_PENALESHOLDER = 13;
    private static final int LAYOUT_PENALESINFODIALOG = 14;
    private static final int LAYOUT_QAACTIVITY = 15;
    private static final int LAYOUT_QAHOLDER = 16;
    private static final int LAYOUT_SELECTIONSERIESFRAGMENT = 17;
    private static final int LAYOUT_SELECTIONSERIESHOLDER = 18;
    private static final int LAYOUT_SOKOACTIVITY = 19;
    private static final int LAYOUT_SOKOHOLDER = 20;
    private static final int LAYOUT_SUCCESSRESULTDIALOG = 21;
    private static final int LAYOUT_VIEWANSWERSLAYOUT = 22;
    /**
     * Keyed by resource id, valued by local layout number; filled once by the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    /**
     * Holds the names of binding variable ids. As a nested holder class, its map is built only
     * when the class is first touched, on the first convertBrIdToString call, not when the outer
     * class loads. Only id 0 has a name.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Maps a root view tag string to its layout resource id; like InnerBrLookup, this nested class
     * and its map are initialised only on the first getLayoutId call.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(22);

        static {
            // Keys follow the form "layout/<layout name>_0", the exact tag string getDataBinder
            // requires on that layout's root view.
            sKeys.put("layout/failure_result_dialog_0", Integer.valueOf(R.layout.failure_result_dialog));
            sKeys.put("layout/img_information_activity_0", Integer.valueOf(R.layout.img_information_activity));
            sKeys.put("layout/img_information_holder_0", Integer.valueOf(R.layout.img_information_holder));
            sKeys.put("layout/img_informations_activity_0", Integer.valueOf(R.layout.img_informations_activity));
            sKeys.put("layout/level_activity_0", Integer.valueOf(R.layout.level_activity));
            sKeys.put("layout/level_controls_0", Integer.valueOf(R.layout.level_controls));
            sKeys.put("layout/qa_activity_0", Integer.valueOf(R.layout.qa_activity));
            sKeys.put("layout/qa_holder_0", Integer.valueOf(R.layout.qa_holder));
            sKeys.put("layout/selection_series_fragment_0", Integer.valueOf(R.layout.selection_series_fragment));
            sKeys.put("layout/selection_series_holder_0", Integer.valueOf(R.layout.selection_series_holder));
            sKeys.put("layout/soko_activity_0", Integer.valueOf(R.layout.soko_activity));
            sKeys.put("layout/soko_holder_0", Integer.valueOf(R.layout.soko_holder));
            sKeys.put("layout/success_result_dialog_0", Integer.valueOf(R.layout.success_result_dialog));
            sKeys.put("layout/view_answers_layout_0", Integer.valueOf(R.layout.view_answers_layout));
        }
    }

    static {
        // Runs when the outer class is initialised, so the table is complete before any
        // getDataBinder call reads it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.failure_result_dialog, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_information_activity, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_information_holder, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.img_informations_activity, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_activity, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_controls, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qa_activity, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qa_holder, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_series_fragment, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_series_holder, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soko_activity, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soko_holder, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_result_dialog, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_answers_layout, 22);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id missing from the table yields 0, which skips the whole block and reaches
        // the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag decides whether the inflated view really is the expected layout, so a root
            // view without one is rejected with a RuntimeException before any binding is built.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: layoutId R.layout.qa_activity maps to 15; a root tag equal to
            // "layout/qa_activity_0" gives a new QaActivityBindingImpl, while any other tag, such
            // as "layout/qa_holder_0", throws IllegalArgumentException naming qa_activity and the
            // tag received.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/failure_result_dialog_0".equals(tag)) {
                        return new FailureResultDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for failure_result_dialog is invalid. Received: " + tag);
                case 2:
                    if ("layout/img_information_activity_0".equals(tag)) {
                        return new ImgInformationActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for img_information_activity is invalid. Received: " + tag);
                case 3:
                    if ("layout/img_information_holder_0".equals(tag)) {
                        return new ImgInformationHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for img_information_holder is invalid. Received: " + tag);
                case 4:
                    if ("layout/img_informations_activity_0".equals(tag)) {
                        return new ImgInformationsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for img_informations_activity is invalid. Received: " + tag);
                case 5:
                    if ("layout/level_activity_0".equals(tag)) {
                        return new LevelActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for level_activity is invalid. Received: " + tag);
                case 6:
                    if ("layout/level_controls_0".equals(tag)) {
                        return new LevelControlsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for level_controls is invalid. Received: " + tag);
                case 15:
                    if ("layout/qa_activity_0".equals(tag)) {
                        return new QaActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qa_activity is invalid. Received: " + tag);
                case 16:
                    if ("layout/qa_holder_0".equals(tag)) {
                        return new QaHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qa_holder is invalid. Received: " + tag);
                case 17:
                    if ("layout/selection_series_fragment_0".equals(tag)) {
                        return new SelectionSeriesFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for selection_series_fragment is invalid. Received: " + tag);
                case 18:
                    if ("layout/selection_series_holder_0".equals(tag)) {
                        return new SelectionSeriesHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for selection_series_holder is invalid. Received: " + tag);
                case 19:
                    if ("layout/soko_activity_0".equals(tag)) {
                        return new SokoActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for soko_activity is invalid. Received: " + tag);
                case 20:
                    if ("layout/soko_holder_0".equals(tag)) {
                        return new SokoHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for soko_holder is invalid. Received: " + tag);
                case 21:
                    if ("layout/success_result_dialog_0".equals(tag)) {
                        return new SuccessResultDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for success_result_dialog is invalid. Received: " + tag);
                case 22:
                    if ("layout/view_answers_layout_0".equals(tag)) {
                        return new ViewAnswersLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_answers_layout is invalid. Received: " + tag);
            }
        }
        // Reached for a resource id not in the table, and for a local number that no case handles.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This mapper builds no binding from several root views and returns null in every path
        // that does not throw. It throws only when the array is non-empty, the layout is known
        // here and the first view has no tag; a null or empty array returns null without any
        // check.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition reuses a single map lookup for both the existence
        // test and the value. A null tag or an unknown tag returns 0, the same value that means
        // "unknown" in the resource-id table. Example: "layout/soko_holder_0" returns
        // R.layout.soko_holder.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id other than 0 yields null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list and a new mapper instance on each call; the list holds exactly one
        // entry.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
