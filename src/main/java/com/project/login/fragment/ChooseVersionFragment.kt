/*
 * Shows a list of server versions fetched from a remote endpoint, highlights the stored choice,
 * and applies the picked entry as the global API base. initData creates the adapter and starts the
 * fetch. The coroutine fills the list, then initSelectedUI matches the "SERVER_KEY" preference to
 * set position and prePosition. Taps go through the adapter's itemClick into refresh, which moves
 * position. If path is set, a different pick opens a confirm dialog; without path, the next button
 * applies the pick and opens LoginActivity.
 */
package com.project.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.service.ApiListService
import com.project.baselibrary.service.ApiModel
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.FragmentChooseVersionBinding
import com.project.login.presenter.BaseVerCodePresenter
import kotlinx.coroutines.launch
import java.util.Locale

class ChooseVersionFragment : BaseMvpFragment<BaseVerCodePresenter, FragmentChooseVersionBinding>() {
    /**
     * Index of the highlighted row, which setBaseUrl, showAlert and onStop read.
     */
    private var position: Int = 0
    /**
     * Index of the stored selection, which is restored when the dialog is cancelled.
     */
    private var prePosition: Int = 0
    var adapter: ItemAdapter? = null
    private var showTipDialog: ShowTipDialog? = null
    /**
     * When non-null, the fragment is in switch mode: the back button is shown and a changed pick
     * needs confirmation.
     */
    private var path: String? = null

    override fun bindView(view: View): FragmentChooseVersionBinding = FragmentChooseVersionBinding.bind(view)

    override fun getOldPresenter(): BaseVerCodePresenter? = null

    override fun getResourceId(): Int {
        return R.layout.fragment_choose_version
    }

    override fun getGptPresenter(): BaseVerCodePresenter? = null

    fun setPath(path: String){
        this.path = path
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check keeps one dialog per fragment instance, even if the view is created
        // again.
        if (showTipDialog == null) showTipDialog = ShowTipDialog(requireContext())
    }

    override fun initData() {
        adapter = ItemAdapter(R.layout.choose_version_item)
        binding?.recyclerView?.adapter = adapter
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = manager
        // The fetch runs after the adapter is attached because the coroutine adds rows to this
        // adapter.
        this.getData()
    }

    /**
     * If no appid matches the stored key, position keeps its current value, so row 0 is
     * highlighted at first. If several match, the last matching index wins.
     */
    internal fun initSelectedUI(){
        val versionKey = SPUtils.getInstance().getString("SERVER_KEY")
        versionKey?.let {
            adapter?.data?.forEachIndexed { index, apiModel ->
                if (versionKey == apiModel.appid) {
                    position = index
                }
            }
            prePosition = position
            refresh(prePosition)
        }
    }

    override fun initEvent() {
        // The dialog appears only in switch mode, and only when the tapped appid differs from the
        // stored key or no key is stored. For example, with "2" stored, tapping the row whose
        // appid is "2" only moves the highlight.
        adapter?.itemClick = {
            pos ->
            refresh(pos)

            if (path != null){
                val serviceId = adapter?.data!![pos].appid
                val oldappid = SPUtils.getInstance().getString("SERVER_KEY")
                if (oldappid!=null){
                   if (serviceId!=oldappid){
                       showAlert()
                   }
                }else{
                    showAlert()
                }
            }

        }
        // Applies position directly and starts LoginActivity, with no dialog and no clearing of
        // the stored token.
        binding?.next?.viewOnClick {
            //存储新选择的versionKey 到本地
            setBaseUrl(position)

            activity?.apply {
                StartActivityEngine.internalStartActivity(this, LoginActivity::class.java, arrayOf())
            }
        }

        // path is read here, so setPath must be called before this runs for switch mode to take
        // effect.
        if (path!=null){
            binding?.next?.visibility = View.GONE
            binding?.back?.visibility = View.VISIBLE
        }

        binding?.back?.viewOnClick {
            finish()
        }

    }

