package com.project.eventbuslibrary.ktanno

/**
 * Chooses the thread a subscriber runs on; CURRENT is the default in Subscribe.
 */
enum class ThreadModel {
    MAIN,//主线程运行
    BACKGROUND,//子线程运行
    CURRENT//当前线程
}
