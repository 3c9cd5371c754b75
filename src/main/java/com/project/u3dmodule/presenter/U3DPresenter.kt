/*
 * Implements the appearance operations by building string-keyed parameter maps, calling
 * U3DApiService endpoints addressed through ApiManager keys, and passing results back to callers.
 * The service handle is created in onAttach and cleared in onDetach, so calls are meant to run
 * between those two. Successful responses update the passed CustomFigureModel where relevant, and
 * failures show a toast through CustomToast, which for some codes uses a local string instead of
 * the server message.
 */
package com.project.u3dmodule.presenter

import android.content.Context
import android.util.ArrayMap
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.Log
import com.project.u3dmodule.R
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.UpAppearanceModel
import com.project.u3dmodule.service.U3DApiService

class U3DPresenter(private val mContext: Context):BaseU3dPresenter() {

    /**
     * Nullable so onDetach can drop it; the ?. calls below yield null while it is unset.
     */
    private var serviceApi: U3DApiService.U3DServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        // Keeps an existing handle when onAttach runs again.
        if (serviceApi==null){
            serviceApi = U3DApiService.getU3DServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi=null
    }

    //上传捏脸
    override suspend fun upLoadAppearance(
        appearanceUrl: String,
        cfModel: CustomFigureModel,
        onResult: (UpAppearanceModel?, CustomFigureModel) -> Unit
    ) {
        val upMap=ArrayMap<String,String?>()
        upMap["appearanceUrl"]=appearanceUrl
        upMap["name"]=cfModel.name
        upMap["gender"]=cfModel.gender
        upMap["roleId"]=cfModel.wdID.toString()
        // A null id is sent as an empty string rather than null.
        upMap["appearanceId"]=cfModel.id?:""
        Log.e("输出上传参数  $upMap")
        val upModel=serviceApi?.saveNewAppearance(ApiManager.appearanceKey(),upMap)
        // On failure the callback still fires, with null in place of the response, and code 5029
        // swaps the server message for a local string.
        if (upModel?.isSuccess!!){ onResult.invoke(upModel,cfModel) }else{
            CustomToast.showNetMsg(mContext,
               if (upModel.code.toInt()==5029) mContext.getString(R.string.figure_capture_error) else upModel.message
           )
            onResult.invoke(null,cfModel)
        }

    }

    //确认使用
    override suspend fun sysAppearance(model: CustomFigureModel):CustomFigureModel? {
        val upMap=ArrayMap<String,String?>()
        upMap["id"]=model.id
        val sysModel=serviceApi?.sysAppearance(ApiManager.sysAppearance(),upMap)
        if (sysModel?.isSuccess!!){
            // Takes the server's updatedTime, falling back to the device clock when the response
            // has no data or no time.
            model.updateTime= sysModel.data?.updatedTime?: System.currentTimeMillis()
            CustomToast.showNetMsg(mContext,mContext.getString(R.string.image_synced_success))

        }else{
            CustomToast.showNetMsg(mContext,if (sysModel.code.toInt()==5034) mContext.getString(R.string.image_synced_failed) else sysModel.message)
            // Null tells the caller the sync failed; on success the same model instance comes
            // back, updated.
            return null
        }
        return model
    }

    //删除人物形象
    override suspend fun deleteAppearance(
        appearanceId: String,
        index:Int,
        onResult: (position: Int, isSuccess: Boolean) -> Unit
    ) {
        val delMap=ArrayMap<String,String?>()
        delMap["appearanceId"]=appearanceId
        val delModel=serviceApi?.deleteApperance(ApiManager.deleteAppearance(),delMap);
        if (delModel?.isSuccess!!){
            CustomToast.showNetMsg(mContext,mContext.getString(R.string.figure_del_success))
            // The index is passed back unchanged, letting the caller locate the entry it asked to
            // remove.
            onResult.invoke(index,true)

        }else{
            CustomToast.showNetMsg(mContext,delModel.message)
            onResult.invoke(index,false)

        }
    }

    //检查人物形象
    override suspend fun checkAppearance(): AppearancesModel? {
        // Returns the service response as is, or null when no service handle is set.
        return serviceApi?.findAppearances(ApiManager.findAppearance())
    }

    //更新形象名称
    override suspend fun updateName(
        name: String,
        appearanceId: String,
        cfModel: CustomFigureModel,
        onResult: (UpAppearanceModel?, CustomFigureModel)->Unit
    ) {

        val updateMap=ArrayMap<String,String?>()
        updateMap["appearanceId"]=appearanceId
        updateMap["name"]=name
        val updateModel=serviceApi?.updateName(ApiManager.updateName(),updateMap)
        if (updateModel?.isSuccess!!){
            // The local name changes only after the server accepts it.
            cfModel.name=name
            onResult.invoke(updateModel,cfModel)
        }else{

            // Unlike the upload path, failure here only shows a toast and never calls onResult.
            CustomToast.showNetMsg(mContext,
                if (updateModel.code.toInt()==5061) mContext.getString(R.string.image_changeName_failed) else updateModel.message)
        }
    }

    override suspend fun restoreApp(): Boolean {
        val delModel=serviceApi?.restoreApperance(ApiManager.restoreAppearance())
        // True only when the response reports success.
        return delModel?.isSuccess!!
    }



}
