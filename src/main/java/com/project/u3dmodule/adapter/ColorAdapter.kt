/*
 * Lists color swatches in a RecyclerView, keeps one swatch selected, and drives one external seek
 * bar shared by every row. setData and setResetCurrIndex set the selected index, clear the old
 * highlight and hide the seek bar. onBindViewHolder highlights the row at currIndex and remembers
 * that view in tempColorView. A click notifies the click listener, moves the highlight, toggles or
 * shows the seek bar, and points the seek bar's listener at that swatch's model. SeekBarListener
 * forwards user-made progress changes through seekListener with model, position and progress; with
 * no seek view set, every seek bar call is skipped.
 */
package com.project.u3dmodule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.project.componentlibrary.event.viewOnClick
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.widget.ColorViewHolder
import com.project.u3dmodule.widget.MyColorSeekView

class ColorAdapter : RecyclerView.Adapter<ColorAdapter.MyViewHolder>() {
    private var listModel: List<ContentModel>? = null
    /**
     * Index of the selected swatch; -1 matches no position, so no row is highlighted.
     */
    private var currIndex = -1

    /**
     * Row showing the highlight, kept so it can be cleared when another swatch is chosen and so a
     * repeat click on it can be detected.
     */
    private var tempColorView: ColorViewHolder? = null
    private var clickListener: ((ContentModel?, Int) -> Unit)? = null
    private var seekView: MyColorSeekView? = null
    private var seekListener: ((ContentModel, Int, Int) -> Unit)? = null

    fun setClickListener(clickListener: ((ContentModel?, Int) -> Unit)?) {
        this.clickListener = clickListener
    }

    fun setSeekView(seekView: MyColorSeekView) {
        this.seekView = seekView
    }

    fun setSeekViewValue(value:Int){
        // SeekBar reports this change with fromUser false, so SeekBarListener does not call
        // seekListener for it.
        seekView?.seekBar?.progress = value
    }

    fun setSeekListener(seekListener: (ContentModel, Int, Int) -> Unit) {
        this.seekListener = seekListener
    }

    fun setData(listModelDemo: List<ContentModel>?, currIndex: Int) {
        this.listModel = listModelDemo
        this.currIndex = currIndex
        tempColorView?.setImgSelected(false)
        tempColorView = null
        seekView?.visibility = View.GONE
        notifyDataSetChanged()
    }

    fun setResetCurrIndex(currIndex: Int){
        this.currIndex = currIndex
        tempColorView?.setImgSelected(false)
        seekView?.visibility = View.GONE
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val colorView = ColorViewHolder(viewGroup.context)
        return MyViewHolder(colorView)
    }

    fun getItem(position: Int) = listModel?.get(position)

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        val colorViewHolder = myViewHolder.itemView as ColorViewHolder
        val colorModel = getItem(position)

        colorViewHolder.setData(colorModel)

        if (position == currIndex){
            colorViewHolder.setImgSelected(true)
            tempColorView = colorViewHolder
        } else {
            colorViewHolder.setImgSelected(false)
            // A recycled view that held the highlight is now bound to another position, so it is
            // forgotten as the selected row.
            if (tempColorView == colorViewHolder) tempColorView = null
        }

        colorViewHolder.viewOnClick {
            // currIndex and the highlight change only when a click listener is set; the seek bar
            // logic below runs either way.
            clickListener?.let {
                it(colorModel, position)
                colorViewHolder.setImgSelected(true)
                currIndex = position
            }

            // A second click on the selected swatch toggles the seek bar; a click on a different
            // swatch always shows it and unhighlights the previous one.
            if(tempColorView == colorViewHolder){
                if(seekView?.visibility != View.GONE){
                    seekView?.visibility = View.GONE
                }else{
                    seekView?.visibility = View.VISIBLE
                }
            }else{
                seekView?.visibility = View.VISIBLE
                tempColorView?.setImgSelected(false)
            }
            tempColorView = colorViewHolder
            // SeekBarListener needs a non-null model, so a row without a model leaves the previous
            // listener attached.
            if (colorModel != null)
                seekView?.seekBar?.setOnSeekBarChangeListener(SeekBarListener(colorModel, position))
        }

        // Binding the selected item or clicking a swatch replaces the shared seek bar's listener,
        // so progress events carry the model and position of the selected swatch.
        if (colorModel != null && position == currIndex)
            seekView?.seekBar?.setOnSeekBarChangeListener(
                SeekBarListener(colorModel, position)
            )
    }

    /**
     * Zero rows until a list is set.
     */
    override fun getItemCount() = if (listModel != null) listModel!!.size else 0


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Inner so it reads seekListener when an event fires, so a listener set after binding still
     * receives progress.
     */
    inner class SeekBarListener(
        private val colorModel: ContentModel,
        private val position: Int
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser)
                seekListener?.let { it(colorModel, position, progress) }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    }
}
