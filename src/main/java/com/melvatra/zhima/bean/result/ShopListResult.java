/*
 * Adds a list of Shop entries and an int total count to Result, with accessors that store and
 * return values unchanged.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.Shop;

import java.io.Serializable;
import java.util.List;

/***
 * 店铺列表数据结构
 */
public class ShopListResult extends Result implements Serializable {
	private List<Shop> data;
	/**
	 * 0 until set.
	 */
	private int total_count;

	public List<Shop> getData() {
		return data;
	}

	public int getTotal_count() {
		return total_count;
	}

	public void setData(List<Shop> data) {
		this.data = data;
	}

	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}

}
