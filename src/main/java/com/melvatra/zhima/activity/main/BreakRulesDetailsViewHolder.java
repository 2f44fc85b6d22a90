/*
 * Caches the six text views of one details row so recycled rows skip view lookups; owner refers
 * back to the adapter.
 */
package com.melvatra.zhima.activity.main;

import android.widget.TextView;

class BreakRulesDetailsViewHolder {
    TextView dealView;
    TextView dateView;
    TextView addressView;
    TextView detailsView;
    TextView moneyView;
    TextView fenView;
    
    final BreakRulesDetailsAdapter owner;
    
    BreakRulesDetailsViewHolder(BreakRulesDetailsAdapter owner) {
        this.owner = owner;
    }
}
