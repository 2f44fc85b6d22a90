/*
 * Holds one answer in a question thread: its id and content, when it was added, its faq_ding count
 * and enable_ding flag, its quote count, and its anonymity and car-log flags. It also holds the
 * category name and the author's id, nickname, avatar, sex, type and rank. Each value is a string
 * with a plain getter and setter.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class QuestionDetailAnswer implements Serializable {
    //member_id: "1"
    //faq_id: "4"
    //is_anonymous: "0"
    //faq_content: "上底盘有2处破损，拍照作证"
    //faq_addtime: "1周前"
    //faq_ding: "17"
    //is_show_carlog: "1"
    //ding_member: ""
    //sclass_name: "器材升级改装"
    //faq_quote: "0"
    //member_type: "1"
    //points_rank: "1"
    //member_sex: "0"
    //enable_ding: "0"

    String ding_member;
    /**
     * Flags such as enable_ding, is_anonymous and is_show_carlog are "0" or "1" in the sample;
     * compare them with equals, not ==.
     */
    String enable_ding;
    /**
     * faq_addtime is a relative label already formatted for display, not a timestamp, so it cannot
     * be sorted as a time.
     */
    String faq_addtime;
    String faq_content;
    String faq_ding;
    String faq_id;
    String faq_quote;
    String is_anonymous;
    String is_show_carlog;
    /**
     * member_avatar and member_nickname have no entry in the sample above, and they read null when
     * the source omits them.
     */
    String member_avatar;
    String member_id;
    String member_nickname;
    String member_sex;
    String member_type;
    /**
     * points_rank and faq_ding are numbers as text, for example "1" and "17". Parse them before
     * ordering, since as strings "17" sorts before "2".
     */
    String points_rank;
    String sclass_name;

    /**
     * ding_member is an empty string in the sample rather than null, so a caller checking for no
     * value should test for both.
     */
    public String getDing_member() {
        return ding_member;
    }

    public String getEnable_ding() {
        return enable_ding;
    }

    public String getFaq_addtime() {
        return faq_addtime;
    }

    public String getFaq_content() {
        return faq_content;
    }

    public String getFaq_ding() {
        return faq_ding;
    }

    public String getFaq_id() {
        return faq_id;
    }

    public String getFaq_quote() {
        return faq_quote;
    }

    public String getIs_anonymous() {
        return is_anonymous;
    }

    public String getIs_show_carlog() {
        return is_show_carlog;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getMember_sex() {
        return member_sex;
    }

    public String getMember_type() {
        return member_type;
    }

    public String getPoints_rank() {
        return points_rank;
    }

    public String getSclass_name() {
        return sclass_name;
    }

    public void setDing_member(String ding_member) {
        this.ding_member = ding_member;
    }

    public void setEnable_ding(String enable_ding) {
        this.enable_ding = enable_ding;
    }

    public void setFaq_addtime(String faq_addtime) {
        this.faq_addtime = faq_addtime;
    }

    public void setFaq_content(String faq_content) {
        this.faq_content = faq_content;
    }

    public void setFaq_ding(String faq_ding) {
        this.faq_ding = faq_ding;
    }

    public void setFaq_id(String faq_id) {
        this.faq_id = faq_id;
    }

    public void setFaq_quote(String faq_quote) {
        this.faq_quote = faq_quote;
    }

    public void setIs_anonymous(String is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setIs_show_carlog(String is_show_carlog) {
        this.is_show_carlog = is_show_carlog;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public void setMember_sex(String member_sex) {
        this.member_sex = member_sex;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public void setPoints_rank(String points_rank) {
        this.points_rank = points_rank;
    }

    public void setSclass_name(String sclass_name) {
        this.sclass_name = sclass_name;
    }
}
