// Stand-in for data-baker's voice-engraving SDK (com.baker.engrave.lib): how its start-up ends.
package com.baker.engrave.lib.callback;

public interface InitListener {
    void onInitSuccess();

    void onInitError(Exception e);
}
