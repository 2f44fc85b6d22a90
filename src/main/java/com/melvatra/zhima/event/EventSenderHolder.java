/*
 * Holds the single EventSender, created when this class is first loaded.
 */
package com.melvatra.zhima.event;

class EventSenderHolder {

    static final EventSender instance;//全局实例对象

    static {

        instance = new EventSender();
    }
}
