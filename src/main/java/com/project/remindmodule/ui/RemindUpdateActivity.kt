/*
 * Lets the user create or edit a reminder that holds either typed text or a recorded voice clip, a
 * date picked from a wheel covering the next 365 days, and an optional set of repeat days.
 * onCreate loads the suggested names, then fills the form from a "model" RemindModel extra when
 * one is passed. Save builds the repeat string and flag, checks the date, and routes to text or
 * voice handling. Voice clips go through UpLoadFileManager before the presenter's addRemind or
 * updateRemind runs. The presenter's callback reaches updateNotification, which finishes with
 * RESULT_OK, while the shared eventType field decides what save and delete do.
 */
package com.project.remindmodule.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DateUtils
import com.project.commonlibrary.utils.SPUtil
import com.project.commonlibrary.widget.EmojiInputFilter
import com.project.componentlibrary.FileManager
import com.project.componentlibrary.SoftKey
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.VoiceModel
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.base.CompBaseMvpActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.componentlibrary.widget.IssueVoiceLayout
import com.project.picturelibrary.permissions.RxPermissions
import com.project.qiniulibrary.UpLoadFileManager
import com.project.remindmodule.R
import com.project.remindmodule.databinding.RemindUpdateActivityBinding
import com.project.remindmodule.model.RemindModel
import com.project.remindmodule.presenter.BaseRemindPresenter
import com.project.remindmodule.presenter.RemindPresenter
import com.project.remindmodule.presenter.RemindPresenterOld
import com.project.remindmodule.utils.RemindExtension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.project.commonlibrary.R as CommonR

/**
 * The activity is its own CoroutineScope backed by MainScope, so coroutines started with the bare
 * launch run on the main thread and are cancelled in onDestroy.
 */
class RemindUpdateActivity : CompBaseMvpActivity<BaseRemindPresenter>(),CoroutineScope by MainScope()  {

    /**
     * Read once on first use; it becomes part of the storage key built for uploaded voice files.
     */
    private val uId by lazy {
        SPUtil.getUserId(applicationContext)
    }

    private val rxPermissions by lazy { RxPermissions(this) }

    /**
     * Suggested reminder names shown as tags; it is assigned in setData before anything reads it,
     * and handlerList keeps its length fixed by dropping the last entry whenever it adds one.
     */
    private lateinit var skillList: MutableList<String>
    /**
     * Date string sent as reminderTime on save; set from the current or stored millis, or from the
     * wheel's selection.
     */
    private var strDate = ""
    /**
     * Only used to position the date wheel the first time it opens.
     */
    private var tTimeMillis = 0L
    /**
     * Null means a new reminder is being added; a value means an existing one is being edited,
     * which changes both the save path and the toasts.
     */
    private var remId: String? = null
    /**
     * Becomes true after the first showRl, so the wheel is positioned only once.
     */
    private var isShow = false
    /**
     * Repeat-day codes, sent to RemindCirculationActivity and replaced by its result; a 0 code
     * counts as ring once.
     */
    private var msgList: MutableList<Int> = mutableListOf()
    /**
     * The current voice clip; null until a recording completes, or after the user deletes the
     * clip.
     */
    private var vModel: VoiceModel?=null
    private lateinit var voiceLayout: IssueVoiceLayout
    /**
     * Remote address of an existing voice reminder, compared with the clip path on save to avoid
     * uploading it again.
     */
    private var remoteUrl:String?= null
    private var eventType = 0 // 0 text, 1 voice

    /**
     * The layout is set through data binding in onCreate, so the base class receives no resource
     * id.
     */
    override fun getResourceId(): Int {
        return 0
    }

