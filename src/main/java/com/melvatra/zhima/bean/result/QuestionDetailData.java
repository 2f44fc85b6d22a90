/*
 * Holds one QuestionDetailDetail rather than a list, plus an int total count, on top of Result.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.QuestionDetailDetail;

import java.io.Serializable;

/**
 * @ClassName: QuestionDetailData
 * @Description:data实体类
 */
public class QuestionDetailData extends Result implements Serializable {
	QuestionDetailDetail data;
	/**
	 * Defaults to 0 and is stored independently of data.
	 */
	int total_count;

	public QuestionDetailDetail getData() {
		return data;
	}

	public int getTotal_count() {
		return total_count;
	}

	public void setData(QuestionDetailDetail data) {
		this.data = data;
	}

	public void setTotal_count(int total_count) {
		this.total_count = total_count;
	}

}
