/*
 * Declares the suspend operations a presenter must offer for managing custom figure appearances:
 * uploading, system adoption, deletion, lookup, renaming and restoring. Upload, delete and rename
 * hand their outcome to a callback, while the other operations return their result directly.
 */
package com.project.u3dmodule.presenter

import com.project.baselibrary.base.ABasePresenter
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.UpAppearanceModel

/**
 * Extends ABasePresenter, so implementations inherit its attach and detach lifecycle hooks.
 */
abstract class BaseU3dPresenter:ABasePresenter() {
    /**
     * 上传创建图片
     */
    abstract suspend fun  upLoadAppearance(appearanceUrl:String, cfModel: CustomFigureModel,onResult:(upModel: UpAppearanceModel?, cfModel: CustomFigureModel)->Unit)

    /**
     * 系统选用
     */
    abstract suspend fun sysAppearance(model:CustomFigureModel):CustomFigureModel?

    /**
     * 删除形象
     */
    abstract suspend fun deleteAppearance(appearanceId:String,index:Int, onResult: (position: Int, isSuccess: Boolean) -> Unit)

    /**
     * 检查形象
     */
    abstract suspend fun checkAppearance(): AppearancesModel?

    /**
     * 更新名称
     */
    abstract suspend fun updateName(name: String, appearanceId: String,cfModel: CustomFigureModel,onResult: (upModel: UpAppearanceModel?,cfModel: CustomFigureModel) -> Unit)

    /**
     * 还原应用
     */
    abstract suspend fun restoreApp():Boolean

}
