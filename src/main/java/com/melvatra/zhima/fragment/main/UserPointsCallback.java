/*
 * Shows the member's points and rank in the user center. When built with showAnimation, it also
 * sets the sign label to the signed-in text and plays a rising fade of the points view.
 */
package com.melvatra.zhima.fragment.main;

import android.animation.ObjectAnimator;
import android.view.View;

import com.melvatra.zhima.bean.result.UserInfoData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class UserPointsCallback extends ResultCallback<UserInfoData> {
    final UserCenterFragment fragment;
    final boolean showAnimation;

    UserPointsCallback(UserCenterFragment fragment, boolean showAnimation) {
        this.fragment = fragment;
        this.showAnimation = showAnimation;
    }

    @Override
    public void onSuccess(UserInfoData response) {
        String integralView = response.getData().getMember_points();
        String levelView = response.getData().getPoints_rank();
        fragment.integralView.setText(integralView);
        // An empty rank hides the level view.
        if (levelView.length() > 0) {
            fragment.levelView.setVisibility(View.VISIBLE);
            fragment.levelView.setText(levelView);
        } else {
            fragment.levelView.setVisibility(View.GONE);
        }
        if (showAnimation) {
            fragment.signView.setText("已签到");
            fragment.pointsView.setVisibility(View.VISIBLE);
            // Each run starts from translationY 0 and moves the view 100 pixels up over 1200 ms.
            // The view stays visible, and PointsAnimatorUpdateListener leaves it at alpha 0 when
            // the run ends.
            ObjectAnimator ani = ObjectAnimator.ofFloat(fragment.pointsView, "translationY", 0, -100).setDuration(1200);
            ani.addUpdateListener(new PointsAnimatorUpdateListener(this));
            ani.start();
        }
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
    }
}
