/*
 * Unfollows a store when the collection list reports one. It posts the signed-in user's id and the
 * store's id to the unfollow endpoint, and UnfollowCallback then refreshes the list through this
 * listener's activity.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.adapter.CollectListener;
import com.melvatra.zhima.bean.bean.Collect;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.UserSession;

import java.util.HashMap;
import java.util.Map;

class CollectCancelListener implements CollectListener {
	final MyCollectActivity activity;
    
    CollectCancelListener(MyCollectActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCollect(Collect collect) {
		Map<String, String> params = new HashMap<String, String>();
        params.put("memberId", UserSession.getUserId());
        params.put("storeId", collect.getStore_id());
		// The callback keeps this listener so it can reach activity.refreshHelper once the request
		// ends.
		new HttpRequest()
		    .url("http://api.shopapp.example/AppService/Customer/unFollow.html")
		    .params(params)
		    .execute(new UnfollowCallback(this));
    }

};
