/*
 * Carries one handler and one message onto the main thread's queue, and when run calls that
 * handler's onMessage there.
 */
package com.melvatra.zhima.event;

import android.os.Message;

final class MessageRunnable implements Runnable {
    final EventHandler handler;
    private Message message;

    public MessageRunnable(EventHandler handler,Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        handler.onMessage(message);
    }
}
