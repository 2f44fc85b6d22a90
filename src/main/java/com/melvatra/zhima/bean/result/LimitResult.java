/*
 * Adds one Limit object to Result through a plain getter and setter.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.Limit;

public class LimitResult extends Result {
	private Limit data;

	public Limit getData() {
		return data;
	}

	public void setData(Limit data) {
		this.data = data;
	}

}
