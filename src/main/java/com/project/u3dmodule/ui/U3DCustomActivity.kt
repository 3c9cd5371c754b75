/*
 * Hosts a Unity-rendered 3D figure editor. It loads a figure's machine model, either from an asset
 * template or from a saved file, registers it with ManagerParseModel and shows it in the Unity
 * view. Menu, content and color lists write cloned content models into ManagerParseModel and push
 * each change to Unity through ManagerUnityView. Unity notifications (types 1, 8 and 9, and the
 * zoom result key) drive the role switch, the P2A texture refresh and hiding the loading bar.
 * Saving zooms out first, then a posted task captures and uploads, and setUpNotification persists
 * and broadcasts the result. initModel must succeed before the Unity and UI setup runs, and
 * initMenuView must run before initContentView and initColorView, because both read listMenuModel.
 */
package com.project.u3dmodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.project.ankolibrary.ak.copyAll
import com.project.commonlibrary.loadpw.ShowEditDialog
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.event.viewOnClick
import com.project.componentlibrary.event.viewOnClickDiffTime
import com.project.eventbuslibrary.RxNewBus
import com.project.netlibrary.ExceptionHandle
import com.project.u3dmodule.R
import com.project.u3dmodule.adapter.ColorAdapter
import com.project.u3dmodule.adapter.ContentAdapter
import com.project.u3dmodule.adapter.MenuAdapter
import com.project.u3dmodule.databinding.U3dactivityBinding
import com.project.u3dmodule.icon.IconLoad
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.manager.ManagerUnityView
import com.project.u3dmodule.manager.ViewLayoutManager
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.MachineMapModel
import com.project.u3dmodule.model.MachineModel
import com.project.u3dmodule.model.MenuModel
import com.project.u3dmodule.model.UpAppearanceModel
import com.project.u3dmodule.presenter.U3DPresenter
import com.project.u3dmodule.provider.U3DProvider
import com.project.unitymanagerlibrary.UnityManager
import com.project.unitymanagerlibrary.callback.AsynCallBack
import com.project.unitymanagerlibrary.callback.UnityCallbackListener
import com.project.unitymanagerlibrary.callback.UnityUICallback
import java.io.File
import kotlinx.coroutines.MainScope

