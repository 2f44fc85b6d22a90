/*
 * Serializable holder of an is_updata flag, a description and a url.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class UpdateData implements Serializable {
	/**
	 * A string, not a boolean, so callers compare its text.
	 */
	private String is_updata;
	private String description;
	private String url;

	public String getIs_updata() {
		return is_updata;
	}

	public void setIs_updata(String is_updata) {
		this.is_updata = is_updata;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
