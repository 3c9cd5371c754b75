/*
 * Works like AnimationHandler, passing each message's what code to an IAction callback on the
 * looper of the constructing thread.
 */
package com.vellezo.glpet.handler;

import android.os.Handler;
import android.os.Message;

public class PlayHandler extends Handler{

    private final IAction iAction;

    public PlayHandler(IAction iAction){
        this.iAction = iAction;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // With a null listener, messages are ignored.
        if(iAction != null){
            iAction.onPlayAction(msg.what);
        }
    }

    public interface IAction{
        void onPlayAction(int type);
    }

}
