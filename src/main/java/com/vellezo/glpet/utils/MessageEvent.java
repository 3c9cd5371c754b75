/*
 * Immutable: the text is fixed at construction and only read afterwards.
 */
package com.vellezo.glpet.utils;

/** EventBus message between the sign-in screens, e.g. "finish". */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
