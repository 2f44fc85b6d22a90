/*
 * Caches the name text view of one option row; owner is its adapter.
 */
package com.melvatra.zhima.activity.main;

import android.widget.TextView;

class OptionViewHolder {
    TextView nameView;
    final OptionListAdapter owner;
    
    OptionViewHolder(OptionListAdapter owner) {
        this.owner = owner;
    }
}
