/*
 * A plain Serializable holder that, unlike the other classes here, does not extend Result;
 * WeatherResult carries it as its data. It groups a date, a city name and a pm25 reading, all as
 * Strings, with a Temperature and a Wash object.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.Temperature;
import com.melvatra.zhima.bean.bean.Wash;

import java.io.Serializable;

/***
 * 天气data结构
 */
public class Weather implements Serializable {
	private String date;
	private String current_city;
	/**
	 * Kept as a String, so it is null until set and must be parsed for numeric use.
	 */
	private String pm25;
	private Temperature weather_data;
	private Wash wash_car;

	public String getCurrent_city() {
		return current_city;
	}

	public String getDate() {
		return date;
	}

	public String getPm25() {
		return pm25;
	}

	public Wash getWash_car() {
		return wash_car;
	}

	public Temperature getWeather_data() {
		return weather_data;
	}

	public void setCurrent_city(String current_city) {
		this.current_city = current_city;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setPm25(String pm25) {
		this.pm25 = pm25;
	}

	public void setWash_car(Wash wash_car) {
		this.wash_car = wash_car;
	}

	public void setWeather_data(Temperature weather_data) {
		this.weather_data = weather_data;
	}

}
