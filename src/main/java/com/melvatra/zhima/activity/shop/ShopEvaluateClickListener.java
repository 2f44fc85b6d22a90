/*
 * Sends any tap on its view to the review screen's add-review action, whichever view was tapped.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class ShopEvaluateClickListener implements View.OnClickListener {
    
    final ShopEvaluateActivity_ activity;

    ShopEvaluateClickListener(ShopEvaluateActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAddEvaluate();
    }
}
