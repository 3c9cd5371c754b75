/*
 * Pages a list of CustomFigureModel in a ViewPager, one ManagerViewHolder card per page. setData
 * replaces the list. Because getItemPosition always answers POSITION_NONE, every page is rebuilt
 * after each change. Before a card is built, a figure whose timestampFileName is in ids and whose
 * <name>.png is missing from its ManagerParseFile directory gets that file copied in from assets.
 */
package com.project.figure.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.widget.ManagerViewHolder
import java.io.File

/**
 * The figure pages of the "my figure" tab: one ManagerViewHolder card per figure. A preset (its
 * file name among ids) that has no preview yet gets its bundled picture, assets/<id>.png.
 */
open class FigureAdapter(private val ids: ArrayList<String>) : PagerAdapter() {

    private val list = ArrayList<CustomFigureModel>()

    fun setData(models: MutableList<CustomFigureModel>) {
        list.clear()
        list.addAll(models)
        notifyDataSetChanged()
    }

    fun getModel(position: Int): CustomFigureModel? = list.getOrNull(position)

    override fun getCount(): Int = list.size

    /**
     * instantiateItem returns the card view itself as the page key, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun getItemPosition(any: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val model = list[position]
        presetPreview(container, model)
        val card = ManagerViewHolder(container.context)
        card.setData(model, position)
        container.addView(card)
        return card
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    private fun presetPreview(container: ViewGroup, model: CustomFigureModel) {
        // Figures without a file name get no preset preview.
        val name = model.timestampFileName ?: return
        if (name !in ids) return
        val png = File(ManagerParseFile.getFileJsonDir(container.context, name), "$name.png")
        // An existing preview is never overwritten.
        if (png.exists()) return
        // Any failure, such as a missing asset, deletes the partly written file; png.exists() then
        // stays false and a later page build tries again.
        runCatching {
            png.parentFile?.mkdirs()
            container.context.assets.open("$name.png").use { input -> png.outputStream().use { input.copyTo(it) } }
        }.onFailure { png.delete() }
    }
}
