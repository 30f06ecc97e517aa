package com.calsario.drivingschool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.databinding.ActivitySubscriptionPacksBindingImpl;
import com.calsario.drivingschool.databinding.FileHolderBindingImpl;
import com.calsario.drivingschool.databinding.FilesFragmentBindingImpl;
import com.calsario.drivingschool.databinding.FolderHolderBindingImpl;
import com.calsario.drivingschool.databinding.FoldersFragmentBindingImpl;
import com.calsario.drivingschool.databinding.PackDetailsFragmentBindingImpl;
import com.calsario.drivingschool.databinding.PdfViewerActivityBindingImpl;
import com.calsario.drivingschool.databinding.SignalActivityBindingImpl;
import com.calsario.drivingschool.databinding.SignalGridActivityBindingImpl;
import com.calsario.drivingschool.databinding.SignalQuizActivityBindingImpl;
import com.calsario.drivingschool.databinding.SignalQuizResultActivityBindingImpl;
import com.calsario.drivingschool.databinding.SignalTestInfoActivityBindingImpl;
import com.calsario.drivingschool.databinding.SubSignsActivityBindingImpl;
import com.calsario.drivingschool.databinding.SubscriptionPackLayoutBindingImpl;
import com.calsario.drivingschool.databinding.ViewAnswersLayoutForCognitiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The AndroidX layouts' mapper, as the data binding build generates it; androidx.databinding's
 * DataBinderMapperImpl hands on to it.
 */
