/*
 * Shows a network-error page with a back icon and a refresh button. onCreateView inflates the
 * binding, and initData wires the back icon to finish and the refresh button to the reFreshLoad
 * callback that the host sets.
 */
package com.project.chatmodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ChatNetErrorFragmentBinding
import com.project.componentlibrary.base.CompBaseFragment
import com.project.componentlibrary.event.viewOnClick

class NetErrorFragment : CompBaseFragment() {
    companion object{
        fun getInstance(): NetErrorFragment {
            return NetErrorFragment()
        }
    }
    /**
     * Usable only after onCreateView has inflated it, so initData must run after that.
     */
    lateinit var binding:ChatNetErrorFragmentBinding
    /**
     * When left null, tapping refresh does nothing.
     */
    var reFreshLoad : (()->Unit)?=null
    override fun getResourceId(): Int = R.layout.chat_net_error_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_net_error_fragment, container, false)
        return binding.root
    }

    override fun lazyData() {

    }

    override fun initEvent() {

    }

    override fun initData() {
        binding.netErrorBackIv.viewOnClick {
            finish()
        }
        binding.netErrorRefreshTv.viewOnClick {
            reFreshLoad?.invoke()
        }
    }
}
