/*
 * Caches the root, check image and name of one subclass cell so recycled grid cells avoid view
 * lookups.
 */
package com.melvatra.zhima.activity.shop;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

class SubclassViewHolder {
	final ServiceSubclassAdapter adapter;
    FrameLayout root;
    ImageView check;
    TextView name;
    
    SubclassViewHolder(ServiceSubclassAdapter adapter) {
        this.adapter = adapter;
    }
}
