/*
 * Carries two separate City lists on top of Result, the full list in data and a hot_city list,
 * plus a String total count.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.City;

import java.util.List;

public class CityResult extends Result {
	private List<City> data;
	private List<City> hot_city;
	/**
	 * A String, so it is null rather than 0 when unset.
	 */
	private String total_count;

	public List<City> getData() {
		return data;
	}

	public List<City> getHot_city() {
		return hot_city;
	}

	public String getTotal_count() {
		return total_count;
	}

	public void setData(List<City> data) {
		this.data = data;
	}

	public void setHot_city(List<City> hot_city) {
		this.hot_city = hot_city;
	}

	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}

}
