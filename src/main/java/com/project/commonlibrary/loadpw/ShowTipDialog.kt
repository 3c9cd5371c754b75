/*
 * Builds a centered tip dialog on a BaseDialog, with a title, a message and one or two buttons,
 * and reports which button was pressed through one callback. The constructor inflates the layout,
 * finds the views and wires both buttons to a shared listener, so the setters below can be called
 * right after construction. Configure the dialog with setDialogStyle or setHtmlTextForClause, then
 * call showDialog.
 */
package com.project.commonlibrary.loadpw

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.project.commonlibrary.R
import com.project.commonlibrary.utils.DensityUtil
import com.project.commonlibrary.widget.HtmlText

class ShowTipDialog(val context: Context) {

    private val dialog: BaseDialog by lazy {
        BaseDialog(context, R.style.bottomPopDialog)
    }

    private lateinit var contentTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var leftTv: TextView
    private lateinit var rightTv: TextView
    private lateinit var lineV: View

    /**
     * When true, the dialog is dismissed before clickEvent runs. The JvmName on the setter stops
     * the generated setter from clashing on the JVM with setAutoDismissDialog below.
     */
    var autoDismissDialog = true
        @JvmName("putAutoDismissDialog") set
    var clickEvent: ((Boolean) -> Unit)? = null
        @JvmName("putClickEvent") set
    private var linkText: HtmlText? = null

    var openToClause: (() -> Unit)? = null
        @JvmName("putOpenToClause") set
    var openToPolicy: (() -> Unit)? = null
        @JvmName("putOpenToPolicy") set

    // Callers use the setter forms and read isShowing as a property too.
    fun setAutoDismissDialog(auto: Boolean) { autoDismissDialog = auto }
    fun setOpenToClause(open: () -> Unit) { openToClause = open }
    fun setOpenToPolicy(open: () -> Unit) { openToPolicy = open }
    /**
     * The renamed getter avoids a JVM signature clash with the isShowing() function further down,
     * which returns the same value.
     */
    val isShowing: Boolean @JvmName("showing") get() = dialog.isShowing

    // 必须在 init 之前初始化，init 中会把它设置给按钮
    private val onClick = View.OnClickListener {
        // Only the right button yields true; the left button, the only other view given this
        // listener, yields false.
        val confirmClick = it.id == R.id.dialog_tip_right_tv
        // When autoDismissDialog is false the dialog stays open, and the callback alone decides
        // whether to call dismissDialog.
        if (autoDismissDialog)
            dismissDialog()
        clickEvent?.invoke(confirmClick)
    }

    init {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_show_tip, null)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.run {
            val params = attributes
            params?.gravity = Gravity.CENTER
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            //宽度为屏幕宽度的80%
            params?.width = (DensityUtil.getWidthInPx(this@ShowTipDialog.context) * 0.8f).toInt()
            // Assigning attributes back is what applies the edits; for example, a screen 1080 px
            // wide gives a dialog 864 px wide.
            attributes = params

        }
        contentTv = dialogView.findViewById(R.id.dialog_tip_content_tv)
        titleTv = dialogView.findViewById(R.id.dialog_tip_title_tv)
        leftTv = dialogView.findViewById(R.id.dialog_tip_left_tv)
        rightTv = dialogView.findViewById(R.id.dialog_tip_right_tv)
        lineV = dialogView.findViewById(R.id.dialog_tip_middle_line)
        leftTv.setOnClickListener(onClick)
        rightTv.setOnClickListener(onClick)

    }

    /**
     * 设置是否点击可取消
     */
    fun setCancel(cancel : Boolean) {
        dialog.setCanceledOnTouchOutside(cancel)
        dialog.setCancelable(cancel)
    }

    fun setClickEvent(event: ((Boolean) -> Unit)?) {
        clickEvent = event
    }

    fun setDialogStyle(
        title: String, msgTip: String, twoBtn: Boolean = true,
        leftBtn: String = context.getString(R.string.cancel),
        rightBtn: String = context.getString(R.string.confirm),
        // Other names callers give the right (confirm) button's text.
        btnStr: String? = null, confirmText: String? = null, cancelText: String? = null, cancelStr: String? = null
    ) {
        // An empty title or message hides its view instead of leaving a blank row.
        if (title.isEmpty())
            titleTv.visibility = View.GONE
        else
            titleTv.text = title
        if (TextUtils.isEmpty(msgTip))
            contentTv.visibility = View.GONE
        else
            contentTv.text = msgTip
        leftTv.text = leftBtn
        // The first non-null of btnStr, confirmText, cancelText and cancelStr wins, with rightBtn
        // as the fallback; for example, passing only cancelText = "OK" gives "OK", and passing
        // none gives the confirm string.
        rightTv.text = btnStr ?: confirmText ?: cancelText ?: cancelStr ?: rightBtn
        // With twoBtn false the divider is hidden along with the right button, leaving only the
        // left one.
        if (!twoBtn) {
            rightTv.visibility = View.GONE
            lineV.visibility = View.GONE
        }
    }

    fun setDefaultRightBtn() {
        rightTv.visibility = View.VISIBLE
        lineV.visibility = View.GONE
        leftTv.visibility = View.GONE
    }

    /**
     * HtmlText renders the message from txt. Its link callbacks forward to openToClause and
     * openToPolicy, which are read at click time, so those can be set before or after this call.
     */
    fun setHtmlTextForClause(txt: String) {
        linkText = HtmlText(contentTv)
        linkText?.setClauseAlertValue(txt)
        linkText?.openToClause = {
            openToClause?.invoke()
        }
        linkText?.openToPolicy = {
            openToPolicy?.invoke()
        }
    }

    fun setContentTvGravityAlignLeft() {
        contentTv.gravity = Gravity.LEFT
    }

    fun showDialog() {
        if (!dialog.isShowing)
            dialog.show()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun dismissDialog() {
        if (dialog.isShowing)
            dialog.dismiss()
    }

}
