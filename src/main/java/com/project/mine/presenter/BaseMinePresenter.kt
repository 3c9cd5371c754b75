/*
 * Contract for the mine screen presenter: suspend calls for logout, fetching user info and reading
 * or posting a screen status, plus a synchronous check for whether the word list page should show.
 */
package com.project.mine.presenter

import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseModel
import com.project.globalinfolibrary.UserInfoModel

abstract class BaseMinePresenter : ABasePresenter() {


    abstract suspend fun logout(): BaseModel<out String?>?

    /**
     * 显示单词表页面
     */
    abstract fun showWordListPage(): Boolean


    /**
     * 获取userInfoBean
     */
    abstract suspend fun getUserInfo(): UserInfoModel?

    /**
     * 获取屏幕状态
     */
    abstract suspend fun getScreenStatus(): Int?

    abstract suspend fun postScreenStatus(status:Int):Int?
}
