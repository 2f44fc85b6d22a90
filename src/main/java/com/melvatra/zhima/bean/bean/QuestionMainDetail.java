/*
 * Holds one question summary as a serializable value object. It is close to QuestionDetailDetail,
 * but it adds car_did, car_name_ori, ding_num, faq_deep, reply_num and sclass_name, and it has no
 * answers list or member_type. Each accessor reads or writes one field, with no validation,
 * conversion or dependency between calls. All scalars are Strings, so counts such as reply_num
 * must be parsed by callers. faq_images is kept by reference, so changes made to that list after
 * setting it show through the getter.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * All field types here are String or ArrayList of String, so Java serialization of an instance
 * needs no other class to be serializable.
 */
public class QuestionMainDetail implements Serializable{
	
	public String getCar_did() {
		return car_did;
	}

	public String getCar_name() {
		return car_name;
	}

	public String getCar_name_ori() {
		return car_name_ori;
	}

	public String getCategory_name() {
		return category_name;
	}

	/**
	 * Returns the count as stored text; a caller doing arithmetic must parse it and handle null or
	 * non-numeric values itself.
	 */
	public String getDing_num() {
		return ding_num;
	}

	public String getFaq_addtime() {
		return faq_addtime;
	}

	public String getFaq_audio() {
		return faq_audio;
	}

	public String getFaq_category() {
		return faq_category;
	}

	public String getFaq_content() {
		return faq_content;
	}

	public String getFaq_deep() {
		return faq_deep;
	}

	public String getFaq_id() {
		return faq_id;
	}

	/**
	 * Returns the stored list itself, not a copy, and null until setFaq_images has been called.
	 */
	public ArrayList<String> getFaq_images() {
		return faq_images;
	}

	public String getIs_anonymous() {
		return is_anonymous;
	}

	public String getIs_show_carlog() {
		return is_show_carlog;
	}

	public String getMember_avatar() {
		return member_avatar;
	}

	public String getMember_id() {
		return member_id;
	}

	public String getMember_nickname() {
		return member_nickname;
	}

	public String getMember_sex() {
		return member_sex;
	}

	public String getPoints_rank() {
		return points_rank;
	}

	public String getReply_num() {
		return reply_num;
	}

	public String getSclass_name() {
		return sclass_name;
	}

	public void setCar_did(String car_did) {
		this.car_did = car_did;
	}

	public void setCar_name(String car_name) {
		this.car_name = car_name;
	}

	public void setCar_name_ori(String car_name_ori) {
		this.car_name_ori = car_name_ori;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public void setDing_num(String ding_num) {
		this.ding_num = ding_num;
	}

	public void setFaq_addtime(String faq_addtime) {
		this.faq_addtime = faq_addtime;
	}

	public void setFaq_audio(String faq_audio) {
		this.faq_audio = faq_audio;
	}

	public void setFaq_category(String faq_category) {
		this.faq_category = faq_category;
	}

	public void setFaq_content(String faq_content) {
		this.faq_content = faq_content;
	}

	public void setFaq_deep(String faq_deep) {
		this.faq_deep = faq_deep;
	}

	public void setFaq_id(String faq_id) {
		this.faq_id = faq_id;
	}

	public void setFaq_images(ArrayList<String> faq_images) {
		this.faq_images = faq_images;
	}

	public void setIs_anonymous(String is_anonymous) {
		this.is_anonymous = is_anonymous;
	}

	public void setIs_show_carlog(String is_show_carlog) {
		this.is_show_carlog = is_show_carlog;
	}

	public void setMember_avatar(String member_avatar) {
		this.member_avatar = member_avatar;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}

	public void setMember_nickname(String member_nickname) {
		this.member_nickname = member_nickname;
	}

	public void setMember_sex(String member_sex) {
		this.member_sex = member_sex;
	}

	public void setPoints_rank(String points_rank) {
		this.points_rank = points_rank;
	}

	public void setReply_num(String reply_num) {
		this.reply_num = reply_num;
	}

	public void setSclass_name(String sclass_name) {
		this.sclass_name = sclass_name;
	}

	/**
	 * Fields are declared after the accessors and have no access modifier, so same-package code
	 * can bypass the setters. Their position in the class has no effect on behaviour.
	 */
	String car_did;
	String car_name;
	String car_name_ori;
	String category_name;
	String ding_num;
	String faq_addtime;
	String faq_audio;
	String faq_category;
	String faq_content;
	String faq_deep;
	String faq_id;
	ArrayList<String> faq_images;
	String is_anonymous;
	String is_show_carlog;
	String member_avatar;
	String member_id;
	String member_nickname;
	String member_sex;
	String points_rank;
	String reply_num;
	String sclass_name;

}
