/*
 * Lists the document files stored in the app's "word" and "ppt" folders. onCreate binds the
 * layout, gives the RecyclerView a vertical layout manager and a ChatWordListItemAdapter, wires
 * the back icon and then starts getLocalWordData. That method reads both folders on the I/O
 * dispatcher inside the activity's own coroutine scope, then either appends the files to the
 * adapter or shows the empty-state text.
 */
package com.project.chatmodule.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.project.chatmodule.R
import com.project.chatmodule.adapter.ChatWordListItemAdapter
import com.project.chatmodule.databinding.ActivityWordlistBinding
import com.project.commonlibrary.loadpw.DialogLoading
import com.project.commonlibrary.utils.FileUtils
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatWordListActivity : CompBaseActivity() {
    private var binding:ActivityWordlistBinding ?= null
    private var itemAdapter : ChatWordListItemAdapter?=null
    private var loading : DialogLoading?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_wordlist)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        itemAdapter = ChatWordListItemAdapter(R.layout.chat_word_list_item)
        binding?.recyclerView?.adapter = itemAdapter
        //返回
        binding?.commonTopBackIv?.viewOnClick {
            finish()
        }
        // Created once here; getLocalWordData shows it before the folder scan and dismisses it
        // afterwards.
        if (loading == null) loading = DialogLoading(this)
        getLocalWordData()
    }

    private fun getLocalWordData(){
        val wordDir = FileUtils.getFileDir(this, "word")
        val pptDir = FileUtils.getFileDir(this, "ppt")
        launch {
            loading?.show()
            val res = ArrayList<File>()
            withContext(Dispatchers.IO){
                res.addAll(FileUtils.getDirAllFile(wordDir))
                res.addAll(FileUtils.getDirAllFile(pptDir))
            }
            // Keeps the dialog on screen for 300 ms after the scan, even when both folders are
            // read at once.
            delay(300L)
            loading?.dismiss()
            if (res.isEmpty().not()){
                // Sorts by the text before the first underscore, compared as strings:
                // "b_notes.doc" and "a_plan.ppt" put "a" first, and a name with no "_" is compared
                // whole.
                if (res.size > 1) res.sortBy { it.name.split("_").first()}
                itemAdapter?.addData(res)
            }else{
                binding?.noDocumentsTv?.visibility=View.VISIBLE
            }

        }
    }

    override fun onDestroy() {
        // Cancelling the scope first stops an unfinished load from touching the dialog or adapter
        // after the screen is gone.
        cancel()
        super.onDestroy()
    }

    override fun lazyData() {

    }

    override fun initEvent() {

    }

    override fun initData() {
        setStatusBarTransparent(true)
    }

    override fun getResourceId(): Int = 0

}
