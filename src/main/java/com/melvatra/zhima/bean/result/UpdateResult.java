package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.UpdateData;
import java.io.Serializable;

public class UpdateResult extends Result implements Serializable {
	private UpdateData data;

	public UpdateData getData() {
		return data;
	}

	public void setData(UpdateData data) {
		this.data = data;
	}
}
