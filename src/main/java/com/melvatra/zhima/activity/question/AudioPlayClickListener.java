/*
 * Starts the question's voice clip on a tap: when the activity holds an audio address, it swaps
 * the play button for the playing icon and asks the activity to download the clip, whose success
 * DownloadCallback handles.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

import com.melvatra.zhima.util.StringUtils;

class AudioPlayClickListener implements View.OnClickListener {

    final QuestionDetailCallback parent;

    AudioPlayClickListener(QuestionDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // replyTarget is set from the question's audio field in QuestionDetailCallback; when it is
        // empty the tap does nothing.
        if (!StringUtils.isEmpty(parent.activity.replyTarget)) {
            parent.activity.playButton.setVisibility(View.GONE);
            parent.activity.playingIcon.setVisibility(View.VISIBLE);
            parent.activity.downloadVoice(parent.activity.replyTarget);
        }
    }
}
