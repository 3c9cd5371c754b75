/*
 * Holds the avatar's scene, state, tip and animation tables, parsed once from four JSON assets,
 * and answers lookups that turn a scene or state into the name of a state to play. initData must
 * run first: it fills the lists on an RxJava IO thread, so until parsing finishes the lists stay
 * null and the lookups return null, an empty list or their fallback name. Most name lookups take
 * an array of state IDs from a scene, pick one entry through RandomUtils.getRandom, resolve it
 * with getStateModelById and return its strName. The current scene comes from ScenesManager and
 * the mouth state IDs from GlobalDataManager.
 */
package com.project.unitymanagerlibrary.scene;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.project.unitymanagerlibrary.RandomUtils;
import com.project.unitymanagerlibrary.model.TipModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AnimalDataManager {
    /**
     * Eagerly created single instance; the private constructor keeps every caller on getInstance.
     */
    private static final AnimalDataManager ourInstance = new AnimalDataManager();
    private List<AnimalSceneModel> sceneModelList; //场景数据
    private List<AnimalStateModel> stateModelList; //状态数据
    private List<TipModel> tipModels;
    private List<AnimalModel> animalModelList; //仅文件名称
    private Context mContext;
    /**
     * Scene type codes matched against AnimalSceneModel.intType; for example
     * getScenesByType(MUSIC_SCENE) keeps the scenes whose intType is 4. They are public and not
     * final, so any caller can reassign them.
     */
    public  static int DEFAULT_SCENE = 1; //默认场景
    public static int WEATHER_SCENE = 2; //天气场景
    public static int IDEL_SCENE = 3; //发呆场景
    public static int MUSIC_SCENE = 4; //音乐场景
    public static int CALATE_SCENE = 6; //计算器场景
    public static int TRANSLATE_SCENE = 7; //翻译场景
    public static int ALARM_SCENE = 12; //闹钟场景
    public static int STREAM_SCENE = 13; //推流场景




    public static AnimalDataManager getInstance() {
        return ourInstance;
    }

    private AnimalDataManager() {
    }

    /**
     * Stores the context and starts parsing in the background, returning before the lists are
     * filled. The four assets are read and parsed in order; if one throws, the error is logged,
     * the lists assigned before it keep their new values and the rest keep their old ones.
     */
    public void initData(Context context) {
        mContext = context;
        LogUtils.d("开始解析");
        Observable.<String>create(emitter -> {
            String SDStr = ResourceUtils.readAssets2String("SceneDatabase.json");
            String statedata = ResourceUtils.readAssets2String("StateDatabase.json");
            String animalData = ResourceUtils.readAssets2String("AnimationDataBase.json");
            String tipStr = ResourceUtils.readAssets2String("TipsDatabase.json");
            Gson mGson = new Gson();
            // Gson fills the model fields by their declared names, so the JSON keys must match
            // those names exactly.
            sceneModelList = mGson.fromJson(SDStr, new TypeToken<List<AnimalSceneModel>>() {
            }.getType());
            stateModelList = mGson.fromJson(statedata, new TypeToken<List<AnimalStateModel>>() {
            }.getType());
            animalModelList = mGson.fromJson(animalData, new TypeToken<List<AnimalModel>>() {
            }.getType());
            tipModels = mGson.fromJson(tipStr, new TypeToken<List<TipModel>>() {
            }.getType());

            // The main-thread subscriber only logs the animation list; nothing in this method
            // reports completion to the caller.
            emitter.onNext("success");
            LogUtils.d("开始解析中");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        LogUtils.d("解析完成" + animalModelList.toString());
                    }
                }, throwable -> LogUtils.e("asset parse failed", throwable));
    }

    public List<AnimalSceneModel> getSceneModelList() {
        return sceneModelList;
    }

    public List<AnimalStateModel> getStateModelList() {
        return stateModelList;
    }

    public List<TipModel> getTipModels() {
        return tipModels;
    }

    public void setTipModels(List<TipModel> tipModels) {
        this.tipModels = tipModels;
    }

    /**
     * 根据场景类型获得场景
     */
    public List<AnimalSceneModel> getScenesByType(int sceneType) {
        // Every path returns a fresh list, empty when nothing is loaded or no scene has that type,
        // so callers may change it without touching the table.
        List<AnimalSceneModel> sceneModels = new ArrayList<>();
        if (this.sceneModelList != null && this.sceneModelList.size() > 0) {
            for (AnimalSceneModel scn : sceneModelList) {
                if (scn.getIntType() == sceneType) {
                    sceneModels.add(scn);
                }
            }
        }
        return sceneModels;
    }


    /**
     * 根据ID查找场景
     */
    public AnimalSceneModel getSceneById(int id) {
        // Linear scan; with duplicate IDs the first scene in file order wins, and null means
        // either no match or no data loaded yet.
        if (this.sceneModelList != null && this.sceneModelList.size() > 0) {
            for (AnimalSceneModel scn : sceneModelList) {
                if (scn.getWdID() == id) {
                    return scn;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * 根据状态ID获取State
     */
    public AnimalStateModel getStateModelById(int id) {
        // Returns null when the ID is absent or nothing is loaded; the first match wins on
        // duplicate IDs.
        if (this.stateModelList != null && this.stateModelList.size() > 0) {
            for (AnimalStateModel scn : stateModelList) {
                if (scn.getWdID() == id) {
                    return scn;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * 根据名字获取状态
     */
    public AnimalStateModel getStateModelByName(String name) {
        if (this.stateModelList != null && this.stateModelList.size() > 0) {
            for (AnimalStateModel scn : stateModelList) {
                // Exact, case-sensitive match on strName; equals is called on each scanned state's
                // name, so those names must be non-null.
                if (scn.getStrName().equals(name)) {
                    return scn;
                }
            }
            return null;
        } else {
            return null;
        }
    }


    /**
     * 获得当前动画的下一个动画
     */
    public List<AnimalStateModel> getNextStateByState(AnimalStateModel state) {
        // Only the first next-state ID is used, so the list holds at most one element, and that
        // element is null when the ID is not in the table.
        int[] nextid = state.getNextState();
        List<AnimalStateModel> nextStates = new ArrayList<>();
        if (nextid.length > 0 && nextid.length > 0) {
                nextStates.add(getStateModelById(nextid[0]));
        }
        return nextStates;
    }

    /**
     * 获得当前路过状态的下一个状态
     */
    public String getNextAnimaNameByState(AnimalStateModel state) {
        int[] nextid = state.getNextState();
        // A state with no successors yields the empty string instead of a name.
        if(nextid.length == 0) return "";
        // Example: nextState [5, 9] and a random index of 1 resolve state 9 and return its
        // strName.
        int randNumber =RandomUtils.getRandom(nextid.length);
        LogUtils.d("nextstate===" + nextid.length + "  randNumber==" + randNumber);
        String animal = getStateModelById(nextid[randNumber]).getStrName();
        LogUtils.d("next[randNumber]==" + nextid[randNumber] + "  animal===" + animal);
        getNextStateByState(state);
        return animal;
    }


    /**
     * Compares positions element by element over a1's length only, returning false at the first
     * difference; for example [1, 2] against [1, 2, 3] counts as equal.
     */
    public boolean isPosequal(AnimalSceneModel a1, AnimalSceneModel a2) {
        boolean isqueal = false;
        float[] pos1 = a1.getPos();
        float[] pos2 = a2.getPos();
        for (int i = 0; i < pos1.length; i++) {
            if (pos1[i] != pos2[i]) {
                return isqueal;
            }
        }
        isqueal = true;
        return isqueal;
    }

    /**
     * 获取倾听动画名称
     */
    public String getListenAnimalName(AnimalSceneModel currentScene) {
        // Fallback used only when no scene is given; with a scene, its listen array must be
        // non-empty.
        String name = "default_listen_idle_001";
        if (currentScene != null) {
            int[] animalstates = currentScene.getListen();
            name = getStateModelById(animalstates[RandomUtils.getRandom(animalstates.length)]).getStrName();
        }
        return name;
    }

    public String getTTStartAnimalName() {
        // Unlike getListenAnimalName, reads the current scene itself and falls back to the default
        // idle name when there is none or its array is empty.
        AnimalSceneModel currentScene = ScenesManager.getInstace().getCurrentScene();
        String name = "default_idle_001";
        if (currentScene != null) {
            int[] animalstates = currentScene.getTtsStartState();
            if (animalstates.length > 0) {
                name = getStateModelById(animalstates[RandomUtils.getRandom(animalstates.length)]).getStrName();
            }
        }
        return name;
    }

    /**
     * 获取idle状态
     */
    public String getIdleAnimal() {
        AnimalSceneModel currentScene = ScenesManager.getInstace().getCurrentScene();
        // Empty string when there is no current scene or no idle IDs.
        String name = "";
        if (currentScene != null) {
            int[] idles = currentScene.getIdle();
            if (idles != null && idles.length != 0) {
                name = getInstance().getStateModelById(idles[RandomUtils.getRandom(idles.length)]).getStrName();
            }
        }
        return name;
    }

    /**
     * 获取错误
     */
    public String getErrorAnimal() {
        // Takes the scene from getCurrentIdScene rather than getCurrentScene, unlike the other
        // lookups here.
        AnimalSceneModel currentScene = ScenesManager.getInstace().getCurrentIdScene();
        String name = "";
        if (currentScene != null) {
            int[] errorEnder = currentScene.getErrorState();
            if (errorEnder != null && errorEnder.length != 0) {
                name = getInstance().getStateModelById(errorEnder[RandomUtils.getRandom(errorEnder.length)]).getStrName();
            }
        }
        return name;
    }

    public String getTTsEndAnimal() {
        AnimalSceneModel currentScene = ScenesManager.getInstace().getCurrentScene();
        String name = "";
        if (currentScene != null) {
            int[] ttsEndState = currentScene.getTtsEndState();
            if (ttsEndState != null && ttsEndState.length != 0) {
                name = getInstance().getStateModelById(ttsEndState[RandomUtils.getRandom(ttsEndState.length)]).getStrName();
            }
        }
        return name;
    }

    /**
     * 根据当前场景获取下个场景
     */
    public AnimalSceneModel getNextScene(AnimalSceneModel currentScene) {
        // Defaults to the first scene of type 1 (DEFAULT_SCENE), so at least one such scene must
        // be loaded or get(0) throws, even when a current scene is given.
        List<AnimalSceneModel> nextScenes = getInstance().getScenesByType(1);
        AnimalSceneModel nextScenenes = nextScenes.get(0);
        if (null != currentScene) {
            int[] nextscene = currentScene.getNextScene();
            // Picks one of the current scene's successor IDs at random; the result is null if that
            // ID has no scene.
            int currentSceneId = nextscene[RandomUtils.getRandom(nextscene.length)];
            AnimalSceneModel model = getInstance().getSceneById(currentSceneId);
            nextScenenes = model;
        }
        return nextScenenes;
    }

    /**
     * true looks up the mouth-start state ID, false the mouth-end one; both come from
     * GlobalDataManager and are resolved to a state name.
     */
    public String getMouthAnimal(boolean flag) {
        int mouthId;
        if (flag) {
            mouthId = GlobalDataManager.getInstance().getMouth_start();
        } else {
            mouthId = GlobalDataManager.getInstance().getMouth_end();
        }
        return AnimalDataManager.getInstance().getStateModelById(mouthId).getStrName();
    }
}
