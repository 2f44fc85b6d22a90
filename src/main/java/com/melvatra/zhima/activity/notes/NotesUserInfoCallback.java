/*
 * Fills the NotesActivity header from a successful user-info response: stores two member values on
 * the activity and shows the image, name and car name.
 */
package com.melvatra.zhima.activity.notes;

import android.net.Uri;

import com.melvatra.zhima.bean.result.UserInfoData;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.StringUtils;

/**
 * 获取用户信息回调类
 */
class NotesUserInfoCallback extends ResultCallback<UserInfoData> {
    final NotesActivity activity;

    NotesUserInfoCallback(NotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoData result) {
        // The member_avatar value is kept in carNumber and used as the header image URI; an empty
        // value is parsed as an empty URI string.
        activity.carNumber = result.getData().getMember_avatar();
        activity.avatarUrl = result.getData().getMember_nickname();

        activity.header.setImageURI(Uri.parse(StringUtils.isEmpty(activity.carNumber) ? "" : activity.carNumber));
        activity.name.setText(activity.avatarUrl);
        activity.carModel.setText(result.getData().getCar_name());

    }

}
