/*
 * Extends Result with a data list of OilPrice entries. The list is stored by reference and is null
 * until set.
 */
package com.melvatra.zhima.bean.bean;

import com.melvatra.zhima.bean.result.Result;

import java.util.List;

/**
 * 油价结果
 */
public class OilPriceResult extends Result {
    private List<OilPrice> data;

    public List<OilPrice> getData() {
        return data;
    }

    public void setData(List<OilPrice> data) {
        this.data = data;
    }
}
