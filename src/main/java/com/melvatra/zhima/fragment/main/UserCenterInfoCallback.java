/*
 * Fills the user-center header from a member-center response: unread count, sex icon, nickname,
 * car name and avatar. It also stores the mobile number, name and car name on the fragment.
 * Failure and finish both dismiss the loading dialog if it is showing.
 */
package com.melvatra.zhima.fragment.main;

import android.net.Uri;
import android.view.View;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.result.MemberCenterData;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.StringUtils;
import com.squareup.okhttp.Request;

class UserCenterInfoCallback extends ResultCallback<MemberCenterData> {
    final UserCenterFragment fragment;

    UserCenterInfoCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MemberCenterData response) {
        //未读消息数
        fragment.setMessageCount(response.getData().getUnReadMessageCount());
        // A new MsgCenterClickListener is set on every successful response and replaces the
        // previous one.
        fragment.messageCenterLayout.setOnClickListener(new MsgCenterClickListener(this));
        //设置性别
        if (!StringUtils.isEmpty(response.getData().getMember_sex())) {
            fragment.sexIconView.setVisibility(View.VISIBLE);
            if (response.getData().getMember_sex().equals("1")) {
                fragment.sexIconView.setImageDrawable(fragment.getResources().getDrawable(R.drawable.woman_icon));
            } else {
                fragment.sexIconView.setImageDrawable(fragment.getResources().getDrawable(R.drawable.male_icon));
            }
        }
        fragment.settingsTitle = response.getData().getMember_mobile();
        fragment.settingsValue = response.getData().getMember_name();
        //车主名称
        fragment.nameView.setText(response.getData().getMember_nickname());
        //车主车型
        fragment.carInfo = response.getData().getCar_name();
        // carInfo keeps the raw name, while the shown text drops every colon, so "A:B" appears as
        // "AB".
        fragment.carNameView.setText(fragment.carInfo.replace(":",""));
        //车主头像
        fragment.avatarView.setImageURI(Uri.parse((StringUtils.isEmpty(response.getData().getMember_avatar())) ? "" : response.getData().getMember_avatar()));
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        if (fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onError and onFinish both check isShowing, so whichever runs second finds the dialog
        // already closed and skips dismiss.
        if (fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }
}
