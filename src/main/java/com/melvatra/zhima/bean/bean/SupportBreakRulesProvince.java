/*
 * Groups SupportBreakRulesCity entries under a province name and code. getCitys returns the stored
 * list itself, so changes made through it alter this object.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.List;

public class SupportBreakRulesProvince  implements Serializable {
	/**
	 * May be null or empty; nothing here requires a province to hold cities.
	 */
	private List<SupportBreakRulesCity> citys;
	private String province;
	private String province_code;
	public List<SupportBreakRulesCity> getCitys() {
		return citys;
	}
	public String getProvince() {
		return province;
	}
	public String getProvince_code() {
		return province_code;
	}
	public void setCitys(List<SupportBreakRulesCity> citys) {
		this.citys = citys;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setProvince_code(String province_code) {
		this.province_code = province_code;
	}
	
	

}
