/*
 * Carries one faq_ entry as plain strings, together with its author's member id, nickname and
 * type, a reply count and two is_ flags. Each field has one getter and one setter that store or
 * return the value unchanged, so nothing here parses numbers, dates or flags.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class AnswerDetail implements Serializable{

	
	/**
	 * Kept as text even though the name points to a count. A caller that needs a number must parse
	 * it, and Integer.parseInt rejects null or non-digit text with NumberFormatException.
	 */
	String reply_num;
	String member_id;
	String member_nickname;
	String member_type;
	String faq_addtime;
	String faq_category;
	String faq_content;
	String faq_deep;
	String faq_ding;
	String faq_id;
	String faq_path;
	/**
	 * Both is_ flags are strings, not booleans, so which values mean on and off is left to the
	 * code that reads them.
	 */
	String is_show_carlog;
	String is_anonymous;
	
	public String getReply_num() {
		return reply_num;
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
	public String getFaq_ding() {
		return faq_ding;
	}
	public String getFaq_id() {
		return faq_id;
	}
	public String getFaq_path() {
		return faq_path;
	}
	public String getIs_show_carlog() {
		return is_show_carlog;
	}
	
	public String getIs_anonymous() {
		return is_anonymous;
	}
	public void setReply_num(String reply_num) {
		this.reply_num = reply_num;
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
	public void setFaq_ding(String faq_ding) {
		this.faq_ding = faq_ding;
	}
	public void setFaq_id(String faq_id) {
		this.faq_id = faq_id;
	}
	public void setFaq_path(String faq_path) {
		this.faq_path = faq_path;
	}
	public void setIs_show_carlog(String is_show_carlog) {
		this.is_show_carlog = is_show_carlog;
	}
	
	public void setIs_anonymous(String is_anonymous) {
		this.is_anonymous = is_anonymous;
	}
	
	
	
	
	
	
	
	
	

}
