package com.project.componentlibrary.service

import androidx.fragment.app.Fragment

/**
 * 设备服务
 */
interface BindDeviceService {

    /**
     * 获取配网Fragment
     */
    fun getBindDeviceFragment(): Fragment
}
