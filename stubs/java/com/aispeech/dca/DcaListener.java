package com.aispeech.dca;

/** Stand-in for the AISpeech DCA SDK's request callback (not served): the HTTP code and JSON body. */
public interface DcaListener {
    void onResult(int httpResponseCode, String httpResponseBody);

    void onFailure(Exception e);
}
