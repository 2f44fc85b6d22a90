/*
 * Passes a successful homepage ad result unchanged to the fragment's onAdResult; errors get only
 * the handling ResultCallback itself gives.
 */
package com.melvatra.zhima.fragment.main;

import com.melvatra.zhima.bean.result.HomepageAdResult;
import com.melvatra.zhima.http.ResultCallback;

class HomepageAdCallback extends ResultCallback<HomepageAdResult> {
    final HomepageFragment fragment;

    HomepageAdCallback(HomepageFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(HomepageAdResult result) {
        fragment.onAdResult(result);
    }
}
