package com.project.commonlibrary.api

/**
 * The C2.0 backend.
 */
class C2_0Api : BaseApi(ApiManager.C2_0, "https://c2.vendor.example/", "C2.0版")
