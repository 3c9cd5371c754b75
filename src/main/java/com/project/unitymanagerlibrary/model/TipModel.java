/*
 * Bean bundling an integer id with two strings, reached only through the paired getters and
 * setters.
 */
package com.project.unitymanagerlibrary.model;

public class TipModel {

    /**
     * Defaults to 0, and the string fields stay null until set.
     */
    private int wdID;
    private String strFunction;
    private String strTips;

    public int getWdID() {
        return wdID;
    }

    public void setWdID(int wdID) {
        this.wdID = wdID;
    }

    public String getStrFunction() {
        return strFunction;
    }

    public void setStrFunction(String strFunction) {
        this.strFunction = strFunction;
    }

    public String getStrTips() {
        return strTips;
    }

    public void setStrTips(String strTips) {
        this.strTips = strTips;
    }
}
