/*
 * Holds one review as private strings: who wrote it, which store and order it belongs to, five
 * separate credit ratings, the text, its time, the store's reply and an unread marker. Each field
 * has a plain getter and setter with no parsing or checks, so every value reads back exactly as
 * stored and is null until set.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

//评论
public class Evaluate implements Serializable {

    private String review_id;// 评论编号
    private String store_id;// 店铺编号
    private String store_name;// 店铺名称
    private String from_member_id;// 评论人编号
    private String from_member_nickname;// 评论人昵称
    private String from_member_avatar;// 评论人头像
    /**
     * The credit values are text, so no range is enforced. A caller that averages or displays them
     * must parse each one and handle null or non-numeric input itself.
     */
    private String master_credit;// 技术星级
    private String service_credit;// 服务星级
    private String speed_credit;// 速度星级
    private String envoriment_credit;// 环境星级
    private String review_content;// 评论内容
    /**
     * Stored as received text with no date parsing, so ordering reviews by time depends on the
     * format of whatever string was set.
     */
    private String review_addtime;// 评论时间
    private String order_id;// 订单编号
    /**
     * Stays null if setStore_reply is never called, and the getter returns it unchanged.
     */
    private String store_reply;// 店铺回复
    private String profession_credit;// 专业星级
    /**
     * A string rather than a boolean, so this class decides nothing about which values count as
     * read. Comparing against those values is left to the code that reads it.
     */
    private String unread;      // 是否已读

    public String getEnvoriment_credit() {
        return envoriment_credit;
    }

    public String getFrom_member_avatar() {
        return from_member_avatar;
    }

    public String getFrom_member_id() {
        return from_member_id;
    }

    public String getFrom_member_nickname() {
        return from_member_nickname;
    }

    public String getMaster_credit() {
        return master_credit;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getProfession_credit() {
        return profession_credit;
    }

    public String getReview_addtime() {
        return review_addtime;
    }

    public String getReview_content() {
        return review_content;
    }

    public String getReview_id() {
        return review_id;
    }

    public String getService_credit() {
        return service_credit;
    }

    public String getSpeed_credit() {
        return speed_credit;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_reply() {
        return store_reply;
    }

    public String getUnread() {
        return unread;
    }

    public void setEnvoriment_credit(String envoriment_credit) {
        this.envoriment_credit = envoriment_credit;
    }

    public void setFrom_member_avatar(String from_member_avatar) {
        this.from_member_avatar = from_member_avatar;
    }

    public void setFrom_member_id(String from_member_id) {
        this.from_member_id = from_member_id;
    }

    public void setFrom_member_nickname(String from_member_nickname) {
        this.from_member_nickname = from_member_nickname;
    }

    public void setMaster_credit(String master_credit) {
        this.master_credit = master_credit;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setProfession_credit(String profession_credit) {
        this.profession_credit = profession_credit;
    }

    public void setReview_addtime(String review_addtime) {
        this.review_addtime = review_addtime;
    }

    public void setReview_content(String review_content) {
        this.review_content = review_content;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public void setService_credit(String service_credit) {
        this.service_credit = service_credit;
    }

    public void setSpeed_credit(String speed_credit) {
        this.speed_credit = speed_credit;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_reply(String store_reply) {
        this.store_reply = store_reply;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }
}
