/*
 * Finishes one shop page request. On success it ends the loading state and passes the result to
 * updateShops; on failure it runs the base error handling and ends the loading state as failed.
 */
package com.melvatra.zhima.fragment.shop;

import com.melvatra.zhima.bean.result.ShopListResult;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class ShopListCallback extends ResultCallback<ShopListResult> {
    final ShopListFragment fragment;
    /**
     * True for a first-page load and false for a next-page load; it is passed to finishLoad and
     * decides replace or append in updateShops.
     */
    final boolean refresh;

    ShopListCallback(ShopListFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(ShopListResult shopListResult) {
        fragment.listController.finishLoad(refresh, true);
        fragment.updateShops(refresh, shopListResult);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.listController.finishLoad(refresh, false);
    }
}
