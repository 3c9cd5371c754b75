/*
 * Bridges Android code and a Unity scene through one lazily created instance. Outgoing commands
 * such as ShowUI, ChangeFace, makeup changes, camera moves and screenshots go to the proxy set by
 * unitySetUnityAndroidProxy, and are dropped while none is set. Incoming results take two paths:
 * UnityCallBack and UnityCallAndroid broadcast to every registered UnityCallbackListener, while
 * ResultToAndroid parses JSON and passes the result to either the pending AsynCallBack or the
 * UnityUICallback. The pending callback is one shared slot that each async command overwrites, so
 * only the latest one can be answered.
 */
package com.project.unitymanagerlibrary;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.project.unitymanagerlibrary.callback.AsynCallBack;
import com.project.unitymanagerlibrary.callback.UnityCallbackListener;
import com.project.unitymanagerlibrary.callback.UnityUICallback;
import com.project.unitymanagerlibrary.model.PlayerModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnityManager {
    /**
     * addListener keeps this list free of duplicates, and broadcasts walk it in registration
     * order.
     */
    public List<UnityCallbackListener> unityCallbackListenerList = new ArrayList<>();
    /**
     * Null until unitySetUnityAndroidProxy runs; commands issued before then are lost, not queued.
     */
    public AndroidProxy mUnityAndroidProxy;
    private static String TAG = "UnityManager";

    private static UnityManager sInstance;


    private UnityManager() {

    }

    public static UnityManager getInstance() {
        if (sInstance == null) {
            synchronized (UnityManager.class) {
                if (sInstance == null) {
                    sInstance = new UnityManager();
                }
            }
        }
        return sInstance;

    }

    public void addListener(UnityCallbackListener listener) {
        // Because of this equality check, a listener registered twice still gets each event only
        // once.
        if (!unityCallbackListenerList.contains(listener)) {
            unityCallbackListenerList.add(listener);
        }
    }

    public void removeListener(UnityCallbackListener listener) {
        unityCallbackListenerList.remove(listener);
    }

    /**
     * Receives the ResultToAndroid results whose key the pending AsynCallBack does not claim, plus
     * parse failures; while this is null, those results are dropped.
     */
    private UnityUICallback uiCallback;

    public void setUnityUICallback(UnityUICallback callback) {
        this.uiCallback = callback;
    }


    public void removeAnysUiCallBack() {
        asynCallBack = null;
    }


    public void unitySetUnityAndroidProxy(AndroidProxy AndroidProxy) {
        this.mUnityAndroidProxy = AndroidProxy;
    }

    public void UnityCallBack(int type, int error_code, String errMessage) {
        Log.d("UnityCallBack", "type==" + type + "errorCode=" + error_code + "errMessage===" + errMessage);
        notifiU3DCallBack(type, error_code, errMessage);
    }

    public void ResultToAndroid(int type, String message) {
        LogUtils.d("Unity返回数据：    type===" + type + "   message===" + message);
        try {
            // optString returns an empty string instead of throwing when a field is missing, so
            // only malformed JSON reaches the catch block.
            JSONObject jsonobject = new JSONObject(message);
            String functionKey = jsonobject.optString("functionkey");
            String description = jsonobject.optString("description");
            // Example: if the pending callback's getFunKey() is "shot", the message
            // {"functionkey":"shot","description":"ok"} calls onResult(type, "ok"), and any other
            // key goes to uiCallback with its key and description. The slot is not cleared
            // afterwards, so later replies with the same key reach it again.
            if (asynCallBack != null && asynCallBack.getFunKey().equals(functionKey)) {
                asynCallBack.onResult(type, description);
            } else {
                if (uiCallback != null) {
                    uiCallback.onResultCallback(type, functionKey, description);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure reaches uiCallback as type -1 with key "onErr" and the exception
            // text appended; the pending AsynCallBack is not told.
            if (uiCallback != null) {
                uiCallback.onResultCallback(-1, "onErr", "解析出错" + e.getLocalizedMessage());
            }
        }
    }


    /**
     * 接收Unity回调的结果 进行处理
     */
    public void UnityCallAndroid(int type, String Info) {
        LogUtils.d(TAG, "type===" + type + "   message==" + Info);
        notifiU3DComplete(type, Info);
    }


    /**
     * Listeners must not add or remove listeners during this loop, because the ArrayList iterator
     * fails on concurrent modification.
     */
    public void notifiU3DComplete(int type, String message) {
        for (UnityCallbackListener listener : unityCallbackListenerList) {
            listener.notifU3DComplete(type, message);
        }
    }


    /**
     * 播放姿势动画："2" 对应动画 21，其他为 20009
     */
    public void PlayAnimation(String obj) {

        // Only the exact string "2" selects 21; null, "02" or any other value keeps 20009.
        int ani = 20009;
        if ("2".equals(obj)) {
            ani = 21;
        }
        if (mUnityAndroidProxy != null) mUnityAndroidProxy.PlayAnimation("PlayAnimation_Pose", ani);

    }

    /**
     * Unity 回调数据
     */

    public void notifiU3DCallBack(int type, int error_code, String errMessage) {
        for (UnityCallbackListener listener : unityCallbackListenerList) {
            listener.notifUnityCallBack(type, error_code, errMessage);
        }
    }


    public void ShowUI(String functionkey, int CanvasDefineID, Object ModelDefine) {

        Log.d(TAG, "显示UI" + CanvasDefineID);
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.ShowUI(functionkey, CanvasDefineID, ModelDefine);
    }


    public void HideUI(String functionkey, int CanvasDefineID) {

        Log.d(TAG, "隐藏UI" + CanvasDefineID);
        if (mUnityAndroidProxy != null) mUnityAndroidProxy.HideUI(functionkey, CanvasDefineID);
    }


    public void SetLogLevel(String functionkey, int logLeve) {
        if (mUnityAndroidProxy != null) mUnityAndroidProxy.SetLogLevel(functionkey, logLeve);
    }


    public void refreshData(String functionkey, int type, Object javaObject) {
        LogUtils.d("refreshData===" + " functionkey" + functionkey + "  modelType==" + type + "  javaObject  " + javaObject);
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.RefreshData(functionkey, type, javaObject);
    }

    public void ChangeFace(String functionkey, int groupDataId, int subGroupDataId, float value) {
        LogUtils.d("functionKey===" + "  groupDataId==" + groupDataId + "  subGroupDataId==" + subGroupDataId + "  value===" + value);

        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.ChangeFace(functionkey, groupDataId, subGroupDataId, value);
    }


    public void MakeupChangePupilScale(String functionkey, float sz) {
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.MakeupChangePupilScale(functionkey, sz);
    }


    public void MakeupChangeColor(String functionkey, int color) {
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.MakeupChangeColor(functionkey, color);
    }


    /**
     * The callback is stored before forwarding so it is in place when Unity replies; it replaces
     * any earlier pending callback even when no proxy is set.
     */
    public void CaptureScreenShot(String functionkey, int x, int y, int w, int h, String path, AsynCallBack callBack) {
        this.asynCallBack = callBack;
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.CaptureScreenShot(functionkey, x, y, w, h, path);
    }


    public void SetP2ATexturePathOrUrl(String functionkey, String localPath, String onlinUrl, boolean isLocalPath, AsynCallBack callBack) {
        this.asynCallBack = callBack;
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.SetP2ATexturePathOrUrl(functionkey, localPath, onlinUrl, isLocalPath);
    }


    public void MakeupChangeAlpha(String functionkey, int partType, int alpha) {
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.MakeupChangeAlpha(functionkey, partType, alpha);
    }

    public void MakeupChangeTex(String functionkey, int partType, int texId) {
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.MakeupChangeTex(functionkey, partType, texId);
    }

    public void ChangeBodyPart(String functionkey, int fromPartType, int toPartType) {
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.ChangeBodyPart(functionkey, fromPartType, toPartType);
    }


    public void ChangeRole(String functionkey, int roleId) {
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.ChangeRole(functionkey, roleId);
    }


    public void SetCameraBackGround(String functionkey, String localPath) {
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.SetCameraBackGround(functionkey, localPath);
    }


    /**
     * Sends a fresh PlayerModel filled by setPosData under the fixed key "PlayerRot" instead of a
     * key from the caller.
     */
    public void setPlayerPosAndRot(boolean isArray) {
        PlayerModel playerModel = new PlayerModel();
        playerModel.setPosData();
        if (mUnityAndroidProxy != null)
            mUnityAndroidProxy.SetPlayerPosAndRot("PlayerRot", playerModel);
    }

    /**
     * One slot shared by CaptureScreenShot, SetP2ATexturePathOrUrl, setCameraPosAndRot and the
     * four-argument zoomOut; removeAnysUiCallBack empties it.
     */
    private AsynCallBack asynCallBack;

    /**
     * The model's shape follows isArray, and the camera call always passes a fixed 0.3f.
     */
    public void setCameraPosAndRot(String functionkey, boolean isArray, AsynCallBack callBack) {
        this.asynCallBack = callBack;
        PlayerModel playerModel = new PlayerModel();
        playerModel.setPosArray(isArray);
        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.SetCameraPosAndRot(functionkey, playerModel, 0.3f);
        }
    }


    /**
     * Leaves the pending AsynCallBack as it is, so a reply to this zoom goes to an earlier handler
     * only if the keys match, and otherwise to uiCallback if one is set.
     */
    public void zoomOut(String functionkey, boolean sz, int flag) {
        if (mUnityAndroidProxy != null) mUnityAndroidProxy.ZoomCamera(functionkey, sz, flag);
        LogUtils.d("zoomOut===" + sz);


    }

    public void zoomOut(String functionkey, boolean sz, int flag, AsynCallBack callBack) {
        this.asynCallBack = callBack;
        if (mUnityAndroidProxy != null) {
            mUnityAndroidProxy.ZoomCamera(functionkey, sz, flag);
        }
        LogUtils.d("zoomOut===" + sz);
    }
}
