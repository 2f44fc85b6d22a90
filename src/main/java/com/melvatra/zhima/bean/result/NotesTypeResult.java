/*
 * Adds a list of NotesType entries to Result; getData hands back the stored list, not a copy.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.NotesType;

import java.io.Serializable;
import java.util.List;

public class NotesTypeResult extends Result implements Serializable {
	
	private List<NotesType> data;

	public List<NotesType> getData() {
		return data;
	}

	public void setData(List<NotesType> data) {
		this.data = data;
	}
	

}
