/*
 * Adds a list of MsgCenter entries to Result through a plain getter and setter.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.MsgCenter;

import java.util.List;

public class MsgCenterResult extends Result {
	private List<MsgCenter> data;

	public List<MsgCenter> getData() {
		return data;
	}

	public void setData(List<MsgCenter> data) {
		this.data = data;
	}
	

}
