/*
 * On a finished voice download, shows the clip length and plays the file from the download cache
 * directory.
 */
package com.melvatra.zhima.activity.question;

import android.view.View;

import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.CacheUtils;

class DownloadCallback extends ResultCallback<String> {

    final QuestionDetailActivity activity;

    DownloadCallback(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.voiceTimeView.setVisibility(View.VISIBLE);
        // The result string is not used; the path joins the cache directory with
        // activity.voiceFileName, so that name must match the downloaded file.
        activity.playVoice(CacheUtils.getDownloadDir().getAbsolutePath() + "/" + activity.voiceFileName);
    }
}
