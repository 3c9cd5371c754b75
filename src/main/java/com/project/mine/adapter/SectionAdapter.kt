/*
 * Outer RecyclerView adapter. Each row inflates a section layout that holds its own vertical
 * RecyclerView, which is filled by a new MultiSectionItemAdapter built from that section's item
 * list. The list of sections is fixed at construction.
 */
package com.project.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.project.mine.R
import com.project.mine.model.Section
import com.project.mine.model.SectionItem

class SectionAdapter(
    sections: List<Section>
):RecyclerView.Adapter<SectionAdapter.ViewHolder>() {

    private var sections:List<Section>? = null

    init {
        this.sections = sections
    }

    override fun getItemCount(): Int {
        return sections?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context).inflate(
            R.layout.section_recycler_view,parent,false
        )
        return ViewHolder(viewHolder)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val section = sections?.get(position)
        if (section != null) {
            holder.bindData(section)
        }

    }

    inner class ViewHolder(itemView:View): RecyclerView.ViewHolder(itemView){
        private var recyclerView:RecyclerView? = null

        init {
            // Looked up once per holder and reused across binds.
            recyclerView = itemView.findViewById(R.id.section_recyclerView)
        }
        fun bindData(section:Section){
            // The cast hands the section's list to the inner adapter as its data. A fresh adapter
            // and layout manager are created on every bind, including rebinds of recycled holders.
            val sectionItemAdapter = MultiSectionItemAdapter(section.list as MutableList<SectionItem>)
            val linearLayoutManager = LinearLayoutManager(itemView.context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView?.layoutManager = linearLayoutManager
            recyclerView?.adapter = sectionItemAdapter
        }
    }
}
