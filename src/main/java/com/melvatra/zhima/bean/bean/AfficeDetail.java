/*
 * Holds one record of affiche_ fields plus an admin id, a viewing member id and a list of image
 * strings, each with a plain getter and setter that do no checks or conversion. Every field is
 * null until its setter runs, and the fields are package-private, so code in the same package can
 * read or assign them without going through the accessors.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AfficeDetail implements Serializable {

	String admin_id;
	String affiche_addtime;
	String affiche_content;
	String affiche_date;
	String affiche_id;
	String affiche_state;
	String affiche_title;
	String affiche_type;
	String view_member_id;
	/**
	 * The only non-String field: the getter hands back this same list object and the setter keeps
	 * the caller's reference, so adding to either list changes the bean.
	 */
	ArrayList<String> faq_images;
	public String getAdmin_id() {
		return admin_id;
	}
	public String getAffiche_addtime() {
		return affiche_addtime;
	}
	public String getAffiche_content() {
		return affiche_content;
	}
	public String getAffiche_date() {
		return affiche_date;
	}
	public String getAffiche_id() {
		return affiche_id;
	}
	public String getAffiche_state() {
		return affiche_state;
	}
	public String getAffiche_title() {
		return affiche_title;
	}
	public String getAffiche_type() {
		return affiche_type;
	}

	public ArrayList<String> getFaq_images() {
		return faq_images;
	}
	public String getView_member_id() {
		return view_member_id;
	}
	public void setAdmin_id(String admin_id) {
		this.admin_id = admin_id;
	}
	public void setAffiche_addtime(String affiche_addtime) {
		this.affiche_addtime = affiche_addtime;
	}
	public void setAffiche_content(String affiche_content) {
		this.affiche_content = affiche_content;
	}
	public void setAffiche_date(String affiche_date) {
		this.affiche_date = affiche_date;
	}
	public void setAffiche_id(String affiche_id) {
		this.affiche_id = affiche_id;
	}
	public void setAffiche_state(String affiche_state) {
		this.affiche_state = affiche_state;
	}
	public void setAffiche_title(String affiche_title) {
		this.affiche_title = affiche_title;
	}
	public void setAffiche_type(String affiche_type) {
		this.affiche_type = affiche_type;
	}
	public void setFaq_images(ArrayList<String> faq_images) {
		this.faq_images = faq_images;
	}
	public void setView_member_id(String view_member_id) {
		this.view_member_id = view_member_id;
	}

	
	
	
	
			
	
}
