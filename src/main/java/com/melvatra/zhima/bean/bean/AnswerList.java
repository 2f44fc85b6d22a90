/*
 * Groups one faq_ entry's own fields and its author's member fields with a list of AnswerDetail
 * objects under anwsers, so one instance carries an item and the entries nested beneath it. Unlike
 * AnswerDetail, it adds category_name and member_avatar but has no reply_num. All values pass
 * through getters and setters unchanged and start as null.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AnswerList implements Serializable{

	String member_id;
	String faq_content;
	/**
	 * The getter returns this list itself and the setter keeps the passed reference, so callers
	 * share one mutable list. If no list was set, getAnwsers returns null rather than an empty
	 * list, so code iterating it must check first.
	 */
	ArrayList<AnswerDetail> anwsers;
	String faq_deep;
	/**
	 * Text rather than a boolean, so this class does not decide what counts as anonymous.
	 */
	String is_anonymous;
	String faq_id;
	String category_name;
	String faq_addtime;
	String faq_category;
	String member_type;
	String faq_path;
	String is_show_carlog;
	String member_avatar;
	String member_nickname;
	
	public ArrayList<AnswerDetail> getAnwsers() {
		return anwsers;
	}

	public String getCategory_name() {
		return category_name;
	}

	public String getFaq_addtime() {
		return faq_addtime;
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

	public String getFaq_path() {
		return faq_path;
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

	public String getMember_type() {
		return member_type;
	}

	public void setAnwsers(ArrayList<AnswerDetail> anwsers) {
		this.anwsers = anwsers;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public void setFaq_addtime(String faq_addtime) {
		this.faq_addtime = faq_addtime;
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

	public void setFaq_path(String faq_path) {
		this.faq_path = faq_path;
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

	public void setMember_type(String member_type) {
		this.member_type = member_type;
	}


}
