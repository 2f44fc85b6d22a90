/*
 * Fills ShopActiveDetailsActivity from a successful details request. It stores the image URLs and
 * builds the pager images first, then copies the server fields into the activity and shows the
 * title, date range, address and intro text.
 */
package com.melvatra.zhima.activity.shop;

import com.melvatra.zhima.bean.result.ShopActiveDetailsResult;
import com.melvatra.zhima.http.ResultCallback;

class ShopActiveDetailsCallback extends ResultCallback<ShopActiveDetailsResult> {
	final ShopActiveDetailsActivity activity;

    ShopActiveDetailsCallback(ShopActiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShopActiveDetailsResult result) {
        activity.imageUrls = result.getData().getActivity_logo();
        ShopActiveDetailsActivity.callInitImages(activity);
        activity.startTime = result.getData().getActivity_title();
        // Start and end dates are joined into one string: start A and end B show as "A 至 B".
        activity.endTime = result.getData().getStart_date() + " 至 " + result.getData().getEnd_date();
        activity.shopAddress = result.getData().getStore_tel();
        activity.shopPhone = result.getData().getStore_name();
        activity.shopName = result.getData().getStore_address();
        activity.shopLogo = result.getData().getActivity_intro();
        activity.titleView.setText(activity.startTime);
        activity.timeView.setText(activity.endTime);
        activity.addressView.setText(activity.shopName);
        activity.contentView.setText(activity.shopLogo);
    }
};
