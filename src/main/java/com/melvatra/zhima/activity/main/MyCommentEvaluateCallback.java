/*
 * Handles one page of the user's reviews for MyCommentActivity. The refresh flag records whether
 * this was a first-page reload or a next-page load.
 */
package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.bean.result.EvaluateData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class MyCommentEvaluateCallback extends ResultCallback<EvaluateData> {

    final MyCommentActivity activity;
    final boolean refresh;

    MyCommentEvaluateCallback(MyCommentActivity activity, boolean refresh) {

        super();
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(EvaluateData evaluateData) {
        // The loader is told the load succeeded before the list is updated. The same refresh flag
        // then tells refreshList whether to replace the items or append them.
        activity.recyclerHelper.finishLoad(refresh, true);
        MyCommentActivity.refreshList(activity, evaluateData.getData(), evaluateData.getTotal_count(), refresh);
    }

    @Override
    public void onError(Request request, Exception exception) {
        super.onError(request, exception);
        // On failure, only the loader state is closed out, with success set to false, and the list
        // is left as it was.
        activity.recyclerHelper.finishLoad(refresh, false);
    }
}
