/*
 * Holds a figure's editable parts in four maps keyed by typeId, plus a pupil entry, gender and
 * roleId. It converts to and from MachineModel, which keeps the same parts as lists. createData
 * must run before convertModelToMap, because filling is skipped for any map that is still null,
 * and destroyData sets the maps to null again. Either conversion direction can share ContentModel
 * objects, but only convertModelToMap can deep-copy them, through ManagerParseModel.
 */
package com.project.u3dmodule.model;

import android.util.ArrayMap;

import com.project.u3dmodule.manager.ManagerParseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MachineMapModel {
    public int gender;
    public transient Map<Integer, ContentModel> pinchMap;//捏脸
    public transient Map<Integer, ContentModel> colorMap;//颜色
    public transient Map<Integer, ContentModel> makeupMap;//化妆
    public transient Map<Integer, ContentModel> pendantMap;//配饰
    public ContentModel pupil;
    public int roleId;


    /**
     * Resets to fixed defaults: gender 2, roleId 1001, four empty maps and no pupil.
     */
    public void createData() {
        gender = 2;
        pinchMap = new ArrayMap<>();
        makeupMap = new ArrayMap<>();
        pendantMap = new ArrayMap<>();
        colorMap = new ArrayMap<>();
        roleId = 1001;

        pupil = null;
    }


    /**
     * Same defaults as createData but with null maps. Until createData runs again, getMachineModel
     * throws a NullPointerException and convertModelToMap leaves the maps unfilled.
     */
    public void destroyData() {
        gender = 2;
        pupil = null;
        pinchMap = null;
        makeupMap = null;
        pendantMap = null;
        colorMap = null;
        roleId = 1001;
    }


    /**
     * @param modelList MachineModel中的list
     * @param map       对应的map
     * @param flag      是否把list中的model克隆后再放到map中
     */
    private static void listToMap(List<ContentModel> modelList, Map<Integer, ContentModel> map, boolean flag) {
        //防止map空指针

        if (map == null) {
            return;
        }
        // The map is cleared before the list is checked, so a null list leaves an empty map rather
        // than stale entries.
        map.clear();

        if (modelList == null)
            return;


        // Entries that share a typeId overwrite each other; a list with two typeId 3 models leaves
        // only the second one in the map.
        for (ContentModel model : modelList) {
            if (flag) {
                ContentModel coppyModel = cloneModel(model);
                map.put(model.typeId, coppyModel);

            } else {
                map.put(model.typeId, model);
            }
        }


    }


    private static void mapToList(Map<Integer, ContentModel> map, List<ContentModel> list) {
        // Appends to the list without clearing it. A null map throws NullPointerException here.
        for (ContentModel model : map.values()) {
            list.add(model);
        }
    }


    /**
     * Builds fresh lists, but the ContentModel objects and pupil are the same references held in
     * the maps, so editing them changes this model too.
     */
    public static MachineModel getMachineModel(MachineMapModel machineMapModel) {
        MachineModel machineModel = new MachineModel();
        machineModel.pinchList = new ArrayList<>();
        machineModel.pendantList = new ArrayList<>();
        machineModel.makeupList = new ArrayList<>();
        machineModel.colorList = new ArrayList<>();


        mapToList(machineMapModel.pinchMap, machineModel.pinchList);
        mapToList(machineMapModel.pendantMap, machineModel.pendantList);
        mapToList(machineMapModel.makeupMap, machineModel.makeupList);
        mapToList(machineMapModel.colorMap, machineModel.colorList);
        machineModel.gender = machineMapModel.gender;
        machineModel.pupil = machineMapModel.pupil;
        machineModel.roleId = machineMapModel.roleId;
        return machineModel;
    }

    /**
     * A null source leaves mapModel unchanged. Gender and roleId are copied as plain values.
     */
    public static void convertModelToMap(MachineModel MModel, MachineMapModel mapModel, boolean flag) {
        if (MModel == null) {
            return;
        }
        listToMap(MModel.pinchList, mapModel.pinchMap, flag);
        listToMap(MModel.pendantList, mapModel.pendantMap, flag);
        listToMap(MModel.makeupList, mapModel.makeupMap, flag);
        listToMap(MModel.colorList, mapModel.colorMap, flag);

        if (flag) {
            mapModel.pupil = cloneModel(MModel.pupil);
        } else {
            mapModel.pupil = MModel.pupil;
        }
        mapModel.gender = MModel.gender;
        mapModel.roleId = MModel.roleId;
    }

    /**
     * Null input yields null, so a missing pupil stays null when it is copied.
     */
    private static ContentModel cloneModel(ContentModel contentModel) {

        ContentModel coppyModel = null;
        if (contentModel != null) {
            coppyModel = ManagerParseModel.INSTANCE.cloneContentModel(contentModel);

        }
        return coppyModel;
    }


}