    internal var binding: RemindUpdateActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before setData and handleEvent, since both reach every view through
        // it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.remind_update_activity
        )
        setData()
        handleEvent()
    }

    override fun getOldPresenter(): BaseRemindPresenter {
        return RemindPresenterOld(this)
    }

    override fun getGptPresenter(): BaseRemindPresenter {
        return RemindPresenter(this)
    }


    override fun initData() {
    }

    override fun lazyData() {
    }

    override fun initEvent() {
    }

    private fun setData() {
        // The stored record is the comma-joined list written by handlerList; when it is empty, the
        // three built-in suggestions are used.
        val record = SPUtil.getRecode(applicationContext, SPUtil.REMIEDN)
        skillList = if (TextUtils.isEmpty(record)) {
            getArray().toMutableList()
        } else {
            val recordList = record.split(",")
            recordList.toMutableList()
        }
        setStatusBarTransparent(true)
        setTopPadding(binding?.topRl!!)

        FileManager.manager.initContext(applicationContext)
        voiceLayout = findViewById(R.id.remVoiceLayout)
        // Blocks emoji and caps the name at 16 characters, matching the 1..16 check made on save.
        binding?.skillFgUpdateEnEt?.filters = arrayOf<InputFilter>(
            EmojiInputFilter(),
            InputFilter.LengthFilter(16)
        )
        initGetIntent()
    }

    private fun initGetIntent() {
        val model = intent?.getParcelableExtra<RemindModel>("model")
        // No model means add mode: the title changes and the date defaults to now.
        if (model == null) {
            binding?.skillFgTitleTv?.text = getString(R.string.clock_add_clock_title)
            tTimeMillis = System.currentTimeMillis()
            strDate = DateUtils.getDate(tTimeMillis)
            binding?.skillFgUpdateTimeTv?.text = DateUtils.formatDate(this, strDate)
            // Tapping a suggested tag copies its text into the name field.
            binding?.skillFgUpdateTagTll?.setData(skillList, false) {
                binding?.skillFgUpdateEnEt?.setText(it)
            }
        } else {
            setData(model)
        }
    }

    private fun setData(model: RemindModel) {
        binding?.skillFgUpdateCirculationWv?.text = model.cycleMsg
        if (!TextUtils.isEmpty(model.cycle)) {
            // A cycle of "1,3,5" fills msgList with [1, 3, 5]; empty pieces and the literal text
            // "null" are skipped.
            val split = model.cycle.split(",")
            split.forEach {
                if (it.isEmpty() || (it == "null")) {
                } else {
                    msgList.add(it.toInt())
                }
            }
        }
        strDate = DateUtils.getDate(model.timeMillis)
        binding?.skillFgUpdateTimeTv?.text = DateUtils.formatDate(this, strDate)

        binding?.skillFgUpdateEnEt?.setSelection(binding?.skillFgUpdateEnEt?.text?.length ?: 0)
        binding?.skillFgUpdateTagTll?.setData(skillList, false) {
            binding?.skillFgUpdateEnEt?.setText(it)
        }
        tTimeMillis = model.timeMillis
        // Setting remId switches save and updateNotification into edit behaviour.
        remId = model.id.toString()
        eventType = model.eventType
        // For voice reminders, eventName holds the clip's remote address. It is kept in remoteUrl
        // and wrapped in a VoiceModel with the stored duration (0 when missing) so it can be
        // played back.
        if(eventType == 1){
            remoteUrl = model.eventName

            val tempModel = VoiceModel(isSend = true, model.eventName,model.duration?.toInt()?:0)
            vModel = tempModel
            showVoiceUI(tempModel)
        }else{
            binding?.skillFgUpdateEnEt?.setText(model.eventName)
        }
        Log.e("msg... ${model.eventType}")

    }

    private fun handleEvent() {
        binding?.commonTopBackIv?.viewOnClick {
            finish()
        }

        binding?.skillFgUpdateEnEt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The delete button stays visible only while the name field has text.
                showView(s.isNotEmpty(), binding?.remDelTv!!)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding?.skillFgUpdateSaveTv?.viewOnClick {
            val eventName = binding?.skillFgUpdateEnEt?.text.toString()
            // The length check applies only in text mode, and an empty name skips it entirely.
            if (eventName.isNotEmpty() && eventType == 0) {
                if (eventName.length !in 1..16) {
                    mToast(this, getString(R.string.skill_Modify_skillName_tips))
                    return@viewOnClick
                }
            }
            // Voice mode with no recorded clip falls back to saving as text.
            if(eventType == 1 && vModel == null){
                eventType = 0
            }

            // The flag ends up matching the last code in msgList, while every non-zero code is
            // appended. For example, [2, 5] gives cycle "2,5" and repetition "1"; an empty list
            // gives "" and "0".
            var isOnlyOnce = false
            val strBuffer = StringBuffer()
            msgList.forEach {
                if ((it == 0)) {
                    isOnlyOnce = false
                } else {
                    //不是只响一次
                    isOnlyOnce = true

                    strBuffer.append("$it,")
                }
            }
            // Drops the trailing comma left by the loop, so "2,5," becomes "2,5".
            if (strBuffer.isNotEmpty() && (strBuffer.last() == ',')) {
                strBuffer.deleteCharAt(strBuffer.lastIndex)
            }
            val repetition = if (isOnlyOnce) "1" else "0"
            val reminderTime = strDate
            // Only one-time reminders are refused when DateUtils.isExceedTime reports the chosen
            // date as passed; repeating ones skip this check.
            if (!isOnlyOnce && DateUtils.isExceedTime(DateUtils.getTimeMillis(reminderTime))) {
                mToast(this, getString(R.string.skill_time_invalid))
                return@viewOnClick
            }

            // Any preview playback is stopped before the reminder is saved.
            VoicePlayerManager.vPlayer.stopPlay()
            when(eventType){
                0-> handlerTextEvent(remId, eventName, repetition, strBuffer.toString(), reminderTime)
                1-> handlerVoiceEvent(remId, repetition, strBuffer.toString(), reminderTime)
            }

        }

        // The keyboard is hidden first so it does not cover the wheel that showRl toggles.
        binding?.skillFgUpdateTimeRl?.viewOnClick {
            SoftKey.hideSoftInput(binding?.skillFgUpdateEnEt!!)
            showRl()
        }

        // The wheel offers days from today up to 365 days ahead, and each selection updates both
        // strDate and the visible label.
        val currentTimeMillis = System.currentTimeMillis()
        val after365 = DateUtils.getDateByNDay(currentTimeMillis, 365)
        val map = DateUtils.getPerDaysByStartAndEndDate(this, currentTimeMillis, after365)
        binding?.skillFgUpdateWheelWv?.setData(map) { mHashMap, _str ->
            strDate = DateUtils.convertStrToDate(_str)
            binding?.skillFgUpdateTimeTv?.text = DateUtils.formatStringToDate(this, _str)
        }

        binding?.skillFgUpdateCRl?.viewOnClick {
            // Starts the repeat-day picker with request code 1 and the current codes; its reply
            // arrives in onActivityResult.
            StartActivityEngine.internalStartActivityForResult(
                this,
                RemindCirculationActivity::class.java,
                1,
                arrayOf("model" to msgList)
            )
        }


        binding?.remDelTv?.viewOnClick {

            // In text mode this only clears the field. In voice mode it discards the clip, so
            // vModel becomes null, and shows the recorder again.
            if(eventType == 0){
                binding?.skillFgUpdateEnEt?.setText("")
            }else if(eventType == 1){
                showView(true,binding?.remHintLabTv!!)
                showView(true,binding?.remTypeTv!!)
                showView(true,voiceLayout)

                voiceLayout.initView()
                vModel = null
                binding?.remVcTv?.setData(1)
            }
            showView(false,it)
        }

        binding?.remVcLabTv?.viewOnClick {
            requestPermission()
        }
        // Switches back to text input and restores the tags and the delete button state; vModel is
        // left as it was.
        binding?.remTypeTv?.viewOnClick {
            eventType = 0
            showView(false,it)

            showView(true,binding?.remVcLabTv!!)
            showView(false,binding?.remVrl!!)
            showView(true,binding?.skillFgUpdateEnEt!!)

            showView(false,voiceLayout)
            SoftKey.showSoftInput(binding?.skillFgUpdateEnEt!!)

            val text = binding?.skillFgUpdateEnEt?.text
            showView(text?.isNotEmpty()!!,binding?.remDelTv!!)
            binding?.skillFgUpdateTagTll?.setShowViews(true)
        }
        // When a recording finishes, its duration is shown (for example 12") and the clip is
        // stored in vModel, which is what save then uses.
        AudioRecordManager.instance.setVolumeComplete {
            it?.let {m ->
                binding?.remVcTv?.run {
                    showView(true,this)
                    setData(m.duration)
                    text = "${m.duration}\""
                }
                showView(false,binding?.remTypeTv!!)
                showView(true,binding?.remDelTv!!)
                showView(false,binding?.remHintLabTv!!)

                vModel = m
            }
        }

        // Tapping the clip toggles playback: it stops if this path is already playing and starts
        // otherwise.
        binding?.remVcTv?.viewOnClick {
            vModel?.filePath?.let { path ->
                if (VoicePlayerManager.vPlayer.isPlayIng(path)) {
                    VoicePlayerManager.vPlayer.stopPlay()
                } else {
                    VoicePlayerManager.vPlayer.startPlay(path,voicePlayCallback(this))
                }
            }
        }

    }

    /**
     * Used when editing an existing voice reminder. After RECORD_AUDIO is granted, it shows the
     * playable clip rather than the empty recorder, and hides text input and tags.
     */
    private fun showVoiceUI(vm: VoiceModel) {
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
            .subscribe {
                if (it) {

                    eventType = 1

                    showView(false,binding?.remVcLabTv!!)
                    showView(false,binding?.skillFgUpdateEnEt!!)
                    showView(true,binding?.remVrl!!)
                    binding?.remVcTv?.run {
                        showView(true,this)
                        setData(vm.duration)
                        text = "${vm.duration}\""
                    }
                    showView(false,binding?.remTypeTv!!)
                    showView(true,binding?.remDelTv!!)
                    showView(false,binding?.remHintLabTv!!)
                    binding?.skillFgUpdateTagTll?.setShowViews(false)

                    SoftKey.hideSoftInput(binding?.skillFgUpdateEnEt!!)


                } else {
                    CustomToast.showMsg(
                        applicationContext,
                        CommonR.string.get_permission_error
                    )
                }
            }
    }

    private fun handlerTextEvent(
        remId: String?,
        eventName: String,
        repetition: String,
        cycle: String,
        reminderTime: String
    ) {
        // A new text reminder is given the current time in milliseconds, as text, for addRemind's
        // remId argument.
        if (remId == null) {
            addRemind(eventName, repetition, cycle, reminderTime, System.currentTimeMillis().toString(),0,null)
        } else {
            updateRemind(eventName, repetition, cycle, reminderTime, remId,0,null)
        }
    }

    private fun handlerVoiceEvent(
        remId: String?,
        repetition: String,
        cycle: String,
        reminderTime: String
    ) {
        if (remId == null) {
            // A new voice clip is uploaded under a key built from "qa", the user id and the file
            // name. The upload runs in the activity's scope and receives everything needed to
            // create the reminder.
            val m = UpLoadFileManager.INSTANCES
            val filePath = vModel!!.filePath
            val duration = vModel!!.duration

            val fileName = m.getFileNameByPath(filePath)
            val imgUrl = m.getKey("qa", uId, fileName)
            Log.e("msg.... filePath... $imgUrl ")

            launch {

                uploadVoiceFile(m,this@RemindUpdateActivity,imgUrl,filePath,repetition,cycle,reminderTime,duration)


            }
        } else {

            val filePath = vModel!!.filePath
            val duration = vModel!!.duration
            // When editing, if the clip still refers to the same file as remoteUrl, the stored
            // address is reused and no upload takes place.
            val sameFileName = FileManager.manager.sameFileName(filePath, remoteUrl)
            if(sameFileName){
                updateRemind(remoteUrl!!, repetition, cycle, reminderTime, remId,1,duration)
            }else{
                val m = UpLoadFileManager.INSTANCES
                val fileName = m.getFileNameByPath(filePath)
                val imgUrl = m.getKey("qa", uId, fileName)

                Log.e("msg.... filePath... $imgUrl ")

                MainScope().launch {
                    uploadVoiceUpdate(m,this@RemindUpdateActivity,imgUrl,filePath,repetition,cycle,reminderTime,remId,duration)
                }
            }

        }
    }

    internal fun addRemind(
        url: String,
        repetition: String,
        cycle: String,
        reminderTime: String,
        remId: String?,
        eventType: Int,
        duration: String?
    ) {
        // Runs in the activity's scope; the presenter's result callback is passed straight to
        // updateNotification.
        launch {
            presenter?.addRemind(
                url,
                repetition,
                cycle,
                reminderTime,
                remId,eventType,duration
            ) { b, eventName, type ->
                updateNotification(b, eventName, type)
            }
        }
    }

    internal fun updateRemind(
        url: String,
        repetition: String,
        cycle: String,
        reminderTime: String,
        remId: String?,
        eventType: Int,
        duration: Int?
    ) {
        launch {
            // Runs like addRemind, but passes the existing id and turns the optional duration into
            // text for the presenter.
            presenter?.updateRemind(
                url,
                repetition,
                cycle,
                reminderTime,
                remId,eventType, duration.toString()
            ) { b, eventName, type ->
                updateNotification(b, eventName, type)
            }
        }
    }

    /**
     * On success, text names are added to the suggestions, a toast matching add or edit mode is
     * shown, and the activity finishes with RESULT_OK. On failure, only add mode shows a toast,
     * and the screen stays open.
     */
    internal fun updateNotification(b: Boolean, eventName: String?, eventType: Int) {
        if (b) {
            if(eventType == 0){
                handlerList(eventName ?: "")
            }
            if (remId == null) {
                mToast(this, getString(R.string.clock_Added_successfully))
            } else {
                mToast(this, getString(R.string.skill_update_success))
            }
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            if (remId == null) {
                mToast(this, getString(R.string.clock_Added_fail))
            }
        }

    }

    /**
     * The default suggestions used when nothing is stored yet.
     */
    private fun getArray(): Array<String> {
        return arrayOf(
            getString(R.string.remind_recommend_list1),
            getString(R.string.remind_recommend_list2),
            getString(R.string.remind_recommend_list3)
        )

    }


    /**
     *  初始化wheel
     */
    private fun initWheelViewCurrItem(timeMillis: Long) {
        // Positions the wheel using the day offset between timeMillis and now, plus the two values
        // that DateUtils.getIndex returns for that time.
        val index = DateUtils.getIndex(timeMillis)
        val currentDay = DateUtils.getBetweenDay(timeMillis, System.currentTimeMillis()).toInt()
        val str = index[0]
        val str1 = index[1]
        binding?.skillFgUpdateWheelWv?.setCurrItem(currentDay, str, str1)


    }

    /**
     * Each call toggles the wheel, but only the first call positions it, so later opens keep the
     * user's own scrolling.
     */
    private fun showRl() {
        binding?.skillFgUpdateWheelWv?.let {
            it.visibility = if (it.visibility == View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (!isShow) {
            initWheelViewCurrItem(tTimeMillis)
        }
        isShow = true
    }

    private fun handlerList(text: String) {
        // Empty or already listed names leave the suggestions unchanged.
        if(text.isEmpty()) return
        if (skillList.contains(text)) return
        // The newest name goes to the front and the oldest drops off. For example, [a, b, c] plus
        // d becomes [d, a, b], saved as "d,a,b".
        skillList.removeAt(skillList.size - 1)
        skillList.add(0, text)

        var strText = ""
        for (i in 0 until skillList.size) {
            strText += skillList[i]
            if (i != skillList.size - 1) {
                strText += ","
            }
        }
        SPUtil.saveRecodeList(strText, SPUtil.REMIEDN, applicationContext)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned intent with a "list" extra is applied, whatever the request or result code.
        val result = data?.getIntegerArrayListExtra("list")
        Log.e("msg...result... list  $result")
        if (result != null) {
            handlerCallResult(result)
        }
    }

    /**
     * Replaces msgList with the picker's codes and builds the label from them. An empty list uses
     * arrayTag[0], seven codes show the every-day text, and otherwise the arrayTag entries are
     * joined with no separator, so [1, 3] gives arrayTag[1] followed by arrayTag[3].
     */
    private fun handlerCallResult(list: java.util.ArrayList<Int>) {
        val arrayTag = RemindExtension.getArrayTag(this)
        msgList = list
        val strBuffer = StringBuffer()


        when (msgList.size) {
            0 -> {
                strBuffer.append(arrayTag[0])
            }
            7 -> {
                strBuffer.append(getString(CommonR.string.click_everyDay_tips))
            }
            else -> {
                for (i in msgList) {
                    strBuffer.append(arrayTag[i])
                }
            }
        }
        binding?.skillFgUpdateCirculationWv?.text = strBuffer.toString()

    }


    /**
     * Hidden views use GONE, so they also give up their layout space.
     */
    private fun showView(show: Boolean, view: View) {
        view.visibility = if (show)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * After RECORD_AUDIO is granted, enters voice mode with a fresh recorder. Delete stays hidden
     * until a recording completes; a refusal only shows a toast.
     */
    private fun requestPermission() {
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
            .subscribe {
                if (it) {
                    eventType = 1
                    showView(false,binding?.remVcLabTv!!)
                    showView(true,binding?.remTypeTv!!)
                    showView(true,binding?.remVrl!!)

                    showView(false,binding?.skillFgUpdateEnEt!!)
                    showView(true,voiceLayout)
                    voiceLayout.initView()
                    showView(false,binding?.remDelTv!!)
                    showView(true,binding?.remHintLabTv!!)

                    SoftKey.hideSoftInput(binding?.skillFgUpdateEnEt!!)
                    binding?.skillFgUpdateTagTll?.setShowViews(false)

                } else {
                    CustomToast.showMsg(
                        applicationContext,
                        CommonR.string.get_permission_error
                    )
                }
            }

    }

    override fun onDestroy() {
        // Cancelling before super stops any presenter calls still running from this scope before
        // the activity is torn down.
        cancel()
        super.onDestroy()
    }
}
