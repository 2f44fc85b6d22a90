/*
 * Holds one message entry: its id, title, time label, body and an open flag, each stored and
 * returned as the raw string.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class MsgList implements Serializable {
    //"message_body":"购买玻璃水<br/>主营项目：<br/>预约时间：2017-05-24  12:00:00<br/>服务金额：¥0.00",
    //"message_id":"196",
    //"message_open":"0",
    //"message_time":"05月24日 14:56",
    //"message_title":"交易状态变更通知"
    private String message_body;
    private String message_id;
    /**
     * message_open is "0" in the sample, so treat it as a text flag and compare it with equals.
     */
    private String message_open;
    /**
     * message_time is already formatted text with month, day and clock time but no year, so it
     * cannot be reliably parsed back to a full time.
     */
    private String message_time;
    private String message_title;

    /**
     * The sample body joins its lines with <br/> tags, so showing it as plain text displays those
     * tags literally.
     */
    public String getMessage_body() {
        return message_body;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getMessage_open() {
        return message_open;
    }

    public String getMessage_time() {
        return message_time;
    }

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_body(String message_body) {
        this.message_body = message_body;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setMessage_open(String message_open) {
        this.message_open = message_open;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }
}
