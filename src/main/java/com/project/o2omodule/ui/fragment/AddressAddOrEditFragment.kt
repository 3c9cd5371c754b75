/*
 * A form screen that creates a new address or edits an existing one, depending on whether the host
 * activity's intent carries a "model" parcelable. initData picks the mode and builds the
 * presenter, and lazyData then fills the tag list and, when editing, the form. Choosing a location
 * needs a permission grant, opens PoiSearchActivity, and comes back through onActivityResult into
 * latLonPoint. Submit builds a fresh AddressItemModel from the views plus the shared fields
 * latLonPoint, isSex and isSetting, then calls the presenter's add or update. Delete asks for
 * confirmation first, and every successful call passes an Intent to setResultOk and finishes.
 */
package com.project.o2omodule.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.base.CompBaseFragment
import com.project.componentlibrary.event.viewOnClick
import com.project.o2omodule.R
import com.project.o2omodule.databinding.AddressAddFragmentBinding
import com.project.o2omodule.model.AddressItemModel
import com.project.o2omodule.model.TagModel
import com.project.o2omodule.presenter.O2OAddressPresenter
import com.project.o2omodule.provide.ProvideData
import com.project.o2omodule.ui.activity.PoiSearchActivity
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.picturelibrary.permissions.RxPermissions

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AddressAddOrEditFragment : CompBaseFragment() {

    private var binding: AddressAddFragmentBinding? = null

    /**
     * Stays true unless initData finds a model. It decides the title, whether the delete button
     * shows, and whether submit adds or updates.
     */
    private var isAdd = true
    /**
     * 1 means man and 2 means woman. handlerSexView treats any value other than 2 as man.
     */
    private var isSex = 1
    /**
     * Mirrors the default-address switch and is sent as "1" or "0". handlerSwitchIv sets it
     * together with the switch image, so the two stay in step.
     */
    private var isSetting = false
    private var cityName: String? = null
    private var showTipDialog: ShowTipDialog? = null
    private var deleteTipDialog: ShowTipDialog? = null
    /**
     * This dialog and updateDialog are built on the first non-empty server message and reused
     * afterwards.
     */
    internal var errorDeleteDialog: ShowTipDialog? = null
    internal var updateDialog: ShowTipDialog? = null

    /**
     * Lazy because requireActivity throws before the fragment is attached. It is first needed when
     * the address row is clicked.
     */
    private val rxPermission: RxPermissions by lazy {
        RxPermissions(requireActivity())
    }
    /**
     * Null until a location is picked or an edited model is loaded. While null, submit is refused
     * and canBack can skip the confirm dialog.
     */
    internal var latLonPoint: LatLonPoint? = null
    internal var itemModel: AddressItemModel? = null

    /**
     * Assigned in initData. The submit and delete handlers use it, so initData must run before
     * either of them fires.
     */
    internal lateinit var o2oPresenter: O2OAddressPresenter

    companion object {
        fun getInstance() = AddressAddOrEditFragment()
    }

    /**
     * Returns 0 because onCreateView inflates the layout itself.
     */
    override fun getResourceId() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddressAddFragmentBinding.bind(inflater.inflate(R.layout.address_add_fragment, container, false))
        return binding?.root
    }

    override fun initData() {
        // Reads from the host activity's intent, not from fragment arguments.
        itemModel = activity?.intent?.getParcelableExtra("model")
        isAdd = itemModel == null
        val title1 = getString(if (isAdd) R.string.user_address_add_title else R.string.user_address_edit_title)
        binding?.topRL?.topTitleTv?.text = title1
        binding?.topRL?.topRightTv?.visibility = if (isAdd) View.GONE else View.VISIBLE

        o2oPresenter = O2OAddressPresenter(context, this)
    }

    private fun setEditValue(itemModel: AddressItemModel) {
        handlerAddressLabTv(itemModel.generalAddress)
        binding?.detailEt?.let {
            it.setText(itemModel.detailAddress)
            it.setSelection((it.text?.length ?: 0))
            it.requestFocus()
        }
        binding?.contactNameEt?.setText(itemModel.userName)
        binding?.contactNameEt?.setClearIconVisible(false)
        // A null gender falls back to 1, which is man.
        isSex = itemModel.gender?.toInt() ?: 1
        handlerSexView()
        binding?.phoneEt?.setText(itemModel.mobile)
        binding?.phoneEt?.setClearIconVisible(false)
        isSetting = itemModel.isDefault == "1"
        handlerSwitchIv(isSetting)

        // Missing coordinates become 0.0, so after edit values load latLonPoint is never null and
        // the location check on submit passes.
        latLonPoint = LatLonPoint(itemModel.latitude?.toDouble()?:0.0, itemModel.longitude?.toDouble()?:0.0)
    }

    /**
     * The tag list is set before setEditValue runs. If ProvideData returns no list, the tag
     * section stays empty but the rest of the form is still filled when editing.
     */
    override fun lazyData() {
        context?.let { ctx ->
            val list = ProvideData.getTagList(ctx)
            if (list != null) {
                val model: TagModel? = ProvideData.convertTagModel(itemModel?.tags)
                binding?.tagManagerLy?.setData(list, model)
            }
            itemModel?.let { setEditValue(it) }
        }
    }

    private fun setPoiItemValue(poiItem: PoiItem) {
        // Overwrites any coordinates loaded from an edited model, so the newly picked place is
        // what gets submitted.
        latLonPoint = poiItem.latLonPoint
        cityName = poiItem.cityName
        handlerAddressLabTv(poiItem.title)

        // Focus moves to the detail field with the cursor at its end, so the user can go on typing
        // the detail after picking a place.
        binding?.detailEt?.requestFocus()
        val length = binding?.detailEt?.text?.length ?: 0
        binding?.detailEt?.setSelection(length)
    }

    private fun handlerAddressLabTv(title: String?) {
        // Hides the placeholder label and shows the chosen title in its place.
        binding?.addressLabTv?.visibility = View.GONE
        binding?.addressRealTv?.text = title
    }

    /**
     * True only when no location, contact or phone has been entered. Detail text and tags are not
     * checked, so a user who typed only a detail address leaves without a prompt. In edit mode
     * latLonPoint is already set, so this is always false.
     */
    private fun canBack(): Boolean {
        val contact = binding?.contactNameEt?.text.toString().trim()
        val phone = binding?.phoneEt?.text.toString().trim()
        return latLonPoint == null && TextUtils.isEmpty(contact) && TextUtils.isEmpty(phone)
    }

    fun doCanBack() {
        val context = context ?: return
        if (canBack()) finish()
        else {
            // The confirm dialog is built once. Its callback finishes the screen only when it gets
            // true.
            if (showTipDialog == null) {
                showTipDialog = ShowTipDialog(context)
                showTipDialog?.setDialogStyle(context.resources.getString(R.string.user_address_edit_tips_title),
                        context.resources.getString(R.string.user_address_edit_tips_content))
                showTipDialog?.setClickEvent {
                    if (it) finish()
                }
            }
            showTipDialog?.showDialog()
        }
    }

    override fun initEvent() {

        binding?.detailEt?.setDarkDrawable()
        binding?.contactNameEt?.setDarkDrawable()
        binding?.phoneEt?.setDarkDrawable()
        //返回事件
        binding?.topRL?.topLeftIv?.viewOnClick {
            run {
                doCanBack()
            }
        }
        // This button is visible only in edit mode. Its dialog is built once with the clicked
        // view's context, and confirming calls deleteItem.
        binding?.topRL?.topRightTv?.viewOnClick {
            run {
                //出现删除 弹框内容
                if (deleteTipDialog == null) {
                    deleteTipDialog = ShowTipDialog(
                        it.context
                    )
                    deleteTipDialog?.setDialogStyle(
                        resources.getString(R.string.user_address_delete_tips_title),
                        resources.getString(R.string.user_address_delete_tips_content)
                    )
                    deleteTipDialog?.setClickEvent {
                        if (it) deleteItem()
                    }
                }
                deleteTipDialog?.showDialog()
            }
        }
        //相应事件
        binding?.addressRl?.viewOnClick {
            //申请权限
            rxPermission.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            )
                .subscribe {
                    // The search opens only when the permission result is true, otherwise a toast
                    // is shown. The current latLonPoint is passed along, and request code 100 is
                    // not checked in onActivityResult.
                    if (it) activity?.let { act ->
                        StartActivityEngine.internalStartActivityForResult(
                            act,
                            PoiSearchActivity::class.java,
                            100,
                            arrayOf<Pair<String, Any?>>("latLonPoint" to latLonPoint)
                        )
                    }
                    else context?.let { it1 ->
                        CustomToast.showMsg(
                            it1,
                            R.string.get_permission_error
                        )
                    }
                }

        }
        // The man and woman rows set isSex directly and then redraw both icons.
        binding?.manLl?.viewOnClick {
            isSex = 1
            handlerSexView()
        }
        binding?.womenLl?.viewOnClick {
            isSex = 2
            handlerSexView()
        }
        binding?.switchLl?.viewOnClick {
            // Flips the current state. handlerSwitchIv stores the new value in isSetting.
            handlerSwitchIv(!isSetting)
        }

        binding?.submitTv?.viewOnClick {
            //提交验证
            val token = SPUtil.getToken(context)
            // A new model is built from the form rather than from the loaded one. Only the id is
            // copied over, so an update targets the same record, while in add mode the id stays
            // null.
            val itemModel = AddressItemModel()
            itemModel.generalAddress = binding?.addressRealTv?.text.toString().trim()
            itemModel.detailAddress = binding?.detailEt?.text.toString().trim()
            itemModel.userName = binding?.contactNameEt?.text.toString().trim()
            itemModel.gender = isSex.toString()
            itemModel.mobile = binding?.phoneEt?.text.toString().trim()
            // Tags are stored as tag plus "&" plus color, so tag "Home" with color "red" becomes
            // "Home&red". With no tag selected, tags is left unset.
            val tagModel = binding?.tagManagerLy?.tempTagView?.tagModel
            tagModel?.let {
                itemModel.tags = it.tag + "&" + it.color
            }
            itemModel.longitude = latLonPoint?.longitude?.toString()
            itemModel.latitude = latLonPoint?.latitude?.toString()
            itemModel.isDefault = if (isSetting) "1" else "0"

            itemModel.id = this@AddressAddOrEditFragment.itemModel?.id
            // Checks run in order: location, contact name, phone, then the presenter's checkPhone.
            // The first one that fails returns before any request is made.
            if (latLonPoint == null){
                toast(R.string.user_address_add_save_delivery)
                return@viewOnClick
            }
            if (TextUtils.isEmpty(itemModel.userName)){
                toast(R.string.user_address_add_save_contact)
                return@viewOnClick
            }
            if (TextUtils.isEmpty(itemModel.mobile)){
                toast(R.string.user_address_add_save_phone)
                return@viewOnClick
            }
            if (!o2oPresenter.checkPhone(itemModel.mobile)){
                return@viewOnClick
            }
            // With no stored token, nothing is sent and no message is shown.
            token?.let { token ->
                if (isAdd) {
                    // MainScope is not tied to this fragment, so each callback checks isAdded
                    // before touching views or resources.
                    MainScope().launch {
                        o2oPresenter.addAddress(token, itemModel) { isSuccess, result ->
                            if (!isAdded) return@addAddress
                            Log.e("msg... kml...yyyy    $isSuccess  $result")
                            // Success also needs a non-null result, which becomes the new record's
                            // id. Position is set to -1 here, while the update path keeps the
                            // original position.
                            if (isSuccess && result != null) {
                                toast(R.string.user_address_add_save_success)
                                val data = Intent()
                                itemModel.id = result
                                itemModel.userId = SPUtil.getUserId(context)?.toInt()
                                itemModel.position = -1
                                data.putExtra("itemModel", itemModel)
                                setResultOk(data)
                                finish()
                                Log.e("msg...   success ok")
                            }
                        }
                    }
                } else {
                    MainScope().launch {
                        o2oPresenter.updateAddress(token, itemModel) { isSuccess, msg ->
                            if (!isAdded) return@updateAddress
                            Log.e("msg... kml  $msg")
                            // A non-empty message wins over isSuccess: the dialog is shown and the
                            // screen stays open. The screen finishes only when the message is
                            // empty and isSuccess is true.
                            if (!msg.isNullOrEmpty()) {
                                if (updateDialog == null) {
                                    updateDialog = ShowTipDialog(requireContext())
                                    updateDialog?.setCancel(true)
                                    updateDialog?.setDialogStyle(
                                        resources.getString(R.string.user_address_edit_tips_title),
                                        resources.getString(R.string.user_address_default_reset),
                                        false
                                    )

                                    updateDialog?.setClickEvent {}
                                }
                                updateDialog?.showDialog()
                            } else if (isSuccess){
                                toast(R.string.user_address_add_save_success)
                                //更新成功
                                val data = Intent()
                                // userId and position come from the loaded model because the form
                                // does not hold them. Position falls back to 0.
                                itemModel.userId = this@AddressAddOrEditFragment.itemModel?.userId
                                itemModel.position = this@AddressAddOrEditFragment.itemModel?.position ?: 0
                                data.putExtra("itemModel", itemModel)
                                Log.e("msg...position=${itemModel.position}")
                                setResultOk(data)
                                finish()
                            }
                        }
                    }
                }
            }

        }
    }

    //删除地址
    internal fun deleteItem() {
        // Nothing happens if there is no token or the loaded model has no id.
        MainScope().launch {
            val token = SPUtil.getToken(context)
            token?.let {
                itemModel?.id?.let { id ->
                    o2oPresenter.delAddress(token, id) { isSuccess, msg ->
                        if (!isAdded) return@delAddress
                        // Same rule as update: a server message shows the dialog and nothing is
                        // removed from the result.
                        if (!msg.isNullOrEmpty()){
                            if (errorDeleteDialog == null){
                                errorDeleteDialog = ShowTipDialog(requireContext())
                                errorDeleteDialog?.setCancel(true)
                                errorDeleteDialog?.setDialogStyle(resources.getString(R.string.user_address_edit_tips_title),
                                    resources.getString(R.string.user_address_default_reset_delete), false)

                                errorDeleteDialog?.setClickEvent {}
                            }
                            errorDeleteDialog?.showDialog()
                        }else{
                            if(isSuccess){
                                //删除成功
                                val data = Intent()
                                // The caller receives the loaded model's position under
                                // "removeIndex". It is null if that position is null.
                                data.putExtra("removeIndex", itemModel?.position)
                                setResultOk(data)
                                finish()
                            }
                        }
                    }
                }
            }
        }


    }

    private fun handlerSexView() {
        // Exactly one icon shows as selected: man for any value except 2, woman for 2.
        showSexSelect(isSex != 2, binding!!.manIv)
        showSexSelect(isSex == 2, binding!!.womenIv)
    }

    private fun showSexSelect(select: Boolean, iv: ImageView) {
        val resId = if (select) R.mipmap.ic_o2o_sex_select else R.mipmap.ic_o2o_sex_default
        iv.setImageResource(resId)
    }

    /**
     * Sets the image and the flag together, so callers never update isSetting on their own.
     */
    private fun handlerSwitchIv(select: Boolean) {
        val resId = if (select) R.mipmap.ic_o2o_switch_select else R.mipmap.ic_o2o_switch_default

        binding?.switchIv?.setImageResource(resId)
        isSetting = select
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK result carrying a PoiItem under "item" is applied, whatever the request
        // code.
        if (resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<PoiItem>("item")?.apply {
                setPoiItemValue(this)
            }
        }
    }

}
