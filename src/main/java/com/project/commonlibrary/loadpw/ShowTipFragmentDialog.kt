/*
 * Shows the same tip layout as a DialogFragment, so a FragmentManager manages its lifecycle. The
 * setters only store the texts, the button count and the click callback. onActivityCreated applies
 * them: it fills the inflated view and then sizes and styles the window. Call setDialogStyle and
 * setClickEvent before showDialog, since nothing is reapplied to a view that is already built.
 */
package com.project.commonlibrary.loadpw

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.project.commonlibrary.R
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DensityUtil

class ShowTipFragmentDialog : DialogFragment() {

    /**
     * When true, the fragment is dismissed before clickEvent runs; when false, the callback has to
     * close it.
     */
    var autoDismissDialog: Boolean = true  //默认关闭
    private var clickEvent: ((Boolean) -> Unit)? = null
    private var hasTwoBtn = true
    private var leftTip: String? = null
    private var title: String? = null
    private var msgTip: String? = null
    private var rightTip: String? = null
    private var cancel = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.e("msg... onCreateView")
        return inflater.inflate(getResourceId(), container, false)
    }

    private fun getResourceId(): Int {
        return R.layout.dialog_show_tip
    }

    private fun initView(view: View) {
        val contentTv = view.findViewById<TextView>(R.id.dialog_tip_content_tv)
        val titleTv = view.findViewById<TextView>(R.id.dialog_tip_title_tv)
        val leftTv = view.findViewById<TextView>(R.id.dialog_tip_left_tv)
        val rightTv = view.findViewById<TextView>(R.id.dialog_tip_right_tv)
        val lineV = view.findViewById<View>(R.id.dialog_tip_middle_line)
        leftTv.setOnClickListener(this::onClick)
        rightTv.setOnClickListener(this::onClick)
        if (!hasTwoBtn) {
            rightTv.visibility = View.GONE
            lineV.visibility = View.GONE
        }
        // With no message the content row is hidden, and the title gets a minimum height of 80 dp,
        // converted to pixels by DensityUtil.
        if (TextUtils.isEmpty(msgTip)) {
            contentTv.visibility = View.GONE
            titleTv.minHeight = DensityUtil.dip2px(context, 80f)
        }
        setTextValue(titleTv, title)
        setTextValue(contentTv, msgTip)
        setTextValue(leftTv, leftTip)
        setTextValue(rightTv, rightTip)

    }

    /**
     * A null value leaves the layout's own text in place; any non-null value, even an empty one,
     * replaces it.
     */
    private fun setTextValue(textView: TextView, value: String?) {
        value?.run {
            textView.text = this
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The views are filled from the stored fields here, after the setters have run, and then
        // setDialog styles the window.
        view?.run {
            initView(this)
        }
        setDialog()
    }

    private fun setDialog() {
        val window = dialog?.window
        window?.run {
            val params = attributes
//             设置动画
            setWindowAnimations(R.style.dialog_fragment_animation)
            // 设置背景
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.dialog_bg_rectangle
                )
            )
            // The window is centered, its height fits the content and its width is 80% of the
            // screen; for example, a screen 720 px wide gives 576 px.
            params?.let {
                it.gravity = Gravity.CENTER
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                //宽度为屏幕宽度的80%
                it.width = (DensityUtil.getWidthInPx(context) * 0.8f).toInt()
            }
            attributes = params
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("msg... onDestroy")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.e("msg... onDestroyView")

    }


    private fun onClick(view: View) {
        // Only the right button yields true; the left button, the other view sharing this handler,
        // yields false.
        val confirmClick = view.id == R.id.dialog_tip_right_tv
        if (autoDismissDialog)
            dismiss()
        clickEvent?.invoke(confirmClick)

    }

    /**
     * 设置提示内容
     */
    fun setDialogStyle(
        title: String, msgTip: String, twoBtn: Boolean = true,
        leftBtn: String? = context?.getString(R.string.cancel),
        rightBtn: String? = context?.getString(R.string.confirm)
    ) {
        // The defaults read context, which is null before the fragment is attached. If this is
        // called that early with the defaults, leftTip and rightTip stay null and the layout's
        // button texts are kept.
        this.title = title
        this.msgTip = msgTip
        hasTwoBtn = twoBtn
        leftTip = leftBtn
        rightTip = rightBtn
    }


    fun setClickEvent(event: ((Boolean) -> Unit)?) {
        clickEvent = event
    }

    fun setCancel(cancel: Boolean) {
        this.cancel = cancel
    }

    /**
     * 展示
     * @param tag 标签
     */
    fun showDialog(manager: FragmentManager, tag: String = "") {
        // The empty default tag is still passed to show; the FragmentManager then attaches the
        // fragment, which leads to onCreateView and onActivityCreated.
        show(manager, tag)

    }

    companion object {

        /**
         * Returns a new instance on every call; nothing is cached.
         */
        fun getInstance(): ShowTipFragmentDialog {
            return ShowTipFragmentDialog()
        }
    }

}
