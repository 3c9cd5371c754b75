/*
 * Tasks share one cached thread pool, which this file does not shut down. Each task carries only a
 * WeakReference to the receiver, so a long task does not keep an activity from being collected.
 */
package com.project.ankolibrary.ak

import java.lang.ref.WeakReference
import java.util.concurrent.Executors

private val pool = Executors.newCachedThreadPool()

/**
 * Runs task on a background thread; inside it, onComplete hands work back to the UI thread with the
 * receiver, unless the receiver has been collected meanwhile.
 */
fun <T> T.doAsyncTask(task: AsyncContextTask<T>.() -> Unit) {
    val context = AsyncContextTask(WeakReference(this))
    pool.execute {
        // Anything thrown is printed and swallowed, so the pool thread lives on and any onComplete
        // after the throw is skipped.
        try {
            context.task()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

@JvmName("doAsyncTaskOf")
fun <T> doAsyncTask(receiver: T, task: AsyncContextTask<T>.() -> Unit) = receiver.doAsyncTask(task)

fun <T> AsyncContextTask<T>.onComplete(f: (T) -> Unit) {
    // The receiver is checked when onComplete is called, not when f runs, so it is held strongly
    // from here until the posted block runs.
    val ref = weak.get() ?: return
    ContextHandler.handler.post { f(ref) }
}

/**
 * Runs f with the receiver on the UI thread: at once when already there, else posted.
 */
fun <T> T.runOnUiThread(f: T.() -> Unit) {
    // On the main thread f runs inline and has finished on return; elsewhere it is only queued.
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) f() else ContextHandler.handler.post { f() }
}

@JvmName("runOnUiThreadOf")
fun <T> runOnUiThread(receiver: T, f: T.() -> Unit) = receiver.runOnUiThread(f)
