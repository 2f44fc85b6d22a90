/*
 * Adds one LoginDetail to Result; with no setter, only code in this package or reflection can
 * assign it.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.LoginDetail;

import java.io.Serializable;

/** 
* @ClassName:     LoginData   
* @Description:data实体类
 */
public class LoginData extends Result implements Serializable{
	LoginDetail data;

	public LoginDetail getData() {
		return data;
	}
	
}
