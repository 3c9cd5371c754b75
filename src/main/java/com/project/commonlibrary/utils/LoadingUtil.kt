package com.project.commonlibrary.utils

import android.content.Context
import com.project.commonlibrary.loadpw.DialogLoading
import java.lang.ref.WeakReference

object LoadingUtil {
    /**
     * Weak, so a collected dialog makes show do nothing until dismiss clears the reference.
     */
    private var loading:WeakReference<DialogLoading>?=null

    fun show(context: Context){
        if(loading==null){
            loading=WeakReference(DialogLoading(context))
        }
        loading?.get()?.show()
    }
    fun dismiss(){
        loading?.get()?.dismiss()
        loading?.get()?.onDestroy()
        loading=null
    }
}
