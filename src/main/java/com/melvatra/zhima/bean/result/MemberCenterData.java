/*
 * Adds one MemberCenterDetail to Result, with a getter and setter that store and return the same
 * reference without copying.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.MemberCenterDetail;

import java.io.Serializable;

/** 
* @ClassName:     MemberCenterData   
* @Description:data实体类
 */
public class MemberCenterData extends Result implements Serializable{
	MemberCenterDetail data;

	public MemberCenterDetail getData() {
		return data;
	}
	public void setData(MemberCenterDetail data) {
		this.data = data;
	}
	
	
}
