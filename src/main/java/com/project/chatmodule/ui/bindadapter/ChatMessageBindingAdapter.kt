/*
 * Declares an empty singleton object that has no members.
 */
package com.project.chatmodule.ui.bindadapter

object ChatMessageBindingAdapter
