/*
 * Serializable holder of five string fields: date, temperature, weather and two picture urls.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class Temperature implements Serializable {
	private String date;
	private String temperature;
	private String weather;
	/**
	 * A url string for a picture, as for example setImageUrl takes; the night one likewise.
	 */
	private String dayPictureUrl;
	private String nightPictureUrl;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTemperature() {
		return temperature;
	}

	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}

	public String getWeather() {
		return weather;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}

	public String getDayPictureUrl() {
		return dayPictureUrl;
	}

	public void setDayPictureUrl(String dayPictureUrl) {
		this.dayPictureUrl = dayPictureUrl;
	}

	public String getNightPictureUrl() {
		return nightPictureUrl;
	}

	public void setNightPictureUrl(String nightPictureUrl) {
		this.nightPictureUrl = nightPictureUrl;
	}
}
