/*
 * Caches the name text view of one province row; adapter refers back to the list.
 */
package com.melvatra.zhima.activity.main;

import android.widget.TextView;

class ProvinceViewHolder {
    TextView nameView;
    final ProvinceListAdapter adapter;
    
    ProvinceViewHolder(ProvinceListAdapter adapter) {
        this.adapter = adapter;
    }
}
