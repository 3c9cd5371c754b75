package com.project.commonlibrary.api

/**
 * The KongZi backend.
 */
class KongZiApi : BaseApi(ApiManager.KONGZI, "https://kongzi.vendor.example/", "孔子版")
