/*
 * Hosts the hold-to-talk recording UI. At inflation it makes itself the listener of the
 * IssueVoiceView button, then maps that button's start, pause, resume, stop and cancel events onto
 * matching commands of an AudioRecordManager and a CountDownManager. Each countdown tick updates
 * recordTime, the time label and the warning styling, and the countdown can end the take itself
 * through stopRecord. The recorder's volume callback drives the drawable level of both animation
 * images. A valid stop hides the controls, cancelRecord and initView restore the idle look, and
 * both managers are released when the view leaves the window.
 */
package com.project.componentlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.project.ankolibrary.ak.runOnUiThread
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DateUtils
import com.project.componentlibrary.FileManager
import com.project.componentlibrary.R
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.CountDownManager
import com.project.componentlibrary.audio.VoicePlayerManager

class IssueVoiceLayout : LinearLayout, IssueVoiceView.IVoiceViewListen {
    private var issueVoiceTime: TextView? = null

    private lateinit var issueAnimIv: ImageView
    private lateinit var issueAnimIv2: ImageView
    private lateinit var issueStatusTv: TextView
    private lateinit var issueBtnRl: IssueVoiceView
    private lateinit var issueAnimLl:View
    private var recordManager: AudioRecordManager? = null  //录音管理器
    private var countDownManager: CountDownManager? = null  //倒计时管理器
    /**
     * Last count reported by the countdown; stopRecord treats anything below 1 as too short.
     */
    private var recordTime = 0 //录音时间

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Views, listener and managers are bound here, so no listener method may run before inflation
     * finishes or the lateinit fields throw.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        issueAnimIv = findViewById<ImageView>(R.id.issueAnimIv)
        issueAnimIv2 = findViewById<ImageView>(R.id.issueAnimIv2)
        issueStatusTv = findViewById<TextView>(R.id.issueStatusTv)
        issueBtnRl = findViewById<IssueVoiceView>(R.id.issueBtnRl)
        issueAnimLl = findViewById<View>(R.id.issueAnimLl)
        issueVoiceTime = findViewById<TextView>(R.id.issueVoiceTime)
        issueBtnRl.iVoice = this

        countDownManager  = object : CountDownManager() {
            override fun getCurrTime(currCount: Int) {
                Log.w("msg", ".... currTime... " + currCount)
                // Stored so stopRecord can judge the length of the take.
                this@IssueVoiceLayout.recordTime = currCount
                issueVoiceTime?.text = DateUtils.convertInt(currCount)

                if (warnView(currCount)) { //倒计时显示警告目标
                    vibrate(this@IssueVoiceLayout)
                    issueStatusTv.setTextColor(resources.getColor(R.color.color_ff0000))
                }
                if (checkWarn(currCount)) { //显示提示的时间
                    setLableTipMsg(resources.getString(R.string.Message_the_remaining_time, countDown(currCount)))
                }
            }

            // Lets the countdown end the take through the same stopRecord path as a release,
            // including the too-short check.
            override fun endRecord() {
                stopRecord()
            }
        }

        recordManager = AudioRecordManager.instance  //录音管理器
        // setLevel touches views, so each volume value is truncated to an Int and posted to the UI
        // thread.
        recordManager?.volumeCallBack = { f ->
            runOnUiThread {
                setLevel(f.toInt())
            }
        }
    }

    override fun showVoiceLabel() {

    }

    override fun cancelRecord() {
        countDownManager?.cancelCmd()
        recordManager?.cancelCmd()
        initView()
    }

    override fun pauseRecord() {
        setLevel(0)
        countDownManager?.pauseCmd()
        recordManager?.pauseCmd()
    }

    override fun startRecord() {

        setLableTipMsg(resources.getString(R.string.Release_to_Send))
        VoicePlayerManager.vPlayer.stopPlay()
        // Reset before starting so a count left from the previous take cannot pass the check in
        // stopRecord.
        recordTime = 0 //录音时间初始化
        val filePath = FileManager.manager.getFilePath(context)

        recordManager?.startCmd(filePath)
        countDownManager?.startCmd(filePath)
    }

    override fun resumeRecord() {
        recordManager?.resumeCmd()
        countDownManager?.resumeCmd()
    }

    override fun stopRecord() {

        // Example: a release before the countdown has reported 1 leaves recordTime at 0, so the
        // take is cancelled, the UI reset and a too-short toast shown instead of stopping.
        if (recordTime < 1) {
            cancelRecord()  //取消录音
            showErrorView()  //显示异常消息
            return
        }

        countDownManager?.stopCmd()
        recordManager?.stopCmd()

        showBtnView(false, issueBtnRl)
        showBtnView(false, issueAnimLl)
        showBtnView(false, issueVoiceTime!!)
    }

    /**
     * Idle state: clears the level, shows the button, animation and time label again, and restores
     * the default prompt and the color_999999 resource.
     */
    fun initView() {
        setLevel(0)
        showBtnView(true, issueBtnRl)
        showBtnView(true, issueAnimLl)
        setLableTipMsg(resources.getString(R.string.Hold_to_Talk))
        issueStatusTv.setTextColor(resources.getColor(R.color.color_999999))
        issueVoiceTime?.text = ""
        showBtnView(true, issueVoiceTime!!)
    }

    private fun showBtnView(isShow: Boolean, button: View) {
        button.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    internal fun setLevel(level: Int) {
        issueAnimIv.drawable.level = level
        issueAnimIv2.drawable.level = level
    }

    fun setLableTipMsg(msg: String) {
        this.issueStatusTv.text = msg
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownManager?.destroyCmd()
        recordManager?.destroyCmd()
        VoicePlayerManager.vPlayer.onDestory()
        // Nulling the managers turns any later listener call into a no-op through the safe calls.
        countDownManager = null
        recordManager = null

        Log.e("msg.....  onDetachedFromWindow... .... 释放资源...")
    }

    //录音错误显示
    private fun showErrorView() {
        CustomToast.showMsg(context, resources.getString(R.string.Message_Recording_time_is_too_short))
    }
}
