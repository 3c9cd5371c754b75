/*
 * Every command returns void, so none yields a result directly; any outcome can only come back
 * later through the reply that carries the same functionkey. The interface declares no defaults,
 * so an implementation must supply every method.
 */
package com.project.unitymanagerlibrary;

import com.project.unitymanagerlibrary.model.PlayerModel;

/**
 * The commands Android sends to the Unity scene. Unity implements this interface on its side and
 * hands the implementation over through UnityManager.unitySetUnityAndroidProxy; each command
 * carries the functionkey that Unity's answer (ResultToAndroid) repeats.
 */
public interface AndroidProxy {
    void PlayAnimation(String functionkey, int animationId);

    /**
     * model is typed as Object, so nothing here constrains its shape; the implementation must know
     * what each canvasDefineId expects.
     */
    void ShowUI(String functionkey, int canvasDefineId, Object model);

    void HideUI(String functionkey, int canvasDefineId);

    void SetLogLevel(String functionkey, int level);

    /**
     * data is likewise an untyped Object whose expected form depends on type; the interface
     * enforces no pairing between the two.
     */
    void RefreshData(String functionkey, int type, Object data);

    void ChangeFace(String functionkey, int groupDataId, int subGroupDataId, float value);

    void MakeupChangePupilScale(String functionkey, float scale);

    void MakeupChangeColor(String functionkey, int color);

    /**
     * x, y, w and h describe the capture rectangle and path the output file; nothing here checks
     * the rectangle against the screen size.
     */
    void CaptureScreenShot(String functionkey, int x, int y, int w, int h, String path);

    void SetP2ATexturePathOrUrl(String functionkey, String localPath, String onlineUrl, boolean isLocalPath);

    void MakeupChangeAlpha(String functionkey, int partType, int alpha);

    void MakeupChangeTex(String functionkey, int partType, int texId);

    void ChangeBodyPart(String functionkey, int fromPartType, int toPartType);

    void ChangeRole(String functionkey, int roleId);

    void SetCameraBackGround(String functionkey, String localPath);

    void SetPlayerPosAndRot(String functionkey, PlayerModel model);

    /**
     * Unlike SetPlayerPosAndRot, this command takes a duration as well as the PlayerModel.
     */
    void SetCameraPosAndRot(String functionkey, PlayerModel model, float duration);

    void ZoomCamera(String functionkey, boolean zoomIn, int flag);
}
