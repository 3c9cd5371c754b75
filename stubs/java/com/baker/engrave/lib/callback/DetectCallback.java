// Stand-in for data-baker's voice-engraving SDK (com.baker.engrave.lib): the noise check's reports.
package com.baker.engrave.lib.callback;

public interface DetectCallback {
    void dbDetectionResult(boolean pass, int dB);

    void dbDetecting(int dB);

    void onDetectError(int errorCode, String errorMsg);
}
