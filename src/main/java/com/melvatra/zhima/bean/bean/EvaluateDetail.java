/*
 * Combines one review's ratings, text, time and store reply with the store's own details (sclass
 * name and colour, label, address, working time and auth), plus the time of the reply. Compared
 * with Evaluate, it has no review, order or member ids and no unread marker. Its fields are
 * package-private, so same-package code can set them directly and skip the setters. Every value is
 * a plain string passed through unchanged and null until assigned.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

//评论
public class EvaluateDetail implements Serializable {

    String store_id;// 店铺编号
    String store_name;// 店铺名称
    /**
     * The five credit fields hold text with no range check. Turning them into numbers, and coping
     * with null or non-numeric values, is up to the code that reads them.
     */
    String master_credit;// 技术星级
    String service_credit;// 服务星级
    String speed_credit;// 速度星级
    String envoriment_credit;// 环境星级
    String review_content;// 评论内容
    /**
     * Two separate times are stored: review_addtime here and reply_addtime below. Neither is
     * parsed, and reply_addtime stays null unless it is set on its own.
     */
    String review_addtime;// 评论时间
    String store_reply;// 店铺回复
    String profession_credit;// 专业星级
    /**
     * These store fields reuse the names found in Collect but belong only to this object, so
     * setting one bean never updates the other.
     */
    String sclass_name;
    String sclass_color;
    String store_label;
    String store_address;
    String store_working_time;
    String store_auth;
    String reply_addtime;

    public String getReply_addtime() {
        return reply_addtime;
    }

    public String getEnvoriment_credit() {
        return envoriment_credit;
    }

    public String getMaster_credit() {
        return master_credit;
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

    public String getService_credit() {
        return service_credit;
    }

    public String getSpeed_credit() {
        return speed_credit;
    }

    public String getSclass_color() {
        return sclass_color;
    }

    public String getSclass_name() {
        return sclass_name;
    }

    public String getStore_address() {
        return store_address;
    }

    public String getStore_auth() {
        return store_auth;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getStore_label() {
        return store_label;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_reply() {
        return store_reply;
    }

    public String getStore_working_time() {
        return store_working_time;
    }

    public void setEnvoriment_credit(String envoriment_credit) {
        this.envoriment_credit = envoriment_credit;
    }

    public void setMaster_credit(String master_credit) {
        this.master_credit = master_credit;
    }

    public void setProfession_credit(String profession_credit) {
        this.profession_credit = profession_credit;
    }

    public void setReply_addtime(String reply_addtime) {
        this.reply_addtime = reply_addtime;
    }

    public void setReview_addtime(String review_addtime) {
        this.review_addtime = review_addtime;
    }

    public void setReview_content(String review_content) {
        this.review_content = review_content;
    }

    public void setSclass_color(String sclass_color) {
        this.sclass_color = sclass_color;
    }

    public void setSclass_name(String sclass_name) {
        this.sclass_name = sclass_name;
    }

    public void setService_credit(String service_credit) {
        this.service_credit = service_credit;
    }

    public void setSpeed_credit(String speed_credit) {
        this.speed_credit = speed_credit;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public void setStore_auth(String store_auth) {
        this.store_auth = store_auth;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_label(String store_label) {
        this.store_label = store_label;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_reply(String store_reply) {
        this.store_reply = store_reply;
    }

    public void setStore_working_time(String store_working_time) {
        this.store_working_time = store_working_time;
    }
}
