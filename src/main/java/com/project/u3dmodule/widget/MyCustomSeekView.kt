/*
 * Bottom panel that slides 280 dp in and out and lists one SeekViewHolder per sub-group of a
 * ContentModel. Each slider move by the user is forwarded to a listener as (typeId, id, value).
 * Models come through ManagerParseModel and are cached in mapModel by typeId, so values set on
 * them carry over when the same type is shown again, until clearTempData runs. toggleView supplies
 * the delete and sub-menu views that setData and setTwoData use, so it must be called before them.
 */
package com.project.u3dmodule.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.core.widget.NestedScrollView

import com.project.commonlibrary.utils.DensityUtil
import com.project.u3dmodule.R
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.model.ContentModel

class MyCustomSeekView : NestedScrollView {
    /**
     * Slide distance and the closed translationY: 280 dp in pixels.
     */
    private val heightY = DensityUtil.dip2px(context,280f).toFloat()
    /**
     * Bottom padding of the slider list: 90 dp alone, 90 + 30 dp while the sub-menu is shown.
     */
    private var padBottom = DensityUtil.dip2px(context,90f).toInt()
    private var padSubMenuBottom = DensityUtil.dip2px(context,30f).toInt()
    private val listViewHolder by lazy { ArrayList<SeekViewHolder>() }
    /**
     * Working model per typeId; setData reuses an entry before looking one up, and slider moves
     * write into it.
     */
    val mapModel = ArrayMap<Int, ContentModel>()
    private lateinit var subView: LinearLayout
    internal lateinit var deleteView: View
    /**
     * Holds the action argument as passed to setData, not the value adjusted for typeId 4 or 305.
     */
    private var mAction: Int = 0
    val action: Int
        get() = mAction
    /**
     * Set by a user slider move and cleared by setTwoData and by setData without a sub-menu; it is
     * kept when a sub-menu switch calls setData.
     */
    private var changeDataBool = false
    val isChangeData: Boolean
        get() = changeDataBool
    private var seekListener: ((Int, Int, Float) -> Unit)? = null

    private var hasSubMenu = false
    private lateinit var subMenuView: MySubMenuView

    override fun onFinishInflate() {
        super.onFinishInflate()
        subView = findViewById(R.id.ff_bottom_sub_ll)
    }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?,defStyleAttr:Int) : super(context, attrs,defStyleAttr)

    fun clearTempData() {
        mapModel.clear()
    }

    fun setSeekBarListener(seekListener: (Int, Int, Float) -> Unit){
        this.seekListener = seekListener
    }

    /**
     * listModel must not be empty. The first entry is shown with the sub-menu, and picking an
     * entry in the sub-menu redisplays that entry the same way.
     */
    fun setTwoData(listModel: List<ContentModel>) {
        changeDataBool = false
        setData(listModel[0],true)
        subMenuView.setData(listModel){ face,_ ->
            this.setData(face,true)
        }
    }

    /**
     * Rebuilds the whole slider list for one model: sets sub-menu visibility and padding, scrolls
     * to the top, drops old holders, resolves the model, then adds one holder per sub-group.
     */
    fun setData(contentModel: ContentModel,hasSubMenu: Boolean = false, action:Int=0) {
        if (hasSubMenu) {//应该显示二级菜单
            subMenuView.visibility = View.VISIBLE
            subView.setPadding(0,0,0,(padBottom+padSubMenuBottom))
        } else {
            subMenuView.visibility = View.GONE
            subView
                .setPadding(0,0,0,padBottom)
            changeDataBool = false
        }
        this.hasSubMenu = hasSubMenu

        scrollTo(0,0)
        subView.removeAllViews()
        listViewHolder.clear()

        // typeId 4 always looks up with 0 and typeId 305 with 4; any other type uses action.
        var act = action
        if (contentModel.typeId == 4) {
            act = 0
        } else if (contentModel.typeId == 305){
            act = 4
        }

        // A cached entry wins. Otherwise this clones what ManagerParseModel finds for (typeId,
        // act), or the passed model when nothing is found.
        val modelTemp = mapModel.get(contentModel.typeId) ?: run {
            val cloneContentModle = ManagerParseModel.findContentModel(contentModel.typeId,act)
                ?.run {
                    ManagerParseModel.cloneContentModel(this)
                } ?: let {
                ManagerParseModel.cloneContentModel(contentModel)
            }
            cloneContentModle
        }
        mapModel.put(modelTemp.typeId, modelTemp)
        mAction = action

        // Running ID count that sets each group's position: a group adds its ID count, or 1 if it
        // has no IDs. For example, groups with 2 IDs, none and 1 ID get 2, 3 and 4.
        var temp = 0
        modelTemp.subGroups.forEach { subGroupModel ->
            SeekViewHolder(context).apply {
                subView.addView(this,-1,-2)
                listViewHolder.add(this)
            }.run {
                this.setData(subGroupModel)

                //定位..
                temp += (subGroupModel.subGroupIDs?.run {
                    size
                }?:let {
                    1
                })
                subGroupModel.position = temp
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Progress set from code is ignored; only drags by the user reach the
                        // listener.
                        if (fromUser) {
                            seekListener?.apply {
                                val progressValue = handlerValueToFloat(progress)
                                // Written into the cached model, so it stays in mapModel for this
                                // type.
                                subGroupModel.value = progressValue
                                // Passes the only ID, or for two IDs the first when the value is
                                // >= 0 and the second otherwise. Without IDs it passes the
                                // position. The value sent is the one the slider now shows.
                                invoke(
                                    contentModel.typeId,
                                    subGroupModel.subGroupIDs?.run{
                                        if(size == 1) {
                                             this[0]
                                        }else {
                                            if (subGroupModel.value >= 0) {
                                                this[0]
                                            } else {
                                                this[1]
                                            }
                                        }
                                    }?:let {
                                        subGroupModel.position
                                    },
                                    subGroupModel.value.toFloat()
                                )
                                // Set only when a listener is registered, because it sits inside
                                // seekListener?.apply.
                                changeDataBool = true
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })

            }


        }
    }


    /**
     * Stores both views before anything reads them; closing hides them at once, before the slide
     * finishes.
     */
    fun toggleView(show:Boolean,deleteView:View,subMenuView: MySubMenuView) {
        this.deleteView = deleteView
        this.subMenuView = subMenuView
        if (show) openView() else {
            deleteView.visibility = View.GONE
            subMenuView.visibility = View.GONE
            closeView()
        }
    }

    private fun openView() {
        // Made visible first so the slide in can be seen; closeView hides the panel only when its
        // animation ends.
        visibility = View.VISIBLE
        animView(this,heightY,0f)
    }

    private fun closeView() {
        animView(this,0f,heightY)
    }

    /**
     * Inside this class this private member takes precedence over the top-level View.animView.
     */
    private fun animView(view: View, formY: Float, toY: Float) {
        val animatorY = ObjectAnimator.ofFloat(view, "translationY", formY, toY)
        animatorY.duration = 300
        animatorY.start()
        animatorY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }
            override fun onAnimationEnd(animation: Animator) {

                // A downward slide (closing) hides the panel at its end; an upward one shows the
                // delete view.
                if(formY < toY) {
                    setVisibility(View.GONE)
                }else {
                    deleteView.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }


            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

}
