/*
 * Shows up to three chosen photos plus an add control. onFinishInflate collects four child views
 * in a fixed order. setData then loads photos into the leading slots and wires their delete
 * clicks, and checkView hides the unused slots. setData therefore relies on inflation having
 * filled viewList first.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.example.photopickerlib.models.album.entity.Photo
import com.project.bitmaplibrary.GlideImageLoader
import com.project.componentlibrary.event.viewOnClick
import com.project.mine.R

class AddPicViewGroupLayout : LinearLayout {
    /**
     * Order matters: indices 0 to 2 are the photo slots, and the last entry is the add control.
     */
    private val viewList = mutableListOf<View>()

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    //在视图inflate结束后调用
    override fun onFinishInflate() {
        super.onFinishInflate()
        viewList.add(findViewById(R.id.ff_fd_pic_one_apl))
        viewList.add(findViewById(R.id.ff_fd_pic_two_apl))
        viewList.add(findViewById(R.id.ff_fd_pic_three_apl))
        viewList.add(findViewById(R.id.ff_fd_add_pic_iv))
    }

    fun setData(selectList: List<Photo>, deleteListener: (position: Int) -> Unit) {
        //还没选择任何图片 则只显示添加按钮
        if (selectList.isEmpty()) {
            // Hides every photo slot and shows any TextView entry, leaving other views as they
            // are.
            viewList.forEach { view ->
                if (view is AddPicRelativeLayout) {
                    view.visibility = View.GONE
                } else if (view is TextView) {
                    view.visibility = View.VISIBLE
                }
            }
        } else {
            selectList.forEachIndexed { index: Int, photo: Photo ->
                val layout = viewList[index] as AddPicRelativeLayout
                GlideImageLoader.loadBitmapByLocal(layout.bgIv, photo.path)

                //删除图片事件
                layout.deleteIv.viewOnClick {
                    // Reports this photo's position in the list given to this call.
                    deleteListener.invoke(index)
                }
                layout.visibility = View.VISIBLE
            }
            checkView(selectList.size)
        }
    }

    // 隐藏未使用的图片框，图片满三张时隐藏添加按钮
    private fun checkView(size: Int) {
        // Example: size 1 hides indices 1 and 2. Size 2 hides 2 and 3, then the line after the
        // loop makes index 3, the add control, visible again. Size 3 hides only the add control.
        if (size == 3) {
            viewList.last().visibility = View.GONE
        } else {
            for (index in size..size + 1) {
                viewList[index].visibility = View.GONE
            }
            viewList.last().visibility = View.VISIBLE
        }
    }
}
