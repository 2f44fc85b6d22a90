/*
 * Holds the single EventBus, built when getInstance first loads this class.
 */
package com.melvatra.zhima.event;

class EventBusHolder {

    static final EventBus instance;

    static {

        instance = new EventBus();
    }
}
