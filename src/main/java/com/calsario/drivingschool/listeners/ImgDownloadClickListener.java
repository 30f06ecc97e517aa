/*
 * Callback reporting which list position's image download was clicked.
 */
package com.calsario.drivingschool.listeners;

public interface ImgDownloadClickListener {
    void onImgDownloadClick(int position);
}
