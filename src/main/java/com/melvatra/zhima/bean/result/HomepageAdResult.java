/*
 * Adds a list of HomepageAdDetails entries to Result; getData returns the stored list itself, so
 * edits made through it change this object.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.HomepageAdDetails;

import java.util.List;

/***
 * 首页广告数据结构
 */
public class HomepageAdResult extends Result {
	private List<HomepageAdDetails> data;

	public List<HomepageAdDetails> getData() {
		return data;
	}

	public void setData(List<HomepageAdDetails> data) {
		this.data = data;
	}
	
}
