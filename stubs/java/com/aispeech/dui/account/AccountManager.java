package com.aispeech.dui.account;

import com.aispeech.dca.DcaListener;
import com.aispeech.dca.StandInCloud;

import java.util.UUID;

/**
 * Stand-in for the AISpeech DUI account session (com.aispeech.dui.account.AccountManager), not
 * served: signing in by linking the app's user to an account of {@link StandInCloud}.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();
    private volatile StandInCloud.Account account;
    /** The last linked account, which the sign-in dialog (AISpeechAuthGrant) signs in again. */
    volatile StandInCloud.Account remembered;
    private volatile String accessToken;

    public static AccountManager getInstance() { return INSTANCE; }

    public boolean isLogined() { return account != null; }

    public String getAccessToken() { return accessToken; }

    public long getUserId() { return account == null ? 0 : account.userId; }

    public StandInCloud.Account account() { return account; }

    public void clearToken() {
        account = null;
        accessToken = null;
    }

    /** Signs in as the account linked to the app's user: 200, or 401 without user id or token. */
    public void linkAccount(String appUserId, String appToken, DcaListener listener) {
        StandInCloud.Account a = StandInCloud.link(appUserId, appToken);
        if (a == null) {
            listener.onResult(401, "{\"errMsg\":\"user id and token are required\"}");
            return;
        }
        signIn(a);
        listener.onResult(200, "{\"userId\":" + a.userId + "}");
    }

    void signIn(StandInCloud.Account a) {
        account = a;
        remembered = a;
        accessToken = UUID.randomUUID().toString();
    }
}
