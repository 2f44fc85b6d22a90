package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.helper.DateSelectListener;
import com.melvatra.zhima.util.FormatUtils;

class CarDateSetListener implements DateSelectListener {
    final EditCarInfoActivity activity;

    CarDateSetListener(EditCarInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int year, int month, int day)
    {
        // The values are used as passed, with no month offset added.
        activity.licenseView.setText(FormatUtils.formatDate(year, month, day));
    }
}
