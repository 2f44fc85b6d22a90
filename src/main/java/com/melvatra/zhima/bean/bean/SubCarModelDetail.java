/*
 * Read-only pair: getCar_sub_model_id returns car_did, getCar_sub_model_name returns car_name, and
 * there are no setters.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class SubCarModelDetail implements Serializable {
	String car_did;
	String car_name;

	public String getCar_sub_model_id() {
		return car_did;
	}

	public String getCar_sub_model_name() {
		return car_name;
	}
}
