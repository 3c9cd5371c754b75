package com.project.obexclientbase.main.model

/**
 * The code may be null, so receivers must handle its absence. The same event as mine's
 * com.project.commonlibrary.RxClearDevice, so both ends of a factory reset meet on RxBus.
 */
typealias RxClearDevice = com.project.commonlibrary.RxClearDevice
