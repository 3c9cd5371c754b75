/*
 * Keeps three in-memory MachineMapModel stores of ContentModel entries, each holding per-action
 * maps keyed by typeId plus a single pupil slot: a working copy, a baseline and a native copy
 * loaded from a role asset. convertModelToMap fills the working copy and the baseline from one
 * MachineModel. The add, remove and save-clone methods then change only the working copy, so
 * comparing its Gson JSON with the baseline's shows whether anything was edited. createData and
 * destroyData are forwarded to all three stores together. The asset readers return empty lists or
 * blank models when reading or parsing fails, rather than throwing.
 */
package com.project.u3dmodule.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.model.MachineMapModel
import com.project.u3dmodule.model.MachineModel
import com.project.u3dmodule.model.MenuModel
import com.project.u3dmodule.model.RoleModel

// action: 0 pinch, 1 pendant, 2 makeup, 3 color, 4 pupil
object ManagerParseModel {

    //gson
    val gson = ManagerParseFile.getGson()

    /**
     * Working copy, and the only store that addContentModel, removeContentModel and the save-clone
     * methods write to.
     */
    private val tModel by lazy { MachineMapModel() }

    /**
     * Baseline, filled only by convertModelToMap; checkDataChange and currDataChange compare the
     * working copy against it.
     */
    private val realModel by lazy { MachineMapModel() }

    /**
     * Filled by initNativeModelMap from a per-role asset and read through findNativeContentModel.
     */
    private val nativeModel by lazy { MachineMapModel() }

    fun createData(){
        tModel.createData()
        realModel.createData()
        nativeModel.createData()
    }

    fun destroyData(){
        tModel.destroyData()
        realModel.destroyData()
        nativeModel.destroyData()
    }

    fun getTempTModel():MachineMapModel{
        return tModel
    }

    /**
     * Empties the pinch map and pupil in all three stores, but leaves the pendant, makeup and
     * color entries in place.
     */
    fun clearPinchData(){
        tModel.pinchMap.clear()
        nativeModel.pinchMap.clear()
        realModel.pinchMap.clear()
        realModel.pupil = null
        nativeModel.pupil = null
        tModel.pupil = null
    }

    /**
     * Action 4 ignores typeId and returns the single pupil entry, and any code outside 0 to 4
     * gives null.
     */
    fun findRealContentModel(typeId:Int,action:Int):ContentModel?{
        return when (action) {
            0 -> realModel.pinchMap[typeId]
            1 -> realModel.pendantMap[typeId]
            2 -> realModel.makeupMap[typeId]
            3 -> realModel.colorMap[typeId]
            4 -> realModel.pupil
            else -> null
        }
    }

    fun convertModelToMap(machineModel: MachineModel){
        // Both stores are built from the same MachineModel and differ only in the boolean flag
        // passed to convertModelToMap.
        MachineMapModel.convertModelToMap(machineModel,tModel,true)
        MachineMapModel.convertModelToMap(machineModel,realModel,false)
    }

    fun findNativeContentModel(typeId:Int,action:Int):ContentModel?{
        return when (action) {
            0 -> nativeModel.pinchMap[typeId]
            1 -> nativeModel.pendantMap[typeId]
            2 -> nativeModel.makeupMap[typeId]
            3 -> nativeModel.colorMap[typeId]
            4 -> nativeModel.pupil
            else -> null
        }
    }

    fun initNativeModelMap(context: Context, roleId: Int,gender:String){
        // Builds the asset name from gender and role, so gender "1" with roleId 5 reads
        // "r_1_5.json". A missing or malformed file leaves an empty MachineModel to convert.
        MachineMapModel.convertModelToMap(getMachineModelFromAssets(context, "r_" + gender + "_" + roleId + ".json"),nativeModel,false)
    }

    fun findContentModel(typeId:Int,action:Int):ContentModel?{
        return when (action) {
            0 -> tModel.pinchMap[typeId]
            1 -> tModel.pendantMap[typeId]
            2 -> tModel.makeupMap[typeId]
            3 -> tModel.colorMap[typeId]
            4 -> tModel.pupil
            else -> null
        }
    }

    /**
     * Entries are keyed by their own typeId, so adding one whose typeId is already present
     * replaces the old entry. Action 4 overwrites pupil, and unknown codes do nothing.
     */
    fun addContentModel(cModel: ContentModel,action:Int){
        when (action) {
            0 -> tModel.pinchMap[cModel.typeId] = cModel
            1 -> tModel.pendantMap[cModel.typeId] = cModel
            2 -> tModel.makeupMap[cModel.typeId] = cModel
            3 -> tModel.colorMap[cModel.typeId] = cModel
            4 -> tModel.pupil = cModel
        }
    }

    fun removeContentModel(typeId:Int,action:Int){
        when (action) {
            0 -> tModel.pinchMap.remove(typeId)
            1 -> tModel.pendantMap.remove(typeId)
            2 -> tModel.makeupMap.remove(typeId)
            3 -> tModel.colorMap.remove(typeId)
            4 -> tModel.pupil = null
        }
    }

