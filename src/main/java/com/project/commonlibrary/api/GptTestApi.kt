package com.project.commonlibrary.api

/**
 * The GPT test backend; ApiManager.setBaseInfo leaves its address as it is.
 */
class GptTestApi : BaseApi(ApiManager.GPT_TEST, "https://gpt-test.vendor.example/", "GPT测试版")