public class AndroidxDataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPACKS = 1;
    private static final int LAYOUT_FILEHOLDER = 2;
    private static final int LAYOUT_FILESFRAGMENT = 3;
    private static final int LAYOUT_FOLDERHOLDER = 4;
    private static final int LAYOUT_FOLDERSFRAGMENT = 5;
    private static final int LAYOUT_PACKDETAILSFRAGMENT = 6;
    private static final int LAYOUT_PDFVIEWERACTIVITY = 7;
    private static final int LAYOUT_SIGNALACTIVITY = 8;
    private static final int LAYOUT_SIGNALGRIDACTIVITY = 9;
    private static final int LAYOUT_SIGNALQUIZACTIVITY = 10;
    private static final int LAYOUT_SIGNALQUIZRESULTACTIVITY = 11;
    private static final int LAYOUT_SIGNALTESTINFOACTIVITY = 12;
    private static final int LAYOUT_SUBSIGNSACTIVITY = 13;
    private static final int LAYOUT_SUBSCRIPTIONPACKLAYOUT = 14;
    private static final int LAYOUT_VIEWANSWERSLAYOUTFORCOGNITIVE = 15;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(15);

        static {
            sKeys.put("layout/activity_subscription_packs_0", Integer.valueOf(R.layout.activity_subscription_packs));
            sKeys.put("layout/file_holder_0", Integer.valueOf(R.layout.file_holder));
            sKeys.put("layout/files_fragment_0", Integer.valueOf(R.layout.files_fragment));
            sKeys.put("layout/folder_holder_0", Integer.valueOf(R.layout.folder_holder));
            sKeys.put("layout/folders_fragment_0", Integer.valueOf(R.layout.folders_fragment));
            sKeys.put("layout/pack_details_fragment_0", Integer.valueOf(R.layout.pack_details_fragment));
            sKeys.put("layout/pdf_viewer_activity_0", Integer.valueOf(R.layout.pdf_viewer_activity));
            sKeys.put("layout/signal_activity_0", Integer.valueOf(R.layout.signal_activity));
            sKeys.put("layout/signal_grid_activity_0", Integer.valueOf(R.layout.signal_grid_activity));
            sKeys.put("layout/signal_quiz_activity_0", Integer.valueOf(R.layout.signal_quiz_activity));
            sKeys.put("layout/signal_quiz_result_activity_0", Integer.valueOf(R.layout.signal_quiz_result_activity));
            sKeys.put("layout/signal_test_info_activity_0", Integer.valueOf(R.layout.signal_test_info_activity));
            sKeys.put("layout/sub_signs_activity_0", Integer.valueOf(R.layout.sub_signs_activity));
            sKeys.put("layout/subscription_pack_layout_0", Integer.valueOf(R.layout.subscription_pack_layout));
            sKeys.put("layout/view_answers_layout_for_cognitive_0", Integer.valueOf(R.layout.view_answers_layout_for_cognitive));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_packs, LAYOUT_ACTIVITYSUBSCRIPTIONPACKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_holder, LAYOUT_FILEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_fragment, LAYOUT_FILESFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_holder, LAYOUT_FOLDERHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folders_fragment, LAYOUT_FOLDERSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_details_fragment, LAYOUT_PACKDETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_viewer_activity, LAYOUT_PDFVIEWERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signal_activity, LAYOUT_SIGNALACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signal_grid_activity, LAYOUT_SIGNALGRIDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signal_quiz_activity, LAYOUT_SIGNALQUIZACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signal_quiz_result_activity, LAYOUT_SIGNALQUIZRESULTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signal_test_info_activity, LAYOUT_SIGNALTESTINFOACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_signs_activity, LAYOUT_SUBSIGNSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_pack_layout, LAYOUT_SUBSCRIPTIONPACKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_answers_layout_for_cognitive, LAYOUT_VIEWANSWERSLAYOUTFORCOGNITIVE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYSUBSCRIPTIONPACKS:
                    if ("layout/activity_subscription_packs_0".equals(tag)) {
                        return new ActivitySubscriptionPacksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscription_packs is invalid. Received: " + tag);
                case LAYOUT_FILEHOLDER:
                    if ("layout/file_holder_0".equals(tag)) {
                        return new FileHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for file_holder is invalid. Received: " + tag);
                case LAYOUT_FILESFRAGMENT:
                    if ("layout/files_fragment_0".equals(tag)) {
                        return new FilesFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for files_fragment is invalid. Received: " + tag);
                case LAYOUT_FOLDERHOLDER:
                    if ("layout/folder_holder_0".equals(tag)) {
                        return new FolderHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for folder_holder is invalid. Received: " + tag);
                case LAYOUT_FOLDERSFRAGMENT:
                    if ("layout/folders_fragment_0".equals(tag)) {
                        return new FoldersFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for folders_fragment is invalid. Received: " + tag);
                case LAYOUT_PACKDETAILSFRAGMENT:
                    if ("layout/pack_details_fragment_0".equals(tag)) {
                        return new PackDetailsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pack_details_fragment is invalid. Received: " + tag);
                case LAYOUT_PDFVIEWERACTIVITY:
                    if ("layout/pdf_viewer_activity_0".equals(tag)) {
                        return new PdfViewerActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pdf_viewer_activity is invalid. Received: " + tag);
                case LAYOUT_SIGNALACTIVITY:
                    if ("layout/signal_activity_0".equals(tag)) {
                        return new SignalActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signal_activity is invalid. Received: " + tag);
                case LAYOUT_SIGNALGRIDACTIVITY:
                    if ("layout/signal_grid_activity_0".equals(tag)) {
                        return new SignalGridActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signal_grid_activity is invalid. Received: " + tag);
                case LAYOUT_SIGNALQUIZACTIVITY:
                    if ("layout/signal_quiz_activity_0".equals(tag)) {
                        return new SignalQuizActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signal_quiz_activity is invalid. Received: " + tag);
                case LAYOUT_SIGNALQUIZRESULTACTIVITY:
                    if ("layout/signal_quiz_result_activity_0".equals(tag)) {
                        return new SignalQuizResultActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signal_quiz_result_activity is invalid. Received: " + tag);
                case LAYOUT_SIGNALTESTINFOACTIVITY:
                    if ("layout/signal_test_info_activity_0".equals(tag)) {
                        return new SignalTestInfoActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for signal_test_info_activity is invalid. Received: " + tag);
                case LAYOUT_SUBSIGNSACTIVITY:
                    if ("layout/sub_signs_activity_0".equals(tag)) {
                        return new SubSignsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sub_signs_activity is invalid. Received: " + tag);
                case LAYOUT_SUBSCRIPTIONPACKLAYOUT:
                    if ("layout/subscription_pack_layout_0".equals(tag)) {
                        return new SubscriptionPackLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subscription_pack_layout is invalid. Received: " + tag);
                case LAYOUT_VIEWANSWERSLAYOUTFORCOGNITIVE:
                    if ("layout/view_answers_layout_for_cognitive_0".equals(tag)) {
                        return new ViewAnswersLayoutForCognitiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_answers_layout_for_cognitive is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(0);
    }
}
