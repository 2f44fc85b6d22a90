package com.melvatra.zhima.widget;

/**
 * Moves the pager on by one page and schedules itself again after the auto-roll time.
 */
class PagerAutoRollTask implements Runnable {

    final IndicatePager pager;

    PagerAutoRollTask(IndicatePager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.viewPager.setCurrentItem(pager.viewPager.getCurrentItem() + 1);
        pager.handler.postDelayed(this, pager.autoRollTime);
    }
}
