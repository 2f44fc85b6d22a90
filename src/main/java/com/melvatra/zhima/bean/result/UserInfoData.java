/*
 * Adds one UserInfoDetail to Result; the getter and setter store and return the same reference
 * unchanged.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.UserInfoDetail;

import java.io.Serializable;

/** 
* @ClassName:     UserInfoData   
* @Description:data实体类
 */
public class UserInfoData extends Result implements Serializable{
	UserInfoDetail data;

	public UserInfoDetail getData() {
		return data;
	}

	public void setData(UserInfoDetail data) {
		this.data = data;
	}
	
}
