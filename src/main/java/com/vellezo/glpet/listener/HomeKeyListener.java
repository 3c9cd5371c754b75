/*
 * Single-method callback through which a home-key event is delivered to its implementer.
 */
package com.vellezo.glpet.listener;

public interface HomeKeyListener {
    void onHomeKeyEvent();
}
