package com.melvatra.zhima.bean.result;

import java.io.Serializable;
import java.util.List;

public class UpLoadFileResult extends Result implements Serializable {
	private List<String> data;

	public List<String> getData() {
		return data;
	}

	public void setData(List<String> data) {
		this.data = data;
	}
}
