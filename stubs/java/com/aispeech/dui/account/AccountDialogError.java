package com.aispeech.dui.account;

/** Stand-in for the AISpeech DUI sign-in dialog's error (not served). */
public class AccountDialogError {
    private final int errCode;
    private final String errMsg;

    public AccountDialogError(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() { return errCode; }

    public String getErrMsg() { return errMsg; }
}
