/*
 * Adds a list of OrderDetail entries and an int total count to Result, passing both through the
 * accessors unchanged.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.OrderDetail;

import java.io.Serializable;
import java.util.ArrayList;

/** 
* @ClassName:     OrderData   
* @Description:data实体类
 */
public class OrderData  extends Result implements Serializable{
	ArrayList<OrderDetail> data;
	/**
	 * Reads 0 when never set and is not checked against the list.
	 */
	int total_count;
	public ArrayList<OrderDetail> getData() {
		return data;
	}
	public int getTotal_count() {
		return total_count;
	}
	public void setData(ArrayList<OrderDetail> data) {
		this.data = data;
	}
	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}
	
}
