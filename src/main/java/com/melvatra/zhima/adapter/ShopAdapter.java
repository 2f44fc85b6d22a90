/*
 * Shop list rows showing logo, name, address and distance. Tapping a row opens that shop's
 * details.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.Shop;

import java.util.List;

/**
 * 商家列表adapter，点击一行进入商家详情
 */
public class ShopAdapter extends BaseListAdapter<Shop> {

    public ShopAdapter(Context context, List<Shop> list) {
        super(context, list, R.layout.item_shop);
    }

    @Override
    public void convert(ViewHolder holder, Shop shop, int position) {
        holder.setImageUrl(R.id.logo, shop.getStore_label(), false);
        holder.setText(R.id.name, shop.getStore_name());
        holder.setText(R.id.address, shop.getStore_address());
        holder.setText(R.id.distance, shop.getDistance());
        // The adapter's context is used to start the details screen, and the listener is replaced
        // on every bind.
        holder.convertView.setOnClickListener(new ShopClickListener(context, shop));
    }
}
