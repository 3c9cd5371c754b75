/*
 * Plain holder pairing a group name with a float value.
 */
package com.project.unitymanagerlibrary.model;

public class GroupModel {

	public String groupName;
	public float value;

}
