/*
 * Groups a list of IntegralLogitem entries under a log_addtime and a cur_date string. The getter
 * returns the stored list itself and the setter keeps the caller's reference, so changes to either
 * list show in both.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class IntegralLogBean implements Serializable {

	String log_addtime;
	String cur_date;

	ArrayList<IntegralLogitem> data_list;

	public String getCur_date() {
		return cur_date;
	}

	public ArrayList<IntegralLogitem> getData_list() {
		return data_list;
	}

	public String getLog_addtime() {
		return log_addtime;
	}

	public void setCur_date(String cur_date) {
		this.cur_date = cur_date;
	}

	public void setData_list(ArrayList<IntegralLogitem> data_list) {
		this.data_list = data_list;
	}

	public void setLog_addtime(String log_addtime) {
		this.log_addtime = log_addtime;
	}
	
	
	
	

	

}
