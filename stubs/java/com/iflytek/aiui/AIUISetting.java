// Stand-in for iFlytek's AIUI SDK (com.iflytek.aiui): the SDK's global settings.
package com.iflytek.aiui;

import java.util.HashMap;
import java.util.Map;

public final class AIUISetting {
    public enum LogLevel { debug, info, warn, error, none }

    private static LogLevel logLevel = LogLevel.info;
    private static final Map<String, String> systemInfo = new HashMap<>();

    /**
     * The level is only stored here, whereas AIUI's setting governs the SDK's own log output.
     */
    public static void setLogLevel(LogLevel level) { logLevel = level; }

    public static LogLevel getLogLevel() { return logLevel; }

    public static synchronized void setSystemInfo(String key, String value) { systemInfo.put(key, value); }

    public static synchronized String getSystemInfo(String key) { return systemInfo.get(key); }
}
