/*
 * Result subclass whose data field holds one Notice.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.Notice;
import java.io.Serializable;

public class NoticeResult extends Result implements Serializable {
	private Notice data;

	public Notice getData() {
		return data;
	}

	public void setData(Notice data) {
		this.data = data;
	}
}
