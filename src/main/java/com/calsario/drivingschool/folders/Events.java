package com.calsario.drivingschool.folders;

/**
 * Callbacks from the file list: opening a file, and the folder the files belong to.
 */
interface Events {

    void onFileClick(Folder.FolderFile file);

    int getFolderId();
}
