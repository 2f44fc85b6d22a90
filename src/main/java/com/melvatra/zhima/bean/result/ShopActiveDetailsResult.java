/*
 * Adds a single ShopActive to Result, the same type that ShopActiveResult holds as a list.
 */
package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.ShopActive;

import java.io.Serializable;

public class ShopActiveDetailsResult extends Result implements Serializable {
	private ShopActive data;

	public ShopActive getData() {
		return data;
	}

	public void setData(ShopActive data) {
		this.data = data;
	}

	
}
