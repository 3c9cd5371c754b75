/*
 * Fragment base that creates one Handler on the first post, delayed post or removal, and clears it
 * in onDestroy.
 */
package com.vellezo.glpet.base;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    private Handler handler;

    /**
     * The no-argument Handler uses the calling thread's Looper.
     */
    protected void createHandler() {
        if (handler == null) {
            handler = new Handler();
        }
    }

    protected void post(@NonNull Runnable r) {
        createHandler();
        handler.post(r);
    }

    protected void postDelay(@NonNull Runnable r, long delay) {
        createHandler();
        handler.postDelayed(r, delay);
    }

    protected void removeCallback(@NonNull Runnable r) {
        createHandler();
        handler.removeCallbacks(r);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Clearing the reference means a later post after onDestroy creates a new Handler.
            handler = null;
        }
        super.onDestroy();
    }
}
