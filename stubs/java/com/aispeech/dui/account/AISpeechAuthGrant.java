package com.aispeech.dui.account;

import android.app.Activity;

/**
 * Stand-in for the AISpeech DUI sign-in (com.aispeech.dui.account.AISpeechAuthGrant), not served.
 * There is no AISpeech sign-in page here: authorize signs in again the account last linked to the
 * app's user, or reports an error when there is none, then is dismissed.
 */
public class AISpeechAuthGrant {
    private static final AISpeechAuthGrant INSTANCE = new AISpeechAuthGrant();

    public static AISpeechAuthGrant getInstance() { return INSTANCE; }

    public boolean isLogined() { return AccountManager.getInstance().isLogined(); }

    public void authorize(Activity activity, AccountDialog.AccountDialogListener listener, AccountDialog.OnDismissListener dismiss) {
        AccountManager accounts = AccountManager.getInstance();
        if (accounts.remembered != null) {
            accounts.signIn(accounts.remembered);
            listener.onComplete();
        } else {
            listener.onError(new AccountDialogError(401, "no account is linked to the app's user"));
        }
        if (dismiss != null) dismiss.onDismiss();
    }
}
