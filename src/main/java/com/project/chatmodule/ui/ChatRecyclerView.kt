/*
 * Wraps a RecyclerView around a ProviderMultiAdapter of ChatModel.ChatsBean items in a vertical
 * list. It gives the chat screen helpers to read, add, replace and refresh items by position, and
 * to scroll. initView must run first, because every other method reaches the adapter through a
 * nullable field. Before initView, those methods either do nothing or, where they use !!, throw.
 */
package com.project.chatmodule.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.project.chatmodule.adapterprovider.ProviderMultiAdapter
import com.project.chatmodule.model.ChatModel

//聊天列表
class ChatRecyclerView: RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private var recyclerViewAdapter: ProviderMultiAdapter? = null

    fun initView(recyclerAdapter: ProviderMultiAdapter) {
        this.recyclerViewAdapter = recyclerAdapter

        val manager = LinearLayoutManager(context) // 创建布局管理器
        manager.orientation = LinearLayoutManager.VERTICAL
        layoutManager = manager
        // A zero change duration keeps rewritten items from animating as they change.
        itemAnimator?.changeDuration = 0
        adapter = recyclerViewAdapter
        // Item animations play only the first time each item appears.
        recyclerViewAdapter?.isAnimationFirstOnly = true
    }

    fun setHeaderView(view: View) {
        // The second argument is the index at which the adapter places this header.
        recyclerViewAdapter?.setHeaderView(view, 1)
    }

    fun removeHeaderView(view: View) {
        recyclerViewAdapter?.removeHeaderView(view)
    }

    //设置下拉刷新数据
    fun setIsUpFetchEnable(b: Boolean) {
        recyclerViewAdapter?.upFetchModule?.isUpFetchEnable = b
    }

    //设置上拉加载数据
    fun setIsEnableLoadMore(b: Boolean) {
        recyclerViewAdapter?.loadMoreModule?.isEnableLoadMore = b
    }

    fun getFistItem(): ChatModel.ChatsBean? {
        val size = recyclerViewAdapter?.data?.size
        if (size!! < 1) {
            return null
        } else {
            return recyclerViewAdapter?.data?.first()
        }
    }

    fun getLastItem(): ChatModel.ChatsBean? {
        val size = recyclerViewAdapter?.data?.size
        if (size!! < 1) {
            return null
        } else {
            return recyclerViewAdapter?.data?.last()
        }
    }

    fun getPenultimateItem(): ChatModel.ChatsBean? {
        val data = recyclerViewAdapter?.data

        if (data!=null) {
            // With fewer than two items there is no second-to-last item; for a size of 5 this
            // returns index 3.
            if (data.isEmpty() || data.size < 2) {
                return null
            } else {

                return data[data.size - 2]
            }
        }else{
            return null
        }
    }

    fun removeAllData(){
        try {
            recyclerViewAdapter?.data?.clear()
            recyclerViewAdapter?.notifyDataSetChanged()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    fun notifyLastItemChange(){
        try {
           // Only the last position is rebound, e.g. index 4 for five items; an empty list does
           // nothing.
           if (recyclerViewAdapter?.data?.size!! >=1){
               recyclerViewAdapter?.notifyItemChanged(recyclerViewAdapter!!.data.size-1)
           }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    //添加数据
    fun addData(list: List<ChatModel.ChatsBean>) {
        recyclerViewAdapter?.addData(list)
    }
    //插入数据
    fun insertData(position:Int,list: List<ChatModel.ChatsBean>) {
        recyclerViewAdapter?.addData(position ,list)
    }

    //刷新数据
    fun refreshData(position:Int,chatsBean: ChatModel.ChatsBean) {
        recyclerViewAdapter?.setData(position, chatsBean)
    }

    //刷新指定数据
    fun refreshCurrent(chatsBean: ChatModel.ChatsBean) {
        val size = recyclerViewAdapter?.data?.size
        // On an empty list nothing happens; otherwise the last item is replaced in place.
        if (size!!<1){


        }else{

            recyclerViewAdapter?.setData(recyclerViewAdapter!!.data.size-1,chatsBean)
        }

    }

    fun updateCurrent(chatsBean: ChatModel.ChatsBean,callback:()->Unit){
        val datas = recyclerViewAdapter?.data
       //大于等于1的时候才刷新
       if (datas!!.size >= 1){
            val lastItem = datas.last()
            // When the last item's type is 0, it is replaced through setData, which notifies the
            // adapter. Any other type is overwritten directly in the list with no notification,
            // and the callback is left to refresh the view.
            if (lastItem.itemType == 0){
                recyclerViewAdapter?.setData(datas.size -1,chatsBean)
            }else{
                datas[datas.size -1] = chatsBean
                callback()
            }
       }

    }




    //上滑到底部
    fun scrollToBottom() {
        val size = recyclerViewAdapter?.data?.size
        if (size!!<1){
            return
        }else{
            val i = recyclerViewAdapter!!.data.size - 1
            // Smooth-scrolls to the last index, e.g. 9 for ten items.
            smoothScrollToPosition(i)
            LogUtils.e("--------动到底部： $i------------")
        }
    }

    fun scroll(){
        // Scrolls down in 150 small steps of 1 to 5 pixels each, so 150 to 750 pixels in total.
        repeat(150){
            val random = (1..5).random()
            this.scrollBy(0,random)
        }
    }

}
