/*
 * Holds the profile and login state of one signed-in member as plain strings, mostly one field per
 * key in the sample record below. Every field starts null and is read and written through a
 * matching getter and setter pair, which store and return the value unchanged with no checks. The
 * class is Serializable, so an instance can be passed whole. Since no serialVersionUID is
 * declared, the JVM derives one from the class shape, so adding or renaming a field changes it.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class LoginDetail implements Serializable {
    //"car_did" : "1",
    //"member_id" : "1",
    //"member_sex" : "0",
    //"member_from" : "android",
    //"member_state" : "1",
    //"app_login_num" : "2",
    //"member_login_num" : "189211",
    //"is_bind_mobile" : "1",
    //"last_login_time" : "1495265494",
    //"current_login_time" : "1495265542",
    //"is_app_first_login" : "1",
    //"is_vip" : "1",
    //"im_status" : 1,
    //"is_auth" : "0",
    //"is_auth_view" : "1",
    //"member_type" : "1"
    String car_did;
    /**
     * Fields are package-private, so other classes in this package can read or assign them
     * directly and skip the setters. car_name, appb_uid and the nickname, name, mobile, email and
     * avatar fields have no entry in the sample above. The sample's member_sex and im_status keys
     * have no field here.
     */
    String car_name;
    String appb_uid;
    String member_id;
    String member_nickname;
    String member_name;
    String member_mobile;
    String member_from;
    String member_state;
    /**
     * Counts are kept as text, as in the sample "2" and "189211". A caller needing a number must
     * parse it, and Integer.parseInt throws NumberFormatException on null or non-digit text.
     */
    String app_login_num;
    String member_login_num;
    String member_email;
    String member_avatar;
    /**
     * The is_ flags hold text such as "0" or "1" in the sample. Test them with "1".equals(...)
     * rather than ==, because == compares references, not content.
     */
    String is_bind_mobile;
    /**
     * Both login times are ten-digit numeric strings in the sample and are stored unparsed.
     */
    String last_login_time;
    String current_login_time;
    String is_app_first_login;
    String is_vip;
    String is_auth;
    String is_auth_view;
    String member_type;

    /**
     * Each getter returns the stored reference as is, or null when nothing was set.
     */
    public String getApp_login_num() {
        return app_login_num;
    }

    public String getAppb_uid() {
        return appb_uid;
    }

    public String getCar_did() {
        return car_did;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getCurrent_login_time() {
        return current_login_time;
    }

    public String getIs_app_first_login() {
        return is_app_first_login;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public String getIs_auth_view() {
        return is_auth_view;
    }

    public String getIs_bind_mobile() {
        return is_bind_mobile;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_email() {
        return member_email;
    }

    public String getMember_from() {
        return member_from;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_login_num() {
        return member_login_num;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getMember_state() {
        return member_state;
    }

    public String getMember_type() {
        return member_type;
    }

    /**
     * Setters accept any value, null included, and overwrite the previous one.
     */
    public void setApp_login_num(String app_login_num) {
        this.app_login_num = app_login_num;
    }

    public void setAppb_uid(String appb_uid) {
        this.appb_uid = appb_uid;
    }

    public void setCar_did(String car_did) {
        this.car_did = car_did;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public void setCurrent_login_time(String current_login_time) {
        this.current_login_time = current_login_time;
    }

    public void setIs_app_first_login(String is_app_first_login) {
        this.is_app_first_login = is_app_first_login;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public void setIs_auth_view(String is_auth_view) {
        this.is_auth_view = is_auth_view;
    }

    public void setIs_bind_mobile(String is_bind_mobile) {
        this.is_bind_mobile = is_bind_mobile;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public void setMember_from(String member_from) {
        this.member_from = member_from;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_login_num(String member_login_num) {
        this.member_login_num = member_login_num;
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

    public void setMember_state(String member_state) {
        this.member_state = member_state;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }
}
