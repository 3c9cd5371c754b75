/*
 * Holds an optional list of ApiModel entries returned by the API list request.
 */
package com.project.baselibrary.service

import com.project.baselibrary.base.BaseModel

class ApiListModel : BaseModel<ApiListModel>() {
    var list: List<ApiModel>? = null
}
