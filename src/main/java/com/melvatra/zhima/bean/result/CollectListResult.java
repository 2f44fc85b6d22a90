/*
 * Adds a list of Collect entries and an int total count to Result; the accessors store and return
 * values as given.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.Collect;

import java.io.Serializable;
import java.util.List;

public class CollectListResult extends Result implements Serializable {
	private List<Collect> data;
	/**
	 * Reads 0 when never set.
	 */
	private int total_count;

	public List<Collect> getData() {
		return data;
	}

	public int getTotal_count() {
		return total_count;
	}

	public void setData(List<Collect> data) {
		this.data = data;
	}

	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}

}
