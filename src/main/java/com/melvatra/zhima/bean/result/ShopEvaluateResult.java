/*
 * Pairs one ShopEvaluate object, not a list, with an int total count on top of Result.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.ShopEvaluate;

public class ShopEvaluateResult extends Result {
	private ShopEvaluate data;
	/**
	 * Defaults to 0 when unset.
	 */
	private int total_count;

	public ShopEvaluate getData() {
		return data;
	}

	public int getTotal_count() {
		return total_count;
	}

	public void setData(ShopEvaluate data) {
		this.data = data;
	}

	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}
	

}
