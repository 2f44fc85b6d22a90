/*
 * Summarises spending: averages per day and month, current-month totals, an overall total and
 * record counts. The per-category breakdown is held as a list of NotesExpend in detail. Scalar
 * values are strings passed through plain accessors, and detail is null until setDetail is called.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.List;

public class NotesExpendDetails implements Serializable {
    //avg_day_amount: "0.86",
    //avg_month_amount: "25.77",
    //avg_oils: "2.86",
    //avg_type4: "1.33",
    //cur_month_amount: "117.74",
    //cur_month_records: "10",
    //total_amount: "123.78",
    //record_num: "3"
    private String avg_day_amount;
    private String avg_month_amount;
    private String avg_oils;
    private String avg_type4;
    private String cur_month_amount;
    private String cur_month_records;
    /**
     * setDetail stores the caller's list reference and getDetail returns that same list, so a
     * change made through either side shows up in this object.
     */
    private List<NotesExpend> detail;
    private String record_num;
    private String total_amount;

    /**
     * total_record_num is declared below this getter. Java lets a method use a field declared
     * later, so the order has no effect. The field sits beside record_num, which the sample gives
     * as "3".
     */
    public String getTotal_record_num() {
        return total_record_num;
    }

    private String total_record_num;

    public String getAvg_day_amount() {
        return avg_day_amount;
    }

    public String getAvg_month_amount() {
        return avg_month_amount;
    }

    public String getAvg_oils() {
        return avg_oils;
    }

    public String getAvg_type4() {
        return avg_type4;
    }

    public String getCur_month_amount() {
        return cur_month_amount;
    }

    public String getCur_month_records() {
        return cur_month_records;
    }

    public List<NotesExpend> getDetail() {
        return detail;
    }

    public String getRecord_num() {
        return record_num;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setAvg_day_amount(String avg_day_amount) {
        this.avg_day_amount = avg_day_amount;
    }

    public void setAvg_month_amount(String avg_month_amount) {
        this.avg_month_amount = avg_month_amount;
    }

    public void setAvg_oils(String avg_oils) {
        this.avg_oils = avg_oils;
    }

    public void setAvg_type4(String avg_type4) {
        this.avg_type4 = avg_type4;
    }

    public void setCur_month_amount(String cur_month_amount) {
        this.cur_month_amount = cur_month_amount;
    }

    public void setCur_month_records(String cur_month_records) {
        this.cur_month_records = cur_month_records;
    }

    public void setDetail(List<NotesExpend> detail) {
        this.detail = detail;
    }

    public void setRecord_num(String record_num) {
        this.record_num = record_num;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_record_num(String total_record_num) {
        this.total_record_num = total_record_num;
    }
}
