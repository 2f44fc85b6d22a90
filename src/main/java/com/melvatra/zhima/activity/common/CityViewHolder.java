/*
 * Caches the header and name TextViews of one city row, so CityListAdapter can rebind a recycled
 * row without looking them up again.
 */
package com.melvatra.zhima.activity.common;

import android.widget.TextView;

class CityViewHolder {
    final CityListAdapter adapter;
    TextView letterView;
    TextView nameView;
    CityViewHolder(CityListAdapter adapter){
        this.adapter = adapter;
    }
}
