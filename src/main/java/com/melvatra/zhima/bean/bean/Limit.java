/*
 * Wraps a list of LimitDetails with a penalty string. The list is kept and returned as the same
 * reference, so a caller's edits to it change this bean.
 */
package com.melvatra.zhima.bean.bean;

import java.io.Serializable;
import java.util.List;

public class Limit implements Serializable {

    private List<LimitDetails> data;
    private String penalty;

    public List<LimitDetails> getData() {
        return data;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setData(List<LimitDetails> data) {
        this.data = data;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }
}
