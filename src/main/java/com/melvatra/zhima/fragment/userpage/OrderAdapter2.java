/*
 * Shows one booked order per row with the store logo, store name, order number, booking date and
 * services. Each bind creates new click listeners that hold the row's item. The store area opens
 * store details, the cancel view opens a call dialog, and the comment button opens the review
 * screen. The comment button's label, colour and enabled state come from the order's allow_review
 * flag.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.OrderDetail;
import com.melvatra.zhima.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

class OrderAdapter2 extends BaseListAdapter<OrderDetail> {

    final MyAlreadySubscribeFragment fragment;

    OrderAdapter2(MyAlreadySubscribeFragment fragment, Context context, List<OrderDetail> mDatas, int mDefLayoutId) {
        super(context, mDatas, mDefLayoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, OrderDetail item, int position) {
        // 店铺头像
        SimpleDraweeView sdv_portrait = (SimpleDraweeView) holder.getView(R.id.portrait);
        String url = item.getStore_label();
        if (StringUtils.isEmpty(url)) {
            // When the order has an empty store label, a fixed local resource URI is shown
            // instead.
            sdv_portrait.setImageURI(Uri.parse("res:///2130837600"));
        }
        else {
            sdv_portrait.setImageURI(Uri.parse(url));
        }

        // 店铺名称
        TextView tv_name = (TextView) holder.getView(R.id.name);
        tv_name.setText(item.getStore_name());

        // 预约单号
        TextView tv_number = (TextView) holder.getView(R.id.number);
        tv_number.setText(item.getOrder_no());

        // 预约时间
        TextView tv_time = (TextView) holder.getView(R.id.time);
        tv_time.setText(item.getReserve_date());

        // 服务内容
        TextView tv_service = (TextView) holder.getView(R.id.service);
        tv_service.setText(item.getServices_str());

        // 店铺详情
        RelativeLayout rl_shop_details = (RelativeLayout) holder.getView(R.id.shop_details);
        rl_shop_details.setOnClickListener(new ShopDetailsClickListener(OrderAdapter2.this, item));

        // 拨号
        FrameLayout fl_cancel = (FrameLayout) holder.getView(R.id.cancel);
        // The view with id cancel is wired to call the store, not to cancel anything.
        fl_cancel.setOnClickListener(new CallStoreClickListener(OrderAdapter2.this, item));

        // 评价
        FrameLayout fl_comment = (FrameLayout) holder.getView(R.id.comment);
        fl_comment.setOnClickListener(new CommentClickListener(OrderAdapter2.this, item, position));

        TextView tv_comment = (TextView) holder.getView(R.id.comment_txt);
        // Only the exact string "1" allows a review. Any other value, null included, shows the
        // already-reviewed label. Writing "1".equals avoids calling equals on null.
        if ("1".equals(item.getAllow_review())) {
            tv_comment.setText("点评");
            tv_comment.setTextColor(fragment.activity.getResources().getColor(R.color.colorPrimary));
            fl_comment.setEnabled(true);
        }
        else {
            tv_comment.setText("已点评");
            tv_comment.setTextColor(fragment.activity.getResources().getColor(R.color.colorTextGray));
            // A disabled view ignores taps, so CommentClickListener runs only for reviewable
            // orders.
            fl_comment.setEnabled(false);
        }
    }

}
