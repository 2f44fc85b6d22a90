/*
 * Adds a list of FileUploadDetail entries to Result, passed through the getter and setter without
 * copying.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.FileUploadDetail;

import java.io.Serializable;
import java.util.List;

public class UpLoadImageResult extends Result implements Serializable {
	private List<FileUploadDetail> data;

	public List<FileUploadDetail> getData() {
		return data;
	}

	public void setData(List<FileUploadDetail> data) {
		this.data = data;
	}



}
