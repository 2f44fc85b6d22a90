/*
 * Adds a list of Notes entries and an int total count to Result, with accessors that neither copy
 * nor validate.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.Notes;

import java.io.Serializable;
import java.util.List;

public class NotesResult extends Result implements Serializable {
	private List<Notes> data;
	/**
	 * 0 until set.
	 */
	private int total_count;

	public List<Notes> getData() {
		return data;
	}

	public int getTotal_count() {
		return total_count;
	}

	public void setData(List<Notes> data) {
		this.data = data;
	}

	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}

}
