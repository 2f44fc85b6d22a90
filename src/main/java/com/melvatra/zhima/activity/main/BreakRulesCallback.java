/*
 * Handles a SupportBreakRulesResult response. Only the success path is overridden, and it passes
 * the result unchanged to the activity's populateFromResult.
 */
package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.bean.result.SupportBreakRulesResult;
import com.melvatra.zhima.http.ResultCallback;

class BreakRulesCallback extends ResultCallback<SupportBreakRulesResult> {
    final BreakRulesActivity activity;

    BreakRulesCallback(BreakRulesActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(SupportBreakRulesResult result)
    {
        activity.populateFromResult(result);
    }
}
