/*
 * Holds a titled group of SectionItem rows, with the list nullable.
 */
package com.project.mine.model

data class Section(var title: String = "", var list: List<SectionItem>? = null)
