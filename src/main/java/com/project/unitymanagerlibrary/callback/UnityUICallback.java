/*
 * Receives ResultToAndroid results the async handler does not claim, plus parse errors as type -1.
 */
package com.project.unitymanagerlibrary.callback;

public interface UnityUICallback {
    void onResultCallback(int type,String key, String value);
}
