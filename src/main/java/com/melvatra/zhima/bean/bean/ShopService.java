/*
 * Describes one service class entry, including its parent id, depth, sort key and a list of
 * ServiceSubclass children, with every scalar held as a String. Values pass through setters and
 * getters unchanged. Code that builds a tree or an ordering has to parse these strings itself,
 * because nothing here links a parent id to another entry.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.List;

public class ShopService  implements Serializable {
	private String is_open;
	private String sclass_deep;
	private String sclass_description;
	private String sclass_icon;
	private String sclass_id;
	private String sclass_keywords;
	private String sclass_name;
	/**
	 * sclass_parent_id and sclass_deep are stored independently; nothing checks that the depth
	 * matches the parent chain.
	 */
	private String sclass_parent_id;
	/**
	 * The sort key is text. Ordering by String.compareTo puts "10" before "9", so it must be
	 * parsed to get a numeric order.
	 */
	private String sclass_sort;
	private String sclass_title;
	private List<ServiceSubclass> service;
	private String short_name;
	
	public String getIs_open() {
		return is_open;
	}
	public String getSclass_deep() {
		return sclass_deep;
	}
	public String getSclass_description() {
		return sclass_description;
	}
	public String getSclass_icon() {
		return sclass_icon;
	}
	public String getSclass_id() {
		return sclass_id;
	}
	public String getSclass_keywords() {
		return sclass_keywords;
	}
	public String getSclass_name() {
		return sclass_name;
	}
	public String getSclass_parent_id() {
		return sclass_parent_id;
	}
	public String getSclass_sort() {
		return sclass_sort;
	}
	public String getSclass_title() {
		return sclass_title;
	}
	/**
	 * Returns the stored list itself; modifying it changes this object, and it may be null.
	 */
	public List<ServiceSubclass> getService() {
		return service;
	}
	public String getShort_name() {
		return short_name;
	}
	public void setIs_open(String is_open) {
		this.is_open = is_open;
	}
	public void setSclass_deep(String sclass_deep) {
		this.sclass_deep = sclass_deep;
	}
	public void setSclass_description(String sclass_description) {
		this.sclass_description = sclass_description;
	}
	public void setSclass_icon(String sclass_icon) {
		this.sclass_icon = sclass_icon;
	}
	public void setSclass_id(String sclass_id) {
		this.sclass_id = sclass_id;
	}
	public void setSclass_keywords(String sclass_keywords) {
		this.sclass_keywords = sclass_keywords;
	}
	public void setSclass_name(String sclass_name) {
		this.sclass_name = sclass_name;
	}
	public void setSclass_parent_id(String sclass_parent_id) {
		this.sclass_parent_id = sclass_parent_id;
	}
	public void setSclass_sort(String sclass_sort) {
		this.sclass_sort = sclass_sort;
	}
	public void setSclass_title(String sclass_title) {
		this.sclass_title = sclass_title;
	}
	public void setService(List<ServiceSubclass> service) {
		this.service = service;
	}
	public void setShort_name(String short_name) {
		this.short_name = short_name;
	}
	
	
}
