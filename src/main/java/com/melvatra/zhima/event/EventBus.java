/*
 * Keeps a process-wide map from message codes to EventHandler lists and hands each dispatched
 * Message to every handler listed under its what code. Handlers join with addObserver and leave
 * with removeObserver, and both lock on the EventBus class. dispatch runs on the caller's thread.
 * Each handler's onMessage runs later on the main thread through EventHandler.postMessage.
 */
package com.melvatra.zhima.event;

import android.os.Message;

import com.melvatra.zhima.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventBus {

    /**
     * A list is created on the first registration for its code and is kept after its last handler
     * is removed. addObserver skips a handler that is already in the list.
     */
    private Map<Integer, ArrayList<EventHandler>> listeners;

    EventBus() {

        listeners = new HashMap<>();
    }

    public static EventBus getInstance() {

        return EventBusHolder.instance;
    }

    public void addObserver(int what, EventHandler handler) {

        synchronized (EventBus.class) {

            ArrayList<EventHandler> eventObservers = listeners.get(what);
            if (eventObservers == null) {
                eventObservers = new ArrayList<>();
                listeners.put(what, eventObservers);
            }
            if (!eventObservers.contains(handler)) {
                eventObservers.add(handler);
            }
        }
    }

    public void dispatch(Message message) {

        if (listeners == null || listeners.size() <= 0) {

            return;
        }

        if (message == null) {

            return;
        }

        // Every handler of this code gets the same Message object, so a field change made by one
        // handler is seen by the handlers that run after it. A code with no list only logs an
        // error.
        ArrayList<EventHandler> eventObservers = listeners.get(message.what);

        if (eventObservers != null) {
            for (EventHandler handler : eventObservers) {
                handler.postMessage(message);
            }
        }else{
            Logger.logError("eventObservers is null,"+message.what+" may be not register");
        }
    }

    public void removeObserver(int event, EventHandler handler) {

        synchronized (EventBus.class) {
            ArrayList<EventHandler> eventObservers = listeners.get(event);
            if (eventObservers == null) {
                return;
            }
            int index = eventObservers.indexOf(handler);
            if (index >= 0) {
                eventObservers.remove(handler);
            }
        }
    }
}
