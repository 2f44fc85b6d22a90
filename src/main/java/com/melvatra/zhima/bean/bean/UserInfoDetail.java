/*
 * Holds one member's profile as a flat set of String fields covering identity, vehicle, location,
 * login history, points and flags. Each setter assigns its own field and each getter returns it,
 * with no parsing, validation or links between fields. Numeric values, dates and flags therefore
 * reach callers as raw text or null, and any conversion happens outside this class. The class is
 * Serializable, and since every field is a String, all of them can be serialized.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class UserInfoDetail implements Serializable{
   /**
    * Fields have package access, so same-package code can assign them directly and skip the
    * setters; each starts as null.
    */
   String appb_uid;
   String area_id;
   String area_info;
   /**
    * The car_* fields are independent. Setting car_brand_id does not change car_brand_name, and
    * nothing checks that an id matches its name.
    */
   String car_brand_id;
   String car_brand_name;
   String car_data_name;
   String car_did;
   String car_mileage;
   String car_model_id;
   String car_model_name;
   String car_name;
   /**
    * car_name and car_name_ori are separate strings; updating one leaves the other as it was.
    */
   String car_name_ori;
   String car_no;
   /**
    * Time and date fields are kept as text in whatever form was set. Nothing here parses them, so
    * callers must convert before comparing or doing date arithmetic.
    */
   String change_avatar_time;
   String city_id;
   /**
    * current_login_ip/current_login_time and last_login_ip/last_login_time are separate pairs; no
    * setter copies one pair into the other.
    */
   String current_login_ip;
   String current_login_time;
   String driving_license_date;
   /**
    * Flags such as is_bind_mobile and is_vip are Strings, not booleans, so a test must compare
    * text and treat null as a possible value.
    */
   String is_bind_mobile;
   String is_vip;
   String last_check_date;
   String last_clear_score;
   String last_login_ip;
   String last_login_time;
   String member_avatar;
   String member_birthday;
   /**
    * member_credit, member_points and member_login_num hold counts as text. Integer.parseInt
    * throws NumberFormatException on "" or "12a", so parse defensively before doing arithmetic.
    */
   String member_credit;
   String member_email;
   String member_from;
   String member_id;
   String member_is_card;
   String member_login_num;
   String member_mobile;
   String member_name;
   String member_nickname;
   String member_permission;
   String member_points;
   String member_privacy;
   /**
    * The member_qq* and member_sina* fields are stored one by one; setting an openid does not fill
    * the matching info field.
    */
   String member_qq;
   String member_qqinfo;
   String member_qqopenid;
   String member_sex;
   String member_sinainfo;
   String member_sinaopenid;
   String member_state;
   String member_truename;
   String member_type;
   String member_ww;
   /**
    * points_rank is stored apart from member_points; nothing recomputes it when the points change.
    */
   String points_rank;
   /**
    * province_id, city_id, area_id and area_info are independent, and nothing checks that a city
    * belongs to its province.
    */
   String province_id;
   String register_method;
   String register_time;
   String relate_store;
   String vehicle_card_date;
   String vip_end_date;
	/**
	 * Getters return the stored String unchanged. Since String is immutable, a caller cannot alter
	 * this bean through the returned value.
	 */
	public String getAppb_uid() {
		return appb_uid;
	}
	public String getArea_id() {
		return area_id;
	}
	public String getArea_info() {
		return area_info;
	}
	public String getCar_brand_id() {
		return car_brand_id;
	}
	public String getCar_brand_name() {
		return car_brand_name;
	}
	public String getCar_data_name() {
		return car_data_name;
	}
	public String getCar_did() {
		return car_did;
	}
	public String getCar_mileage() {
		return car_mileage;
	}
	public String getCar_model_id() {
		return car_model_id;
	}
	public String getCar_model_name() {
		return car_model_name;
	}
	public String getCar_name() {
		return car_name;
	}
	public String getCar_name_ori() {
		return car_name_ori;
	}
	public String getCar_no() {
		return car_no;
	}
	public String getChange_avatar_time() {
		return change_avatar_time;
	}
	public String getCity_id() {
		return city_id;
	}
	public String getCurrent_login_ip() {
		return current_login_ip;
	}
	public String getCurrent_login_time() {
		return current_login_time;
	}
	public String getDriving_license_date() {
		return driving_license_date;
	}
	public String getIs_bind_mobile() {
		return is_bind_mobile;
	}
	public String getIs_vip() {
		return is_vip;
	}
	public String getLast_check_date() {
		return last_check_date;
	}
	public String getLast_clear_score() {
		return last_clear_score;
	}
	public String getLast_login_ip() {
		return last_login_ip;
	}
	public String getLast_login_time() {
		return last_login_time;
	}
	public String getMember_avatar() {
		return member_avatar;
	}
	public String getMember_birthday() {
		return member_birthday;
	}
	public String getMember_credit() {
		return member_credit;
	}
	public String getMember_email() {
		return member_email;
	}
	public String getMember_from() {
		return member_from;
	}
	public String getMember_id() {
		return member_id;
	}
	public String getMember_is_card() {
		return member_is_card;
	}
	public String getMember_login_num() {
		return member_login_num;
	}
	public String getMember_mobile() {
		return member_mobile;
	}
	public String getMember_name() {
		return member_name;
	}
	public String getMember_nickname() {
		return member_nickname;
	}
	public String getMember_permission() {
		return member_permission;
	}
	public String getMember_points() {
		return member_points;
	}
	public String getMember_privacy() {
		return member_privacy;
	}
	public String getMember_qq() {
		return member_qq;
	}
	public String getMember_qqinfo() {
		return member_qqinfo;
	}
	public String getMember_qqopenid() {
		return member_qqopenid;
	}
	public String getMember_sex() {
		return member_sex;
	}
	public String getMember_sinainfo() {
		return member_sinainfo;
	}
	public String getMember_sinaopenid() {
		return member_sinaopenid;
	}
	public String getMember_state() {
		return member_state;
	}
	public String getMember_truename() {
		return member_truename;
	}
	public String getMember_type() {
		return member_type;
	}
	public String getMember_ww() {
		return member_ww;
	}
	public String getPoints_rank() {
		return points_rank;
	}
	public String getProvince_id() {
		return province_id;
	}
	public String getRegister_method() {
		return register_method;
	}
	public String getRegister_time() {
		return register_time;
	}
	public String getRelate_store() {
		return relate_store;
	}
	public String getVehicle_card_date() {
		return vehicle_card_date;
	}
	public String getVip_end_date() {
		return vip_end_date;
	}
	/**
	 * Setters overwrite without checks. Passing null clears the field, and when a setter is called
	 * twice the second value wins.
	 */
	public void setAppb_uid(String appb_uid) {
		this.appb_uid = appb_uid;
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
	public void setArea_info(String area_info) {
		this.area_info = area_info;
	}
	public void setCar_brand_id(String car_brand_id) {
		this.car_brand_id = car_brand_id;
	}
	public void setCar_brand_name(String car_brand_name) {
		this.car_brand_name = car_brand_name;
	}
	public void setCar_data_name(String car_data_name) {
		this.car_data_name = car_data_name;
	}
	public void setCar_did(String car_did) {
		this.car_did = car_did;
	}
	public void setCar_mileage(String car_mileage) {
		this.car_mileage = car_mileage;
	}
	public void setCar_model_id(String car_model_id) {
		this.car_model_id = car_model_id;
	}
	public void setCar_model_name(String car_model_name) {
		this.car_model_name = car_model_name;
	}
	public void setCar_name(String car_name) {
		this.car_name = car_name;
	}
	public void setCar_name_ori(String car_name_ori) {
		this.car_name_ori = car_name_ori;
	}
	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}
	public void setChange_avatar_time(String change_avatar_time) {
		this.change_avatar_time = change_avatar_time;
	}
	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}
	public void setCurrent_login_ip(String current_login_ip) {
		this.current_login_ip = current_login_ip;
	}
	public void setCurrent_login_time(String current_login_time) {
		this.current_login_time = current_login_time;
	}
	public void setDriving_license_date(String driving_license_date) {
		this.driving_license_date = driving_license_date;
	}
	public void setIs_bind_mobile(String is_bind_mobile) {
		this.is_bind_mobile = is_bind_mobile;
	}
	public void setIs_vip(String is_vip) {
		this.is_vip = is_vip;
	}
	public void setLast_check_date(String last_check_date) {
		this.last_check_date = last_check_date;
	}
	public void setLast_clear_score(String last_clear_score) {
		this.last_clear_score = last_clear_score;
	}
	public void setLast_login_ip(String last_login_ip) {
		this.last_login_ip = last_login_ip;
	}
	public void setLast_login_time(String last_login_time) {
		this.last_login_time = last_login_time;
	}
	public void setMember_avatar(String member_avatar) {
		this.member_avatar = member_avatar;
	}
	public void setMember_birthday(String member_birthday) {
		this.member_birthday = member_birthday;
	}
	public void setMember_credit(String member_credit) {
		this.member_credit = member_credit;
	}
	public void setMember_email(String member_email) {
		this.member_email = member_email;
	}
	public void setMember_from(String member_from) {
		this.member_from = member_from;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public void setMember_is_card(String member_is_card) {
		this.member_is_card = member_is_card;
	}
	public void setMember_login_num(String member_login_num) {
		this.member_login_num = member_login_num;
	}
	public void setMember_mobile(String member_mobile) {
		this.member_mobile = member_mobile;
	}
	public void setMember_name(String member_name) {
		this.member_name = member_name;
	}
	public void setMember_nickname(String member_nickname) {
		this.member_nickname = member_nickname;
	}
	public void setMember_permission(String member_permission) {
		this.member_permission = member_permission;
	}
	public void setMember_points(String member_points) {
		this.member_points = member_points;
	}
	public void setMember_privacy(String member_privacy) {
		this.member_privacy = member_privacy;
	}
	public void setMember_qq(String member_qq) {
		this.member_qq = member_qq;
	}
	public void setMember_qqinfo(String member_qqinfo) {
		this.member_qqinfo = member_qqinfo;
	}
	public void setMember_qqopenid(String member_qqopenid) {
		this.member_qqopenid = member_qqopenid;
	}
	public void setMember_sex(String member_sex) {
		this.member_sex = member_sex;
	}
	public void setMember_sinainfo(String member_sinainfo) {
		this.member_sinainfo = member_sinainfo;
	}
	public void setMember_sinaopenid(String member_sinaopenid) {
		this.member_sinaopenid = member_sinaopenid;
	}
	public void setMember_state(String member_state) {
		this.member_state = member_state;
	}
	public void setMember_truename(String member_truename) {
		this.member_truename = member_truename;
	}
	public void setMember_type(String member_type) {
		this.member_type = member_type;
	}
	public void setMember_ww(String member_ww) {
		this.member_ww = member_ww;
	}
	public void setPoints_rank(String points_rank) {
		this.points_rank = points_rank;
	}
	public void setProvince_id(String province_id) {
		this.province_id = province_id;
	}
	public void setRegister_method(String register_method) {
		this.register_method = register_method;
	}
	public void setRegister_time(String register_time) {
		this.register_time = register_time;
	}
	public void setRelate_store(String relate_store) {
		this.relate_store = relate_store;
	}
	public void setVehicle_card_date(String vehicle_card_date) {
		this.vehicle_card_date = vehicle_card_date;
	}
	/**
	 * Only vip_end_date is written; is_vip stays as it was, so the two can disagree unless both
	 * are set.
	 */
	public void setVip_end_date(String vip_end_date) {
		this.vip_end_date = vip_end_date;
	}
   
}
