/*
 * Holds one line of an account log listing: log id, member, type code and name, and amount. It
 * also holds the source table, a detail text, and display pieces of the time split into addtime,
 * mm and yy. All values are strings passed through unchecked accessors.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class NotesDetails implements Serializable {
    //addtime: "24日 12:42",
    //mm: "05",
    //yy: "2017",
    //log_id: "2589",
    //member_id: "1",
    //log_type: "9",
    //log_date: "1495601074",
    //log_table: "order",
    //amount: "-0.80",
    //detail: "服务费[-0.80]",
    //type_name: "车轮犬使用"
    private String addtime;
    /**
     * amount carries its sign, as in "-0.80", so a debit is negative. Parse it with BigDecimal to
     * keep both the sign and the cents.
     */
    private String amount;
    private String detail;
    private String log_date;
    private String log_id;
    /**
     * log_table names the source table; it is "order" in the sample.
     */
    private String log_table;
    private String log_type;
    private String member_id;
    /**
     * mm and yy are a two-digit month and a four-digit year as text. Comparing them as strings
     * orders correctly only because the month keeps its leading zero, as in "05".
     */
    private String mm;
    private String type_name;
    private String yy;

    public String getAddtime() {
        return addtime;
    }

    public String getAmount() {
        return amount;
    }

    public String getDetail() {
        return detail;
    }

    public String getLog_date() {
        return log_date;
    }

    public String getLog_id() {
        return log_id;
    }

    public String getLog_table() {
        return log_table;
    }

    public String getLog_type() {
        return log_type;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMm() {
        return mm;
    }

    public String getType_name() {
        return type_name;
    }

    public String getYy() {
        return yy;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setLog_date(String log_date) {
        this.log_date = log_date;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setLog_table(String log_table) {
        this.log_table = log_table;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setYy(String yy) {
        this.yy = yy;
    }
}
