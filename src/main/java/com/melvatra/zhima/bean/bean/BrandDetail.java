/*
 * Describes one car brand by id, name, picture and initial, all set together through the
 * constructor, plus a brand_spell value that is filled in separately.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class BrandDetail implements Serializable {

	String car_brand_id;			
	String car_brand_name;		
	String car_brand_pic;	
	String car_brand_initial; 
	String brand_spell;
	
	
	/**
	 * This is the sole constructor, so the class has no no-argument constructor and every creation
	 * must supply all four values. brand_spell is left null until setBrand_spell is called.
	 */
	public BrandDetail(String car_brand_id, String car_brand_name,
			String car_brand_pic, String car_brand_initial) {
		super();
		this.car_brand_id = car_brand_id;
		this.car_brand_name = car_brand_name;
		this.car_brand_pic = car_brand_pic;
		this.car_brand_initial = car_brand_initial;
	}
	public String getBrand_spell() {
		return brand_spell;
	}
	public String getCar_brand_id() {
		return car_brand_id;
	}
	public String getCar_brand_initial() {
		return car_brand_initial;
	}
	public String getCar_brand_name() {
		return car_brand_name;
	}
	public String getCar_brand_pic() {
		return car_brand_pic;
	}
	public void setBrand_spell(String brand_spell) {
		this.brand_spell = brand_spell;
	}
	public void setCar_brand_id(String car_brand_id) {
		this.car_brand_id = car_brand_id;
	}
	public void setCar_brand_initial(String car_brand_initial) {
		this.car_brand_initial = car_brand_initial;
	}
	public void setCar_brand_name(String car_brand_name) {
		this.car_brand_name = car_brand_name;
	}
	public void setCar_brand_pic(String car_brand_pic) {
		this.car_brand_pic = car_brand_pic;
	}
	

}
