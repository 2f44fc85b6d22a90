/*
 * Holds one account log entry: its owner, its type code and type name, the amount and service fee,
 * the related service, and when it was logged. Every value, money included, is a string set and
 * read through plain accessors.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class Notes implements Serializable {
    //log_id: "2570",
    //member_id: "1",
    //log_type: "1",
    //amount: "0.06",
    //log_date: "1495095814",
    //service_fee: "0.06",
    //service_id: "1",
    //service_name: "主营项目",
    //type_name: "微信支付"
    private String amount;
    /**
     * log_date is a ten-digit numeric string in the sample and is not converted here.
     */
    private String log_date;
    private String log_id;
    /**
     * log_type is a code held as text, and the readable label is in type_name.
     */
    private String log_type;
    private String member_id;
    private String service_fee;
    private String service_id;
    private String service_name;
    private String type_name;

    /**
     * Amounts are decimal text such as "0.06". new BigDecimal(getAmount()) keeps the exact cents,
     * while Double.parseDouble cannot represent 0.06 exactly.
     */
    public String getAmount() {
        return amount;
    }

    public String getLog_date() {
        return log_date;
    }

    public String getLog_id() {
        return log_id;
    }

    public String getLog_type() {
        return log_type;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getService_fee() {
        return service_fee;
    }

    public String getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLog_date(String log_date) {
        this.log_date = log_date;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
