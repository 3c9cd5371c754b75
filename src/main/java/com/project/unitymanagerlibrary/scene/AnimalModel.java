/*
 * Row of the animation table that AnimalDataManager parses from AnimationDataBase.json; Gson sets
 * the fields by their declared names, so keys such as IsLoop and IsBreak must keep that
 * capitalisation even though the accessors are named isLoop and setLoop.
 */
package com.project.unitymanagerlibrary.scene;

/**
 * 动画数据
 */
public class AnimalModel {
    private int ID;
    private String animationName;
    private String animationPath;
    private boolean IsLoop;
    private boolean IsBreak;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getAnimationName() {
        return animationName;
    }

    public void setAnimationName(String animationName) {
        this.animationName = animationName;
    }

    public String getAnimationPath() {
        return animationPath;
    }

    public void setAnimationPath(String animationPath) {
        this.animationPath = animationPath;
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

    /**
     * Printed in the log when asset parsing finishes.
     */
    @Override
    public String toString() {
        return "AnimalModel{" +
                "ID=" + ID +
                ", animationName='" + animationName + '\'' +
                ", animationPath='" + animationPath + '\'' +
                ", IsLoop=" + IsLoop +
                ", IsBreak=" + IsBreak +
                '}';
    }
}
