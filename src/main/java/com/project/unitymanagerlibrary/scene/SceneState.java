package com.project.unitymanagerlibrary.scene;

/**scenemodel的状态
 */
public enum SceneState {
	/**
	 * Constant order fixes each ordinal; reordering changes ordinal() and compareTo results.
	 */
	SCENE_IDLE,//未响应唤醒
	SCENE_LISTENING,//技能播放
	SCNE_PAUSE,//打断
	SCENE_DESTORY
}
