/*
 * Adds a list of MsgList entries and a total count to Result.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.MsgList;

import java.util.List;

public class MsgListResult extends Result {
	private List<MsgList> data;
	/**
	 * Kept as a String, so it is null until set.
	 */
	private String total_count;

	public List<MsgList> getData() {
		return data;
	}

	public String getTotal_count() {
		return total_count;
	}

	public void setData(List<MsgList> data) {
		this.data = data;
	}

	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}

}
