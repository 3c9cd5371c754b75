/*
 * Holds observable visibility and enable flags for binding, and shows a toast when an IM message
 * of type 2020 arrives. The context is held weakly. addIMListener and removeIMListener pass the
 * same callback property, so the listener that is added can later be removed.
 */
package com.project.figure

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager

import java.lang.ref.WeakReference

class FigureViewModel : ViewModel() {
    var ffFgMainLoadLl_visible=MutableLiveData<Boolean>()

    var ffFgMainPreIv_visible=ObservableBoolean()
    var ffFgMainNextIv_visible=ObservableBoolean()
    var enableSubmitButton = ObservableBoolean()
    /**
     * Previous starts hidden and next starts shown; enableSubmitButton keeps the ObservableBoolean
     * default of false.
     */
    init {
        ffFgMainPreIv_visible.set(false)
        ffFgMainNextIv_visible.set(true)
    }

    private var mContext: WeakReference<Context>? = null
    fun setContext(context: Context) {
        mContext = WeakReference(context)
    }
    /**
     * IM消息监听
     */
    private val callback: (IMContent) -> Unit = fun(it: IMContent) {
        // Only type 2020 is handled, and other numeric types are ignored; a non-numeric
        // messageType throws NumberFormatException.
        when (Integer.parseInt(it.messageType)) {
            // IM messages arrive on the IM thread; the toast is shown on the main thread.
            2020 -> Handler(Looper.getMainLooper()).post {
                // Code 200 gives the success toast; any other code gives the failure toast.
                if (it.code == 200) {
                    Toast.makeText(mContext?.get(),"设备配置成功",Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(mContext?.get(),"设备配置失败",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun addIMListener(){
        IMControlManager.getInstance().addCallBack(callback)
    }
    fun removeIMListener(){
        IMControlManager.getInstance().removeCallBack(callback)

    }

}
