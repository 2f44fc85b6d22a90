/*
 * Caches the root, image, title and time views of one shop-activity row, so a recycled row needs
 * no repeated view lookups.
 */
package com.melvatra.zhima.activity.shop;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class ShopActivityViewHolder {

    final ShopActivityAdapter adapter;

    ShopActivityViewHolder(ShopActivityAdapter adapter) {
        this.adapter = adapter;
    }

    LinearLayout rootLayout;

    SimpleDraweeView imageView;

    TextView titleView;

    TextView timeView;

}
