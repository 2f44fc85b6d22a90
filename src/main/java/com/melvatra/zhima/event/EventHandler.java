/*
 * Takes bus messages on any thread and posts each one to the main looper, where a subclass's
 * onMessage override handles it.
 */
package com.melvatra.zhima.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class EventHandler {
    private Handler handler;

    public EventHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    // 子类重写以在主线程处理消息
    public void onMessage(Message message) {

    }

    public void postMessage(Message message) {
        handler.post(new MessageRunnable(this,message));
    }
}
