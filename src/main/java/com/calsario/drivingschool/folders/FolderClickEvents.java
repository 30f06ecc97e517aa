/*
 * Callbacks for opening a folder and adding or removing it as a favourite.
 */
package com.calsario.drivingschool.folders;

interface FolderClickEvents {

    void onFolderClick(Folder folder);

    void addFavourite(Folder folder);

    void removeFavourite(Folder folder);
}
