/*
 * Adds a list of CategoryDetail entries and a String total count to Result, with plain accessors
 * that neither copy nor validate.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.CategoryDetail;

import java.io.Serializable;
import java.util.ArrayList;

/** 
* @ClassName:     CategoryData   
* @Description:data实体类
 */
public class CategoryData  extends Result implements Serializable{
	ArrayList<CategoryDetail> data;
	/**
	 * Null until set; unlike the int counts in other classes here, it must be parsed before use as
	 * a number.
	 */
	String total_count;// 条目总数量
	public ArrayList<CategoryDetail> getData() {
		return data;
	}
	public String getTotal_count() {
		return total_count;
	}
	public void setData(ArrayList<CategoryDetail> data) {
		this.data = data;
	}
	public void setTotal_count(String total_count) {
		this.total_count = total_count;
	}
	
}
