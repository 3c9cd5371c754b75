package com.project.commonlibrary.api

/**
 * The GPT backend.
 */
class GptApi : BaseApi(ApiManager.GPT, "https://gpt.vendor.example/", "GPT版")
