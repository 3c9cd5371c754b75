/*
 * Declares an empty singleton object with no members.
 */
package com.project.mine.ui.bindadapter

object MineBindingAdapter
