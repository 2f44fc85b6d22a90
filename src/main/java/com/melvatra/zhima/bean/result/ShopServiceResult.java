/*
 * Adds a list of ShopService entries and an int total count to Result through plain accessors.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.ShopService;

import java.util.List;

public class ShopServiceResult extends Result {
	private List<ShopService> data;
	/**
	 * Reads 0 when never set.
	 */
	private int total_count;

	public List<ShopService> getData() {
		return data;
	}

	public int getTotal_count() {
		return total_count;
	}

	public void setData(List<ShopService> data) {
		this.data = data;
	}

	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}

}
