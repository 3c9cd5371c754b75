/*
 * The profile sits two levels deep: data holds a DataBean whose user is the UserBean. Fields
 * missing from the reply stay null, or 0 and false for the primitives.
 */
package com.project.globalinfolibrary

import com.project.baselibrary.base.BaseModel

/**
 * The signed-in user's profile as the server sends it and the app keeps it (Gson).
 */
class UserInfoModel : BaseModel<UserInfoModel.DataBean>() {

    class DataBean {
        var user: UserBean? = null
    }

    class UserBean {
        var nickName: String? = null
        var avatar: String? = null
        /** 1 male, 2 female. */
        var gender: Int = 0
        var mobile: String? = null
        var username: String? = null
        var isHasPassword: Boolean = false
    }
}
