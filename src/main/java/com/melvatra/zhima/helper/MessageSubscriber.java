/*
 * Connects a MessageListener to the global EventBus for every id the listener names. The listener
 * is held weakly, so this subscriber does not keep it alive. Once it has been collected,
 * subscribe, unsubscribe and delivery all do nothing. getMessageIds is asked again on unsubscribe,
 * so it must return the same ids as on subscribe for every observer to be removed.
 */
package com.melvatra.zhima.helper;

import android.os.Message;

import com.melvatra.zhima.event.EventBus;
import com.melvatra.zhima.event.EventHandler;

import java.lang.ref.WeakReference;

public class MessageSubscriber extends EventHandler{
    private WeakReference<MessageListener> listenerRef;

    public MessageSubscriber(MessageListener listener){
        listenerRef = new WeakReference<>(listener);
    }

    public void subscribe(){
        MessageListener listener = listenerRef.get();
        if (listener != null){
            int[] messageIds = listener.getMessageIds();
            if (messageIds != null && messageIds.length > 0){
                EventBus eventBus = EventBus.getInstance();
                for (int messageId : messageIds){
                    // The same subscriber object is registered under each id, so one removal per
                    // id in unsubscribe undoes it.
                    eventBus.addObserver(messageId, this);
                }
            }
        }
    }

    @Override
    public void onMessage(Message msg){
        super.onMessage(msg);
        MessageListener listener = listenerRef.get();
        if (listener != null){
            listener.handleMessage(msg);
        }
    }

    public void unsubscribe(){
        MessageListener listener = listenerRef.get();
        if (listener != null){
            int[] messageIds = listener.getMessageIds();
            if (messageIds != null && messageIds.length > 0){
                EventBus eventBus = EventBus.getInstance();
                for (int messageId : messageIds){
                    eventBus.removeObserver(messageId, this);
                }
            }
        }
    }
}
