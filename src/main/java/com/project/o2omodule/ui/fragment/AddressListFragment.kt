/*
 * Shows a pull-to-refresh list of addresses loaded page by page through O2OAddressPresenter, using
 * the stored token. initData sets up the RecyclerView and creates the presenter. lazyData resets
 * to page one and loads. The presenter answers through callBackResultData, which replaces or
 * appends the adapter items and toggles the empty view. The add button and each item open
 * O2OAddressActivity with request code 100, and onActivityResult either removes one row or reloads
 * from page one.
 */
package com.project.o2omodule.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DensityUtil
import com.project.commonlibrary.utils.SPUtil
import com.project.commonlibrary.widget.VerticalLineDecoration
import com.project.componentlibrary.base.CompBaseFragment
import com.project.componentlibrary.event.viewOnClick
import com.project.o2omodule.R
import com.project.o2omodule.adapter.AddressItemAdapter
import com.project.o2omodule.databinding.AddressListFragmentBinding
import com.project.o2omodule.model.AddressItemModel
import com.project.o2omodule.model.AddressListModel
import com.project.o2omodule.presenter.O2OAddressPresenter
import com.project.o2omodule.ui.activity.O2OAddressActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AddressListFragment:CompBaseFragment() {
    companion object{
        fun getInstance(): AddressListFragment {
            return AddressListFragment()
        }
    }
    private var binding: AddressListFragmentBinding?=null
    private lateinit var o2oPresenter:O2OAddressPresenter
    private val addressAdapter:AddressItemAdapter by lazy {
        AddressItemAdapter()
    }
    /**
     * Returns 0 because the layout is inflated directly in onCreateView instead.
     */
    override fun getResourceId(): Int {
        return 0
    }
    private var pageNum = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding stays nullable, and every later access goes through a safe call, so those calls
        // do nothing while binding is null.
        binding = AddressListFragmentBinding.bind(inflater.inflate(R.layout.address_list_fragment,container,false))
        return binding?.root
    }

    override fun initData() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        binding?.recycleView?.addItemDecoration(VerticalLineDecoration(DensityUtil.dp2px(resources, 10f), true,
            DensityUtil.dp2px(resources, 10f)
        ))
        binding?.recycleView?.layoutManager = manager
        binding?.recycleView?.adapter = addressAdapter
        // o2oPresenter is lateinit, so loadData must not run before this line or it throws.
        o2oPresenter = O2OAddressPresenter(context, this)

    }

    override fun lazyData() {
        pageNum = 1
        loadData(pageNum)
    }
    /**
     * The more flag is passed through the presenter unchanged and comes back to
     * callBackResultData, where it decides between appending and replacing.
     */
    private fun loadData(pageNum:Int,more:Boolean=false){
        MainScope().launch {
            // Without a context or a saved token nothing is requested, and the refresh spinner is
            // never started.
            context?.let {
                val token = SPUtil.getToken(context)
                token?.let {
                    binding?.refreshLayout?.isRefreshing = true;
                    // Passes a bound reference, so the result is delivered to this fragment's
                    // callBackResultData.
                    o2oPresenter.getListAddress(token,pageNum,more,this@AddressListFragment::callBackResultData)
                }
            }
        }
    }
    override fun initEvent() {
        binding?.refreshLayout?.setOnRefreshListener {
            lazyData()
        }
        binding?.topRL?.topLeftIv?.let {
            it.viewOnClick {
                finish()
            }
        }
        binding?.topRL?.topRightIv?.let {
            it.viewOnClick{
                activity?.let { act ->
                    StartActivityEngine.internalStartActivityForResult(act, O2OAddressActivity::class.java, 100,
                        arrayOf<Pair<String, Any?>>(Pair("type",1)))
                }
            }
        }
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            val data = addressAdapter.getItem(position)
            // Writes the clicked row index onto the model before it is handed to the edit screen.
            data?.position = position
            Log.e("msg...position=$position")
            activity?.let { act ->
                StartActivityEngine.internalStartActivityForResult(act, O2OAddressActivity::class.java, 100,
                    arrayOf<Pair<String, Any?>>(
                        Pair("type",1),
                        Pair("model",data)))
            }
        }
    }

    /**
     * Stops the spinner first, so every response, empty or not, ends the refresh.
     */
    internal fun callBackResultData(addressListModel: AddressListModel?, more:Boolean){
        binding?.refreshLayout?.isRefreshing = false;
        // The empty view appears only for a first-page load with no addresses. An empty result
        // with more = true hides it instead, because earlier rows are still shown.
        if(addressListModel?.data?.addresses.isNullOrEmpty()&&!more){
            binding?.emptyView?.visibility = View.VISIBLE
        }else{
            binding?.emptyView?.visibility = View.GONE
        }
        if(more){
            addressListModel?.data?.addresses?.let { addressAdapter?.addData(it) }
        }else{
            // Replaces the whole list. A null address list casts to null here instead of failing.
            addressAdapter.setNewInstance(addressListModel?.data?.addresses as MutableList<AddressItemModel>?)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("msg.... onActivityResult   resultCode=$resultCode  requestCode=$requestCode")
        // The request code is not checked, so any RESULT_OK result is handled this way.
        if(resultCode==Activity.RESULT_OK){
          // -1 is the default when the extra is absent. A null Intent gives null, and both cases
          // fall through to a reload.
          val removeIndex =   data?.getIntExtra("removeIndex",-1);
            // A removed address is dropped locally; any other change reloads the list
            if(removeIndex!=null&&removeIndex!=-1){
                addressAdapter.remove(removeIndex)
                return
            }
            lazyData()
        }
    }

}
