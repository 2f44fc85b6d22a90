/*
 * Holds one adv_ record as private strings with plain getters and setters: an id, a picture and
 * title, a word, and a separate url string for the picture and for the word.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class HomepageAdDetails  implements Serializable {

	private String adv_id;//广告id
	private String adv_pic; //广告图片
	/**
	 * Paired with adv_pic the way adv_word_url is paired with adv_word. Both url fields are stored
	 * as given, with no format check, and are null until set.
	 */
	private String adv_pic_url;
	private String adv_title; //广告标题
	private String adv_word; //广告标词
    private String adv_word_url;
	
	public String getAdv_id() {
		return adv_id;
	}
	public String getAdv_pic() {
		return adv_pic;
	}
	public String getAdv_pic_url() {
		return adv_pic_url;
	}
	public String getAdv_title() {
		return adv_title;
	}
	public String getAdv_word() {
		return adv_word;
	}
	public String getAdv_word_url() {
		return adv_word_url;
	}
	public void setAdv_id(String adv_id) {
		this.adv_id = adv_id;
	}
	public void setAdv_pic(String adv_pic) {
		this.adv_pic = adv_pic;
	}
	public void setAdv_pic_url(String adv_pic_url) {
		this.adv_pic_url = adv_pic_url;
	}
	public void setAdv_title(String adv_title) {
		this.adv_title = adv_title;
	}
	public void setAdv_word(String adv_word) {
		this.adv_word = adv_word;
	}
	public void setAdv_word_url(String adv_word_url) {
		this.adv_word_url = adv_word_url;
	}
	
	
	
}
