/*
 * Passes each response delivered to onSuccess to LeftMenuFragment.updateWeather, which fills the
 * city, date, temperature, icon and wash views.
 */
package com.melvatra.zhima.fragment.menu;

import com.melvatra.zhima.bean.result.WeatherResult;
import com.melvatra.zhima.http.ResultCallback;

class WeatherCallback extends ResultCallback<WeatherResult> {

	final LeftMenuFragment fragment;

	WeatherCallback(LeftMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(WeatherResult result) {
		fragment.updateWeather(result);
	}
}
