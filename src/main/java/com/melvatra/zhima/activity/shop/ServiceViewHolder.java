/*
 * Caches the icon, title and subclass grid of one service row so ServiceListAdapter avoids
 * repeated view lookups on recycled rows.
 */
package com.melvatra.zhima.activity.shop;

import android.widget.TextView;

import com.melvatra.zhima.widget.NoScrollGridView;
import com.facebook.drawee.view.SimpleDraweeView;

class ServiceViewHolder {
	final ServiceListAdapter adapter;
    SimpleDraweeView icon;
    TextView title;
    NoScrollGridView grid;
    
    ServiceViewHolder(ServiceListAdapter adapter) {
        this.adapter = adapter;
    }
}
