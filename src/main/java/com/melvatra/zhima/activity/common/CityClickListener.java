/*
 * Handles a tap on a city row: wraps the city's area name in a TextHolder, posts it as a sticky
 * EventBus event, then closes the city picker activity.
 */
package com.melvatra.zhima.activity.common;

import android.view.View;

import com.melvatra.zhima.bean.bean.City;
import com.melvatra.zhima.bean.event.TextHolder;

class CityClickListener implements View.OnClickListener {
    final CityListAdapter adapter;
    final City city;
    CityClickListener(CityListAdapter adapter, City city){
        this.adapter = adapter;
        this.city = city;
    }

    @Override
    public void onClick(View view) {
        TextHolder holder = new TextHolder(city.getArea_name());
        de.greenrobot.event.EventBus.getDefault().postSticky(holder);
        // The event is sticky, so a screen that registers with EventBus after this activity
        // finishes still receives the chosen name.
        adapter.activity.finish();
    }
}
