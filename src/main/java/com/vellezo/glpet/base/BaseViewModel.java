/*
 * Empty lifecycle hooks that a subclass overrides as needed; nothing here calls them, so their
 * order depends on the caller.
 */
package com.vellezo.glpet.base;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel base whose screen forwards its lifecycle to these hooks.
 */
public class BaseViewModel extends ViewModel {
    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
