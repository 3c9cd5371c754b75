/*
 * Extends the builder with an onDoNext hook, which HttpManager runs on the IO thread before the
 * callbacks.
 */
package com.project.dslnetlibrary

class HttpManagerBuilderWrap<T : HttpBaseModel> : HttpManagerBuilder<T>() {
    private var onDoNext: ((T) -> Unit)? = null

    fun onDoNext(onDoNext: T.() -> Unit) {
        this.onDoNext = onDoNext
    }

    override fun build(): HttpManager<T> = HttpManager(data, lifecycleProvider, context, successCallBack, errorCallBack, onDoNext)
}
