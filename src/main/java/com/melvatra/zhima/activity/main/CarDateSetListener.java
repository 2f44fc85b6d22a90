package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.helper.DateSelectListener;
import com.melvatra.zhima.util.ColorUtils;

class CarDateSetListener implements DateSelectListener {
    final EditCarInfoActivity activity;

    CarDateSetListener(EditCarInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int i, int j, int k)
    {
        // Builds an unpadded "year-month-day" string, for example 2020-3-5, then formats it. The
        // values are used as passed, with no month offset added.
        activity.licenseView.setText(ColorUtils.formatDate((new StringBuilder(String.valueOf(String.valueOf(i)))).append("-").append(String.valueOf(j)).append("-").append(String.valueOf(k)).toString()));
    }
}
