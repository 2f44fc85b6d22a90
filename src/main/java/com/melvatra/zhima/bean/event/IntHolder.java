/*
 * Wraps a single mutable int in a public field so it can be passed around as an object.
 */
package com.melvatra.zhima.bean.event;

public class IntHolder {

    public IntHolder(int value) {
        this.value = value;
    }

    public int value;
}
