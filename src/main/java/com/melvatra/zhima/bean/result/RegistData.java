/*
 * Adds only a String member_id to Result, which stays null until its setter is called.
 */
package com.melvatra.zhima.bean.result;

import java.io.Serializable;

/** 
* @ClassName:     RegistData   
* @Description:data实体类
 */
public class RegistData extends Result implements Serializable{
	String member_id;

	public String getMember_id() {
		return member_id;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	
}
