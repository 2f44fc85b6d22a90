/*
 * Carries one store's profile, its rating fields and a list of Evaluate entries, with every scalar
 * held as a String. Setters assign values as given and getters hand them back unchanged, so
 * parsing, range checks and null handling fall to the callers. Because the class is Serializable,
 * the reviews list and its Evaluate elements must also be serializable for the whole object to
 * serialize.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.List;

public class ShopEvaluate  implements Serializable {
	private String area_id;
	/**
	 * Kept as text rather than boolean, so a check must compare strings and must also handle null,
	 * which an unset field returns.
	 */
	private String enable_review;
	private String member_id;
	/**
	 * store_reviews and reviews are independent: nothing keeps that string in step with the size
	 * of this list, which may be null or empty.
	 */
	private List<Evaluate> reviews;
	private String sclass_name;
	private String store_address;
	private String store_collect;
	/**
	 * The five *_credit fields hold numbers as text. Arithmetic needs parsing first, and
	 * Double.parseDouble throws NumberFormatException on input such as "4.5a" and
	 * NullPointerException on null.
	 */
	private String store_envoriment_credit;
	/**
	 * store_hits, store_collect and store_sales are also numbers kept as text; comparing them as
	 * strings orders by characters, so "9" sorts after "10".
	 */
	private String store_hits;
	private String store_id;
	private String store_master_credit;
	private String store_name;
	private String store_profession_credit;
	private String store_reviews;
	private String store_sales;
	private String store_service_credit;
	private String store_speed_credit;
	private String store_tel;
	
	public String getArea_id() {
		return area_id;
	}
	public String getEnable_review() {
		return enable_review;
	}
	public String getMember_id() {
		return member_id;
	}
	/**
	 * Returns the stored list object itself, not a copy; changes made through it alter this bean.
	 */
	public List<Evaluate> getReviews() {
		return reviews;
	}
	public String getSclass_name() {
		return sclass_name;
	}
	public String getStore_address() {
		return store_address;
	}
	public String getStore_collect() {
		return store_collect;
	}
	public String getStore_envoriment_credit() {
		return store_envoriment_credit;
	}
	public String getStore_hits() {
		return store_hits;
	}
	public String getStore_id() {
		return store_id;
	}
	public String getStore_master_credit() {
		return store_master_credit;
	}
	public String getStore_name() {
		return store_name;
	}
	public String getStore_profession_credit() {
		return store_profession_credit;
	}
	public String getStore_reviews() {
		return store_reviews;
	}
	public String getStore_sales() {
		return store_sales;
	}
	public String getStore_service_credit() {
		return store_service_credit;
	}
	public String getStore_speed_credit() {
		return store_speed_credit;
	}
	public String getStore_tel() {
		return store_tel;
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
	public void setEnable_review(String enable_review) {
		this.enable_review = enable_review;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	/**
	 * Keeps the caller's list reference, so later edits to that list are visible here.
	 */
	public void setReviews(List<Evaluate> reviews) {
		this.reviews = reviews;
	}
	public void setSclass_name(String sclass_name) {
		this.sclass_name = sclass_name;
	}
	public void setStore_address(String store_address) {
		this.store_address = store_address;
	}
	public void setStore_collect(String store_collect) {
		this.store_collect = store_collect;
	}
	public void setStore_envoriment_credit(String store_envoriment_credit) {
		this.store_envoriment_credit = store_envoriment_credit;
	}
	public void setStore_hits(String store_hits) {
		this.store_hits = store_hits;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	public void setStore_master_credit(String store_master_credit) {
		this.store_master_credit = store_master_credit;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	public void setStore_profession_credit(String store_profession_credit) {
		this.store_profession_credit = store_profession_credit;
	}
	public void setStore_reviews(String store_reviews) {
		this.store_reviews = store_reviews;
	}
	public void setStore_sales(String store_sales) {
		this.store_sales = store_sales;
	}
	public void setStore_service_credit(String store_service_credit) {
		this.store_service_credit = store_service_credit;
	}
	public void setStore_speed_credit(String store_speed_credit) {
		this.store_speed_credit = store_speed_credit;
	}
	public void setStore_tel(String store_tel) {
		this.store_tel = store_tel;
	}

}
