/*
 * Adds a list of IntegralLogBean entries and an int total count to Result, with accessors that
 * pass values through unchanged.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.IntegralLogBean;

import java.io.Serializable;
import java.util.ArrayList;

/** 
* @ClassName:     IntegralLogData   
* @Description:data实体类
 */
public class IntegralLogData extends Result implements Serializable{
	ArrayList<IntegralLogBean> data;
	/**
	 * Defaults to 0 and is not derived from data.
	 */
	int total_count;
	public ArrayList<IntegralLogBean> getData() {
		return data;
	}
	public int getTotal_count() {
		return total_count;
	}
	public void setData(ArrayList<IntegralLogBean> data) {
		this.data = data;
	}
	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}
	
}