class U3DCustomActivity :
    BaseU3DActivity(),
    UnityCallbackListener,
    UnityUICallback {

    /**
     * Created in initData. Most access goes through ?., but several setup steps use !! and assume
     * the inflated layout is present.
     */
    var binding: U3dactivityBinding? = null
    /**
     * Set true in initP2ARefresh when a P2A bitmap exists for this figure and reset in
     * refreshUnityView. It is passed to contentAdapter.setData on every content rebuild.
     */
    var isHasP2A: Boolean = false
    /**
     * Shown only when the figure has no name, to collect one before saving.
     */
    private val editDialog by lazy { ShowEditDialog(this@U3DCustomActivity) }
    /**
     * Tracks whether ManagerUnityView.zoom(true) is in effect, so menu clicks call zoom only when
     * the state actually changes. initModel sets it true, and unityViewInitComplete applies it.
     */
    private var viewZoom: Boolean = false
    /**
     * Read as an unsaved change by saveModelData and handlerMainView, and by handlerDataUpLoad to
     * copy the temporary P2A files into the figure's folder.
     */
    var isNewP2A: Boolean = false
    /**
     * Makes refreshUnityView act only once per activity instance, even if Unity reports type 9
     * repeatedly.
     */
    var initRefresView: Boolean = false
    lateinit var u3dPresent: U3DPresenter
    val mainScope = MainScope()


    /**
     * The layout is inflated without a parent and then bound, so binding.root becomes the whole
     * content view.
     */
    override fun initData() {
        val context: Context = this
        binding =
            U3dactivityBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.u3dactivity, null)
            )
        setContentView(binding!!.root)
        setData()
    }

    override fun getResourceId(): Int {
        return 0
    }


    override fun lazyData() {

    }

    /**
     * If U3DProvider has no Unity instance, the activity closes before any Unity view or model
     * work starts.
     */
    private fun setData() {
        if (U3DProvider.instance.u3dIsNull()) {
            finish()
            return
        }
        this.setTopPadding(binding?.mainAtContainer!!)
        this.setStatusBarTransparent(true)
        initFgData()
        // The presenter is created and attached after initFgData. This happens even when initModel
        // has already called finish.
        u3dPresent = U3DPresenter(applicationContext).also { it.onAttach() }
    }


    override fun initEvent() {

    }

    /**
     * createData runs first because initModel fills the same ManagerParseModel store through
     * convertModelToMap and initNativeModelMap.
     */
    private fun initFgData() {
        ManagerParseModel.createData()
        if (initModel()) {
            initUnityView()
            initUIData()
        }
    }

    /**
     * Back presses go through the same logic as the back icon, so an open slider view closes first
     * and unsaved changes prompt before finishing.
     */
    override fun onBackPressed() {
        handlerMainView()
    }

    /**
     * Read from the intent extra "model". The !! in initModel throws if the extra is missing.
     */
    private lateinit var cftModel: CustomFigureModel

    var machineModel: MachineModel? = null
    /**
     * When non-null, it replaces machineModel in the next unityViewInitComplete and is then
     * cleared.
     */
    var tempModel: MachineMapModel? = null

    /**
     * Position -1 selects a built-in template named r_<gender>_<wdID>.json; for example, gender
     * "1" and wdID 1001 give r_1_1001.json. Any other position loads the saved figure by
     * timestampFileName.
     */
    private fun initModel(): Boolean {
        this.cftModel = intent.getParcelableExtra("model")!!
        Log.e("initModel...--->  $cftModel")
        machineModel = if (this.cftModel.position == -1) {
            val fileName = "r_" + cftModel.gender + "_" + cftModel.wdID + ".json"
            ManagerParseModel.getMachineModelFromAssets(applicationContext, fileName)
        } else {
            val filepath = cftModel.timestampFileName
            ManagerParseFile.getMachineModel(filepath, applicationContext)
        }
        // On a failed load it toasts, finishes and returns false, so initFgData skips all Unity
        // and UI setup.
        if (machineModel == null) {
            val msg = getString(R.string.figure_load_error)
            mToast(this, msg)
            finish()
            return false
        }
        // The loaded model's gender overwrites the intent's gender. wdID is taken from the model's
        // roleId only when the intent left it at 0.
        machineModel?.let {
            cftModel.gender = it.gender.toString()
        }
        machineModel?.let {
            val modelId = it.roleId
            if (cftModel.wdID == 0) {
                cftModel.wdID = modelId
            }
        }
        // Variant ids collapse to a base role: 1002 or 1003 become 1001, and 2002 or 2003 become
        // 2001. For example, wdID 1003 sends roleId 1001 to Unity, while cftModel.wdID stays 1003.
        machineModel?.let {
            val roleId = when (cftModel.wdID) {
                1002, 1003 -> {
                    1001
                }
                2003, 2002 -> {
                    2001
                }
                else -> {
                    cftModel.wdID
                }
            }
            it.roleId = roleId
        }
        Log.e("输出当前模型ID -> ${machineModel?.roleId}${"  wdId->"}${cftModel.wdID}${"    cus->"}${cftModel.customized}")
        // The model is converted into the editable map, and then the native defaults for this wdID
        // and gender are loaded. These native models are the fallbacks used when a change is
        // reverted.
        ManagerParseModel.convertModelToMap(machineModel!!)
        ManagerParseModel.initNativeModelMap(applicationContext, cftModel.wdID, cftModel.gender)
        viewZoom = true
        // Holds the reset data for this gender. Entries 0 and 1 are reused when a 103 or 102 pick
        // displaces a stored 108.
        defaultModel =
            ManagerParseModel.getContentModel(applicationContext, "reset_data_${cftModel.gender}.json")
        if (cftModel.customized == 1) {
            binding?.ffMakeNewFigureTv?.visibility = View.GONE
        }
        return true
    }


    /**
     * The listener is registered before the view is attached. If the Unity view was already
     * initialised by an earlier session, the role is switched at once; otherwise the switch comes
     * from notifU3DComplete type 1.
     */
    private fun initUnityView() {
        UnityManager.getInstance().addListener(this)
        if (U3DProvider.u3dViewInit) {
            binding?.llU3d?.let { U3DProvider.instance.addU3DView(it) }
            changeRole()
        } else {
            binding?.llU3d?.let { U3DProvider.instance.addU3DView(it) }
        }
        UnityManager.getInstance().setUnityUICallback(this)
    }

    private fun changeRole() {
        machineModel?.let {
            Log.e("msg", "----执行角色切换")
            ManagerUnityView.refreshRole(it.roleId)
        }
    }

    private fun initUIData() {
        initBackView()
        initSaveViewEvent()
        initMenuView()
        initContentView()
        initDeleteViewEvent()
        initColorView()
        initViewClick()
    }

    /**
     * Runs when Unity reports type 9. The initRefresView guard ignores later reports, and isHasP2A
     * is cleared until initP2ARefresh finds a bitmap.
     */
    fun refreshUnityView() {

        Log.e("msg", "refreshUnityView  fun ")
        if (initRefresView) {
            return
        }
        this.initRefresView = true
        this.isHasP2A = false
        initP2ARefresh()
    }

    /**
     * isUpdate is true only when both bundle files exist in the figure's folder. If the bitmap
     * file is missing, the texture step is skipped and the model is pushed directly through
     * unityViewInitComplete.
     */
    private fun initP2ARefresh() {
        val srcPath =
            ManagerParseFile.getP2ABitmapFilePath(applicationContext, cftModel.timestampFileName)
        val srcFileDirPath =
            ManagerParseFile.getFileJsonDir(applicationContext, cftModel.timestampFileName)
        val isUpdate =
            File(srcFileDirPath, "server_defualt.bundle").exists() && File(
                srcFileDirPath,
                "head_defualt.bundle"
            ).exists()

        Log.e("msg.... refreshUnityView")

        val srcFile = File(srcPath)
        if (srcFile.exists()) {
            this@U3DCustomActivity.isHasP2A = true
            ManagerUnityView.setP2ATexturePathOrUrl(
                srcPath,
                srcFileDirPath,
                isUpdate,
                object : AsynCallBack {
                    override fun getFunKey(): String {
                        return "CHANGE_P2A_KEY"
                    }

                    // Type 0 runs the success task and any other type runs the failure task with
                    // that type, both through runUI.
                    override fun onResult(type: Int, msg: String) {
                        Log.e("p2a", "====>p2a成功？ $type   $msg")
                        if (type == 0) {
                            val task = p2ASuccessTask(this@U3DCustomActivity)
                            runUI(task)
                        } else {
                            val task = p2AFailureTask(this@U3DCustomActivity, type)
                            runUI(task)
                        }
                    }
                }
            )
        } else {
            unityViewInitComplete()
        }
    }

    /**
     * Pushes tempModel when present, otherwise machineModel, and then reapplies the current zoom.
     * It sets U3DProvider.u3dViewInit so the next opening takes the reattach path in
     * initUnityView.
     */
    fun unityViewInitComplete() {
        if (tempModel == null) {
            ManagerUnityView.refreshMachineModel(machineModel)
        } else {
            ManagerUnityView.refreshMachineModel(tempModel)
            Log.e("msg....只处理脸部数据")
        }
        UnityManager.getInstance().SetLogLevel("CHANGE_LOG_KEY", 1)
        ManagerUnityView.zoom(viewZoom)
        U3DProvider.u3dViewInit = true
        tempModel = null
    }


    /**
     * Acts only while the loading bar is visible. Once loading is hidden, further zoom results
     * change nothing.
     */
    private fun showU3D() {
        if (binding?.pbFullU3d?.visibility == View.GONE) {
            return
        }
        binding?.llU3d?.visibility = View.VISIBLE
        showLoading(false)
    }


    /**
     * Commits pending slider edits. Type 305 is stored under action 4, type 4 under action 0, and
     * every other type under the slider view's own action. The temporary data is cleared even when
     * nothing changed.
     */
    private fun seekMenuSave() {
        binding?.ffSeekView?.run {
            if (isChangeData) {
                val mapModel = mapModel
                val action = this.action
                Log.e("seekMenuSave.... action..." + action)
                mapModel.forEach {
                    when (it.value.typeId) {
                        305 -> {
                            ManagerParseModel.addContentModel(it.value, 4)
                        }
                        4 -> {
                            ManagerParseModel.addContentModel(it.value, 0)
                        }
                        else -> {
                            ManagerParseModel.addContentModel(it.value, action)
                        }
                    }
                }
            }
            clearTempData()
        }
    }

    private fun initSaveViewEvent() {
        // In the slider view, this button commits the sliders and returns to the main view; in the
        // main view, it saves the whole figure.
        binding?.commonTopSaveTv?.viewOnClick {
            if (!checkMainView()) {
                seekMenuSave()
                switchView(true)
                return@viewOnClick
            }
            saveModelData()
        }
    }

    /**
     * An unnamed figure opens the name dialog, and the entered name builds a new model that shares
     * this figure's file name, gender and wdID. A named figure is saved only if its data changed
     * or a new P2A exists; otherwise the activity just closes.
     */
    private fun saveModelData() {
        if (TextUtils.isEmpty(cftModel.name)) {
            editDialog.showDialog()
            editDialog.setSaveClick {
                val cfm =
                    CustomFigureModel(
                        it,
                        cftModel.timestampFileName,
                        cftModel.gender,
                        cftModel.wdID
                    )
                saveFile(cfm)
            }
        } else {
            if (ManagerParseModel.checkDataChange() || isNewP2A) {
                saveFile(this.cftModel)
            } else {
                finish()
            }
        }
    }


    /**
     * A null response hides loading but leaves the activity open. Both wdID and roleId receive
     * cftModel.wdID, so a figure with wdID 1003 is stored with roleId 1003, not the mapped 1001.
     */
    fun setUpNotification(model: UpAppearanceModel?, cfmModel: CustomFigureModel) {
        showLoading(false)
        if (model == null) return
        cfmModel.id = model.data.appearanceId
        cfmModel.updateTime = model.data.updatedTime
        cfmModel.position = cftModel.position
        cfmModel.wdID = cftModel.wdID
        cfmModel.roleId = cftModel.wdID
        ManagerParseFile.saveFgModel(applicationContext, cfmModel)
        // The model is saved locally and posted on the bus before the zip is deleted and the
        // activity finishes.
        RxNewBus.postEvent(cfmModel)
        Log.e("msg.... save model...")
        val timeName = cfmModel.timestampFileName
        val zipPath = ManagerParseFile.getFileZip(applicationContext, timeName)
        ManagerParseFile.deleteFileZip(zipPath)
        finish()
    }

    /**
     * Loading is shown, the view is zoomed out, and only after Unity answers is saveFileTask
     * posted with a 1000 ms delay. The callback key is the same string that onResultCallback
     * checks before calling showU3D.
     */
    private fun saveFile(customFgModel: CustomFigureModel) {
        showLoading(true)
        ManagerUnityView.zoom(false, asynCall = object : AsynCallBack {
            override fun getFunKey(): String {
                return "CHANG_ZOOM_KEY"
            }

            override fun onResult(type: Int, msg: String?) {
                viewZoom = false
                try {
                    val runnable = saveFileTask(this@U3DCustomActivity, customFgModel)
                    handlerPost(runnable, 1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * A new P2A's temporary folder is copied into the figure's folder before the screenshot is
     * taken. The screenshot is written as <timestampFileName>.png at the size returned by
     * ViewLayoutManager.getNewSize, and its result goes to dataUploadCallBack.
     */
    suspend fun handlerDataUpLoad(customFgModel: CustomFigureModel) {
        if (isNewP2A) {
            val srcFileDir = ManagerParseFile.getTempP2AFileDirPath(applicationContext)
            val distFileDir =
                ManagerParseFile.getFileJsonDir(applicationContext, customFgModel.timestampFileName)
            File(srcFileDir).copyAll(distFileDir)
        }
        val timeName = customFgModel.timestampFileName
        val pngName = customFgModel.timestampFileName + ".png"
        val bitmapPath =
            ManagerParseFile.getBitmapFilePath(applicationContext, timeName, pngName)

        val params = ViewLayoutManager.getNewSize(applicationContext)
        Log.e("params...." + params.first.toInt() + "  " + params.second.toInt())
        ManagerUnityView.captureScreenShot(
            width = params.first.toInt(),
            height = params.second.toInt(),
            path = bitmapPath,
            asynCall = dataUploadCallBack(this@U3DCustomActivity, customFgModel)
        )
    }

    /**
     * Runs on the UI thread through runUI, so it can be called from upload callbacks.
     */
    fun handleError() {
        runUI {
            showLoading(false)
            val msg = getString(R.string.figure_upload_error)
            mToast(this@U3DCustomActivity, msg)
        }
    }

    fun showLoading(show: Boolean) {
        binding?.pbFullU3d?.visibility = if (show) View.VISIBLE else View.GONE
    }


    /**
     * The adapters are created on first use. initMenuView is the first to touch menuAdapter, and
     * initContentData reads its currIndex.
     */
    private val menuAdapter by lazy {
        createMenuAdapter()
    }
    private val contentAdapter by lazy {
        createContentAdapter()
    }
    private val colorAdapter by lazy {
        createColorAdapter()
    }

    /**
     * Rebuilds the content list for the selected menu tab. The JSON is chosen from the tab's
     * typeId, the figure's gender and the tab's isSex flag, and the highlighted item is the stored
     * change's currIndex, or -1 when none exists.
     */
    fun initContentData() {
        binding?.ffSeekView?.clearTempData()
        val intMenu = menuAdapter.currIndex
        val contentModules =
            ManagerParseModel.getContentModel(
                applicationContext,
                IconLoad.getMenuContentJsonName(
                    listMenuModel[intMenu].typeId,
                    cftModel.gender,
                    listMenuModel[intMenu].isSex
                )
            )
        val changeContentModel =
            ManagerParseModel.findContentModel(
                listMenuModel[intMenu].typeId,
                listMenuModel[intMenu].action
            )
        val curContentIndex = changeContentModel?.currIndex ?: -1
        contentAdapter.setData(
            contentModules,
            listMenuModel[intMenu],
            isHasP2A,
            curContentIndex,
            listMenuModel[intMenu].isFirstS
        )
    }


    /**
     * Loaded from Newbase.json for this gender and customized flag. initContentData and
     * initColorView index into it, so it must be set first.
     */
    private lateinit var listMenuModel: List<MenuModel>

    private fun initMenuView() {
        listMenuModel =
            ManagerParseModel.getMenuModel(
                applicationContext,
                "Newbase.json",
                cftModel.gender,
                cftModel.customized
            )
        binding?.ffMenuRv?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding?.ffMenuRv?.adapter = menuAdapter
        menuAdapter.setData(listMenuModel)
        menuAdapter.setClickListener {
            // flagColorV is reset so that switchView(true) here hides the color bar; the code
            // further down then shows it again only for tabs that have colors.
            flagColorV = View.GONE
            binding?.ffCustomView?.scrollTo(0, 0)
            if (!checkMainView()) {
                seekMenuSave()
                switchView(true)
            }
            binding?.ffSeekView?.clearTempData()
            val contentModules =
                ManagerParseModel.getContentModel(
                    applicationContext, IconLoad.getMenuContentJsonName(
                        it.typeId, cftModel.gender, it.isSex
                    )
                )
            val changeContentModel =
                ManagerParseModel.findContentModel(it.typeId, it.action)
            val curContentIndex = changeContentModel?.currIndex ?: -1
            contentAdapter.setData(
                contentModules,
                it,
                isHasP2A,
                curContentIndex,
                it.isFirstS
            )
            // Color choices are stored under action 3, keyed by the first color module's typeId.
            // colorModules[0] assumes the color JSON is not empty.
            if (it.isHasColor) {
                val colorModules =
                    ManagerParseModel.getContentModel(
                        applicationContext,
                        IconLoad.getMenuColorJsonName(it.typeId)
                    )
                val changeContentModel =
                    ManagerParseModel.findContentModel(colorModules[0].typeId, 3)
                val curColorIndex = changeContentModel?.currIndex ?: -1
                colorAdapter.setData(colorModules, curColorIndex)
                binding?.ffBottomColorMenuRv?.visibility = View.VISIBLE
            } else {
                colorAdapter.setData(null, -1)
                binding?.ffBottomColorMenuRv?.visibility = View.GONE
            }
            // Zoom is sent only on a change of state; for example, moving from one zoom tab to
            // another sends nothing.
            if (it.isZoom) {
                if (!viewZoom) {
                    ManagerUnityView.zoom(true)
                    viewZoom = true
                }
            } else {
                if (viewZoom) {
                    ManagerUnityView.zoom(false)
                    viewZoom = false
                }
            }
        }
    }


    private fun initContentView() {
        initContentData()
        binding?.ffContentRv?.adapter = contentAdapter
        // A slider item opens the slider view and records the color bar's visibility, so that
        // returning to the main view restores it. Other items are stored and pushed by action: 0
        // for pinch (a group or a single model), 1 for pendant, 2 for makeup.
        contentAdapter.setItemOnClickListener { model, isSeek, tabInfo, index ->
            if (isSeek) {
                flagColorV = binding?.ffBottomColorMenuRv?.visibility!!
                switchView(false)
                if (tabInfo.isHasSubMenu) {
                    binding?.ffSeekView?.setTwoData(model.groups)
                } else {
                    binding?.ffSeekView?.setData(model, action = tabInfo.action)
                }
                binding?.ffSeekView?.setSeekBarListener(contentSeekBarListener())
            } else {
                when (tabInfo.action) {
                    0 -> {
                        if (tabInfo.isHasSubMenu) {
                            ManagerParseModel.saveCloneListContentModel(model.groups, index, 0)
                        } else {
                            ManagerParseModel.saveCloneContentModel(model, index, 0)
                        }
                        ManagerUnityView.refreshPinch(model)
                    }
                    1 -> {
                        ManagerParseModel.saveCloneContentModel(model, index, 1)
                        ManagerUnityView.refreshPendant(model)
                        // 102 and 103 exclude 108. Picking 103 or 102 while a 108 is stored clears
                        // the 108 and restores reset entry 0 or 1 respectively, and picking 108
                        // clears both 102 and 103.
                        when (model.typeId) {
                            103 -> {
                                if (ManagerParseModel.findContentModel(108, 1) != null) {
                                    ManagerParseModel.clear108Data(108)
                                    val defaultList = defaultModel
                                    defaultList?.let {
                                        val model1 = defaultList[0]
                                        ManagerUnityView.refreshPendant(model1)
                                        ManagerParseModel.saveCloneContentModel(
                                            model1,
                                            model1.currIndex,
                                            1
                                        )
                                    }

                                }
                            }
                            102 -> {
                                if (ManagerParseModel.findContentModel(108, 1) != null) {
                                    ManagerParseModel.clear108Data(108)
                                    val defaultList = defaultModel
                                    defaultList?.let {
                                        val model1 = defaultList[1]
                                        ManagerUnityView.refreshPendant(model1)
                                        ManagerParseModel.saveCloneContentModel(
                                            model1,
                                            model1.currIndex,
                                            1
                                        )
                                    }
                                }
                            }
                            108 -> {
                                ManagerParseModel.clear102103Data()
                            }
                        }
                    }
                    2 -> {
                        ManagerParseModel.saveCloneContentModel(model, index, 2)
                        ManagerUnityView.refreshMakeup(model)
                    }
                }
            }
        }
    }


    private fun initColorView() {
        binding?.ffBottomColorMenuRv?.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding?.ffBottomColorMenuRv?.adapter = colorAdapter
        colorAdapter.setSeekView(binding?.ffBottomColorSeekMsv!!)
        // Sets up the color bar for the first menu tab, which is the one selected at start.
        if (listMenuModel[0].isHasColor) {
            val colorModules =
                ManagerParseModel.getContentModel(
                    applicationContext,
                    IconLoad.getMenuColorJsonName(listMenuModel[0].typeId)
                )
            val changeContentModel = ManagerParseModel.findContentModel(colorModules[0].typeId, 3)
            val curColorIndex = changeContentModel?.currIndex ?: -1
            colorAdapter.setData(colorModules, curColorIndex)
            binding?.ffBottomColorMenuRv?.visibility = View.VISIBLE
        } else {
            colorAdapter.setData(null, -1)
            binding?.ffBottomColorMenuRv?.visibility = View.GONE
        }
        // Tapping the already stored color index keeps the stored model and its adjusted value,
        // without refreshing Unity. Any other index refreshes Unity with the tapped model. Either
        // way the slider shows that model's value, and it is saved under action 3.
        colorAdapter.setClickListener { model, index ->
            val currModel = ManagerParseModel.findContentModel(model!!.typeId, 3)
            var newModel: ContentModel
            if (currModel != null && currModel.currIndex == index) {
                newModel = currModel
            } else {
                newModel = model
                ManagerUnityView.refreshColor(newModel)
            }
            colorAdapter.setSeekViewValue(newModel.value)
            ManagerParseModel.saveCloneContentModel(newModel, index, 3)
        }
        colorAdapter.setSeekListener(colorSeekListener())
    }

    private fun initViewClick() {
        // The P2A overlay consumes every touch, so the editor underneath cannot be used while it
        // is shown.
        binding?.ffP2aLl?.setOnTouchListener { v, event -> true }
        // Flips on each toggle. The first tap shows the down arrow, the second the up arrow, and
        // so on.
        var upB = false
        // Taps within 200 ms are ignored. The menu views are handed to the custom view on each
        // tap, just before toggling.
        binding?.ffClickOpenCloseIv?.viewOnClickDiffTime(200) {
            binding?.ffCustomView?.setMenuView(
                binding?.ffRightMenuLl!!,
                binding?.ffBottomColorMenuRv!!,
                binding?.ffBottomColorSeekMsv!!,
                binding?.ffBottomLineView!!
            )
            binding?.ffCustomView?.toggleView()
            binding?.ffClickOpenCloseIv?.let {
                if (upB) {
                    it.setImageDrawable(it.resources.getDrawable(R.mipmap.ic_up_arrow))
                } else {
                    it.setImageDrawable(it.resources.getDrawable(R.mipmap.ic_down_arrow))
                }
            }
            upB = !upB
        }

        binding?.ffMakeNewFigureTv?.viewOnClick {
            // P2A needs the network, then camera permission, before it starts.
            if (!ExceptionHandle.isNetWorkAvailable(applicationContext)) {
                mToast(this@U3DCustomActivity, R.string.figure_no_net_to_p2a)
                return@viewOnClick
            }
            // The photo goes to the app's own external files, which need no storage permission
            // (and WRITE_EXTERNAL_STORAGE cannot be granted from Android 13 on).
            PermissionUtils
                .permission("android.permission.CAMERA")
                .callback(permissionCallback(this)).request()
        }
    }


    /**
     * Any request code with RESULT_OK shows the P2A overlay and starts processing the temporary
     * P2A photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            binding?.ffP2aLl?.visibility = View.VISIBLE
            resetP2AData()
        }
    }

    /**
     * The temporary P2A file and its folder go to resetP2ATask, which is posted with delayedPost's
     * default delay.
     */
    private fun resetP2AData() {
        val filePath = ManagerParseFile.getTempP2AFilePath(applicationContext)
        val srcDirPath = ManagerParseFile.getTempP2AFileDirPath(applicationContext)
        Log.e("p2a", "resetP2AData.......filePath===>$filePath    srcDirPath===$srcDirPath")
        val task = resetP2ATask(filePath, srcDirPath, this)
        delayedPost(block = task)
    }

    /**
     * Holds the color bar visibility to restore when switchView returns to the main view.
     */
    private var flagColorV = View.GONE


    private fun initBackView() {
        binding?.commonTopBackIv?.viewOnClick {
            handlerMainView()
        }
    }

    /**
     * Ignored while the P2A overlay is up or the Unity view is hidden. In the main view, unsaved
     * changes or a new P2A ask for confirmation before finishing. In the slider view, changed
     * sliders ask first, then are rolled back without resetting the slider view before returning.
     */
    private fun handlerMainView() {
        if (binding?.ffP2aLl?.visibility == View.VISIBLE) {
            return
        }
        if (binding?.llU3d?.visibility == View.INVISIBLE) {
            return
        }
        if (binding?.llU3d?.visibility == View.GONE) {
            return
        }
        if (checkMainView()) {
            if (ManagerParseModel.checkDataChange() || isNewP2A) {
                msgDialog.setDialogStyle(
                    getString(com.project.commonlibrary.R.string.dialog_tip_title),
                    getString(com.project.commonlibrary.R.string.dialog_tip_content)
                )
                msgDialog.showDialog()
                msgDialog.setClickEvent {
                    if (it) {
                        finish()
                    }
                }
            } else {
                finish()
            }
        } else {
            if (binding?.ffSeekView?.isChangeData == true) {
                msgDialog.setDialogStyle(
                    getString(com.project.commonlibrary.R.string.dialog_tip_title),
                    getString(com.project.commonlibrary.R.string.dialog_tip_content)
                )
                msgDialog.showDialog()
                msgDialog.setClickEvent {
                    if (it) {
                        val IntCurrMenu = menuAdapter.currIndex
                        val currMenuModel = menuAdapter.getItemModel(IntCurrMenu)
                        repealTwoData(currMenuModel.typeId, currMenuModel.action, false)
                        switchView(true)
                    }
                }
            } else {
                switchView(true)
            }
        }
    }

    /**
     * The main view counts as open exactly when ffCustomView is visible.
     */
    private fun checkMainView(): Boolean {
        return binding?.ffCustomView?.visibility == View.VISIBLE
    }

    /**
     * Showing the slider view hides both color bars. Returning restores only the color menu bar
     * from flagColorV, and the color seek bar stays hidden.
     */
    private fun switchView(showMain: Boolean) {
        showSubView(!showMain)
        showMainView(showMain)
        if (showMain) {
            binding?.ffBottomColorMenuRv?.visibility = flagColorV
        } else {
            binding?.ffBottomColorSeekMsv?.visibility = View.GONE
            binding?.ffBottomColorMenuRv?.visibility = View.GONE
        }
    }

    private fun showMainView(show: Boolean) {
        binding?.ffCustomView?.visibility =
            if (show) View.VISIBLE else View.GONE
        binding?.ffRightMenuLl?.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    private fun showSubView(show: Boolean) {
        binding?.let {
            it.ffSeekView.toggleView(show, it.ffSubMenuDeleteTv, it.ffSubMenuLl)
        }
    }


    /**
     * Delete on the main view first checks whether the tab's data changed, or its color (action 3,
     * keyed by the first color item's typeId) changed. isColor ends up true only when the tab has
     * colors and that color check passes.
     */
    private fun initDeleteViewEvent() {
        binding?.ffClickDeleteTv?.viewOnClick {
            //点击删除
            val IntCurrMenu = menuAdapter.currIndex
            val currMenuModel = menuAdapter.getItemModel(IntCurrMenu)
            val action = currMenuModel.action
            val tabTypeId = currMenuModel.typeId
            var isColor = currMenuModel.isHasColor
            if (isColor) {
                val intCurrColor = colorAdapter.getItem(0)?.typeId
                if (intCurrColor != null) {
                    isColor = ManagerParseModel.currDataChange(intCurrColor, 3)
                }
            }
            if (!ManagerParseModel.currDataChange(tabTypeId, action) && !isColor) {
                mToast(this@U3DCustomActivity, getString(R.string.figure_no_data_change))
                return@viewOnClick
            }
            deleteDialog.setDialogStyle(
                getString(com.project.commonlibrary.R.string.dialog_tip_title),
                getString(R.string.myImgae_Irrevocable_data_Tips)
            )
            deleteDialog.showDialog()
            deleteDialog.setClickEvent(
                deleteTwoDataCallback(
                    this@U3DCustomActivity,
                    tabTypeId,
                    action,
                    isColor
                )
            )
        }
        // Delete in the slider view uses the no-argument change check for type 305 and the typeId
        // with action 0 for other types. With no change and no pending slider edits, it clears
        // temporary data and only toasts.
        binding?.ffSubMenuDeleteTv?.viewOnClick {
            val IntCurrMenu = menuAdapter.currIndex
            val currMenuModel = menuAdapter.getItemModel(IntCurrMenu)
            val currContent = contentAdapter.getItem(0)
            val isNative: Boolean = if (currContent.typeId == 305) {
                ManagerParseModel.currDataChange()
            } else {
                ManagerParseModel.currDataChange(currContent.typeId, 0)
            }
            if (!(binding?.ffSeekView?.isChangeData == true) && !isNative) {
                binding?.ffSeekView?.clearTempData()
                mToast(this@U3DCustomActivity, getString(R.string.figure_no_data_change))
                return@viewOnClick
            }
            deleteDialog.setDialogStyle(
                getString(com.project.commonlibrary.R.string.dialog_tip_title),
                getString(R.string.myImgae_Irrevocable_data_Tips)
            )
            deleteDialog.showDialog()
            deleteDialog.setClickEvent(
                deleteSubMenuCallback(
                    this@U3DCustomActivity,
                    currMenuModel
                )
            )
        }
    }


    /**
     * Reverts the current tab to its stored real model. Where none exists, it removes the change
     * and falls back to the native model, or to the adapter item when both are missing. The
     * adapter highlight becomes the real model's currIndex, or -1.
     */
    fun repealOneData(typeId: Int, action: Int, isColor: Boolean) {
        val gender = cftModel.gender
        val modelByMap = ManagerParseModel.findRealContentModel(typeId, action)
        val currContentModel = contentAdapter.getItem(0)
        // For gender "2", 102, 103 and 108 are reverted as a set. Reverting 108 without a real 108
        // restores the real 102 and 103, and reverting 102 or 103 without a real model removes
        // both and restores the real 108.
        if (arrayOf(102, 103, 108).contains(typeId) && gender == "2") {
            when (typeId) {
                108 -> {
                    if (modelByMap == null) {
                        val modelLift = ManagerParseModel.findRealContentModel(102, 1)
                        val modelRight = ManagerParseModel.findRealContentModel(103, 1)
                        ManagerParseModel.removeContentModel(typeId, action)
                        if (modelLift == null || modelRight == null) {
                            Log.e("msg", "数据有问题，不可能没有默认数据")
                        } else {
                            val liftKey = ManagerParseModel.cloneContentModel(modelLift)
                            val rightKey = ManagerParseModel.cloneContentModel(modelRight)
                            ManagerParseModel.addContentModel(liftKey, action)
                            ManagerParseModel.addContentModel(rightKey, action)
                            ManagerUnityView.refreshContentModel(liftKey, action)
                            ManagerUnityView.refreshContentModel(rightKey, action)
                        }
                    } else {
                        val changeC = ManagerParseModel.cloneContentModel(modelByMap)
                        ManagerParseModel.addContentModel(changeC, action)
                        ManagerUnityView.refreshContentModel(changeC, action)
                    }
                }
                102, 103 -> {
                    if (modelByMap == null) {
                        val modelDefault = ManagerParseModel.findRealContentModel(108, 1)
                        ManagerParseModel.removeContentModel(102, action)
                        ManagerParseModel.removeContentModel(103, action)
                        if (modelDefault == null) {
                            Log.e("msg", "数据有问题，不可能没有默认数据")
                        } else {
                            val changeC = ManagerParseModel.cloneContentModel(modelDefault)
                            ManagerParseModel.addContentModel(changeC, action)
                            ManagerUnityView.refreshContentModel(changeC, action)
                        }
                    } else {
                        val changeC = ManagerParseModel.cloneContentModel(modelByMap)
                        ManagerParseModel.addContentModel(changeC, action)
                        ManagerUnityView.refreshContentModel(changeC, action)
                    }
                }
            }
        } else {
            if (currContentModel.groups == null) {
                val pendant: ContentModel?
                if (modelByMap == null) {
                    ManagerParseModel.removeContentModel(typeId, action)
                    pendant = ManagerParseModel.findNativeContentModel(typeId, action)
                } else {
                    val changeC = ManagerParseModel.cloneContentModel(modelByMap)
                    ManagerParseModel.addContentModel(changeC, action)
                    pendant = changeC
                }
                ManagerUnityView.refreshContentModel(pendant ?: currContentModel, action)
            } else {
                // Grouped content is reverted member by member under the same action.
                currContentModel.groups.forEach {
                    val pendant: ContentModel?
                    val modelByMap =
                        ManagerParseModel.findRealContentModel(it.typeId, action)
                    if (modelByMap == null) {
                        ManagerParseModel.removeContentModel(it.typeId, action)
                        pendant = ManagerParseModel.findNativeContentModel(it.typeId, action)
                    } else {
                        val changeC = ManagerParseModel.cloneContentModel(modelByMap)
                        ManagerParseModel.addContentModel(changeC, action)
                        pendant = changeC
                    }
                    ManagerUnityView.refreshContentModel(pendant ?: it, action)
                }
            }
        }
        val curItem = modelByMap?.currIndex ?: -1
        contentAdapter.setResetCurrIndex(curItem)
        //清空seekView数据
        binding?.ffSeekView?.clearTempData()
        // Colors are reverted only when the caller found a color change. The color is keyed by the
        // first color item's typeId under action 3, and Unity is refreshed only when a fallback
        // exists.
        if (!isColor) return
        val colorItem = colorAdapter.getItem(0)
        var colorType: Int = colorItem?.typeId ?: -1
        if (colorType != -1) {
            val modelByMap =
                ManagerParseModel.findRealContentModel(colorType, 3)
            val pendant: ContentModel?
            if (modelByMap == null) {
                //删除三行色数据
                ManagerParseModel.removeContentModel(colorType, 3)
                pendant = ManagerParseModel.findNativeContentModel(colorType, 3)
            } else {
                val changeC = ManagerParseModel.cloneContentModel(modelByMap)
                ManagerParseModel.addContentModel(changeC, 3)
                pendant = changeC
            }
            if (pendant != null) {
                ManagerUnityView.refreshContentModel(pendant, 3)
            }
            val curColor = modelByMap?.currIndex ?: -1
            colorAdapter.setResetCurrIndex(curColor)
        }
    }


    /**
     * Discards slider edits. Type 305 is cleared under action 4 and every other type under action
     * 0. isReset false, used when leaving the slider view, skips reloading the single-model
     * slider.
     */
    internal fun repealTwoData(type: Int, action: Int, isReset: Boolean = true) {
        binding?.ffSeekView?.clearTempData()
        val currModel = contentAdapter.getItem(0)
        var modelAction = 0
        if (type == 305) {
            modelAction = 4
        }
        ManagerParseModel.removeContentModel(type, modelAction)
        // Each group member resolves to its stored model, then its native model, then itself. The
        // clone gets this resolved list, so the adapter's item keeps its own groups.
        if (currModel.groups != null) {
            val currModel = ManagerParseModel.cloneContentModel(currModel)
            val innerList = ArrayList<ContentModel>()
            currModel.groups.forEach {
                val modelByMap = ManagerParseModel.findContentModel(it.typeId, modelAction)
                val currentPendant =
                    ManagerParseModel.findNativeContentModel(it.typeId, modelAction)
                if (modelByMap == null) {
                    if (currentPendant == null) {
                        innerList.add(it)
                    } else {
                        innerList.add(currentPendant)
                    }
                } else {
                    innerList.add(modelByMap)
                }
            }
            currModel.groups = innerList
            ManagerUnityView.refreshContentModel(currModel, action)
            binding?.ffSeekView?.setTwoData(currModel.groups)
        } else {
            var pendant = ManagerParseModel.findContentModel(type, modelAction)
            if (pendant == null) {
                pendant = ManagerParseModel.findNativeContentModel(type, modelAction)
            }
            if (isReset) {
                binding?.ffSeekView?.setData(pendant ?: currModel, action = action)
            }
            ManagerUnityView.refreshContentModel(pendant ?: currModel, modelAction)
        }
    }


    /**
     * The Unity view is detached from this layout and every Unity listener and callback is removed
     * before super.onDestroy.
     */
    override fun onDestroy() {
        binding?.llU3d?.removeAllViews()
        ManagerParseModel.destroyData()
        UnityManager.getInstance().removeListener(this)
        UnityManager.getInstance().setUnityUICallback(null)
        UnityManager.getInstance().removeAnysUiCallBack()
        super.onDestroy()
    }

    /**
     * Only the zoom key is handled; showU3D runs on the UI thread.
     */
    override fun onResultCallback(type: Int, funKey: String, msg: String) {
        Log.e(" result CallBack... $type, $funKey ,$msg")
        if (funKey == "CHANG_ZOOM_KEY") {
            runUI {
                showU3D()
            }
        }
    }

    override fun notifUnityCallBack(type: Int, errCode: Int, errMessage: String?) {

    }

    /**
     * Type 1 switches the role, type 8 runs notifU3DCompleteTask, and type 9 starts
     * refreshUnityView. All three run through runUI, and other types are only logged.
     */
    override fun notifU3DComplete(type: Int, message: String?) {
        Log.e("notifU3DComplete===>$type")
        if (type == 1) {
            runUI {
                changeRole()
            }
        } else if (type == 8) {
            runUI(notifU3DCompleteTask())
        } else if (type == 9) {
            runUI {
                refreshUnityView()
            }
        }
    }

    private var defaultModel: List<ContentModel>? = null


    /**
     * deleteDialog asks before deletes; msgDialog asks before discarding unsaved changes.
     */
    private val deleteDialog: ShowTipDialog by lazy { ShowTipDialog(this@U3DCustomActivity) }

    private val msgDialog: ShowTipDialog by lazy { ShowTipDialog(this@U3DCustomActivity) }


}
