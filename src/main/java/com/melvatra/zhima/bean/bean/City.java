/*
 * Holds one area's id, name, area_fpy and area_parent_id as private strings with plain accessors.
 * The class stores area_parent_id only as text and resolves no parent itself.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

//地址
public class City implements Serializable {
    private String area_fpy;// 首字母
    private String area_name;// 名称
    private String area_id;//编号
    /**
     * Null until set, and nothing here checks that it matches any existing area_id.
     */
    private String area_parent_id;

    public String getArea_fpy() {
        return area_fpy;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getArea_parent_id() {
        return area_parent_id;
    }

    public void setArea_fpy(String area_fpy) {
        this.area_fpy = area_fpy;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_parent_id(String area_parent_id) {
        this.area_parent_id = area_parent_id;
    }
}
