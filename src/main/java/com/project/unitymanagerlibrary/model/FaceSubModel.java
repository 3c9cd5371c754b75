/*
 * Associates an integer group id with an untyped data array, keeping the array reference as given
 * in both the constructor and the setter.
 */
package com.project.unitymanagerlibrary.model;

import java.util.Arrays;

public class FaceSubModel {

	public int groupId;
	public Object[] allFaceData;

	public FaceSubModel() {
	}

	public FaceSubModel(int groupId, Object[] allFaceData) {
		this.groupId = groupId;
		this.allFaceData = allFaceData;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public Object[] getAllFaceData() {
		return allFaceData;
	}

	public void setAllFaceData(Object[] allFaceData) {
		this.allFaceData = allFaceData;
	}

	@Override
	public String toString() {
		// Arrays.toString prints each element through its own toString, and prints null when the
		// array is unset.
		return "FaceSubModel{" +
				"groupId=" + groupId +
				", allFaceData=" + Arrays.toString(allFaceData) +
				'}';
	}
}
