/*
 * Receives the result of the city list request. On success it fills the activity's list and swaps
 * the loading view for the list. On error it runs the base handling and shows the no-data view.
 */
package com.melvatra.zhima.activity.common;

import com.melvatra.zhima.bean.result.CityResult;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class CityLoadCallback extends ResultCallback<CityResult> {
    final SelectCityActivity activity;
    CityLoadCallback(SelectCityActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess(CityResult cityResult) {
        activity.populateCities(cityResult);
        activity.showList();
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        activity.showNoData();
    }
}
