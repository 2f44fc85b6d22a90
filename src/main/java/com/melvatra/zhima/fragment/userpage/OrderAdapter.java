/*
 * Binds one OrderDetail per row for MyCancelSubscribeFragment: the store image and name, order
 * number, reserve date, services, state name and cancel remark. It also sets a click handler on
 * the shop area for the row's item.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.Context;
import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.OrderDetail;
import com.melvatra.zhima.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

class OrderAdapter extends BaseListAdapter<OrderDetail> {

    final MyCancelSubscribeFragment fragment;

    OrderAdapter(MyCancelSubscribeFragment fragment, Context context, List data, int layoutId) {
        super(context, data, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, OrderDetail item, int position) {
        SimpleDraweeView portraitImg = (SimpleDraweeView) holder.getView(R.id.portrait);
        String label = item.getStore_label();
        if (StringUtils.isEmpty(label)) {
            portraitImg.setImageURI(Uri.parse("res:///2130837600"));
        } else {
            portraitImg.setImageURI(Uri.parse(label));
        }

        TextView nameTV = (TextView) holder.getView(R.id.name);
        nameTV.setText(item.getStore_name());

        TextView orderTV = (TextView) holder.getView(R.id.number);
        orderTV.setText(item.getOrder_no());

        TextView timeTV = (TextView) holder.getView(R.id.time);
        timeTV.setText(item.getReserve_date());

        TextView servicesTV = (TextView) holder.getView(R.id.service);
        servicesTV.setText(item.getServices_str());

        TextView statusTV = (TextView) holder.getView(R.id.status);
        statusTV.setText(item.getOrder_state_name());

        // The cancel remark goes to the reason view. The shop_details area then gets a new
        // OrderShopClickListener for this item, replacing the listener left over from the row's
        // earlier use.
        holder.setText(R.id.reason, item.getCancel_remark());
        ((RelativeLayout) holder.getView(R.id.shop_details)).setOnClickListener(new OrderShopClickListener(this, item));
    }
}
