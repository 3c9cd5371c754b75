package com.xiaomi.msg.logger;

/** Stand-in for the Xiaomi MIMC SDK's log settings (com.xiaomi.msg.logger.MIMCLog), not served. */
public final class MIMCLog {
    static int saveLevel = 3, printLevel = 3;

    private MIMCLog() {}

    public static void setLogSaveLevel(int level) { saveLevel = level; }

    public static void setLogPrintLevel(int level) { printLevel = level; }

    /** The stand-in's own log lines, printed when level is at least the print level. */
    public static void log(int level, String text) {
        if (level >= printLevel) System.out.println("MIMC stand-in: " + text);
    }
}
