/*
 * Adds a list of ServiceClass entries to Result; getData returns the stored list itself, so
 * callers share it.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.ServiceClass;

import java.io.Serializable;
import java.util.List;

public class ServiceClassResult extends Result implements Serializable {
	private List<ServiceClass> data;

	public List<ServiceClass> getData() {
		return data;
	}

	public void setData(List<ServiceClass> data) {
		this.data = data;
	}

}
