/*
 * Holds four reminder values for a car, as the comments below state: days until merchant points
 * are cleared, current mileage, days until booked maintenance, and days until the vehicle
 * inspection.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;

public class Notice implements Serializable  {
    //clear_score_days :"0" 离商家清零积分时间
    //cur_mileage :"9500" 当前车辆行驶里程
    //maintenance_days :"3" 离预约保养时间
    //vehicle_card_days :"0" 离年检时间 离验车时间
    private String clear_score_days;
    /**
     * All four values are text, and the day counts can be "0" in the sample. Parse them before
     * comparing with a threshold, and expect null when a key was absent.
     */
    private String cur_mileage;
    private String maintenance_days;
    private String vehicle_card_days;

    public String getClear_score_days() {
        return clear_score_days;
    }

    public String getCur_mileage() {
        return cur_mileage;
    }

    public String getMaintenance_days() {
        return maintenance_days;
    }

    public String getVehicle_card_days() {
        return vehicle_card_days;
    }

    public void setClear_score_days(String clear_score_days) {
        this.clear_score_days = clear_score_days;
    }

    public void setCur_mileage(String cur_mileage) {
        this.cur_mileage = cur_mileage;
    }

    public void setMaintenance_days(String maintenance_days) {
        this.maintenance_days = maintenance_days;
    }

    public void setVehicle_card_days(String vehicle_card_days) {
        this.vehicle_card_days = vehicle_card_days;
    }
}
