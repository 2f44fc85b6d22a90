/*
 * Holds one store's details as private strings (id, name, auth, label, sclass name and colour,
 * working time, address and coordinates), with a getter and setter per field and a toString that
 * prints them all. Nothing validates or converts the values, so each reads back exactly as last
 * set, null included.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class Collect implements Serializable {

    private String store_id;
    private String store_name;
    private String store_auth;
    private String store_label;
    private String sclass_name;
    private String store_working_time;
    private String store_address;
    /**
     * Latitude and longitude are kept as text. A caller needing numbers must parse them, and
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on other
     * non-numeric text.
     */
    private String store_latitude;
    private String store_longitude;
    private String sclass_color;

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

    public String getStore_latitude() {
        return store_latitude;
    }

    public String getStore_longitude() {
        return store_longitude;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_working_time() {
        return store_working_time;
    }

    public void setSclass_color(String sclass_color) {
        this.sclass_color = sclass_color;
    }

    public void setSclass_name(String sclass_name) {
        this.sclass_name = sclass_name;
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

    public void setStore_latitude(String store_latitude) {
        this.store_latitude = store_latitude;
    }

    public void setStore_longitude(String store_longitude) {
        this.store_longitude = store_longitude;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setStore_working_time(String store_working_time) {
        this.store_working_time = store_working_time;
    }

    /**
     * Lists every field in declaration order, each wrapped in single quotes. String concatenation
     * turns a null field into the word null, so a bean with only store_id set to 12 prints
     * Collect{store_id='12', store_name='null', and so on up to sclass_color='null'}. A field
     * added to the class must also be added here, or it will not appear.
     */
    @Override
    public String toString() {
        return "Collect{" +
                "store_id='" + store_id + '\'' +
                ", store_name='" + store_name + '\'' +
                ", store_auth='" + store_auth + '\'' +
                ", store_label='" + store_label + '\'' +
                ", sclass_name='" + sclass_name + '\'' +
                ", store_working_time='" + store_working_time + '\'' +
                ", store_address='" + store_address + '\'' +
                ", store_latitude='" + store_latitude + '\'' +
                ", store_longitude='" + store_longitude + '\'' +
                ", sclass_color='" + sclass_color + '\'' +
                '}';
    }
}
