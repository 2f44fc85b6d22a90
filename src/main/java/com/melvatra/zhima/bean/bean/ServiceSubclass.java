/*
 * Holds one service offering as a serializable value object of twenty String fields describing the
 * service, its store and its category, plus one boolean selection flag. The String fields go in as
 * text and come out unchanged through plain getters and setters, with no parsing, validation or
 * cross-field rules, so prices, counts and times must be parsed by callers. The select flag is the
 * only non-String field. It starts false and changes only through setSelect, so it holds a
 * per-item selection state kept apart from the service data.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class ServiceSubclass implements Serializable{
	
	/**
	 * As a primitive boolean this field defaults to false and can never be null, and Java
	 * serialization carries its value along with the rest of the object.
	 */
	private boolean select;//true 选中
	/**
	 * service_id: 服务编号 ,
	service_name: 服务名称 ,
	sclass_id: 服务分类 ,
	store_id: 店铺编号 ,
	service_click: 服务点击率 ,
	service_addtime: 服务保存时间 ,
	service_edittime: 服务编辑时间 ,
	service_intro: 服务介绍 ,
	areaid_1: 服务省级地区 ,
	areaid_2: 服务市级地区 ,
	service_state: 服务审核状态 ,
	service_verify: 平台验证 ,
	store_member_id: 店铺用户ID ,
	store_name: 店铺名称 ,
	service_commend: 服务推荐 ,
	service_jingle: 服务宣传语 ,
	service_salenum: 售出数量 ,
	service_price,
	 service_vat: 是否含税 ,
	sclass_name: 服务分类名称
	 */
	
	private String service_vat;
	private String sclass_name;
	private String service_id	;
	private String service_name	;
	/**
	 * sclass_id and sclass_name are set independently, and nothing here keeps the name in step
	 * with the id.
	 */
	private String sclass_id	;
	private String store_id	;
	private String service_click	;
	private String service_addtime	;
	private String service_edittime	;
	private String service_intro	;
	/**
	 * The two area ids are separate strings, and no code here checks that areaid_2 belongs to
	 * areaid_1.
	 */
	private String areaid_1	;
	private String areaid_2	;
	private String service_state	;
	private String service_verify	;
	private String store_member_id	;
	private String store_name	;
	private String service_commend	;
	private String service_jingle	;
	private String service_salenum	;
	/**
	 * The price is held as text, so it must be parsed before any arithmetic. A value such as
	 * "12.50" needs a decimal parse rather than an integer one, and callers decide how to treat
	 * null or empty values.
	 */
	private String service_price	;
	/**
	 * This boolean getter uses the is prefix, so accessor-based tools expose it as a property
	 * named select.
	 */
	public boolean isSelect() {
		return select;
	}
	public String getService_vat() {
		return service_vat;
	}
	public String getSclass_name() {
		return sclass_name;
	}
	public String getService_id() {
		return service_id;
	}
	public String getService_name() {
		return service_name;
	}
	public String getSclass_id() {
		return sclass_id;
	}
	public String getStore_id() {
		return store_id;
	}
	public String getService_click() {
		return service_click;
	}
	public String getService_addtime() {
		return service_addtime;
	}
	public String getService_edittime() {
		return service_edittime;
	}
	public String getService_intro() {
		return service_intro;
	}
	public String getAreaid_1() {
		return areaid_1;
	}
	public String getAreaid_2() {
		return areaid_2;
	}
	public String getService_state() {
		return service_state;
	}
	public String getService_verify() {
		return service_verify;
	}
	public String getStore_member_id() {
		return store_member_id;
	}
	public String getStore_name() {
		return store_name;
	}
	public String getService_commend() {
		return service_commend;
	}
	public String getService_jingle() {
		return service_jingle;
	}
	public String getService_salenum() {
		return service_salenum;
	}
	public String getService_price() {
		return service_price;
	}
	/**
	 * This is the only way to change the flag. Calling it on a shared instance changes the
	 * selection for every holder of that reference.
	 */
	public void setSelect(boolean select) {
		this.select = select;
	}
	public void setService_vat(String service_vat) {
		this.service_vat = service_vat;
	}
	public void setSclass_name(String sclass_name) {
		this.sclass_name = sclass_name;
	}
	public void setService_id(String service_id) {
		this.service_id = service_id;
	}
	public void setService_name(String service_name) {
		this.service_name = service_name;
	}
	public void setSclass_id(String sclass_id) {
		this.sclass_id = sclass_id;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	public void setService_click(String service_click) {
		this.service_click = service_click;
	}
	public void setService_addtime(String service_addtime) {
		this.service_addtime = service_addtime;
	}
	public void setService_edittime(String service_edittime) {
		this.service_edittime = service_edittime;
	}
	public void setService_intro(String service_intro) {
		this.service_intro = service_intro;
	}
	public void setAreaid_1(String areaid_1) {
		this.areaid_1 = areaid_1;
	}
	public void setAreaid_2(String areaid_2) {
		this.areaid_2 = areaid_2;
	}
	public void setService_state(String service_state) {
		this.service_state = service_state;
	}
	public void setService_verify(String service_verify) {
		this.service_verify = service_verify;
	}
	public void setStore_member_id(String store_member_id) {
		this.store_member_id = store_member_id;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	public void setService_commend(String service_commend) {
		this.service_commend = service_commend;
	}
	public void setService_jingle(String service_jingle) {
		this.service_jingle = service_jingle;
	}
	public void setService_salenum(String service_salenum) {
		this.service_salenum = service_salenum;
	}
	public void setService_price(String service_price) {
		this.service_price = service_price;
	}

}
