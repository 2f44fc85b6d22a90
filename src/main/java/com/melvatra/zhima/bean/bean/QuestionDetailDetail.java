/*
 * Holds one question entry with its list of answers as a plain serializable value object. Each
 * field is written only through its setter and read back through the matching getter, with no
 * derived state, validation or required order of calls. Every scalar value, including ids, flags,
 * times and counts, is kept as a String exactly as given, so callers must do any parsing. Both
 * lists are stored by reference, so a caller that mutates a list after setting or getting it
 * changes what this object holds.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an instance also serializes the elements of answers, so that works only when
 * QuestionDetailAnswer is serializable or the list is null or empty.
 */
public class QuestionDetailDetail implements Serializable{
	/**
	 * Fields have no access modifier, so classes in the same package can read and write them
	 * directly without going through the accessors.
	 */
	String car_name;
	String category_name;
	String faq_addtime;
	String faq_audio;
	String faq_category;
	String faq_content;
	String faq_id;
	String audio_length;
	/**
	 * Held by reference: the setter stores the caller's list itself, and the getter returns that
	 * same list, or null if none was set.
	 */
	ArrayList<String> faq_images;
	String is_anonymous;
	String is_show_carlog;
	String member_avatar;
	String member_id;
	String member_nickname;
	String member_sex;
	String member_type;
	String points_rank;
	/**
	 * The field is named answers but its accessors are getAnswer and setAnswer, so accessor-based
	 * tools see a property named answer while field-based tools see answers.
	 */
	ArrayList<QuestionDetailAnswer> answers;
	

	public ArrayList<QuestionDetailAnswer> getAnswer() {
		return answers;
	}

	public String getAudio_length() {
		return audio_length;
	}

	public String getCar_name() {
		return car_name;
	}

	public String getCategory_name() {
		return category_name;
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

	public String getFaq_id() {
		return faq_id;
	}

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

	public String getMember_type() {
		return member_type;
	}

	public String getPoints_rank() {
		return points_rank;
	}

	public void setAnswer(ArrayList<QuestionDetailAnswer> answers) {
		this.answers = answers;
	}

	public void setAudio_length(String audio_length) {
		this.audio_length = audio_length;
	}

	public void setCar_name(String car_name) {
		this.car_name = car_name;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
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

	public void setMember_type(String member_type) {
		this.member_type = member_type;
	}

	public void setPoints_rank(String points_rank) {
		this.points_rank = points_rank;
	}
	
	
	
	
}
