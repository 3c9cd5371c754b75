/*
 * Builds a download from the DSL block and starts it immediately.
 */
package com.project.dslnetlibrary

/**
 * 自定义下载文件类
 */
fun httpFile(block: HttpFileManagerBuild.() -> Unit) {
    val build = HttpFileManagerBuild().apply(block)
    build.build().doTask()
}
