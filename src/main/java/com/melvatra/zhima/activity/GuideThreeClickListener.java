/*
 * Click handler for the third onboarding overlay. It records in GuideSettings that guide 3 should
 * no longer show and hides the overlay. No further guide follows it.
 */
package com.melvatra.zhima.activity;

import android.view.View;

import com.melvatra.zhima.helper.GuideSettings;

class GuideThreeClickListener implements View.OnClickListener {
    final MainActivity activity;

    GuideThreeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GuideSettings.setShowGuide3(false); // no longer show guide3
        activity.thirdGuideView.setVisibility(View.GONE); // third guide has hidden.
    }
}
