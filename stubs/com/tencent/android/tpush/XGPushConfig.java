// Stand-in for the Tencent XG push SDK (a push service that can't be had here).
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;

    public static void enableDebug(Context context, boolean enabled) {
        // Only the flag is stored in this stub; unlike XG, no debug logging is switched on.
        debug = enabled;
    }
}
