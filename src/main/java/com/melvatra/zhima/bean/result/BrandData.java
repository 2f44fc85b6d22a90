/*
 * Adds a list of BrandDetail entries and a total count to Result, passing values through the
 * accessors unchanged.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.BrandDetail;

import java.io.Serializable;
import java.util.ArrayList;

/** 
* @ClassName:     BrandData   
* @Description:data实体类
 */
public class BrandData extends Result implements Serializable{
	ArrayList<BrandDetail> data;
	/**
	 * Kept as a String, so it is null until set and callers must parse it before doing arithmetic.
	 */
	String total_count;// 条目总数量
	public ArrayList<BrandDetail> getData() {
		return data;
	}
	public String getTotal_count() {
		return total_count;
	}
	public void setData(ArrayList<BrandDetail> data) {
		this.data = data;
	}
	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}

}
