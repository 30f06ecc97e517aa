/*
 * Supplies FoldersFragment's two hooks for the screen that lists every folder: the all-folders
 * title string and false for favouritesOnly.
 */
package com.calsario.drivingschool.folders;

import com.calsario.drivingschool.R;

/**
 * Every folder, in sort order.
 */
public class AllFoldersFragment extends FoldersFragment {

    @Override
    protected int titleResId() {
        return R.string.all_folders_title;
    }

    @Override
    protected boolean favouritesOnly() {
        return false;
    }
}
