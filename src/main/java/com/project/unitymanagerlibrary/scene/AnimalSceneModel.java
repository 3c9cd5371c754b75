/*
 * Row of the scene table parsed by AnimalDataManager from SceneDatabase.json through Gson, which
 * matches JSON keys to these field names, so renaming a field silently leaves it at its default.
 * Most int arrays hold state wdIDs from which AnimalDataManager picks one entry at random to find
 * an animation name, while nextScene holds scene wdIDs. The getters return the stored arrays
 * themselves, so changes a caller makes to them show up in the shared table.
 */
package com.project.unitymanagerlibrary.scene;

import java.util.Arrays;

public class AnimalSceneModel {
    private int wdID;
    private String strScene; //场景名称
    /**
     * Compared with the scene type constants in AnimalDataManager, such as DEFAULT_SCENE = 1.
     */
    private int intType; //场景类型
    /**
     * State IDs for listening; getListenAnimalName indexes it without a length check, so a scene
     * given to it needs at least one.
     */
    private int[] listen;
    private int[] idle;
    private int[] firstState; //开场白动画
    private int[] ttsEndState; //ai语音播报结束时的行为
    private int[] ttsStartState; //ai语音播报时 开始时的行为
    private int[] errorState; //错误处理
    private int[] endState; //结束场景需执行的第一个动作
    private int nUIID; //所属UIID
    /**
     * Compared entry by entry in AnimalDataManager.isPosequal.
     */
    private float[] pos;
    private int[] propIDArray;//道具（场景配饰）列表(数组)
    private int enterType;
    private String strPrefabricatePath;//预制路径
    /**
     * Scene IDs; getNextScene picks one at random when leaving this scene.
     */
    private int[] nextScene;//下个场景 场景开始随机执行


    /**
     * Key matched by AnimalDataManager.getSceneById; IDs are not checked for uniqueness, so the
     * first duplicate in the file wins.
     */
    public int getWdID() {
        return wdID;
    }

    public void setWdID(int wdID) {
        this.wdID = wdID;
    }

    public String getStrScene() {
        return strScene;
    }

    public void setStrScene(String strScene) {
        this.strScene = strScene;
    }

    public int getIntType() {
        return intType;
    }

    public void setIntType(int intType) {
        this.intType = intType;
    }

    public int[] getListen() {
        return listen;
    }

    public void setListen(int[] listen) {
        this.listen = listen;
    }

    public int[] getIdle() {
        return idle;
    }

    public void setIdle(int[] idle) {
        this.idle = idle;
    }

    public int[] getFirstState() {
        return firstState;
    }

    public void setFirstState(int[] firstState) {
        this.firstState = firstState;
    }

    public int[] getTtsEndState() {
        return ttsEndState;
    }

    public void setTtsEndState(int[] ttsEndState) {
        this.ttsEndState = ttsEndState;
    }

    public float[] getPos() {
        return pos;
    }

    public void setPos(float[] pos) {
        this.pos = pos;
    }

    public int[] getPropIDArray() {
        return propIDArray;
    }

    public void setPropIDArray(int[] propIDArray) {
        this.propIDArray = propIDArray;
    }

    public int getEnterType() {
        return enterType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public String getStrPrefabricatePath() {
        return strPrefabricatePath;
    }

    public void setStrPrefabricatePath(String strPrefabricatePath) {
        this.strPrefabricatePath = strPrefabricatePath;
    }

    public int[] getNextScene() {
        return nextScene;
    }

    public void setNextScene(int[] nextScene) {
        this.nextScene = nextScene;
    }

    public int[] getTtsStartState() {
        return ttsStartState;
    }

    public void setTtsStartState(int[] ttsStartState) {
        this.ttsStartState = ttsStartState;
    }

    public int[] getErrorState() {
        return errorState;
    }

    public void setErrorState(int[] errorState) {
        this.errorState = errorState;
    }

    public int[] getEndState() {
        return endState;
    }

    public void setEndState(int[] endState) {
        this.endState = endState;
    }

    public int getnUIID() {
        return nUIID;
    }

    public void setnUIID(int nUIID) {
        this.nUIID = nUIID;
    }

    /**
     * Arrays are rendered through Arrays.toString so their contents, not references, appear in
     * logs.
     */
    @Override
    public String toString() {
        return "AnimalSceneModel{" +
                "wdID=" + wdID +
                ", strScene='" + strScene + '\'' +
                ", intType=" + intType +
                ", listen=" + Arrays.toString(listen) +
                ", idle=" + Arrays.toString(idle) +
                ", firstState=" + Arrays.toString(firstState) +
                ", ttsEndState=" + Arrays.toString(ttsEndState) +
                ", ttsStartState=" + Arrays.toString(ttsStartState) +
                ", errorState=" + Arrays.toString(errorState) +
                ", endState=" + Arrays.toString(endState) +
                ", nUIID=" + nUIID +
                ", pos=" + Arrays.toString(pos) +
                ", propIDArray=" + Arrays.toString(propIDArray) +
                ", enterType=" + enterType +
                ", strPrefabricatePath='" + strPrefabricatePath + '\'' +
                ", nextScene=" + Arrays.toString(nextScene) +
                '}';
    }
}
