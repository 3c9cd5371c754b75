/*
 * Declares the single suspend registration call a concrete presenter implements, yielding a
 * TokenModel or null.
 */
package com.project.login.presenter

import com.project.baselibrary.base.ABasePresenter
import com.project.login.model.TokenModel

/*
 *  用户注册
*/
abstract class BaseRegisterPresenter : ABasePresenter() {
    abstract suspend fun register(phone: String, pwd: String): TokenModel?


}
