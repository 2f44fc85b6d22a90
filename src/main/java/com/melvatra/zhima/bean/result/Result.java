package com.melvatra.zhima.bean.result;

import java.io.Serializable;

public class Result implements Serializable {
	private int result;
	private String message;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
