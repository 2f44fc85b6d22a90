/*
 * Handles a click on a rescue contact row. It opens a confirm dialog built from the contact's
 * phone number, with a positive button and a cancel button.
 */
package com.melvatra.zhima.activity.main;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.melvatra.zhima.bean.bean.RescueDetail;

class RescueCallClickListener implements android.view.View.OnClickListener {

    final RescueDetailAdapter adapter;
    final RescueDetail detail;

    RescueCallClickListener(RescueDetailAdapter adapter, RescueDetail detail) {

        this.adapter = adapter;
        this.detail = detail;
    }

    /**
     * The dialog uses the activity reached through adapter and callback. Cancel passes a null
     * listener, so it only closes the dialog.
     */
    @Override
    public void onClick(View view) {

        (new AlertDialog.Builder(adapter.callback.activity)).setMessage((new StringBuilder("拨打电话：")).append(detail.getTel()).append(" 吗?").toString())
                .setPositiveButton("确定", new RescueCallConfirmListener(this)).setNegativeButton("取消", null).create().show();
    }
}
