/*
 * UnityManager broadcasts error-code callbacks and completion messages to these listeners in
 * registration order.
 */
package com.project.unitymanagerlibrary.callback;

public interface UnityCallbackListener {

     void notifUnityCallBack(int type, int error_code, String errMessage);
     void notifU3DComplete(int type, String message);

}
