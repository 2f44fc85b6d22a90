/*
 * Restores the anchor text view's arrow by calling the activity's setArrowDown whenever the popup
 * window it is attached to closes.
 */
package com.melvatra.zhima.activity.main;

import android.widget.PopupWindow;
import android.widget.TextView;

class BreakRulesDismissListener implements android.widget.PopupWindow.OnDismissListener {

    final BreakRulesActivity activity;
    final TextView anchorView;

    BreakRulesDismissListener(BreakRulesActivity activity, TextView anchorView) {

        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onDismiss() {
        activity.setArrowDown(anchorView);
    }
}
