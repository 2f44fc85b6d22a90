/*
 * Forwards a tap on its view to BreakRulesActivity_.showProvince and keeps no state of its own.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class FirstActionClickListener implements View.OnClickListener {
    final BreakRulesActivity_ activity;
    
    FirstActionClickListener(BreakRulesActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showProvince();
    }
}
