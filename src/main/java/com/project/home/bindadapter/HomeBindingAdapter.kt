/*
 * Declares an empty singleton object that has no members.
 */
package com.project.home.bindadapter

object HomeBindingAdapter {

}
