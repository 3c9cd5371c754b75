/*
 * Callback pair for a dialog, with one method for cancelling and one for confirming.
 */
package com.vellezo.glpet.listener;

public interface DialogCallback {
    void onCancel();

    void onSure();
}
