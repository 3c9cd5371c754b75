/*
 * Handler for one keyed result; UnityManager calls onResult when getFunKey matches the reply's
 * functionkey.
 */
package com.project.unitymanagerlibrary.callback;

public interface AsynCallBack {

    String getFunKey();

    void onResult(int type, String description);
}
