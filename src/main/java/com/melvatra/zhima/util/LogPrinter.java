package com.melvatra.zhima.util;

import android.util.Log;

/**
 * Passes the message to the matching {@link Log} method:
 * 1 verbose, 2 debug, 3 info, 4 warn, 5 error, 6 assert.
 */
class LogPrinter {

    /**
     * Types outside 1 to 6 print nothing.
     */
    public static void printLog(int type, String fileName, String log) {
        switch (type) {
            case 1:
                Log.v(fileName, log);
                return;
            case 2:
                Log.d(fileName, log);
                return;
            case 3:
                Log.i(fileName, log);
                return;
            case 4:
                Log.w(fileName, log);
                return;
            case 5:
                Log.e(fileName, log);
                return;
            case 6:
                Log.wtf(fileName, log);
                return;
        }
    }
}
