/*
 * Wraps one untyped face-data array; the getter hands back the stored reference itself.
 */
package com.project.unitymanagerlibrary.model;

public class FaceModel {

	public Object[] allFaceData;

	public Object[] getAllFaceData() {
		return allFaceData;
	}

	public void setAllFaceData(Object[] allFaceData) {
		this.allFaceData = allFaceData;
	}
}
