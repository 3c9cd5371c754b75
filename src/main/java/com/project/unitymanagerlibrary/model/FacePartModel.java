/*
 * Mutable record pairing two integer codes with a float value; the fields are public, so the
 * accessors and direct field writes are interchangeable.
 */
package com.project.unitymanagerlibrary.model;

public class FacePartModel {

    public int groupType;
    public int subType;
    public float value;

    /**
     * No-arg constructor leaves both codes at 0 and the value at 0.0f.
     */
    public FacePartModel() {
    }

    public FacePartModel(int groupType, int subType, float value) {
        this.groupType = groupType;
        this.subType = subType;
        this.value = value;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Renders the fields in declaration order, e.g. FacePartModel{groupType=1, subType=2,
        // value=0.5}.
        return "FacePartModel{" +
                "groupType=" + groupType +
                ", subType=" + subType +
                ", value=" + value +
                '}';
    }
}
