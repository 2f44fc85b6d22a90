package com.melvatra.zhima.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends a log line to Log/&lt;fileName&gt;.txt in the app folder.
 */
class FileLogger {

    public static void write(String fileName, String log, String wrapper) {
        File dir = new File(CacheUtils.getAppDir(), "Log");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileWriter writer = null;
        try {
            writer = new FileWriter(new File(dir, fileName + ".txt"), true);
            writer.write(wrapper + log + "\n");
        } catch (IOException e) {
            LogPrinter.printLog(5, fileName, e.toString());
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
