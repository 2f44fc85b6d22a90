/*
 * Forwards a click on its view to submitFeedback on the generated feedback activity it was built
 * with.
 */
package com.melvatra.zhima.activity.settings;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
    private final FeedbackActivity_ activity;

    FeedbackClickListener(FeedbackActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitFeedback();
    }
}
