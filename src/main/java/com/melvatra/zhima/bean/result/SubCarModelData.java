/*
 * Adds a list of SubCarModelDetail entries to Result; there is no setter, so only code in this
 * package or reflection can assign it.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.SubCarModelDetail;

import java.io.Serializable;
import java.util.ArrayList;

/** 
* @ClassName:     SubCarModelData   
* @Description:data实体类
 */
public class SubCarModelData extends Result implements Serializable{
	ArrayList<SubCarModelDetail> data;
	
	public ArrayList<SubCarModelDetail> getData() {
		return data;
	}
	
}
