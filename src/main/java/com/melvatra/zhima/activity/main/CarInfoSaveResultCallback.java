/*
 * Handles the save request started by CarInfoSaveClickListener2 and reaches EditCarInfoActivity
 * through that listener. At start it closes the confirm dialog and shows the activity's progress
 * dialog. On success it sends event 10 with no payload and finishes the activity. On error it
 * hides the progress dialog.
 */
package com.melvatra.zhima.activity.main;

import android.content.DialogInterface;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class CarInfoSaveResultCallback extends ResultCallback<Result> {
    final CarInfoSaveClickListener2 owner;
    final DialogInterface dialog;

    CarInfoSaveResultCallback(CarInfoSaveClickListener2 owner, DialogInterface dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Result result) {
        EventSender.getInstance().send(10, null);
        owner.activity.finish();
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        dialog.dismiss();

        // show is skipped when the progress dialog is absent or already visible.
        if (owner.activity.dialog != null && !owner.activity.dialog.isShowing()) {
            owner.activity.dialog.show();
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        if (owner.activity.dialog.isShowing()) {
            owner.activity.dialog.dismiss();
        }
    }
}
