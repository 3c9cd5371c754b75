package com.aispeech.dui.account;

/** Stand-in for the AISpeech DUI sign-in dialog's callbacks (not served). */
public class AccountDialog {
    public interface AccountDialogListener {
        void onError(AccountDialogError error);

        void onComplete();

        void onClickThirdPlatform(int type);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
