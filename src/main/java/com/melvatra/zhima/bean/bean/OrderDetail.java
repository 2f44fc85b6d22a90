/*
 * Holds one service order: id, number, state code and label, reservation date, last operation
 * time, cancel remark, and a review flag. It also holds the booked services and the store's id,
 * name, label and phone. Values pass through plain getters and setters without checks.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetail implements Serializable {
      /**
       * Fields are package-private, so classes in this package can set them without the setters.
       */
      String allow_review;
      String cancel_remark;
      String last_operate_time;
      String order_id;
      String order_no;
      /**
       * order_state is a code and order_state_name is its text. Branch on the code, since the name
       * is only display text.
       */
      String order_state;
      String order_state_name;
      String reserve_date;
      /**
       * services is typed ArrayList<Object>, so nothing here fixes the element type, and a reader
       * must check and cast each element. Because the type is ArrayList, another List
       * implementation cannot be assigned.
       */
      ArrayList<Object> services;
      /**
       * services_str is a separate text form of the services and is not derived from the list. The
       * two can disagree if only one is set.
       */
      String services_str;
      String store_id;
      String store_label;
      String store_name;
      String store_tel;

    public String getAllow_review() {
        return allow_review;
    }

    public String getCancel_remark() {
        return cancel_remark;
    }

    public String getLast_operate_time() {
        return last_operate_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_state() {
        return order_state;
    }

    public String getOrder_state_name() {
        return order_state_name;
    }

    public String getReserve_date() {
        return reserve_date;
    }

    public ArrayList<Object> getServices() {
        return services;
    }

    public String getServices_str() {
        return services_str;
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

    public String getStore_tel() {
        return store_tel;
    }

    public void setAllow_review(String allow_review) {
        this.allow_review = allow_review;
    }

    public void setCancel_remark(String cancel_remark) {
        this.cancel_remark = cancel_remark;
    }

    public void setLast_operate_time(String last_operate_time) {
        this.last_operate_time = last_operate_time;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public void setOrder_state_name(String order_state_name) {
        this.order_state_name = order_state_name;
    }

    public void setReserve_date(String reserve_date) {
        this.reserve_date = reserve_date;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setServices(ArrayList<Object> services) {
        this.services = services;
    }

    public void setServices_str(String services_str) {
        this.services_str = services_str;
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

    public void setStore_tel(String store_tel) {
        this.store_tel = store_tel;
    }
}
