/*
 * On a successful user-info response, copies the avatar URL, nickname and true name into the
 * activity's fields. It then fills the name inputs, the avatar image and the gender radio buttons
 * from those values.
 */
package com.melvatra.zhima.activity.main;

import android.net.Uri;

import com.melvatra.zhima.bean.result.UserInfoData;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.StringUtils;

class EditUserBaseInfoCallback extends ResultCallback<UserInfoData> {
    final EditUserBaseActivity activity;

    EditUserBaseInfoCallback(EditUserBaseActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoData data)
    {
        activity.avatarUrl = data.getData().getMember_avatar();
        activity.extraValue = data.getData().getMember_nickname();
        activity.pendingValue = data.getData().getMember_truename();
        if(data.getData().getMember_sex().equals("0"))
            activity.manRadio.setChecked(true);
        else
            activity.womanRadio.setChecked(false);
        activity.trueNameInput.setText(activity.pendingValue);
        String avatar;
        // When StringUtils.isEmpty reports the avatar URL empty, an empty string is parsed in its
        // place.
        if(StringUtils.isEmpty(activity.avatarUrl))
            avatar = "";
        else
            avatar = activity.avatarUrl;
        activity.avatarView.setImageURI(Uri.parse(avatar));
        activity.nickNameInput.setText(activity.extraValue);
        // A member_sex of "0" checks the man button, and any other value checks the woman button.
        // A null member_sex throws before either button is set.
        if(data.getData().getMember_sex().equals("0"))
            activity.manRadio.setChecked(true);
        else
            activity.womanRadio.setChecked(true);
    }
}
