/*
 * Adds a list of BreakRules entries to Result; the getter hands back the stored list itself, not a
 * copy.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.BreakRules;

import java.util.List;

/***
 * 违章查询结果
 */
public class BreakRulesResult extends Result {
	private List<BreakRules> data;

	public List<BreakRules> getData() {
		return data;
	}

	public void setData(List<BreakRules> data) {
		this.data = data;
	}

}
