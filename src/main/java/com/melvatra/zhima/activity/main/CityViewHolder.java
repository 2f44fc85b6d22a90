/*
 * Caches the name text view of one city row; adapter refers back to the list.
 */
package com.melvatra.zhima.activity.main;

import android.widget.TextView;

class CityViewHolder {
    TextView nameView;
    final CityListAdapter adapter;
    
    CityViewHolder(CityListAdapter adapter) {
        this.adapter = adapter;
    }
}
