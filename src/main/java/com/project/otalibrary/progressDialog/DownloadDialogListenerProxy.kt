/*
 * Forwards Aria download callbacks to a DownloadDialog. setListener receives the dialog that
 * registered itself, and running, complete and fail events go to its matching methods. obj is
 * lateinit, so any event arriving before setListener throws.
 */
package com.project.otalibrary.progressDialog

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

// Aria resolves this listener by the "$$DownloadListenerProxy" class-name suffix
class `DownloadDialog$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: DownloadDialog

    override fun setListener(o: Any?) {
        obj = o as DownloadDialog
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.running(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.taskComplete(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj.onTaskFail(task, e)
    }


}
