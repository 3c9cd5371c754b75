/* Stand-in for the TUTK IOTCamera SDK (not served): the callback of Camera.TK_initIOTC. */
package com.tutk.utils;

public interface OnInitListener {
    void success(Response response);

    void failure(Response response);

    /** Called while the licence check runs, off the main thread. */
    void doInBackground();
}
