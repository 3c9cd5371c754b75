/*
 * Displays a generated document in an editable text field with undo and redo, and saves edits back
 * to a file. The file path comes from the "uniqueId" and "title" intent extras. onCreate loads the
 * content into ChatWordViewModel, whose content LiveData feeds PerformEdit's baseline text, then
 * hands the "filePath" extra to an external viewer and finishes. ClickProxy is bound into the
 * layout and switches the three view-model flags between reading and editing modes. Coroutines run
 * on mainScope, which onDestroy cancels.
 */
package com.project.chatmodule.ui

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ActivityWordBinding
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.viewmodel.ChatWordViewModel
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.componentlibrary.base.CompBaseActivity
import com.project.thirdloginlib.concrete.SharingDialog
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ren.qinc.edit.PerformEdit

class ChatWordActivity : CompBaseActivity() {

    var binding: ActivityWordBinding? = null
    private var viewModel: ChatWordViewModel? = null
    private var mPerformEdit: PerformEdit? = null
    private var shareDialog: SharingDialog? = null

    private var title: String? = null
    private var uniqueId: String? = null
    /**
     * Stays empty unless both the "title" and "uniqueId" extras are present.
     */
    var filePath: String = ""

    private val mainScope = MainScope()
    /**
     * Built on first use, so the dialog exists only once showDialog runs.
     */
    private val msgDialog: ShowTipDialog by lazy { ShowTipDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getActivityViewModelProvider(this).get(ChatWordViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_word)
        binding?.vm = viewModel
        binding?.click = ClickProxy()

        title = intent?.getStringExtra("title")
        uniqueId = intent?.getStringExtra("uniqueId")
        if (title != null && uniqueId != null) {
            filePath = DocumentManager.filePath(this, uniqueId!!, title!!)
        }

        // setData runs before addEvent, but the LiveData observer still gets the latest content
        // when it is registered. addEvent needs binding to be set already.
        setData()
        addEvent()
        showWord()

    }

    override fun onResume() {
        super.onResume()
        // Waits 100 ms, then resets the edit text's scroll position to the top each time the
        // screen resumes.
        mainScope.launch {
            delay(100)
            binding?.editText?.scrollTo(0, 0)
        }
    }

    // Opens the file passed in the intent with an external viewer and closes this screen
    private fun showWord(){
        val filePath = intent.getStringExtra("filePath")
        val file = File(filePath)
        val uri =
            FileProvider.getUriForFile(this, packageName + ".provider", file)
        DocumentManager.look(this, uri)
        finish()

    }

    /**
     * Returns 0 because the layout is set through DataBindingUtil in onCreate.
     */
    override fun getResourceId(): Int = 0

    override fun initData() {
    }

    override fun initEvent() {
    }

    override fun lazyData() {
    }

    private fun setData() {
        val file = File(filePath)
        // An existing file is read in a coroutine, and any failure goes to the shared exception
        // handler. Otherwise the "answer" extra is used as the text.
        if (file.exists()) {
            mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
                val content = DocumentManager.read(filePath)
                viewModel?.content?.value = content
            }
        } else {
            val content = intent.getStringExtra("answer")
            viewModel?.content?.value = content
        }

        // Starts in read-only mode: edit button shown, finish button hidden.
        viewModel?.canEdit?.set(false)
        viewModel?.showEditView?.set(true)
        viewModel?.showFinishView?.set(false)
    }

    private fun addEvent() {
        // The !! throws if binding is still null, so this must follow setContentView.
        mPerformEdit =
            PerformEdit(binding?.editText!!)
        viewModel?.content?.observe(this) {
            // Each new content value becomes PerformEdit's default text, resetting the baseline
            // that undo returns to.
            mPerformEdit?.setDefaultText(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }

    private fun showDialog() {
        msgDialog.setDialogStyle(
            getString(R.string.dialog_tip_title),
            getString(R.string.save_word_tip),
            leftBtn = getString(R.string.replace)
        )
        msgDialog.showDialog()
        msgDialog.setClickEvent { position ->
            if (position) {
                // Saves only when the dialog reports true for the pressed button.
                binding?.click?.save()
            }
        }
    }

    private fun hideKeyboard(token: IBinder?) {
        // A null token, meaning no focused window, skips hiding the keyboard.
        token?.apply {
            val im =
                (getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            im.hideSoftInputFromWindow(this, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Bound as "click" in the layout, so the layout calls these methods directly.
     */
    inner class ClickProxy {

        fun edit() {
            viewModel?.showEditView?.set(false)
            viewModel?.showFinishView?.set(true)
            viewModel?.canEdit?.set(true)
        }

        /**
         * Returns to read-only mode, hides the keyboard, then asks whether to save.
         */
        fun finishEdit() {
            viewModel?.showEditView?.set(true)
            viewModel?.showFinishView?.set(false)
            viewModel?.canEdit?.set(false)

            hideKeyboard(currentFocus?.windowToken)
            showDialog()
        }

        fun rollback() {
            mPerformEdit?.undo()
        }

        fun recover() {
            mPerformEdit?.redo()
        }

        fun back() = finish()

        //复制
        fun copy() {
            DocumentManager.copy(this@ChatWordActivity, viewModel?.content?.value!!)
            mToast(R.string.copy_success)
        }

        fun save() {
            mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
                // Saves the edit text as currently shown, including unsaved edits, not the
                // view-model value.
                val content = binding?.editText?.text.toString()
                DocumentManager.saveWord(content, filePath)
                mToast(R.string.save_text)
            }
        }

        fun share() {
            // Created once and reused; a null title is passed as an empty string.
            if (shareDialog == null) {
                shareDialog = SharingDialog(title ?: "", filePath, this@ChatWordActivity)
            }
            shareDialog?.run {
                show()
            }
        }
    }
}
