/*
 * Click handler for the second onboarding overlay. It clears the guide 2 flag in GuideSettings and
 * hides the overlay. It does not move on to the third guide, which TabCheckListener shows instead.
 */
package com.melvatra.zhima.activity;

import android.view.View;

import com.melvatra.zhima.helper.GuideSettings;

class GuideTwoClickListener implements View.OnClickListener {
    final MainActivity activity;

    GuideTwoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GuideSettings.setShowGuide2(false); // no longer show guide2
        activity.secondGuideView.setVisibility(View.GONE); // second guide has hidden.
    }
}
