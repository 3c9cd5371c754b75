// Stand-in for data-baker's TTS SDK (com.databaker.synthesizer): what a synthesis reports.
package com.databaker.synthesizer;

import com.baker.sdk.basecomponent.bean.BakerError;

public abstract class BakerMediaCallback {
    public abstract void noPlay();

    public abstract void playing();

    public abstract void onPrepared();

    public abstract void onCacheAvailable(int percent);

    public abstract void onCompletion();

    public abstract void onError(BakerError error);
}
