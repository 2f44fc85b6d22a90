/*
 * Runnable posted 500 ms after a letter touch; it hides the central letter indicator, which it
 * reaches through the listener's activity.
 */
package com.melvatra.zhima.activity.common;

import android.view.View;

class IndicatorHideTask implements Runnable {
    final CityLetterListener letterListener;
    IndicatorHideTask(CityLetterListener letterListener){
        this.letterListener = letterListener;
    }

    @Override
    public void run() {
        letterListener.listener.indicatorView.setVisibility(View.GONE);
    }
}
