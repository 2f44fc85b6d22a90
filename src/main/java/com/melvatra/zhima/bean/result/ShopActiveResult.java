/*
 * Adds a list of ShopActive entries and an int total count to Result; the single-item form is
 * ShopActiveDetailsResult.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.ShopActive;

import java.io.Serializable;
import java.util.List;

public class ShopActiveResult extends Result implements Serializable {
	private List<ShopActive> data;
	/**
	 * 0 until set.
	 */
	private int total_count;

	public List<ShopActive> getData() {
		return data;
	}

	public int getTotal_count() {
		return total_count;
	}

	public void setData(List<ShopActive> data) {
		this.data = data;
	}

	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}
	

}
