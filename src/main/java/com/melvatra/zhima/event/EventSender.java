/*
 * Singleton front end to the bus: send wraps a code and a payload in a new Message and dispatches
 * it at once on the calling thread.
 */
package com.melvatra.zhima.event;

import android.os.Message;

public class EventSender {
    /**
     * 构造方法
     */
    EventSender() {

    }

    /**
     * 获取实例
     */
    public static EventSender getInstance() {

        return EventSenderHolder.instance;
    }


    /**
     *
     * 发送消息
     */
    public void send(int what, Object data) {

        EventBus eventBus = EventBus.getInstance();
        Message message = new Message();
        message.what = what;
        message.obj = data;
        eventBus.dispatch(message);
    }
}
