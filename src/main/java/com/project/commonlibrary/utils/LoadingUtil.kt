/*
 * Keeps a single loading dialog and reuses it while the same Context asks again. Both references
 * are weak, so neither the dialog nor its Context is held alive here.
 */
package com.project.commonlibrary.utils

import android.content.Context
import com.project.commonlibrary.loadpw.DialogLoading
import java.lang.ref.WeakReference

object LoadingUtil {
    /**
     * Weak, so a collected dialog is created again on the next show.
     */
    private var loading:WeakReference<DialogLoading>?=null
    private var loadingContext:WeakReference<Context>?=null

    fun show(context: Context){
        var dialog=loading?.get()
        // Identity compare: a different Context object, or a collected dialog, leads to the old
        // dialog being dismissed and destroyed and a new one built.
        if(dialog==null||loadingContext?.get()!==context){
            dialog?.dismiss()
            dialog?.onDestroy()
            dialog=DialogLoading(context)
            loading=WeakReference(dialog)
            loadingContext=WeakReference(context)
        }
        dialog.show()
    }
    fun dismiss(){
        loading?.get()?.dismiss()
        loading?.get()?.onDestroy()
        // Clearing the reference makes the next show build a fresh dialog.
        loading=null
    }
}
