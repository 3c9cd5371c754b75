/*
 * Keeps the process-wide state of the current animal and of the current and previous scene, all
 * looked up by id or name through AnimalDataManager. Each setCurrentScene call shifts the old
 * current scene into preScene. While isChangeSceneSuccess is true, getCurrentScene and
 * isAnimalBreak treat the scene as interrupted and the default wake scene takes its place.
 * getCurrentIdScene always returns the stored scene.
 */
package com.project.unitymanagerlibrary.scene;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class ScenesManager {
	

	private static ScenesManager instace;
	private AnimalStateModel currentAnimal;
	private AnimalSceneModel currentScene;
	private AnimalSceneModel nextSceneModel;
	private AnimalSceneModel preScene;
	private boolean isChangeSceneSuccess = false;
	private boolean isPlayEnd = false;
	private AnimalSceneModel changeingScene = null;
	
	public AnimalSceneModel getChangeingScene() {
		return changeingScene;
	}
	public static ScenesManager getInstace() {
		if (instace == null) {
			synchronized (ScenesManager.class) {
				if (instace == null) {
					instace = new ScenesManager();
				}

			}
		}
		return instace;
	}
	
	/**
	 * preScene is set before currentScene, so it holds exactly one step back. Setting the same id
	 * twice makes both refer to the same scene.
	 */
	public void setCurrentScene(int anim) {
		AnimalSceneModel model = AnimalDataManager.getInstance().getSceneById(anim);
		preScene = currentScene;
		currentScene = model;
		
	}
	
	public AnimalSceneModel getCurrentScene() {
		if (isChangeSceneSuccess) {
			LogUtils.d("正在切换场景的时候被打断了，播放默认状态动作");
			return getDefaultScene();
		}
		return currentScene;
	}
	
	
	public AnimalSceneModel getNextSceneModel() {
		return nextSceneModel;
	}
	
	public AnimalSceneModel getCurrentIdScene() {
		return currentScene;
	}
	public AnimalSceneModel getPreScene() {
		return preScene;
	}
	
	/**
	 * A null or empty name, or a name with no matching state model, leaves currentAnimal as it
	 * was.
	 */
	public void setCurrentSceneAnimal(String animal) {
		
		LogUtils.d("currentAnimal==="+animal);
		if (!TextUtils.isEmpty(animal)) {
			AnimalStateModel model = AnimalDataManager.getInstance().getStateModelByName(animal);
			if (model == null) {
				return;
			}
			currentAnimal = model;

		}
	}
	
	public String getCurrentSceneAnimal() {
		if(currentAnimal != null) return currentAnimal.getStrName();
		return "";
	}
	
	
	/**
	 * True when no animal has been set, when the animal itself is breakable, or while a scene
	 * change is flagged.
	 */
	public boolean isAnimalBreak() {
		LogUtils.d(" isChangeSceneSuccess==="+isChangeSceneSuccess);
		return (currentAnimal==null) || (currentAnimal.isBreak() || isChangeSceneSuccess);
	}
	
	
	public String getCurrentSceneAnimalName() {
		
		if(currentAnimal!=null) {
			return currentAnimal.getStrName();
		}
		return "";
	}
	
	/**
	 * Returns the first type-1 scene. List.get(0) throws if that list is empty.
	 */
	public AnimalSceneModel getDefaultScene() {
		List<AnimalSceneModel> list = AnimalDataManager.getInstance().getScenesByType(1);//唤醒默认

		return list.get(0);

	}
	
}
