/*
 * Presenter contract exposing its view, with attach and detach hooks.
 */
package com.project.baselibrary.base

interface BasePresenter<out T : IBaseView> {
    /**
     * 获取view实例
     */
    val view: T

    fun onAttach()

    fun onDetach()
}
