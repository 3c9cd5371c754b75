package com.project.commonlibrary.api

/**
 * The C2.0 test backend.
 */
class C2_0TestApi : BaseApi(ApiManager.C2_0_TEST, "https://c2-test.vendor.example/", "C2.0测试版")
