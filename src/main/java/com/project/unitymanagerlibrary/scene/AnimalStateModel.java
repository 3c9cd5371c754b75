/*
 * Row of the state table parsed from StateDatabase.json; AnimalDataManager finds rows by wdID or
 * strName and returns strName as the animation to play. Gson fills fields by their declared names,
 * so IsLoop and IsBreak keys must keep their capitals.
 */
package com.project.unitymanagerlibrary.scene;

import java.util.Arrays;

public class AnimalStateModel {
    private int wdID;
    /**
     * Matched exactly by getStateModelByName, so it must not be null for rows that scan reaches.
     */
    private String strName;
    private int[] animationFile;
    /**
     * IDs of states that may follow this one; an empty array makes getNextAnimaNameByState return
     * an empty string, and only the first entry feeds getNextStateByState.
     */
    private int[] nextState;
    private int[] effect;
    private boolean IsLoop;
    private boolean IsBreak;
    private int nAnimationLayer;
    private int nAnimationType;

    public int getWdID() {
        return wdID;
    }

    public void setWdID(int wdID) {
        this.wdID = wdID;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public int[] getAnimationFile() {
        return animationFile;
    }

    public void setAnimationFile(int[] animationFile) {
        this.animationFile = animationFile;
    }

    public int[] getNextState() {
        return nextState;
    }

    public void setNextState(int[] nextState) {
        this.nextState = nextState;
    }

    public boolean isLoop() {
        return IsLoop;
    }

    public void setLoop(boolean loop) {
        IsLoop = loop;
    }

    public boolean isBreak() {
        return IsBreak;
    }

    public void setBreak(boolean aBreak) {
        IsBreak = aBreak;
    }

    public int getnAnimationLayer() {
        return nAnimationLayer;
    }

    public void setnAnimationLayer(int nAnimationLayer) {
        this.nAnimationLayer = nAnimationLayer;
    }

    public int getnAnimationType() {
        return nAnimationType;
    }

    public void setnAnimationType(int nAnimationType) {
        this.nAnimationType = nAnimationType;
    }

    public int[] getEffect() {
        return effect;
    }

    public void setEffect(int[] effect) {
        this.effect = effect;
    }

    /**
     * Arrays are printed by contents via Arrays.toString.
     */
    @Override
    public String toString() {
        return "AnimalStateModel{" +
                "wdID=" + wdID +
                ", strName='" + strName + '\'' +
                ", animationFile=" + Arrays.toString(animationFile) +
                ", nextState=" + Arrays.toString(nextState) +
                ", effect=" + Arrays.toString(effect) +
                ", IsLoop=" + IsLoop +
                ", IsBreak=" + IsBreak +
                ", nAnimationLayer=" + nAnimationLayer +
                ", nAnimationType=" + nAnimationType +
                '}';
    }
}