    /**
     * 刷新UI
     *
     * @param pos
     */
    private fun refresh(pos: Int) {
        // Sets the selected flag on every row so that only the row at pos is true, then rebinds
        // all rows.
        this.position = pos
        adapter?.data?.forEachIndexed { index, apiModel ->
            apiModel.selected = index == pos
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 版本切换弹框
     *
     */
    private fun showAlert() {
        // Uses position, which refresh has already moved to the tapped row. Under the UK locale
        // the en_GB name is used when present, with name as the fallback.
        val data = adapter?.data?.get(position)
        val name = when(LanguageUtils.getAppliedLanguage()){
            Locale.SIMPLIFIED_CHINESE -> data?.name
            Locale.UK -> data?.i18n()?.en_GB?.name ?: data?.name
            else -> data?.name
        }
        showAlert(name!!){
            // On cancel, the highlight returns to the stored selection.
            refresh(prePosition)
        }
    }

    /**
     * 版本切换弹框
     * 取消
     * @param text 版本名称
     */
    private fun showAlert(text: String,cancelCallback: ()->Unit) {
        showTipDialog?.apply {
            autoDismissDialog = true
            // The message is tip_detail followed by the version name and " ?".
            setDialogStyle(context.getString(R.string.tip), context.getString(R.string.tip_detail)+" ${text} ?")
            setClickEvent { isConfirm ->
                if (isConfirm) {
                    // On confirm, the code applies the new base, clears the serial number and the
                    // "token" entry in the "obex" preferences, closes the fragment, and then flags
                    // isSwitchVersion on the shared view model.
                    setBaseUrl(position)
                    SPUtil.saveSeriNum(null, requireContext())
                    SPUtils.getInstance("obex").remove("token")
                    finish()
                    shareViewModel?.isSwitchVersion?.value = true
                } else {
                    cancelCallback()
                }
            }
            showDialog()
        }
    }

    /**
     * 设置全局baseUrl
     */
    private fun setBaseUrl(pos: Int) {
        // The bound check skips the call when pos is past the list, for example while the list is
        // still empty before the fetch returns. The model's appid initialises the API and its JSON
        // form is stored as the base info.
        if (adapter?.data?.size!! > pos) {
            adapter?.getItem(pos)?.apply {
                ApiManager.initApi(appid)
                val jsonStr = toJson()
                ApiManager.setBaseInfo(jsonStr)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop and checks the highlighted row, even if that row was never
        // confirmed. The locale is saved as the string "zh_CN".
        if (adapter?.data?.size!! > position) {
            adapter?.getItem(position)?.apply {
                //国内版，切换英文版需要切为简体中文
                if (appid == "0" && Locale.SIMPLIFIED_CHINESE != LanguageUtils.getAppliedLanguage()) {
                    LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE)
                    SPUtils.getInstance().put(
                        "CURRENT_LANGUAGE_SP_KEY",
                        Locale.SIMPLIFIED_CHINESE.toString()
                    )
                }
            }
        }
    }

    private fun getData() {
        // When the call fails, mList stays empty, yet addData and initSelectedUI still run. If an
        // exception is thrown, it goes to the handler and neither of them runs.
        val mList = arrayListOf<ApiModel>()
        launch(CoroutineExceptionCapture.exceptionHandler) {
            ApiListService.getApiListService().getApiList("https://service.example/api/appid/list").apply {
                if (isSuccess) {
                    data?.list?.let {
                        mList.addAll(it)
                    }
                }
            }
            //填充数据
            adapter?.addData(mList)
            //展示选中UI
            initSelectedUI()
        }
    }

    /**
     * Row adapter that picks its name and detail text by the applied locale. Under the UK locale,
     * it uses the en_GB fields whenever i18n() is non-null.
     */
    class ItemAdapter(layoutResId: Int) :
        BaseQuickAdapter<ApiModel, BaseViewHolder>(layoutResId) {
        var itemClick: ((Int) -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: ApiModel) {
            kotlin.run {
                when (LanguageUtils.getAppliedLanguage()){
                    Locale.SIMPLIFIED_CHINESE -> {
                        holder.setText(R.id.name, item.name)
                        holder.setText(R.id.detail, item.remark)
                    }
                    Locale.UK -> {
                        if (item.i18n() != null) {
                            holder.setText(R.id.name, item.i18n()?.en_GB?.name)
                            holder.setText(R.id.detail, item.i18n()?.en_GB?.description)
                        } else {
                            holder.setText(R.id.name, item.name)
                            holder.setText(R.id.detail, item.remark)
                        }
                    }
                    else -> {
                        holder.setText(R.id.name, item.name)
                        holder.setText(R.id.detail, item.remark)
                    }
                }
            }
            // The check mark is shown only on the row whose selected flag refresh set.
            val selectedImageView = holder.getView<ImageView>(R.id.selected_iv)
            if (item.selected) {
                selectedImageView.visibility = View.VISIBLE
            } else {
                selectedImageView.visibility = View.GONE
            }
            holder.getView<View>(R.id.item_cl).viewOnClick {
                // Reports the holder's position at the moment of the click.
                itemClick?.invoke(holder.position)
            }
        }
    }
}
