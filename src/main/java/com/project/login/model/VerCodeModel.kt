package com.project.login.model

import com.project.baselibrary.base.BaseModel

/**
 * Answer of a code request (SMS or e-mail); only code and message matter.
 */
class VerCodeModel : BaseModel<Any>()
