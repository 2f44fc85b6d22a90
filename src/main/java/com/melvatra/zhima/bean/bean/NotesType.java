/*
 * Describes one log type: its code, display name, an icon file name and how many entries it has,
 * all as strings.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class NotesType implements Serializable {
    //log_icon: "notes_icon_charge.png",
    //log_type: "1",
    //type_name: "充值",
    //num: "8"
    private String log_icon;
    private String log_type;
    /**
     * num is a count as text, "8" in the sample.
     */
    private String num;
    private String type_name;

    /**
     * log_icon holds a file name such as "notes_icon_charge.png", not image data.
     */
    public String getLog_icon() {
        return log_icon;
    }

    public String getLog_type() {
        return log_type;
    }

    public String getNum() {
        return num;
    }

    public String getType_name() {
        return type_name;
    }

    public void setLog_icon(String log_icon) {
        this.log_icon = log_icon;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
