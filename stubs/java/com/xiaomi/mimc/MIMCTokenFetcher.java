package com.xiaomi.mimc;

/** Stand-in for the Xiaomi MIMC SDK (not served): the app hands the SDK its token source. */
public interface MIMCTokenFetcher {
    /** The token the MIMC token service issued to this account, or null when none could be had. */
    String fetchToken();
}
