/*
 * Serializable holder of one path string.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class FileUploadDetail implements Serializable {
	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
