/*
 * Serializable holder of a name and a tel string.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class RescueDetail implements Serializable {
	private String name;
	private String tel;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}
}
