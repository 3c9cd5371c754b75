/*
 * Adapts View.OnClickListener to one Listener callback, tagging each click with the sourceId fixed
 * at construction so a single Listener can tell many views apart.
 */
package com.project.soundcustomlib.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View arg0) {
            this.mListener._internalCallbackOnClick(mSourceId, arg0);
    }
}
