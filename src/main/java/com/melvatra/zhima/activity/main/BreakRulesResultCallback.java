/*
 * Passes the outcome of the rules query to BreakRulesDetailsActivity. A parsed result goes to
 * populateResult, while a failure runs the base error handling and then switches the screen to its
 * no-data state.
 */
package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.bean.result.BreakRulesResult;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class BreakRulesResultCallback extends ResultCallback<BreakRulesResult> {
    final BreakRulesDetailsActivity activity;
    
    BreakRulesResultCallback(BreakRulesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BreakRulesResult results) {
        activity.populateResult(results);
    }
    
    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        activity.showNoData();
    }
}
