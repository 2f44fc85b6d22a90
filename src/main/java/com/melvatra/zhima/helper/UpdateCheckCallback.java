/*
 * Receives the version check reply started by UpdateManager.checkUpdate.
 */
package com.melvatra.zhima.helper;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.UpdateData;
import com.melvatra.zhima.bean.result.UpdateResult;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.ToastUtil;

class UpdateCheckCallback extends ResultCallback<UpdateResult> {
    final UpdateManager owner;
    final BaseActivity activity;
    final boolean showDialog;

    UpdateCheckCallback(UpdateManager owner, BaseActivity activity, boolean showDialog) {
        this.owner = owner;
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public void onSuccess(UpdateResult result) {
        UpdateData updateData = result.getData();
        String updateFlag = updateData.getIs_updata();
        // Flags "1" and "99" open the update dialog. Any other value counts as up to date, and the
        // toast appears only for checks started with showDialog true, so background checks stay
        // silent.
        if ("1".equals(updateFlag) || "99".equals(updateFlag)) {
            owner.showUpdateDialog(activity, updateData);
        } else if (showDialog) {
            ToastUtil.show("已是最新版本");
        }
    }
}
