package com.tutk.utils;

/**
 * Stand-in for the TUTK SDK's OnInitListener (the SDK is not served).
 */
public interface OnInitListener {
    void success(Response t);

    void failure(Response t);

    void doInBackground();
}
