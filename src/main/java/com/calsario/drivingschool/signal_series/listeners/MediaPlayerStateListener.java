/*
 * Callback pair telling listeners when media playback becomes ready and when it ends.
 */
package com.calsario.drivingschool.signal_series.listeners;

public interface MediaPlayerStateListener {
    void onMediaPlayerReady();
    void onMediaPlayerEnd();
}
