/*
 * Fades the points view in and then out as the animation runs, reaching full opacity halfway
 * through.
 */
package com.melvatra.zhima.fragment.main;

import android.animation.ValueAnimator;

import com.melvatra.zhima.util.Logger;

class PointsAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final UserPointsCallback callback;

    PointsAnimatorUpdateListener(UserPointsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float v = animation.getAnimatedFraction();
        // Example: fraction 0.25 gives alpha 0.5, fraction 0.5 gives 1, fraction 0.75 gives 0.5
        // and fraction 1 gives 0.
        if (v < 0.5f) {
            callback.fragment.pointsView.setAlpha(v * 2);
        } else {
            callback.fragment.pointsView.setAlpha((1f - v) * 2);
        }
        Logger.logDebug("anim", v);
    }
}
