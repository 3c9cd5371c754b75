/*
 * Shows a PPT file for a chat answer, reading title, uniqueId, answer and filePath from the
 * starting intent. It reuses the file at filePath if it exists; otherwise it builds the file from
 * the answer through PptManager and saves it there. It then hands a FileProvider URI to
 * PptManager.look and finishes. ClickProxy, bound into the layout, handles back, save and share,
 * while onDestroy cancels mainScope and closes PptManager.
 */
package com.project.chatmodule.ui

import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ActivityPptBinding
import com.project.chatmodule.manager.PptManager
import com.project.chatmodule.viewmodel.ChatPptViewModel
import com.project.commonlibrary.loadpw.DialogLoading
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.base.CompBaseActivity
import com.project.thirdloginlib.concrete.SharingDialog
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChatPptActivity : CompBaseActivity() {
    private var binding: ActivityPptBinding?=null
    private var loading: DialogLoading? = null
    private val mainScope = MainScope()

    private var shareDialog: SharingDialog?=null

    private var title = ""
    private var uniqueId = ""
    private var answer = ""
    private var  filePath = ""
    private lateinit var viewModel: ChatPptViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏颜色
        window.statusBarColor = getColor(R.color.white)
        viewModel = this.getActivityViewModelProvider(this).get(ChatPptViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppt)
        binding?.vm = viewModel
        binding?.click = ClickProxy()
        loading = DialogLoading(this)
        // All four extras must be present, since !! throws when any of them is null.
        title = intent?.getStringExtra("title")!!
        uniqueId = intent?.getStringExtra("uniqueId")!!
        answer = intent?.getStringExtra("answer")!!
        filePath = intent?.getStringExtra("filePath")!!
        showLocalPPT()
    }

    private fun showLocalPPT(){
        //加载本地PPT
        launch {
           if (File(filePath).exists()){
               loadFile(filePath)
           }else{
               // This local answer shadows the field. Building is skipped when the extra is null,
               // but the loading dialog is still dismissed.
               val answer = intent?.getStringExtra("answer")
               loading?.show()
               if (answer != null) {
                   // The steps run in sequence: copy images, build from the answer, then save to
                   // filePath. Afterwards the file is opened only if the save produced it.
                   PptManager.copyImg(this@ChatPptActivity)
                   PptManager.show(this@ChatPptActivity,answer)
                   PptManager.save(filePath)
               }

               loading?.dismiss()
               if (File(filePath).exists()){
                   loadFile(filePath)
               }
           }
        }
    }

    private fun loadFile(path:String){
        // Closes any document PptManager holds before passing the new file on.
        PptManager.close()
        showPPT(File(path))
    }

    private fun showPPT(path:File) {
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", path)
        PptManager.look(this,uri)

        // The activity finishes right after PptManager.look returns.
        finish()
    }







    inner class ClickProxy {
        fun pptBack(){
            this@ChatPptActivity.finish()
            PptManager.close()
        }

        fun pptSave(){
            // Saving is skipped when the file already exists, but the save toast is shown either
            // way.
            if (File(filePath).exists()){
                Log.e("已存在")
            }else{
                PptManager.save(filePath)
            }
            mToast(getString(R.string.save_text))
        }

        fun pptShare(){

            // The dialog is created once, with filePath, and reused on later taps.
            if (shareDialog == null){
                shareDialog = SharingDialog("",filePath,this@ChatPptActivity)
            }
            shareDialog?.show()
        }
    }



    override fun getResourceId(): Int {
        return 0
    }

    override fun initEvent() {

    }

    override fun initData() {

    }

    override fun lazyData() {

    }

    override fun onDestroy() {
        // Cancels mainScope and closes PptManager before the base class teardown.
        mainScope.cancel()
        PptManager.close() // 关闭文档并释放资源
        super.onDestroy()

    }

}
