/*
 * Holds a six-float array that the setters replace wholesale with fixed presets, chosen by the
 * screen mode.
 */
package com.project.unitymanagerlibrary.model;

public class PlayerModel {

	/**
	 * Stays null until one of the setters runs.
	 */
	public float[] posArray = null;

	public PlayerModel() {
	}

	/**
	 * 设置默认位置信息
	 */
	public void setPosData() {
		posArray = new float[]{
				0, 0, -0.5f,
				0, 0, 0,};
	}

	@Deprecated
	public void setData(boolean isSingleScreen) {
		float[] posArray1 = {0, 0, -0.5f, 0, 0, 0};
		float[] posArray2 = {0, 0, -0.1f, 0, 0, 0};
		if (isSingleScreen) {
			posArray = posArray1;
		} else {
			posArray = posArray2;
		}
	}

	/**
	 * 动画位置参数
	 * @param isSingleScreen 是否单屏
	 */
	public void setPosArray(boolean isSingleScreen) {
		// Each call builds new arrays, so a reference fetched earlier keeps its old values.
		float[] posArray1 = {0, 1.375f, 0.97f, -0.8f, -180, 0};
		float[] posArray2 = {0, 1.05f, 3.17f, 2.219f, -180, 0};
		if (isSingleScreen) {
			posArray = posArray1;
		} else {
			posArray = posArray2;
		}
	}
}
