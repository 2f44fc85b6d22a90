/*
 * Holds one service category record as a serializable value object of six private String fields,
 * each read and written only through its own getter and setter, with no validation.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class ServiceClass implements Serializable{
	/**
	 * The explicit no-argument constructor leaves every field null until the setters run, so code
	 * can create an empty instance first and fill it afterwards.
	 */
	public ServiceClass() {
	}
	/**
	 * sclass_id: 分类编号 ,
	merge_sclass_id: 分类合并编号 ,
	sclass_name: 分类名称 ,
	short_name: 分类简称 ,
	sclass_icon: 分类图标 ,
	is_open: 是否开通
	 */
	private String sclass_id;
	private String merge_sclass_id;
	private String sclass_name;
	private String short_name;
	private String sclass_icon;
	private String is_open;
	/**
	 * is_open is kept as text, so callers compare the string value rather than test a boolean, and
	 * must handle null when it was never set.
	 */
	public String getIs_open() {
		return is_open;
	}
	public String getMerge_sclass_id() {
		return merge_sclass_id;
	}
	public String getSclass_icon() {
		return sclass_icon;
	}
	public String getSclass_id() {
		return sclass_id;
	}
	public String getSclass_name() {
		return sclass_name;
	}
	public String getShort_name() {
		return short_name;
	}
	public void setIs_open(String is_open) {
		this.is_open = is_open;
	}
	public void setMerge_sclass_id(String merge_sclass_id) {
		this.merge_sclass_id = merge_sclass_id;
	}
	public void setSclass_icon(String sclass_icon) {
		this.sclass_icon = sclass_icon;
	}
	public void setSclass_id(String sclass_id) {
		this.sclass_id = sclass_id;
	}
	public void setSclass_name(String sclass_name) {
		this.sclass_name = sclass_name;
	}
	public void setShort_name(String short_name) {
		this.short_name = short_name;
	}	
}
