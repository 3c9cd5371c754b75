// Stand-in for iFlytek's AIUI SDK (com.iflytek.aiui): receives the agent's events.
package com.iflytek.aiui;

public interface AIUIListener {
    void onEvent(AIUIEvent event);
}
