/*
 * Presenter that sends appearance requests through the service API: upload, sync, delete, list,
 * rename and restore. onAttach fetches the service and onDetach drops it, so the suspend methods
 * are meant to run between those two calls. Each request builds an ArrayMap of form fields, sends
 * it with an endpoint value from ApiManager, and reports the outcome by callback or return value.
 * Failures show a toast, with some numeric codes swapped for local string resources.
 */
package com.project.u3dmodule.presenter

import android.content.Context
import android.util.ArrayMap

import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.api.ApiManager
import com.project.u3dmodule.R
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.UpAppearanceModel
import com.project.u3dmodule.service.U3DApiServiceOld

class U3DPresenterOld(private val mContext: Context): BaseU3dPresenter() {
    /**
     * Null until onAttach and again after onDetach; every request reads it through a safe call.
     */
    private var serviceApi: U3DApiServiceOld.U3DServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        // The null check keeps a repeated onAttach from replacing a service that is already set.
        if (serviceApi==null){
            serviceApi = U3DApiServiceOld.getU3DServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    override suspend fun upLoadAppearance(
        appearanceUrl: String,
        cfModel: CustomFigureModel,
        onResult: (UpAppearanceModel?, CustomFigureModel) -> Unit
    ) {
        val map = ArrayMap<String, String>()
        map["appearanceUrl"] = appearanceUrl
        map["name"] = cfModel.name
        map["gender"] = cfModel.gender
        map["roleId"] = cfModel.wdID.toString()
        // A figure with no id sends an empty appearanceId.
        map["appearanceId"] = cfModel.id?:""
        val model = serviceApi?.saveNewAppearance(ApiManager.appearanceKey(), map)
        if (model?.isSuccess!!){
            onResult(model, cfModel)
        }else{
            // A code of 5029 shows the local capture-error string, and any other code shows the
            // server message. Either way the callback then gets null with the unchanged cfModel.
            val errorStr = if (Integer.parseInt(model.code)==5029){
                mContext.getString(R.string.figure_capture_error)
            } else model.message
            CustomToast.showNetMsg(mContext, errorStr)
            onResult(null, cfModel)
        }
    }

    override suspend fun sysAppearance(model: CustomFigureModel): CustomFigureModel? {
        val map = ArrayMap<String, String>()
        map["appearanceId"] = model.id
        val appearanceModel = serviceApi?.sysApperance(ApiManager.sysAppearance(), map)
        if (appearanceModel?.isSuccess!!){
            val data = appearanceModel.data
            // Uses the server's updatedTime when the response has data, otherwise the device clock
            // in milliseconds. The passed model is changed in place and returned.
            model.updateTime = data?.updatedTime ?: System.currentTimeMillis()
            CustomToast.showNetMsg(mContext,mContext.getString(R.string.image_synced_success))
            return model
        }else{
            val info = if (Integer.parseInt(appearanceModel.code)==5034){
                mContext.getString(R.string.image_synced_failed)
            }else {
                appearanceModel.message
            }
            CustomToast.showNetMsg(mContext,info)
            return null
        }
    }

    override suspend fun deleteAppearance(
        appearanceId: String,
        index: Int,
        onResult: (Int, Boolean) -> Unit
    ) {
        val map = ArrayMap<String, String>()
        map["appearanceId"] = appearanceId
        val model = serviceApi?.deleteApperance(ApiManager.deleteAppearance(), map)
        if (model?.isSuccess!!){
            CustomToast.showNetMsg(mContext,mContext.getString(R.string.figure_del_success))
            // The index is passed back unchanged so the caller can act on the matching list entry.
            onResult(index,true)
        }else{
            CustomToast.showNetMsg(mContext,model.message)
            onResult(index, false)
        }
    }

    override suspend fun checkAppearance(): AppearancesModel? {
        return serviceApi?.findApperances(ApiManager.findAppearance())
    }

    override suspend fun updateName(
        name: String,
        appearanceId: String,
        cfModel: CustomFigureModel,
        onResult: (UpAppearanceModel?, CustomFigureModel) -> Unit
    ) {
        val map = ArrayMap<String, String>()
        map["appearanceId"] = appearanceId
        map["name"] = name
        val model = serviceApi?.updateName(ApiManager.updateName(), map)
        if (model?.isSuccess!!){
            // The name is written into cfModel only after the server accepts it. On failure no
            // callback fires, so the caller is told only through the toast.
            cfModel.name = name
            onResult(model, cfModel)
        }else{
            val failedStr = if (Integer.parseInt(model.code)==5061){
                mContext.getString(R.string.image_changeName_failed)
            }else{
                 model.message
            }
            CustomToast.showNetMsg(mContext, failedStr)
        }
    }

    override suspend fun restoreApp(): Boolean{
        val model = serviceApi?.restoreApperance(ApiManager.restoreAppearance())
        // Returns the success flag alone, with no toast.
        return model?.isSuccess!!

    }

}
