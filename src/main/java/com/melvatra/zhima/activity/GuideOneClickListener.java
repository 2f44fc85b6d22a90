package com.melvatra.zhima.activity;

import android.view.View;

import com.melvatra.zhima.helper.GuideSettings;

class GuideOneClickListener implements View.OnClickListener {
    final MainActivity activity;

    GuideOneClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is stored first so the guide stays hidden on later launches; closing it then
        // offers the second guide.
        GuideSettings.setShowGuide1(false); // no longer show guide1
        activity.firstGuideView.setVisibility(View.GONE); // first guide has hidden.
        activity.showSecondGuide(); // show second guide
    }
}
