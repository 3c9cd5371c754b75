package com.project.obexclientbase.main.model

/**
 * The code may be null, so receivers must handle its absence.
 */
class RxClearDevice(val code: Int?)
