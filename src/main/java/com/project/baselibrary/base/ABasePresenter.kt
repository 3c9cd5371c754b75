/*
 * Keeps attachment in one flag that callers can read and only these two callbacks write.
 */
package com.project.baselibrary.base

/**
 * Base of the presenters: subclasses create their services in onAttach and drop them in onDetach,
 * calling super.
 */
abstract class ABasePresenter : IBasePresenter {

    var isAttached = false
        /**
         * A subclass override that skips super leaves this stale.
         */
        private set

    override fun onAttach() {
        isAttached = true
    }

    override fun onDetach() {
        isAttached = false
    }
}
