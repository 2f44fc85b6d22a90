/*
 * Adds a list of RescueDetail entries to Result and no count field; the getter and setter pass the
 * list reference through unchanged.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.RescueDetail;

import java.io.Serializable;
import java.util.ArrayList;

/** 
* @ClassName:     RescueData   
* @Description:data实体类
 */
public class RescueData extends Result implements Serializable{
	ArrayList<RescueDetail> data;
	public ArrayList<RescueDetail> getData() {
		return data;
	}
	public void setData(ArrayList<RescueDetail> data) {
		this.data = data;
	}
	
}
