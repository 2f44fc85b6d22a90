/*
 * Carries the figures for one member's summary view: identity and avatar, car, and four counters
 * for FAQs, orders, reviews and unread messages. Each field is set and read through its own setter
 * and getter with no checks, so anything unset reads as null.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class MemberCenterDetail implements Serializable {
    String car_did;
    /**
     * faqCount and the other counters are text, not numbers. Parse them before comparing or
     * adding, since "10" sorts before "9" as a string.
     */
    String faqCount;
    String member_avatar;
    String member_id;
    /**
     * member_mobile is the only private field. The rest are package-private and reachable directly
     * from other classes in this package.
     */
    private String member_mobile;
    String member_name;
    String member_nickname;
    String member_sex;
    String orderCount;
    String reviewCount;
    String unReadMessageCount;
    String car_name;

    /**
     * Getters and setters come in pairs per field, so a new field needs both for code that reads
     * through accessors.
     */
    public String getCar_did() {
        return car_did;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getFaqCount() {
        return faqCount;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_id() {
        return member_id;
    }

    /**
     * Returns the mobile as stored; nothing here masks or formats it.
     */
    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getMember_sex() {
        return member_sex;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public String getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setCar_did(String car_did) {
        this.car_did = car_did;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public void setFaqCount(String faqCount) {
        this.faqCount = faqCount;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public void setMember_sex(String member_sex) {
        this.member_sex = member_sex;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setUnReadMessageCount(String unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }
}
