/*
 * Tags each log line with the caller's source file and line, then either prints it through
 * LogPrinter at the chosen level or hands it to FileLogger. Every public method goes through log,
 * which drops everything while the shared enabled flag is false. log calls buildLogInfo to find
 * the caller on the current stack.
 */
package com.melvatra.zhima.util;

public class Logger {

    final static String lineSeparator = System.getProperty("line.separator");

    /**
     * Shared by every caller; setting it to false also silences logToFile.
     */
    private static boolean enabled = true;

    /**
     * Controls this utility class, note that it's enabled by default
     *
     * @param isEnabled true if you want to use it, false otherwise
     */

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    // type: 1 verbose, 2 debug, 3 info, 4 warn, 5 error, 6 assert, 7 写入文件
    private static void log(int type, String fileName, Object msg) {

        if (!enabled) {
            return;
        }
        // The array holds the file tag, then the message text, then the "[ (File.java:line) ] "
        // prefix, in that order.
        String[] logInfo = buildLogInfo(fileName, msg);
        fileName = logInfo[0];
        String log = logInfo[1];
        String wrapper = logInfo[2];

        switch (type) {

            case 1:
                String verboseLog = wrapper + log;
                LogPrinter.printLog(1, fileName, verboseLog);
                break;
            case 2:
                String debugLog = wrapper + log;
                LogPrinter.printLog(2, fileName, debugLog);
                break;
            case 3:
                String infoLog = wrapper + log;
                LogPrinter.printLog(3, fileName, infoLog);
                break;
            case 4:
                String warnLog = wrapper + log;
                LogPrinter.printLog(4, fileName, warnLog);
                break;
            case 5:
                String errorLog = wrapper + log;
                LogPrinter.printLog(5, fileName, errorLog);
                break;
            case 6:
                String assertLog = wrapper + log;
                LogPrinter.printLog(6, fileName, assertLog);
                break;
            // Type 7 writes only to a file and never to logcat; any type outside 1–7 does nothing.
            case 7:
                FileLogger.write(fileName, log, wrapper);
                break;
        }
    }

    /**
     * error日志
     */

    public static void logError( Object msg) {
        log(5, null, msg);
    }


    /**
     * 测试日志
     */

    public static void logDebug( String fileName, Object msg) {
        log(2, fileName, msg);
    }

    /**
     * 信息日志
     */

    public static void logInfo( String fileName, Object msg) {
        log(3, fileName, msg);
    }

    /**
     * 记录日志到文件
     */
    public static void logToFile( String fileName, String msg) {
        log(7, fileName, msg);
    }

    private static String[] buildLogInfo(String fileName, Object msg) {

        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        // Index 5 depends on a fixed call depth: buildLogInfo is reached only through log and one
        // public wrapper. Adding a layer between them would tag log lines with the wrong file and
        // line.
        String callingFunction = stackTraces[5].getFileName();
        int callingLineNumber = stackTraces[5].getLineNumber();
        StringBuilder wrapperBuilder = new StringBuilder();
        wrapperBuilder.append("[ ").append("(").append(callingFunction).append(":").append(callingLineNumber).append(")").append(" ] ");
        // A null tag falls back to the caller's file name, and a null message prints a fixed
        // placeholder text.
        fileName = fileName == null ? callingFunction : fileName;
        String logContents = msg == null ? "Log with null object" : msg.toString();

        String wrapper = wrapperBuilder.toString();
        return new String[]{fileName, logContents, wrapper};
    }

}
