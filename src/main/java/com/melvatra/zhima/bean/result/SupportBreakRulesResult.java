/*
 * Adds a list of SupportBreakRulesProvince entries to Result; getData returns the stored list
 * reference rather than a copy.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.SupportBreakRulesProvince;

import java.util.List;

public class SupportBreakRulesResult extends Result {
	private List<SupportBreakRulesProvince> data;

	public List<SupportBreakRulesProvince> getData() {
		return data;
	}

	public void setData(List<SupportBreakRulesProvince> data) {
		this.data = data;
	}

}
