/*
 * Binds each OrderDetail row of MyNewSubscribeFragment's order list: store picture, store name,
 * order number, reserve date and services text. Each row also gets two click targets. The cancel
 * area gets a SubscribeCancelClickListener, which hands the order id to the fragment's
 * confirmCancel. The shop area gets a SubscribeShopClickListener, which opens the store's details.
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

class NewSubscribeAdapter extends BaseListAdapter<OrderDetail> {

    final MyNewSubscribeFragment fragment;

    NewSubscribeAdapter(MyNewSubscribeFragment fragment, Context context, List data, int layoutId) {
        super(context, data, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, OrderDetail item, int position) {
        SimpleDraweeView portrait = (SimpleDraweeView) holder.getView(R.id.portrait);
        String store_label = item.getStore_label();
        if (StringUtils.isEmpty(store_label)) {
            Uri resource = Uri.parse("res:///2130837600");
            portrait.setImageURI(resource);
        } else {
            portrait.setImageURI(Uri.parse(store_label));
        }
        ((TextView) holder.getView(R.id.name)).setText(item.getStore_name());
        ((TextView) holder.getView(R.id.number)).setText(item.getOrder_no());
        ((TextView) holder.getView(R.id.time)).setText(item.getReserve_date());
        ((TextView) holder.getView(R.id.service)).setText(item.getServices_str());
        ((FrameLayout) holder.getView(R.id.cancel)).setOnClickListener(new SubscribeCancelClickListener(this, item));
        ((RelativeLayout) holder.getView(R.id.shop_details)).setOnClickListener(new SubscribeShopClickListener(this, item));
    }
}
