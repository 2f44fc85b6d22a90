/*
 * Forwards a tap on its view to BreakRulesActivity_.search and keeps no state of its own.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class FourthActionClickListener implements View.OnClickListener {
    final BreakRulesActivity_ activity;
    
    FourthActionClickListener(BreakRulesActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.search();
    }
}
