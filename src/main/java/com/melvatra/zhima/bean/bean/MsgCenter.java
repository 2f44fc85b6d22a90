/*
 * Describes one category of messages as three strings: how many there are, a type key such as
 * "fromservice", and a display name for the type.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class MsgCenter implements Serializable {
    //count: "10",
    //message_type: "fromservice"
    //type_name: "服务完成"

    private String count;
    private String message_type;
    private String type_name;

    /**
     * Returns the count as text, for example "10"; parse it before doing arithmetic.
     */
    public String getCount() {
        return count;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