    /**
     * Removes the given typeId from the working copy's pendant map, whatever typeId is passed.
     */
    fun clear108Data(typeId:Int){
        removeContentModel(typeId, 1)
    }

    fun clear102103Data(){
        removeContentModel(102, 1)
        removeContentModel(103, 1)
    }

    /**
     * Stores a deep copy, so later edits to the caller's cModel do not reach the working copy;
     * currIndex is set only on that copy.
     */
    fun saveCloneContentModel(cModel: ContentModel, currIndex: Int, action: Int):ContentModel{
        val model = cloneContentModel(cModel)
        model.currIndex = currIndex
        addContentModel(model, action)
        return model
    }

    /**
     * Every item gets the same currIndex, and items sharing a typeId overwrite each other, so the
     * last one wins.
     */
    fun saveCloneListContentModel(listModel: List<ContentModel>,position: Int,action: Int){
        listModel.forEach {
            saveCloneContentModel(it, position, action)
        }
    }

    /**
     * A JSON round trip gives a deep copy. If it fails, a blank ContentModel is returned instead
     * of an exception.
     */
    fun cloneContentModel(cModel: ContentModel):ContentModel{
        return try {
            val item = gson.toJson(cModel)
            gson.fromJson(item, object : TypeToken<ContentModel>() {}.type)
        }catch (e:Exception){
            e.printStackTrace()
            ContentModel()
        }
    }

    private fun getStringFromAssets(context: Context, fileName: String):String{
        return context.applicationContext.assets.open(fileName).bufferedReader().readText()
    }

    /**
     * Gender "1" drops menus with menuSex 2, and any other gender drops menuSex 1. When customized
     * is 1, only entries with menuOriginal 0 are kept; for example, gender "2" with customized 0
     * keeps everything except menuSex 1.
     */
    fun getMenuModel(context: Context, fileName: String, gender: String, customized: Int):MutableList<MenuModel>{
        return try {
            val result = gson.fromJson<List<MenuModel>>(getStringFromAssets(context, fileName), object : TypeToken<List<MenuModel>>() {}.type)
            if (gender == "1"){
                result.filter { it.menuSex != 2 }.filter { if(customized == 1) { if(it.menuOriginal == 0) true else false } else true }.toMutableList()
            }else {
                result.filter { it.menuSex != 1 }.filter { if(customized == 1) { if(it.menuOriginal == 0) true else false } else true }.toMutableList()
            }
        }catch (e:Exception){
            e.printStackTrace()
            mutableListOf()
        }
    }

    fun getContentModel(context: Context, fileName: String):MutableList<ContentModel>{
        return try {
            gson.fromJson<MutableList<ContentModel>>(getStringFromAssets(context, fileName), object : TypeToken<MutableList<ContentModel>>() {}.type)
        }catch (e:Exception){
            e.printStackTrace()
            mutableListOf()
        }
    }

    fun getListRoleModel(context: Context, fileName: String):MutableList<RoleModel>{
        return try {
            gson.fromJson<MutableList<RoleModel>>(getStringFromAssets(context, fileName), object : TypeToken<MutableList<RoleModel>>() {}.type)
        }catch (e:Exception){
            e.printStackTrace()
            mutableListOf()
        }
    }

    fun getMachineModelFromAssets(context: Context, fileName: String):MachineModel{
        return try {
            gson.fromJson<MachineModel>(getStringFromAssets(context, fileName), object : TypeToken<MachineModel>() {}.type)
        }catch (e:Exception){
            e.printStackTrace()
            MachineModel()
        }
    }

    fun convertModelToJson():String{
        return try {
            gson.toJson(MachineMapModel.getMachineModel(tModel))
        }catch (e:Exception){
            e.printStackTrace()
            ""
        }
    }

    /**
     * True means the working copy serializes differently from the baseline. A serialization error
     * reports no change.
     */
    fun checkDataChange():Boolean{
        return try {
            gson.toJson(MachineMapModel.getMachineModel(tModel)) != gson.toJson(MachineMapModel.getMachineModel(realModel))
        }catch (e:Exception){
            e.printStackTrace()
            false
        }
    }

    fun currDataChange(typeId: Int,action: Int):Boolean{
        return try {
            val old = findRealContentModel(typeId,action)
            val tNow = findContentModel(typeId,action)
            // An entry present only in the working copy counts as a change. If both are null, both
            // serialize to "null" and the result is false.
            if (old == null && tNow != null) { return true }
            gson.toJson(old) != gson.toJson(tNow)
        }catch (e:Exception){
            e.printStackTrace()
            false
        }
    }

    /**
     * Checks only the pupil slot, since action 4 ignores the typeId 305 that is passed in.
     */
    fun currDataChange():Boolean{ return currDataChange(305,4) }
}
