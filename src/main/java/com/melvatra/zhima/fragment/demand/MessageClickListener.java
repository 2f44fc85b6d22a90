/*
 * Click handler set on the demand home page's message icon; onClick has an empty body, so taps
 * have no effect.
 */
package com.melvatra.zhima.fragment.demand;

import android.view.View;

class MessageClickListener implements View.OnClickListener {
    final DemandHomePageFragment fragment;

    MessageClickListener(DemandHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
