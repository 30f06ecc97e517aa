/*
 * Drives one Android MediaPlayer at a time that streams a URL, reporting readiness and first
 * completion to a MediaPlayerStateListener. setupMediaPlayer must be called first. It resets both
 * flags, discards any earlier player and starts asynchronous preparation. The prepared callback
 * sets the ready flag that isMediaPlayerReady exposes. Start, pause, stop, mute and unMute do
 * nothing while no player exists. clearMediaPlayer releases the player and drops the reference,
 * while releaseMediaPlayer releases it but keeps the reference.
 */
package com.calsario.drivingschool.signal_series;

import android.media.MediaPlayer;

import com.calsario.drivingschool.signal_series.listeners.MediaPlayerStateListener;

import java.io.IOException;

public class MediaPlayerController {

    private MediaPlayer mediaPlayer;
    private MediaPlayerStateListener mediaPlayerStateListener;
    private final String TAG = "MediaPlayerController=>>";
    /**
     * True from the prepared callback until the next setupMediaPlayer.
     */
    private Boolean isMediaPlayerReady = false;
    /**
     * Set after the first completion so replays of the same source do not notify again.
     */
    private boolean isMediaPlayerPlayedOnce = false;

    public MediaPlayerController(MediaPlayerStateListener mediaPlayerStateListener) {
        this.mediaPlayerStateListener = mediaPlayerStateListener;
    }

    public void releaseMediaPlayer() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
    }

    /**
     * Resets both flags, releases the previous player and creates a new one.
     */
    public void setupMediaPlayer(String url) {
        Utils.log(TAG + "Setting media player with url : " + url);
        isMediaPlayerReady = false;
        isMediaPlayerPlayedOnce = false;
        releaseMediaPlayer();
        this.mediaPlayer = new MediaPlayer();

        try {
            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once, so readiness is only known once the prepared listener
            // below fires.
            this.mediaPlayer.prepareAsync();
            Utils.log(TAG + "Media player preparing...");
        } catch (IOException e) {
            // Failure to set the data source is rethrown unchecked and propagates to whoever
            // called setupMediaPlayer.
            throw new RuntimeException(e);
        }

        this.mediaPlayer.setOnPreparedListener(mp -> {
            Utils.log(TAG + "Media Player is prepared.");
            isMediaPlayerReady = true;
            if (mediaPlayerStateListener != null) {
                mediaPlayerStateListener.onMediaPlayerReady();
            }

        });

        // Notify the end only for the first full playback
        this.mediaPlayer.setOnCompletionListener(mp -> {
            if (!isMediaPlayerPlayedOnce) {
                this.mediaPlayerStateListener.onMediaPlayerEnd();
            }
            // Set after the check, so only the first completion per setupMediaPlayer call reaches
            // the listener.
            isMediaPlayerPlayedOnce = true;
        });
    }

    /**
     * Returns true only when playback was actually running and got paused.
     */
    public Boolean pauseMediaPlayer() {
        if (this.mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            Utils.log(TAG + "Media Player playback is paused.");
            return true;
        }

        return false;
    }

    public Boolean startMediaPlayer() {
        // Returns true only when the player existed and was not already playing.
        if (this.mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            Utils.log(TAG + "Media Player playback is started.");
            return true;
        }

        return false;
    }

    public void clearMediaPlayer() {
        if (this.mediaPlayer != null) {
            mediaPlayer.release();
            this.mediaPlayer = null;
            Utils.log(TAG + "Media Player is released.");
        }
    }

    public void stopMediaPlayer() {
        // Acts only while playing, so stopping an idle or paused player does nothing.
        if (this.mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Utils.log(TAG + "Media Player is stopped.");
        }

    }

    public void mute() {
        if (this.mediaPlayer != null) {
            // Zero volume on both channels silences output while playback continues.
            mediaPlayer.setVolume(0, 0);
        }
    }

    public void unMute() {
        if (this.mediaPlayer != null) {
            mediaPlayer.setVolume(1, 1);
        }
    }

    public Boolean isMediaPlayerReady() {
        return isMediaPlayerReady;
    }
}
