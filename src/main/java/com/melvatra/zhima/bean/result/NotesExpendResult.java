/*
 * Adds a single NotesExpendDetails object to Result; the getter returns the stored reference as it
 * was set.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.NotesExpendDetails;

import java.io.Serializable;

public class NotesExpendResult extends Result implements Serializable {
	private NotesExpendDetails data;

	public NotesExpendDetails getData() {
		return data;
	}

	public void setData(NotesExpendDetails data) {
		this.data = data;
	}

}
