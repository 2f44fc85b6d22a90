/*
 * Pairs a car_model_id with a car_model_name, both plain strings that start null and pass through
 * their getters and setters unchanged.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class CategoryDetail implements Serializable {

	String car_model_id;
	String car_model_name;
	
	public String getCar_model_id() {
		return car_model_id;
	}
	public String getCar_model_name() {
		return car_model_name;
	}
	public void setCar_model_id(String car_model_id) {
		this.car_model_id = car_model_id;
	}
	public void setCar_model_name(String car_model_name) {
		this.car_model_name = car_model_name;
	}
	

	
}
