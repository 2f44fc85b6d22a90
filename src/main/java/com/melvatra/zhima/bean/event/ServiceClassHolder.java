/*
 * Wraps one ServiceClass reference in a public mutable field, set through the constructor.
 */
package com.melvatra.zhima.bean.event;

import com.melvatra.zhima.bean.bean.ServiceClass;

/**
 * 持有一个ServiceClass对象
 */
public class ServiceClassHolder {
    public ServiceClass serviceClass;

    public ServiceClassHolder(ServiceClass serviceClass) {
        this.serviceClass = serviceClass;
    }
}
