/*
 * Forwards a tap on its view to BreakRulesActivity_.showCity and keeps no state of its own.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class SecondActionClickListener implements View.OnClickListener {
    final BreakRulesActivity_ activity;
    
    SecondActionClickListener(BreakRulesActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCity();
    }
}
