/*
 * Holds a single IntegralRulesBean rather than a list, alongside an int total count, on top of
 * Result.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.IntegralRulesBean;

import java.io.Serializable;

public class IntegralRulesData extends Result implements Serializable{
	IntegralRulesBean data;
	/**
	 * Defaults to 0 when unset.
	 */
	int total_count;
	public IntegralRulesBean getData() {
		return data;
	}
	public int getTotal_count() {
		return total_count;
	}
	public void setData(IntegralRulesBean data) {
		this.data = data;
	}
	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}
	
}
