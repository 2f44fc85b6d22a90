package com.melvatra.zhima.bean.result;

import com.melvatra.zhima.bean.bean.Shop;
import java.io.Serializable;

public class ShopDetailsResult extends Result implements Serializable {
	private Shop data;

	public Shop getData() {
		return data;
	}

	public void setData(Shop data) {
		this.data = data;
	}
}
