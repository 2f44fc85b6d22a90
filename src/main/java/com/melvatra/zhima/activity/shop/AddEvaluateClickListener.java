/*
 * Forwards a click on its view to the evaluation screen's submit method and passes no view data
 * along.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

class AddEvaluateClickListener implements View.OnClickListener {
	final AddEvaluateActivity_ activity;
    
    AddEvaluateClickListener(AddEvaluateActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.submit();
    }
};
