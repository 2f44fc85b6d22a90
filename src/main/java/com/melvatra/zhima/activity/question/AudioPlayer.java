/*
 * Keeps one app-wide MediaPlayer in a static field, so starting a new clip reuses it, and tracks
 * whether it was paused so that only a paused clip is resumed; release frees it and the next play
 * creates a fresh one.
 */
package com.melvatra.zhima.activity.question;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class AudioPlayer {
    public static MediaPlayer player;
    /**
     * True only between a pausePlayback that paused a playing clip and the next resumePlayback.
     */
    private static boolean paused;

    public static void pausePlayback() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    public static void play(String path, MediaPlayer.OnCompletionListener listener) {
        if (player == null) {
            player = new MediaPlayer();
            // The error listener resets this shared player after a playback error.
            player.setOnErrorListener(new MediaErrorListener());
        } else {
            // A reused player must be reset before it accepts a new data source.
            player.reset();
        }
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(listener);
            player.setDataSource(path);
            // prepare is synchronous, so the calling thread waits until the clip is ready.
            player.prepare();
            player.start();

        } catch (Exception e) {
        }

    }

    public static void resumePlayback() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
