/*
 * A receiver of bus messages that names the message ids it wants and handles each one delivered.
 */
package com.melvatra.zhima.helper;

import android.os.Message;

public interface MessageListener {
    /**
     * 处理订阅的消息
     * @param message 需要处理的消息
     */
    void handleMessage(Message message);

    /**
     * 订阅的消息Id
     * @return 订阅的消息列表
     */
    int[] getMessageIds();
}
