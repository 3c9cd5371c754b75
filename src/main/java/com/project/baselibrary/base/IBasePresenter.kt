/*
 * Two argument-free callbacks; ABasePresenter implements both by flipping its isAttached flag.
 */
package com.project.baselibrary.base

/**
 * A screen's presenter: attached when its screen has made it, before the screen's first request,
 * and detached when the screen goes.
 */
interface IBasePresenter {
    fun onAttach()
    fun onDetach()
}
