/*
 * Tracks the request that saves the user's base profile and keeps the activity's progress dialog
 * in step with it. On success it leaves the screen: on a first login it opens the car info editor,
 * and otherwise it sends event 9 to whoever listens.
 */
package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class EditUserBaseSaveCallback extends ResultCallback<Result> {

    final EditUserBaseActivity activity;

    EditUserBaseSaveCallback(EditUserBaseActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        // Checking isShowing first keeps a dialog that is already up from being shown a second
        // time.
        if (!activity.progressDialog.isShowing()) {
            activity.progressDialog.show();
        }
    }

    @Override
    public void onSuccess(Result result) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // The isFirstLogin flag on the activity picks what comes next. Either way, the activity
        // then finishes.
        if (activity.isFirstLogin) {
            com.melvatra.zhima.activity.main.EditCarInfoActivity_.newBuilder(activity).start();
        } else {
            com.melvatra.zhima.event.EventSender.getInstance().send(9, null);
        }

        activity.finish();
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // On failure the dialog is closed but the activity stays open, so the user can try saving
        // again.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

    }


}
