package com.xiaomi.mimc;

/**
 * Stand-in for the Xiaomi MIMC SDK's user (com.xiaomi.mimc.MIMCUser), not served. A user signs in
 * with a token from its MIMCTokenFetcher and then exchanges messages with other accounts of the
 * same app id through the in-process {@link StandInService}; the calls return at once and the
 * outcome comes to the registered listener and handler on the service's thread, as with the SDK.
 */
public class MIMCUser {
    final long appId;
    final String appAccount;
    final String cachePath;
    MIMCTokenFetcher tokenFetcher;
    MIMCMessageHandler messageHandler;
    MIMCOnlineStatusListener statusListener;
    volatile boolean online;
    volatile boolean destroyed;

    private MIMCUser(long appId, String appAccount, String cachePath) {
        this.appId = appId;
        this.appAccount = appAccount;
        this.cachePath = cachePath;
    }

    public static MIMCUser newInstance(long appId, String appAccount, String cachePath) {
        if (appAccount == null || appAccount.isEmpty()) return null;
        StandInService.get();
        return new MIMCUser(appId, appAccount, cachePath);
    }

    public long getAppId() { return appId; }

    public String getAppAccount() { return appAccount; }

    public boolean isOnline() { return online; }

    public void registerTokenFetcher(MIMCTokenFetcher fetcher) { tokenFetcher = fetcher; }

    public void registerMessageHandler(MIMCMessageHandler handler) { messageHandler = handler; }

    public void registerOnlineStatusListener(MIMCOnlineStatusListener listener) { statusListener = listener; }

    /** Starts signing in; false when the user was destroyed or has no token fetcher. */
    public boolean login() {
        if (destroyed || tokenFetcher == null) return false;
        StandInService.get().login(this);
        return true;
    }

    public boolean logout() {
        StandInService.get().logout(this);
        return true;
    }

    public void destroy() {
        destroyed = true;
        logout();
    }

    /** Sends payload to toAccount; returns the packet id the server ack and a timeout name. */
    public String sendMessage(String toAccount, byte[] payload, String bizType) {
        if (toAccount == null || payload == null) return null;
        return StandInService.get().send(this, toAccount, payload, bizType);
    }
}
