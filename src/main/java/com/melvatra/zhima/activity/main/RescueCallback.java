/*
 * Fills the rescue list when the request succeeds, with one row per contact in the returned data.
 */
package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.result.RescueData;
import com.melvatra.zhima.http.ResultCallback;

class RescueCallback extends ResultCallback<RescueData> {

    final RescueActivity activity;

    RescueCallback(RescueActivity activity) {

        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(RescueData rescueData) {
        // A new adapter is set on every success, so the rows always match the latest response.
        activity.rescueRecycler.setAdapter(new RescueDetailAdapter(this, activity, rescueData.getData(), R.layout.item_default_single_txt_arrow));
    }
}
