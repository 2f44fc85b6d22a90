/*
 * Adds one Weather object to Result as its data field.
 */
package com.melvatra.zhima.bean.result;

public class WeatherResult extends Result {
	private Weather data;

	public Weather getData() {
		return data;
	}

	public void setData(Weather data) {
		this.data = data;
	}

}
