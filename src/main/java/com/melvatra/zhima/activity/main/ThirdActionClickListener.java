/*
 * Forwards a tap on its view to BreakRulesActivity_.showLetter and keeps no state of its own.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class ThirdActionClickListener implements View.OnClickListener {
    final BreakRulesActivity_ activity;
    
    ThirdActionClickListener(BreakRulesActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLetter();
    }
}
