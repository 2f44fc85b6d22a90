/*
 * Carries one activity record together with the store it belongs to, all as text apart from a list
 * of logo strings. Setters store each value as given and getters return it unchanged, with no
 * validation or conversion. The class is Serializable, so every field, including the logo list,
 * goes into the serialized form.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopActive  implements Serializable {
	/**
	 * Every field is null until its setter runs; nothing here supplies defaults or rejects empty
	 * text.
	 */
	private String activity_address;
	private String activity_id;
	private String activity_intro;
	/**
	 * Each list entry is a String; the list may be null if it was never set.
	 */
	private ArrayList<String> activity_logo;
	private String activity_state;
	private String activity_title;
	/**
	 * end_date and end_date_ori are stored separately, as are start_date and start_date_ori;
	 * setting one never updates its partner, and nothing here checks that the two agree.
	 */
	private String end_date;
	private String end_date_ori;
	private String member_id;
	private String start_date;
	private String start_date_ori;
	/**
	 * The store_* fields repeat store data next to the activity; nothing links store_id to the
	 * other store values.
	 */
	private String store_address;
	private String store_id;
	private String store_name;
	private String store_tel;  
	
	
	public String getActivity_address() {
		return activity_address;
	}
	public String getActivity_id() {
		return activity_id;
	}
	public String getActivity_intro() {
		return activity_intro;
	}
	/**
	 * Returns the stored list object itself, so adding to or removing from the result changes this
	 * bean's contents.
	 */
	public ArrayList<String> getActivity_logo() {
		return activity_logo;
	}
	public String getActivity_state() {
		return activity_state;
	}
	public String getActivity_title() {
		return activity_title;
	}
	public String getEnd_date() {
		return end_date;
	}
	public String getEnd_date_ori() {
		return end_date_ori;
	}
	public String getMember_id() {
		return member_id;
	}
	public String getStart_date() {
		return start_date;
	}
	public String getStart_date_ori() {
		return start_date_ori;
	}
	public String getStore_address() {
		return store_address;
	}
	public String getStore_id() {
		return store_id;
	}
	public String getStore_name() {
		return store_name;
	}
	public String getStore_tel() {
		return store_tel;
	}
	public void setActivity_address(String activity_address) {
		this.activity_address = activity_address;
	}
	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}
	public void setActivity_intro(String activity_intro) {
		this.activity_intro = activity_intro;
	}
	/**
	 * Stores the caller's list reference without copying it; later changes to that list show up
	 * here.
	 */
	public void setActivity_logo(ArrayList<String> activity_logo) {
		this.activity_logo = activity_logo;
	}
	public void setActivity_state(String activity_state) {
		this.activity_state = activity_state;
	}
	public void setActivity_title(String activity_title) {
		this.activity_title = activity_title;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public void setEnd_date_ori(String end_date_ori) {
		this.end_date_ori = end_date_ori;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public void setStart_date_ori(String start_date_ori) {
		this.start_date_ori = start_date_ori;
	}
	public void setStore_address(String store_address) {
		this.store_address = store_address;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	public void setStore_tel(String store_tel) {
		this.store_tel = store_tel;
	}
	
	
	
}
