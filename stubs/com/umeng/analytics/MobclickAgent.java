// Stand-in for the Umeng analytics SDK (an analytics service that can't be had here): it keeps
// the events that it is given, in order.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    /**
     * Events only go into this list in this stub, unlike Umeng, which sends them to its service.
     */
    public static final List<String> events = new ArrayList<>();

    public static void onResume(Context context) {
        events.add("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        events.add("pause " + context.getClass().getSimpleName());
    }

    public static void onKillProcess(Context context) {
        events.add("kill");
    }
}
