/*
 * Wraps a list of AnswerList entries together with an int total count, adding both to whatever
 * Result carries; the accessors store and return values without checks.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.AnswerList;

import java.io.Serializable;
import java.util.ArrayList;

/** 
* @ClassName:     AnswerData   
* @Description:data实体类
 */
public class AnswerData extends Result implements Serializable{
	ArrayList<AnswerList> data;
	/**
	 * Defaults to 0 when never set.
	 */
	int total_count;
	public ArrayList<AnswerList> getData() {
		return data;
	}
	public int getTotal_count() {
		return total_count;
	}
	public void setData(ArrayList<AnswerList> data) {
		this.data = data;
	}
	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}
	
}
