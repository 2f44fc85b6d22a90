/*
 * Adds a list of EvaluateDetail entries and an int total count to Result, storing and returning
 * them without copying or checks.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.EvaluateDetail;

import java.io.Serializable;
import java.util.ArrayList;

/** 
* @ClassName:     EvaluateData   
* @Description:data实体类
 */
public class EvaluateData extends Result implements Serializable{
	ArrayList<EvaluateDetail> data;
	/**
	 * 0 until set; nothing ties it to the list's size.
	 */
	int total_count;
	public ArrayList<EvaluateDetail> getData() {
		return data;
	}
	public int getTotal_count() {
		return total_count;
	}
	public void setData(ArrayList<EvaluateDetail> data) {
		this.data = data;
	}
	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}
	
}
