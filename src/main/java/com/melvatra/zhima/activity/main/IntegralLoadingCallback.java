/*
 * Ties the points screen's recycler layout to IntegralActivity, so a first-page load calls the
 * activity's loadPointsLog.
 */
package com.melvatra.zhima.activity.main;

import android.app.Activity;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class IntegralLoadingCallback extends BaseRecyclerLayout {

    final IntegralActivity integralActivity;

    IntegralLoadingCallback(IntegralActivity integralActivity, Activity context, int layoutId) {

        super(context, layoutId);
        this.integralActivity = integralActivity;
    }

    @Override
    public void loadFirstPage() {
        // A refresh or an initial load runs through this call.
        integralActivity.loadPointsLog();
    }

    @Override
    public void loadNextPage() {

    }
}
