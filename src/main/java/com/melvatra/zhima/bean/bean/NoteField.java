/*
 * Holds one form field's key, title, content, hint and required flag; the setters store values
 * unchanged and the getters return them as stored.
 */
package com.melvatra.zhima.bean.bean;

public class NoteField {
	/**
	 * These fields have package access, so code in the same package can read or write them
	 * directly, without the accessors.
	 */
	String key; // 字段名
	String title; // 标题
	String content; // 内容
	String hint; // 提示

	boolean required; // 是否必填

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}
}
