/*
 * Resets the shared AudioPlayer player after a playback error.
 */
package com.melvatra.zhima.activity.question;

import android.media.MediaPlayer;

final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AudioPlayer.player.reset();
        // Returning false leaves the error unhandled, so MediaPlayer then calls the completion
        // listener set in AudioPlayer.play.
        return false;
    }
}
