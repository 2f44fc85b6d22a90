/*
 * Serializable holder of four string fields with getters and setters; it can be passed in an
 * Intent or Bundle.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class LimitDetails implements Serializable {
	/**
	 * Text like the others, so it needs parsing before any numeric compare.
	 */
	private String num;
	private String region;
	private String time;
	private String remarks;

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
