/*
 * Passes each message's what code to an IAnimation callback on the looper of the thread that built
 * the handler, since the no-argument Handler constructor binds to that thread's looper.
 */
package com.vellezo.glpet.handler;

import android.os.Handler;
import android.os.Message;

public class AnimationHandler extends Handler {

    private final IAnimation iAnimation;

    public AnimationHandler(IAnimation iAnimation){
        this.iAnimation = iAnimation;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // With a null listener, messages are taken and silently dropped.
        if(iAnimation != null){
            iAnimation.onAnimation(msg.what);
        }
    }

    public interface IAnimation {
        void onAnimation(int type);
    }
}
