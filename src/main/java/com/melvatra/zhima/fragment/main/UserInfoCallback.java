/*
 * Fills the question screen's user header from a user-info response and then refreshes the content
 * list. A progress dialog shows when the request starts and is dismissed on success or error.
 * contentLoader.refresh runs in both cases, so the content list loads even when user info fails.
 */
package com.melvatra.zhima.fragment.main;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.result.UserInfoData;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.StringUtils;
import com.squareup.okhttp.Request;

class UserInfoCallback extends ResultCallback<UserInfoData> {
    final QuestionMainFragment fragment;

    UserInfoCallback(QuestionMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserInfoData response) {
        String memberName = response.getData().getMember_nickname();
        String avatarUrl = response.getData().getMember_avatar();
        String memberCarModel = response.getData().getCar_name();
        String askLevel = response.getData().getPoints_rank();
        String sex = response.getData().getMember_sex();
        // Only "0" gets the male icon; any other value, an empty one included, gets the woman
        // icon.
        if (sex.equals("0")) {
            Drawable drawable = fragment.getResources().getDrawable(R.drawable.male_icon);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without them the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The icon goes in the right-hand slot of the name view.
            fragment.userNameView.setCompoundDrawables(null, null, drawable, null);

        } else {
            Drawable drawable = fragment.getResources().getDrawable(R.drawable.woman_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            fragment.userNameView.setCompoundDrawables(null, null, drawable, null);
        }
        fragment.brandId = response.getData().getCar_brand_id();
        fragment.userNameView.setText(memberName);
        fragment.carModelView.setText(memberCarModel);
        // An empty rank hides the level view instead of showing blank text.
        if (askLevel.length() > 0) {
            fragment.askLevelView.setVisibility(View.VISIBLE);
            fragment.askLevelView.setText(askLevel);
        } else {
            fragment.askLevelView.setVisibility(View.GONE);
        }
        fragment.avatarView.setImageURI(Uri.parse((StringUtils.isEmpty(avatarUrl)) ? "" : avatarUrl));
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        fragment.contentLoader.refresh();
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        fragment.progressDialog.show();
    }

    @Override
    public void onError(Request request, Exception e) {
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        fragment.contentLoader.refresh();
    }
}
