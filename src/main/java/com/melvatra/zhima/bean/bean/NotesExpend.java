/*
 * Holds one spending category in a breakdown: its type code, display name, icon name and total
 * amount, all as strings. A list of these sits in NotesExpendDetails.detail.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class NotesExpend implements Serializable {
    /**
     * amount is text; parse it before summing categories.
     */
    private String amount;
    private String log_icon;
    private String log_type;
    private String type_name;

    public String getAmount() {
        return amount;
    }

    public String getLog_icon() {
        return log_icon;
    }

    public String getLog_type() {
        return log_type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLog_icon(String log_icon) {
        this.log_icon = log_icon;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
