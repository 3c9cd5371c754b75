/*
 * Splits a flat emoji list into pages of eight, shows each as a PageItemView in the ViewPager and
 * keeps the indicator on the current page. Selection is held in two places: an id preset through
 * setUserSelected, or the last tapped EmojiItemView. emojiId prefers the preset id. Pages receive
 * selectEvent and userSelected, so taps and initial highlighting report back here. setData must
 * run first, since it attaches the adapter.
 */
package com.project.chatmodule.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.project.chatmodule.R
import com.project.chatmodule.model.EmojiModel
import com.project.commonlibrary.log.Log
import kotlin.math.abs

/**
 * Description  Emoji表情切换Viewpager适配器
 **/
class ViewPagerController(
    private val parent: View,
    private val viewPage: MyViewPager,
    private val pageIndex: ViewPagerIndicator
) {
    private val pageItemSize = 8
    private val listData = mutableListOf<List<EmojiModel>>()

    private val pageAdapter by lazy { MyPageAdapter() }

    private var tempEmojiView: EmojiItemView? = null
    private var uEmojiId: String? = null

    fun setUserSelected(uEmojiId: String?) {
        this.uEmojiId = uEmojiId
        pageAdapter.notifyDataSetChanged()
    }

    /**
     * A tap drops any preset id. Tapping the held view again releases it, while tapping another
     * clears the old one's background and holds the new one.
     */
    private val selectEvent: (view: EmojiItemView, notify: Boolean) -> Unit = { view, _ ->
        uEmojiId = null
        if (tempEmojiView == view) {
            tempEmojiView = null
        } else {
            tempEmojiView?.clearBackGround()
            tempEmojiView = view
        }
    }

    /**
     * Lets a page ask whether an emoji matches the preset id and, if so, holds its view so a later
     * tap can clear it. A null eId matches when no id is preset.
     */
    internal fun userSelected(eId: String?, itemView: EmojiItemView): Boolean {
        return (eId == uEmojiId).apply {
            if (this) {
                tempEmojiView = itemView
            }
        }
    }

    val emojiId: String?
        get() {
            return uEmojiId ?: tempEmojiView?.emojiModel?.resourseid
        }

    fun clearBack() {
        tempEmojiView?.clearBackGround()
        tempEmojiView = null
        uEmojiId = null
    }

    fun setData(mList: MutableList<EmojiModel>) {
        listData.clear()

        val size = mList.size
        // Rounds the page count up: 19 emojis give 19 / 8 = 2 plus 1, so pages of 8, 8 and 3. An
        // empty list gives no pages.
        val extra = if (size % pageItemSize == 0) 0 else 1
        val pageCount = size / pageItemSize + extra
        Log.e("page... $pageCount")
        for (page in 0 until pageCount) {
            val list = mutableListOf<EmojiModel>()
            for (j in 0 until pageItemSize) {
                val index = pageItemSize * page + j
                if (index >= size) {
                    break
                }
                list.add(mList[index])
            }
            listData.add(list)
        }
        setViewItem()
    }

    private fun setViewItem() {
        viewPage.adapter = pageAdapter
        pageIndex.setLength(listData.size)
        viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val abs = abs(viewPage.width * position - positionOffsetPixels)
                Log.e("msg  $position  $positionOffset  $positionOffsetPixels   $abs")
            }

            override fun onPageSelected(position: Int) {
                pageIndex.setSelected(position)
            }
        })

    }

    inner class MyPageAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun getCount(): Int {
            return listData.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        /**
         * Each call inflates a new page rather than reusing one; destroyItem removes it again.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view =
                LayoutInflater.from(container.context).inflate(R.layout.chat_page_item, null, false)
            val pageView = view as PageItemView
            container.addView(pageView)
            pageView.setData(listData[position], parent, selectEvent, ::userSelected)


            return pageView
        }

        /**
         * POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged, so
         * setUserSelected's new id reaches the page views.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

    }
}
