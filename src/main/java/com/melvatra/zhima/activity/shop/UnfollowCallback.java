/*
 * After a successful unfollow, reaches the collection screen through the listener that sent the
 * request and asks its refresh helper to refresh; failures are left to the base callback.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.ResultCallback;

class UnfollowCallback extends ResultCallback<Result> {
	final CollectCancelListener parent;
    
    UnfollowCallback(CollectCancelListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Result result) {
        parent.activity.refreshHelper.refresh();
    }
};
