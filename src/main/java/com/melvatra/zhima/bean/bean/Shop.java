/*
 * Holds one store record as a serializable value object: fifty-nine private String fields covering
 * identity, owner, category, location, ratings, contact details, images and listing values such as
 * distance, each with one plain getter and one plain setter. No method reads more than one field
 * or converts anything, so numbers, coordinates, flags and times stay as the text they were set
 * with, and callers parse them. The accessors are not in declaration order; the bd_point,
 * favourite, rating, keyword and auth accessors come first, which has no effect on behaviour.
 * There is only the implicit constructor, so a new instance starts with every field null.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization of an instance needs no other class to be
 * serializable.
 */
public class Shop implements Serializable{
	
	
	/**
	 * chain_store_id and store_id are separate values; nothing here links a store to a chain
	 * beyond storing both.
	 */
	private String chain_store_id	;
	private String store_id	;
	private String store_name	;
	private String member_id	;
	private String member_name	;
	/**
	 * member_name and member_nickname are independent fields, and the class does not fall back
	 * from one to the other when one is null.
	 */
	private String member_nickname;
	private String store_collect	;
	/**
	 * sclass_id, sclass_color and sclass_name copy category details onto the store record and are
	 * not kept in step with any ServiceClass instance.
	 */
	private String sclass_id	;
	private String sclass_color	;
	private String sclass_name	;
	private String is_reserved	;
	private String grade_id	;
	/**
	 * store_credit sits beside separate environment, master, profession, service and speed credit
	 * fields. Nothing here averages them or derives one from the others, so any overall figure is
	 * only what was set.
	 */
	private String store_credit	;
	private String store_description	;
	private String area_id	;
	private String area_info	;
	private String store_address	;
	private String store_tel	;
	private String store_zip	;
	/**
	 * Latitude and longitude are strings. Parse them with a decimal parser before computing
	 * anything with them, and expect null when they were never set.
	 */
	private String store_latitude	;
	private String store_longitude	;
	private String baidu_area_id	;
	/**
	 * store_state and store_close_info are independent: setting a state neither clears nor
	 * requires a close message.
	 */
	private String store_state	;
	private String store_close_info	;
	private String store_sort	;
	private String is_service_store	;
	private String is_notified	;
	private String sc_id	;
	/**
	 * store_time and store_end_time are kept as text, with no check that the end comes after the
	 * start.
	 */
	private String store_time	;
	private String store_end_time	;
	private String store_label	;
	private String store_banner	;
	/**
	 * store_image and store_image1 are two separate image slots, and neither falls back to the
	 * other when empty.
	 */
	private String store_image	;
	private String store_image1	;
	private String store_reviews	;
	private String store_envoriment_credit	;
	private String store_master_credit	;
	private String store_profession_credit	;
	private String store_owner_card	;
	private String business_license_number	;
	private String store_company_name	;
	private String store_qq	;
	private String store_ww	;
	private String store_push_area	;
	private String store_order_push	;
	private String store_service_credit	;
	private String store_hits	;
	private String store_sales	;
	private String allow_review	;
	private String store_working_time	;
	/**
	 * distance is only stored, not computed here from the coordinates, so it reflects whatever
	 * value the setter last received.
	 */
	private String distance	;
	private String  name_auth;
	private String store_auth;
	private String store_keywords;
	private String in_favorite;
	private String praise_rate;
	private String store_speed_credit;
	/**
	 * bd_point_x and bd_point_y form a second coordinate pair, separate from store_latitude and
	 * store_longitude. No method converts between the two pairs or keeps them in step.
	 */
	private String bd_point_x;
	private String bd_point_y;
	
	
	public String getBd_point_x() {
		return bd_point_x;
	}
	public String getBd_point_y() {
		return bd_point_y;
	}
	public void setBd_point_x(String bd_point_x) {
		this.bd_point_x = bd_point_x;
	}
	public void setBd_point_y(String bd_point_y) {
		this.bd_point_y = bd_point_y;
	}
	/**
	 * in_favorite is a text flag, so compare its string value rather than expect a boolean, and
	 * treat null as unset.
	 */
	public String getIn_favorite() {
		return in_favorite;
	}
	/**
	 * praise_rate is returned as stored text, so a caller must parse it before comparing stores or
	 * sorting by it.
	 */
	public String getPraise_rate() {
		return praise_rate;
	}
	/**
	 * The speed credit is one more independent rating string and is not folded into store_credit
	 * by this class.
	 */
	public String getStore_speed_credit() {
		return store_speed_credit;
	}
	public void setIn_favorite(String in_favorite) {
		this.in_favorite = in_favorite;
	}
	public void setPraise_rate(String praise_rate) {
		this.praise_rate = praise_rate;
	}
	public void setStore_speed_credit(String store_speed_credit) {
		this.store_speed_credit = store_speed_credit;
	}
	/**
	 * Keywords are returned as one stored string; any splitting into separate terms is left to the
	 * caller.
	 */
	public String getStore_keywords() {
		return store_keywords;
	}
	public void setStore_keywords(String store_keywords) {
		this.store_keywords = store_keywords;
	}
	/**
	 * name_auth and store_auth are separate text flags that are set independently; neither one
	 * implies the other.
	 */
	public String getName_auth() {
		return name_auth;
	}
	public String getStore_auth() {
		return store_auth;
	}
	public void setName_auth(String name_auth) {
		this.name_auth = name_auth;
	}
	public void setStore_auth(String store_auth) {
		this.store_auth = store_auth;
	}
	public String getChain_store_id() {
		return chain_store_id;
	}
	public String getStore_id() {
		return store_id;
	}
	public String getStore_name() {
		return store_name;
	}
	public String getMember_id() {
		return member_id;
	}
	public String getMember_name() {
		return member_name;
	}
	public String getMember_nickname() {
		return member_nickname;
	}
	public String getStore_collect() {
		return store_collect;
	}
	public String getSclass_id() {
		return sclass_id;
	}
	public String getSclass_color() {
		return sclass_color;
	}
	public String getSclass_name() {
		return sclass_name;
	}
	public String getIs_reserved() {
		return is_reserved;
	}
	public String getGrade_id() {
		return grade_id;
	}
	public String getStore_credit() {
		return store_credit;
	}
	public String getStore_description() {
		return store_description;
	}
	public String getArea_id() {
		return area_id;
	}
	public String getArea_info() {
		return area_info;
	}
	public String getStore_address() {
		return store_address;
	}
	public String getStore_tel() {
		return store_tel;
	}
	public String getStore_zip() {
		return store_zip;
	}
	public String getStore_latitude() {
		return store_latitude;
	}
	public String getStore_longitude() {
		return store_longitude;
	}
	public String getBaidu_area_id() {
		return baidu_area_id;
	}
	public String getStore_state() {
		return store_state;
	}
	public String getStore_close_info() {
		return store_close_info;
	}
	public String getStore_sort() {
		return store_sort;
	}
	public String getIs_service_store() {
		return is_service_store;
	}
	public String getIs_notified() {
		return is_notified;
	}
	public String getSc_id() {
		return sc_id;
	}
	public String getStore_time() {
		return store_time;
	}
	public String getStore_end_time() {
		return store_end_time;
	}
	public String getStore_label() {
		return store_label;
	}
	public String getStore_banner() {
		return store_banner;
	}
	public String getStore_image() {
		return store_image;
	}
	public String getStore_image1() {
		return store_image1;
	}
	public String getStore_reviews() {
		return store_reviews;
	}
	/**
	 * The accessor name matches its field exactly, so renaming one without the other breaks tools
	 * that pair accessors with fields by name.
	 */
	public String getStore_envoriment_credit() {
		return store_envoriment_credit;
	}
	public String getStore_master_credit() {
		return store_master_credit;
	}
	public String getStore_profession_credit() {
		return store_profession_credit;
	}
	public String getStore_owner_card() {
		return store_owner_card;
	}
	/**
	 * Identity values such as the licence number and owner card are held as plain text, with no
	 * format check on set or get.
	 */
	public String getBusiness_license_number() {
		return business_license_number;
	}
	public String getStore_company_name() {
		return store_company_name;
	}
	public String getStore_qq() {
		return store_qq;
	}
	public String getStore_ww() {
		return store_ww;
	}
	public String getStore_push_area() {
		return store_push_area;
	}
	public String getStore_order_push() {
		return store_order_push;
	}
	public String getStore_service_credit() {
		return store_service_credit;
	}
	public String getStore_hits() {
		return store_hits;
	}
	public String getStore_sales() {
		return store_sales;
	}
	public String getAllow_review() {
		return allow_review;
	}
	public String getStore_working_time() {
		return store_working_time;
	}
	/**
	 * Returns the last value passed to setDistance, or null if it was never called.
	 */
	public String getDistance() {
		return distance;
	}
	public void setChain_store_id(String chain_store_id) {
		this.chain_store_id = chain_store_id;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public void setMember_name(String member_name) {
		this.member_name = member_name;
	}
	public void setMember_nickname(String member_nickname) {
		this.member_nickname = member_nickname;
	}
	public void setStore_collect(String store_collect) {
		this.store_collect = store_collect;
	}
	public void setSclass_id(String sclass_id) {
		this.sclass_id = sclass_id;
	}
	public void setSclass_color(String sclass_color) {
		this.sclass_color = sclass_color;
	}
	public void setSclass_name(String sclass_name) {
		this.sclass_name = sclass_name;
	}
	public void setIs_reserved(String is_reserved) {
		this.is_reserved = is_reserved;
	}
	public void setGrade_id(String grade_id) {
		this.grade_id = grade_id;
	}
	public void setStore_credit(String store_credit) {
		this.store_credit = store_credit;
	}
	public void setStore_description(String store_description) {
		this.store_description = store_description;
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
	public void setArea_info(String area_info) {
		this.area_info = area_info;
	}
	public void setStore_address(String store_address) {
		this.store_address = store_address;
	}
	public void setStore_tel(String store_tel) {
		this.store_tel = store_tel;
	}
	public void setStore_zip(String store_zip) {
		this.store_zip = store_zip;
	}
	public void setStore_latitude(String store_latitude) {
		this.store_latitude = store_latitude;
	}
	public void setStore_longitude(String store_longitude) {
		this.store_longitude = store_longitude;
	}
	public void setBaidu_area_id(String baidu_area_id) {
		this.baidu_area_id = baidu_area_id;
	}
	public void setStore_state(String store_state) {
		this.store_state = store_state;
	}
	public void setStore_close_info(String store_close_info) {
		this.store_close_info = store_close_info;
	}
	public void setStore_sort(String store_sort) {
		this.store_sort = store_sort;
	}
	public void setIs_service_store(String is_service_store) {
		this.is_service_store = is_service_store;
	}
	public void setIs_notified(String is_notified) {
		this.is_notified = is_notified;
	}
	public void setSc_id(String sc_id) {
		this.sc_id = sc_id;
	}
	public void setStore_time(String store_time) {
		this.store_time = store_time;
	}
	public void setStore_end_time(String store_end_time) {
		this.store_end_time = store_end_time;
	}
	public void setStore_label(String store_label) {
		this.store_label = store_label;
	}
	public void setStore_banner(String store_banner) {
		this.store_banner = store_banner;
	}
	public void setStore_image(String store_image) {
		this.store_image = store_image;
	}
	public void setStore_image1(String store_image1) {
		this.store_image1 = store_image1;
	}
	public void setStore_reviews(String store_reviews) {
		this.store_reviews = store_reviews;
	}
	public void setStore_envoriment_credit(String store_envoriment_credit) {
		this.store_envoriment_credit = store_envoriment_credit;
	}
	public void setStore_master_credit(String store_master_credit) {
		this.store_master_credit = store_master_credit;
	}
	public void setStore_profession_credit(String store_profession_credit) {
		this.store_profession_credit = store_profession_credit;
	}
	public void setStore_owner_card(String store_owner_card) {
		this.store_owner_card = store_owner_card;
	}
	public void setBusiness_license_number(String business_license_number) {
		this.business_license_number = business_license_number;
	}
	public void setStore_company_name(String store_company_name) {
		this.store_company_name = store_company_name;
	}
	public void setStore_qq(String store_qq) {
		this.store_qq = store_qq;
	}
	public void setStore_ww(String store_ww) {
		this.store_ww = store_ww;
	}
	public void setStore_push_area(String store_push_area) {
		this.store_push_area = store_push_area;
	}
	public void setStore_order_push(String store_order_push) {
		this.store_order_push = store_order_push;
	}
	public void setStore_service_credit(String store_service_credit) {
		this.store_service_credit = store_service_credit;
	}
	public void setStore_hits(String store_hits) {
		this.store_hits = store_hits;
	}
	public void setStore_sales(String store_sales) {
		this.store_sales = store_sales;
	}
	public void setAllow_review(String allow_review) {
		this.allow_review = allow_review;
	}
	public void setStore_working_time(String store_working_time) {
		this.store_working_time = store_working_time;
	}
	/**
	 * Stores the distance text as given; it does not update or check the coordinate fields.
	 */
	public void setDistance(String distance) {
		this.distance = distance;
	}
	
}
