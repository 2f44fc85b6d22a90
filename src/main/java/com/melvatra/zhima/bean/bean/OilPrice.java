/*
 * Pairs a fuel grade with that day's price, both as text.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class OilPrice  implements Serializable{
    private String oilNum; //油号
    private String todayPrice; //当天价格

    public String getOilNum() {
        return oilNum;
    }

    /**
     * The price is not parsed; use BigDecimal when comparing or adding prices.
     */
    public String getTodayPrice() {
        return todayPrice;
    }

    public void setOilNum(String oilNum) {
        this.oilNum = oilNum;
    }

    public void setTodayPrice(String todayPrice) {
        this.todayPrice = todayPrice;
    }
}
