/*
 * Opens the evaluation screen for an order once TimeUtil.isExpired reports that its last operate
 * time has passed. Before that, it shows a toast saying reviews open two hours after the shop
 * replies.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

import com.melvatra.zhima.activity.shop.AddEvaluateActivity_;
import com.melvatra.zhima.bean.bean.OrderDetail;
import com.melvatra.zhima.util.TimeUtil;
import com.melvatra.zhima.util.ToastUtil;

class CommentClickListener implements View.OnClickListener {

    final OrderAdapter2 adapter;

    final OrderDetail detail;

    final int position;

    CommentClickListener(OrderAdapter2 adapter, OrderDetail detail, int position) {
        this.adapter = adapter;
        this.detail = detail;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (TimeUtil.isExpired(detail.getLast_operate_time())) {
            // Started for a result with request code 1, carrying the row position and order. The
            // fragment's result handling can then find the row to update.
            AddEvaluateActivity_.builderForFragment(adapter.fragment)
                    .withPosition(position)
                    .withItem(detail)
                    .startForResult(1);
        }
        else {
            ToastUtil.show("店铺回复2小时之后才能点评");
        }
    }
}
