/*
 * Holds one log entry as strings (its id, title, time, points, operation, a relate_id and the
 * member_id), each passed unchanged through a getter and setter.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class IntegralLogitem implements Serializable {

	String log_id;
	String log_title;
	String log_addtime;
	/**
	 * points and operation are separate text fields. The bean neither combines them nor parses
	 * points, so any sign or arithmetic comes from the code that reads them.
	 */
	String points;
	String operation;
	String relate_id;
	

	String member_id;

	public String getLog_addtime() {
		return log_addtime;
	}

	public String getLog_id() {
		return log_id;
	}

	public String getLog_title() {
		return log_title;
	}

	public String getMember_id() {
		return member_id;
	}

	public String getOperation() {
		return operation;
	}

	public String getPoints() {
		return points;
	}

	public String getRelate_id() {
		return relate_id;
	}

	public void setLog_addtime(String log_addtime) {
		this.log_addtime = log_addtime;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public void setLog_title(String log_title) {
		this.log_title = log_title;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setRelate_id(String relate_id) {
		this.relate_id = relate_id;
	}

}
