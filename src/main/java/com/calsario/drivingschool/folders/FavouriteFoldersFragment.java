/*
 * Supplies FoldersFragment's two hooks for the favourites screen: the favourite-folders title
 * string and true for favouritesOnly.
 */
package com.calsario.drivingschool.folders;

import com.calsario.drivingschool.R;

/**
 * The folders marked as favourites.
 */
public class FavouriteFoldersFragment extends FoldersFragment {

    @Override
    protected int titleResId() {
        return R.string.favourite_folders_title;
    }

    @Override
    protected boolean favouritesOnly() {
        return true;
    }
}
