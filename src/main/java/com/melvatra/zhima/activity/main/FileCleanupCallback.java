/*
 * Handles an upload request in the profile editor and deletes the temporary files it was given
 * once the request finishes. On success it moves on to submitBaseInfo. On error it closes the
 * progress dialog.
 */
package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

import java.io.File;
import java.util.List;

class FileCleanupCallback extends ResultCallback<Result> {

    final EditUserBaseActivity activity;
    final List tempFiles;

    FileCleanupCallback(EditUserBaseActivity activity, List tempFiles) {

        this.activity = activity;
        this.tempFiles = tempFiles;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Every element must be a File, or the cast throws. An empty list deletes nothing.
        for (int i = 0; i < tempFiles.size(); i++) {
            ((File) tempFiles.get(i)).delete();
        }
    }

    @Override
    public void onSuccess(Result result) {
        // The dialog is left showing here, since work continues in submitBaseInfo. Only the error
        // path dismisses it.
        activity.submitBaseInfo();
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
