/*
 * Checks delivery on the app's message bus, using listeners that record each message as its what
 * value and object. Delivery is posted to the main looper, so nothing arrives until the looper is
 * idled. Each listener receives a message only for the ids it declares, and once even if
 * subscribed twice. A subscription that has been removed receives nothing, while the others still
 * do.
 */
package com.melvatra.zhima.start;

import android.os.Looper;
import android.os.Message;

import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.helper.MessageListener;
import com.melvatra.zhima.helper.MessageSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app's message bus: what a subscriber gets, once, on the main thread, and after removal. */
@RunWith(RobolectricTestRunner.class)
public class MessageBusTest {

    /**
     * Records each message as "what:obj" text, so an object of null is recorded as "null". The ids
     * passed in are what it declares to the bus.
     */
    static class Screen implements MessageListener {
        final int[] ids;
        final List<String> got = new ArrayList<>();

        Screen(int... ids) {
            this.ids = ids;
        }

        @Override
        public void handleMessage(Message message) {
            got.add(message.what + ":" + message.obj);
        }

        @Override
        public int[] getMessageIds() {
            return ids;
        }
    }

    @Test
    public void dispatchReachesEachSubscriberOfTheIdOnceOnTheMainLooper() {
        Screen a = new Screen(901, 902);
        Screen b = new Screen(901);
        Screen other = new Screen(903);
        MessageSubscriber subA = new MessageSubscriber(a);
        // Subscribing the same subscriber twice must still give one delivery per message.
        subA.subscribe();
        subA.subscribe();
        new MessageSubscriber(b).subscribe();
        new MessageSubscriber(other).subscribe();

        // Sending does not deliver on the spot; the list stays empty until the main looper is
        // idled.
        EventSender.getInstance().send(901, "x");
        assertEquals(0, a.got.size());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("901:x"), a.got);
        assertEquals(List.of("901:x"), b.got);
        // A listener for id 903 gets nothing from a send on 901.
        assertEquals(0, other.got.size());
    }

    @Test
    public void anUnsubscribedScreenGetsNothingAndTheOthersStillDo() {
        Screen gone = new Screen(911, 912);
        Screen stays = new Screen(911);
        MessageSubscriber goneSub = new MessageSubscriber(gone);
        goneSub.subscribe();
        new MessageSubscriber(stays).subscribe();

        // Only the removed listener declared 912, so after removal that send reaches no one, and
        // 911 reaches only the listener that stayed.
        goneSub.unsubscribe();
        EventSender.getInstance().send(911, null);
        EventSender.getInstance().send(912, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, gone.got.size());
        assertEquals(List.of("911:null"), stays.got);
    }
}
