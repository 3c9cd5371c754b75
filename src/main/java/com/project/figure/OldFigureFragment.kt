/*
 * Shows a set of predefined figures in a ViewPager, filtered by the selected gender, and keeps
 * them matched with the server. On start it checks the network and asks the presenter for the
 * server's appearances. If the expected set is there, it downloads it and filters it. Otherwise it
 * deletes the non-customized entries and rebuilds every figure from the bundled asset JSON,
 * zipping, uploading and registering each one before reloading them from disk. totalListFgMd holds
 * the full set and figureList the gender-filtered view, with figureListSize and position tracking
 * the pager. The submit button syncs the selected figure, and its state comes from comparing id
 * plus updateTime with the value stored through SPUtil.
 */
package com.project.figure

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.NetworkUtils
import com.project.ankolibrary.ak.zipFrom
import com.project.ankolibrary.ak.zipOutputStream
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.EventClick
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.eventbuslibrary.RxNewBus
import com.project.figure.adapter.OldFigureAdapter
import com.project.figure.databinding.FigureNewFragmentMainBinding
import com.project.figure.manager.DownFileZip
import com.project.figure.model.ZipModel
import com.project.figure.utils.ImageUtil
import com.project.qiniulibrary.UpLoadFileManager
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.UpAppearanceModel
import com.project.u3dmodule.presenter.U3DPresenterOld
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class OldFigureFragment : BaseMvpFragment<U3DPresenterOld, FigureNewFragmentMainBinding>() {
    /**
     * Gender-filtered subset of totalListFgMd, rebuilt by setModelList and switchGender and handed
     * to the adapter.
     */
    private val figureList: MutableList<CustomFigureModel> = mutableListOf()
    /**
     * Initialized in initData; every path that reads it (matching, uploading, counting) runs after
     * that.
     */
    private lateinit var listIds: ArrayList<String>
    /**
     * Full set of figures across both genders; switchGender filters from here, so clearing it
     * leaves both genders empty.
     */
    private val totalListFgMd: MutableList<CustomFigureModel> = mutableListOf()
    private var figureViewModel: FigureViewModel? = null
    private var figureAdapter: OldFigureAdapter? = null
    /**
     * Bounds for the next button and for setPosition's last-page check; updated whenever
     * figureList is rebuilt.
     */
    private var figureListSize = 0
    var gender = "2"
    private var position = 0

    private var appLoadStatus = false

    private var isLoading = false
    /**
     * Counts registrations acknowledged by setUpNotification; compared against listIds.size to
     * decide when to reload.
     */
    private var uploadCount = 0
    private var uploadDisposable: Disposable? = null

     override fun bindView(view: View): FigureNewFragmentMainBinding  =  FigureNewFragmentMainBinding.bind(view)

    override fun getResourceId(): Int = R.layout.figure_new_fragment_main


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained here, before initData binds it to the layout and setPosition toggles its arrow
        // flags.
        figureViewModel = getFragmentViewModelProvider(this).get(FigureViewModel::class.java)
    }

    override fun getOldPresenter(): U3DPresenterOld {
        return U3DPresenterOld(requireContext())
    }

    override fun getGptPresenter(): U3DPresenterOld {
        return U3DPresenterOld(requireContext())
    }

    override fun initData() {
        binding?.vm = figureViewModel
        // These names are matched against server appearance names in getAppModelList and used as
        // asset names ("<name>.json") in uploadModelList.
        listIds = arrayListOf(
            "1689149802616",
            "1689149950821",
            "1689149987057",
            "1689150542253",
            "1689150585968",
            "1689150776855",
            "1689150849635",
            "1689150975358",
            "1689151074498",
            "1689151176991",
            "1689151280488",
            "1689151446616"
        )

        figureAdapter = OldFigureAdapter(listIds)
        refreshData()
    }

    override fun initEvent() {
        super.initEvent()
        // The pager starts at page 0, so there is nothing to go back to yet; setPosition shows
        // this arrow later.
        binding?.ffFgMainPreIv?.visibility = View.GONE
        binding?.ffFgMainPreIv?.let { preView ->
            viewOnClick(preView) {
                // Both arrows only move within 0..figureListSize-1; onPageSelected then resyncs
                // the position field and the arrow visibility.
                if (position > 0) {
                    position--
                    binding?.ffFgMainViewpager?.setCurrentItem(position)
                }
            }
        }
        binding?.ffFgMainNextIv?.let { nextView ->
            viewOnClick(nextView) {
                if (position < figureListSize - 1) {
                    position++
                    binding?.ffFgMainViewpager?.setCurrentItem(position)
                }
            }
        }
        binding?.ffMainDeleteTv?.let { deleteView ->
            viewOnClick(deleteView) {
            }
        }
        // Only a real change triggers filtering, so tapping the current gender does not rebuild
        // the list.
        binding?.ffFgMainGenderBt?.switch = {
            if (it != gender) {
                switchGender(it)
            }
        }

        binding?.ffFgMainViewpager?.apply {
            adapter = figureAdapter
            offscreenPageLimit = 3
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // All position bookkeeping goes through setPosition, whether the page changed
                    // by swipe or by the arrows.
                    setPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // The click helper calls submitCallback with two flags, checkSync and isSysNet, which
        // choose between starting a sync and only showing its status.
        EventClick.eventClick.addSetViewClick(binding?.ffFgMainSubmitTv!!, submitCallback)
    }

    private fun refreshData() {
        launch(CoroutineExceptionCapture.exceptionHandler) {
            // With no connection nothing is loaded or uploaded; only the empty view is shown.
            if (!NetworkUtils.isConnected()) {
                showEmptyView(true)
                return@launch
            }
            // A null result shows the empty view. A non-null one goes to getAppModelList, which
            // decides between downloading and rebuilding.
            presenter?.checkAppearance()?.let {
                showEmptyView(false)
                getAppModelList(it)
            } ?: let {
                showEmptyView(true)
            }
        }
    }

    private fun showEmptyView(isShow: Boolean) {
        binding?.emptyView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }



    /**
     * 设置当前的位置
     */
    private fun setPosition(position1: Int) = synchronized(NewFigureFragment::class) {
        // Page 0 hides the previous arrow, the last page hides the next arrow, and any middle page
        // shows both. The submit button is then restyled for the model on that page.
        position = position1
        if (position == 0) {
            figureViewModel?.ffFgMainPreIv_visible?.set(false)
            figureViewModel?.ffFgMainNextIv_visible?.set(true)
        } else if (position == figureListSize - 1) {
            figureViewModel?.ffFgMainPreIv_visible?.set(true)
            figureViewModel?.ffFgMainNextIv_visible?.set(false)
        } else {
            figureViewModel?.ffFgMainPreIv_visible?.set(true)
            figureViewModel?.ffFgMainNextIv_visible?.set(true)
        }
        handlerUI(figureAdapter?.getModel(position))
    }

    /**
     * 处理服务器返回的形象数据
     */
    private fun getAppModelList(appModel: AppearancesModel?) {
        // With no server data every figure is built and uploaded from the assets.
        if (appModel == null) {
            uploadModelList()
            return
        }
        appModel.data?.appearances?.forEach {
            // Only appearances whose name is in listIds count. A duplicate name on the server adds
            // twice, so the size check below then fails.
            if (listIds.contains(it.name)) {
                //加入全部
                totalListFgMd.add(it)
                //加入当前
                if (it.gender == gender) {
                    figureList.add(it)
                }
            }
        }
        val appCount = 12
        val currentCount = 6
        // The set is accepted only with exactly 12 matches in total and exactly 6 in the current
        // gender. For example, 12 matches with 5 of gender "2" go to the rebuild branch instead.
        if (totalListFgMd.size == appCount && figureList.size == currentCount) {
            // The list is cached by downFile, which first compares it with the cached one.
            SPUtil.getToken(context)
            val customId = getCustomId(appModel)
            val sysTime = SPUtil.getTimeSync(context)
            // A sync marker is stored only when the first appearance is customized and nothing is
            // stored yet; otherwise sysModel is null and nothing is saved.
            val sysModel = if (customId && TextUtils.isEmpty(sysTime)) getSycnTime(appModel) else null
            //缓存下版本
            sysModel?.apply {
                SPUtil.saveTimeSync(this, context)
            }

            launch(Dispatchers.IO) {
                //开始下载数据
                DownFileZip.downFile(appModel, requireContext()) { rate ->
                }
                // Runs after the downFile call returns and refilters on the main scope, so the
                // adapter is updated off the IO coroutine.
                getMainScope().launch(CoroutineExceptionCapture.exceptionHandler) {
                    switchGender(gender)
                }
            }
        } else {
            SPUtil.getToken(requireContext())
            //刪除舊的數據
            appModel.data?.appearances?.forEach {
                // Customized appearances are kept; each other one is deleted in its own coroutine,
                // and its result is only logged by deleteResult.
                if (it.customized != 1) {
                    launch {
                        presenter?.deleteAppearance(it.id, it.position) {
                            index, flag ->
                            deleteResult(index, flag)
                        }
                    }
                }
            }
            //创建一套新的
            uploadModelList()
        }
    }

    private fun getModel() {
        // Reads the stored figure list; a null result leaves the lists and adapter unchanged.
        ManagerParseFile.getFgModel(requireContext())?.apply {
            setModelList(this, gender)
        }
    }

    /**
     * Keeps the list as the full set that switchGender filters, filters it by gender, hides the loading layout, and posts the adapter update to
     * mainScope.
     */
    private fun setModelList(list: List<CustomFigureModel>, gender: String) {
        // Replaces rather than appends, so reloading after uploads does not double the entries
        // collected earlier.
        totalListFgMd.clear()
        totalListFgMd.addAll(list)
        figureList.clear()
        list.forEach {
            if (it.gender == gender) {
                figureList.add(it)
            }
        }
        figureListSize = figureList.size
        figureViewModel?.ffFgMainLoadLl_visible?.value = false

        getMainScope().launch(CoroutineExceptionCapture.exceptionHandler) {
            figureAdapter?.setData(figureList)
        }
    }

    /**
     * 刪除形象的回調
     */
    fun deleteResult(index: Int, flag: Boolean) {
        // Logs only; the list is left unchanged.
        Log.d("figure", "删除结果：$flag")
    }

    /**
     * 判断第一个形象是否为自定义形象
     */
    private fun getCustomId(appModel: AppearancesModel): Boolean {
        return try {
            // A null data or an empty appearances list throws here, and the catch turns it into
            // false.
            appModel.data!!.appearances[0].customized == 1
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 创建同步时间
     */
    private fun getSycnTime(appModel: AppearancesModel): String? {
        return try {
            // The marker is the first appearance's id followed directly by its updateTime. This is
            // the same form that submitCallback and handlerUI compare against SPUtil.getTimeSync.
            appModel.data!!.appearances[0].id + appModel.data!!.appearances[0].updateTime
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each name in listIds flows through three steps on the IO scheduler: read and save its JSON,
     * copy its picture and zip its folder, then upload and register it. The disposable is kept so
     * onDestroy can stop pending work.
     */
    private fun uploadModelList() {
        uploadDisposable = Observable.just(listIds).observeOn(Schedulers.io())
            .flatMap {
                Observable.fromIterable(it)
            }

            .flatMap {
                var json: String? = null
                // A missing asset leaves json null. JSONObject then throws into the catch, and
                // json!! below sends the error to the subscriber's error callback, which ends the
                // stream.
                context?.assets?.open("$it.json")?.bufferedReader(Charsets.UTF_8)
                    ?.use { json = it.readText() }
                //处理保存
                val figureModel = CustomFigureModel()
                try {
                    val jsonObject = JSONObject(json)
                    figureModel.gender = jsonObject.optString("gender")
                    figureModel.id = jsonObject.optString("id")
                    // name and timestampFileName are both the asset name, so later file lookups
                    // and server matching use the same key.
                    figureModel.name = it
                    figureModel.roleId = jsonObject.optInt("roleId")
                    figureModel.timestampFileName = it
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ManagerParseFile.saveJsonModel(requireContext(), json!!, it)
                Observable.just(figureModel)
            }
            .flatMap {
                val fileName = it.timestampFileName
                ImageUtil.copyFigurePic(requireContext(), fileName, fileName)
                //压缩文件
                val zipDirFile =
                    ManagerParseFile.getFileJsonDir(requireContext(), fileName)//需要压缩的文件夹目录
                val zipFile =
                    ManagerParseFile.getFileZip(requireContext(), fileName)//压缩文件目录、注意这里的目录是完整的文件名，包含.zip后缀
                // An old zip is removed first so zipFrom writes a fresh archive of the current
                // folder.
                ManagerParseFile.deleteFileZip(zipFile)
                Log.e("zip", "压缩的文件名：  $zipFile  源文件目录${zipDirFile}")
                zipOutputStream(File(zipFile)).zipFrom(zipDirFile)
                // Pairs the figure with its zip path so the subscriber can upload the file and
                // register that figure.
                Observable.just(ZipModel(it, zipFile))
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                val zipFile: String = it.zipFileName
                SPUtil.getToken(context)
                val upFileManager = UpLoadFileManager.INSTANCES
                val fileName: String = upFileManager.getFileNameByPath(zipFile)
                val userId = SPUtil.getUserId(context)
                // The storage key is built from the fixed folder "appearance", the user id and the
                // zip's file name.
                val key: String = upFileManager.getKey(
                    "appearance", userId, fileName
                )
                launch {
                    upFileManager.getQIUNIUToken(key).apply{
                        // Without a token this figure is neither uploaded nor registered, so
                        // uploadCount stays below the total and getModel is not reached this way.
                        if (data == null) {
                                toast(R.string.figure_upload_error)
                        } else {
                            upFileManager.upLoadFile(key
                                , zipFile, data?.token) { zipFile, flag ->
                                if (flag) {
                                    //上传成功 ,,创建形象数据
                                    val url = upFileManager.getUrl(key, data?.host)
                                    val customFigureModel = it.customFigureModel
                                    getMainScope().launch(CoroutineExceptionCapture.exceptionHandler) {
                                        // Registration runs on the main scope after a successful
                                        // upload; the presenter hands back the server reply and
                                        // the same figure to setUpNotification.
                                        presenter?.upLoadAppearance(
                                            url, customFigureModel
                                        ) { model, cfModel ->
                                            setUpNotification(model, cfModel)
                                        }
                                    }

                                } else {
                                    toast(R.string.figure_upload_error)
                                }
                            }
                        }

                    }

                }
            }, { it.printStackTrace() })
    }

    fun setUpNotification(model: UpAppearanceModel?, cfmModel: CustomFigureModel) {
        // A null reply is ignored and does not advance uploadCount.
        if (model == null) {
            return
        }
        // Copies the server-assigned id and update time onto the local figure before persisting
        // and broadcasting it.
        cfmModel.id = model.data.appearanceId
        cfmModel.updateTime = model.data.updatedTime
        ManagerParseFile.saveFgModel(requireContext(), cfmModel)  //更新模型数据
        RxNewBus.postEvent(cfmModel)
        val fileName: String = cfmModel.timestampFileName //当前模型的文件名
        val zipFile =
            ManagerParseFile.getFileZip(requireContext(), fileName) //模型压缩文件
        // The zip was only needed for the upload, so it is removed once the figure is registered.
        ManagerParseFile.deleteFileZip(zipFile)
        //全部添加成功之后，重新获取模型数据，展示到界面上
        val totalCount: Int = listIds.size   //总的数据
        // The list is reloaded from disk once the last of the names has been registered.
        if (uploadCount++ == totalCount - 1) {
            // Post-increment compares the old count: with 12 names, the twelfth reply sees 11 ==
            // 11 and triggers the reload, and the count then stands at 12.
            getModel()
        }
    }

    fun setSysNotification(model: CustomFigureModel?) {
        model?.apply {
            // Every figure's synced flag is cleared. The one with a matching id gets the returned
            // updateTime, and the returned model itself is marked synced.
            figureList.forEach {
                it.synced = 0
                if (this.id == it.id) {
                    it.updateTime = this.updateTime
                    this.synced = 1
                }
            }

            totalListFgMd.forEach {
                it.synced = 0
                if (this.id == it.id) {
                    it.updateTime = this.updateTime
                    this.synced = 1
                }
            }
            // The full set is persisted, not only the current gender.
            saveFgModelByList(totalListFgMd)    //更新
            // Stores the new marker, so handlerUI(this) sees synced 1 with an equal marker and
            // shows the inactive button style.
            val figId = id + updateTime  //保存一份到本地的缓存中
            SPUtil.saveTimeSync(figId, context)
            handlerUI(this)
        }
        // Runs even when sysModel is null, so the loading shown in submitCallback is always
        // closed.
        closeLoading()
    }

    private val submitCallback: (checkSync: Boolean, isSysNet: Boolean) -> Unit =
        { checkSync, isSysNet ->
            val deviceSeri = SPUtil.getSeriNum(context)
            if (deviceSeri.isNullOrEmpty()) {
                // Without a bound device serial nothing else happens.
                toast(R.string.bind_device_tip)
            } else {
                // Uses the pager's current item rather than the position field.
                val model = figureAdapter?.getModel(binding?.ffFgMainViewpager?.currentItem!!)
                val modelId  = model?.id ?: ""
                val figureId = modelId + model?.updateTime
                if (checkSync) {
                    // If the figure already matches the stored marker, it reports success and
                    // resets the click timer instead of syncing again.
                    if (figureId == SPUtil.getTimeSync(context)) {
                        toast(R.string.figure_sync_ok)
                        EventClick.eventClick.resetTime()
                    } else if (TextUtils.isEmpty(modelId)) {
                        toast(R.string.figure_null)
                    }else{
                        model?.let{
                            launch(CoroutineExceptionCapture.exceptionHandler) {
                                showLoading()
                                // The sync request runs inside the loading state; its result,
                                // possibly null, goes to setSysNotification.
                                val sysModel = presenter?.sysAppearance(model)
                                 setSysNotification(sysModel)
                            }
                        }
                    }

                } else {
                    // This branch only reports status with a toast and never starts a request.
                    if (isSysNet) {
                        if (figureId == SPUtil.getTimeSync(context)) {
                            toast(R.string.figure_sync_ok)
                        } else {
                            toast(R.string.myImage_Synchronize)
                        }
                    } else {
                        if (figureId == SPUtil.getTimeSync(context)) {
                            toast(R.string.figure_sync_ok)
                        } else {
                            //断网续传
                            toast(R.string.image_synced_resuming_toast)
                        }
                    }
                }
            }
        }

    /**
     * 处理ui页面
     */
    private fun handlerUI(model: CustomFigureModel?) {
        model?.apply {
            // The button is active when the figure was never synced (synced != 1) or when its id
            // plus updateTime differs from the stored marker. For example, a synced figure whose
            // marker equals the stored one shows the inactive style.
            val figId = id + updateTime
            if (synced == 1) {
                handlerUI(binding?.ffFgMainSubmitTv!!, figId != SPUtil.getTimeSync(context))
            } else {
                handlerUI(binding?.ffFgMainSubmitTv!!, true)
            }
        }
    }

    private fun handlerUI(textView: TextView, select: Boolean) {
        if (select) {
            //设置按钮为可操作的样式
            textView.setBackgroundResource(R.drawable.btn_bg_theme_selector)
        } else {
            //设置按钮为不可操作的样式
            textView.setBackgroundResource(R.drawable.btn_ddd_selector)
        }
    }

    /**
     * 切换性别
     */
    fun switchGender(gender: String) {
        this.gender = gender
        figureList.clear()
        totalListFgMd.forEach {
            if (it.gender == this.gender) {
                figureList.add(it)
            }
        }
        figureListSize = figureList.size
        // position is not reset here, so the pager's current index carries over to the other
        // gender's list.
        figureAdapter?.setData(figureList)
        refreshSubmitButton()

    }

    private fun refreshSubmitButton() {
        // Guards against a position past the new list's end. For example, position 5 with only 3
        // figures leaves the button style unchanged.
        if (figureList.size > position) {
            handlerUI(figureList[position])
        }
    }

    private fun deleteNotification(index: Int, flag: Boolean) {
        // Nothing changes when the server reports failure.
        if (!flag) {
            return
        }
        //删除本地数据
        val fileName: String = figureList[index].timestampFileName
        // The figure's local files are removed before its entry, and the reduced list is then
        // saved.
        ManagerParseFile.deleteFile(requireContext(), fileName)
        figureList.removeAt(index)
        figureListSize = figureList.size + 1
        //保存数据
        saveFgModelByList(figureList)
        handlerUI(figureAdapter?.getModel(position))
    }

    /**
     * 缓存所有的数據
     */
    private fun saveFgModelByList(figureList: List<CustomFigureModel>) {
        // Persists whichever list it is given: setSysNotification passes the full set,
        // deleteNotification the filtered list.
        ManagerParseFile.saveFgModelByList(requireContext(), figureList)
    }

    override fun onDestroy() {
        // Disposed before teardown so pending asset, zip and upload steps stop calling
        // requireContext on a destroyed fragment.
        uploadDisposable?.dispose()
        super.onDestroy()
        EventClick.eventClick.clearView(binding?.ffFgMainViewpager!!)

    }
}
