/*
 * Carries two independent lists beside Result, QuestionMainDetail entries in data and AfficeDetail
 * entries in affice_list, plus an int total count; each accessor only stores or returns its own
 * field.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.AfficeDetail;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;

import java.io.Serializable;
import java.util.ArrayList;

/****
 * data实体类
 */
public class QuestionMainData extends Result implements Serializable{
	ArrayList<QuestionMainDetail> data;//文章主体内容
	ArrayList<AfficeDetail> affice_list;//广告位内容
	/**
	 * Defaults to 0; nothing here links it to the size of either list.
	 */
	int total_count;
	public ArrayList<QuestionMainDetail> getData() {
		return data;
	}
	public ArrayList<AfficeDetail> getAffice_list() {
		return affice_list;
	}
	public int getTotal_count() {
		return total_count;
	}
	public void setData(ArrayList<QuestionMainDetail> data) {
		this.data = data;
	}
	public void setAffice_list(ArrayList<AfficeDetail> affice_list) {
		this.affice_list = affice_list;
	}
	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}
	
}
