/*
 * Returns the voice controls to idle when a clip ends, hiding the playing icon and showing the
 * play button again.
 */
package com.melvatra.zhima.activity.question;

import android.media.MediaPlayer;
import android.view.View;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final QuestionDetailActivity activity;

    PlaybackCompletionListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // If no playback was marked as running, the icons are left untouched; otherwise the flag
        // is cleared so that a second completion changes nothing.
        if (activity.isVoicePlaying) {
            activity.isVoicePlaying = false;
            activity.playingIcon.setVisibility(View.GONE);
            activity.playButton.setVisibility(View.VISIBLE);
        }
    }
}
