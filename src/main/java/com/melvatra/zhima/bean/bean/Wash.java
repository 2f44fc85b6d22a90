/*
 * Serializable holder of two strings, tipt and zs.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class Wash implements Serializable {
	private String tipt;
	private String zs;

	public String getTipt() {
		return tipt;
	}

	public void setTipt(String tipt) {
		this.tipt = tipt;
	}

	public String getZs() {
		return zs;
	}

	public void setZs(String zs) {
		this.zs = zs;
	}
}
