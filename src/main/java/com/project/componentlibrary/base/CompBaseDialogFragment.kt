/*
 * Gives dialogs a fixed start-up order. The layout from getResourceId is inflated, then initData
 * and initEvent run once the view exists, and lazyData follows after a delay on a main-thread
 * handler. Work posted through delayDoTask is dropped if the fragment is no longer added, and all
 * of it is cancelled when the view is destroyed.
 */
package com.project.componentlibrary.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.trello.rxlifecycle4.components.support.RxAppCompatDialogFragment

/**
 * Dialog fragment with the same hooks as CompBaseFragment: initData, then initEvent, then lazyData
 * 300 ms later; setDialog styles the window once the dialog exists.
 */
abstract class CompBaseDialogFragment : RxAppCompatDialogFragment() {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    abstract fun getResourceId(): Int
    abstract fun initData()
    abstract fun lazyData()
    abstract fun initEvent()
    abstract fun setDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getResourceId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initEvent()
        // lazyData is also skipped while the host activity is finishing, or when there is no
        // activity.
        delayDoTask(300L) { if (activity?.isFinishing == false) lazyData() }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the window styling is applied again each time the dialog
        // comes back.
        setDialog()
    }

    fun delayDoTask(time: Long = 400L, block: () -> Unit) {
        handler.postDelayed({ if (isAdded) block() }, time)
    }

    override fun onDestroyView() {
        // Passing null clears every pending task, so none runs against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
