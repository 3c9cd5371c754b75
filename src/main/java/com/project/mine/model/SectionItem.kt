/*
 * Multi-type list row; itemType picks its adapter layout, beside integer title and image ids.
 */
package com.project.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SectionItem(
    override var itemType: Int = 0,
    var title: Int = 0,
    var imgResId: Int = 0
) : MultiItemEntity
