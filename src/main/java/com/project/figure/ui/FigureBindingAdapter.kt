/*
 * Declares an empty singleton object that has no binding adapter members.
 */
package com.project.figure.ui

object FigureBindingAdapter {
}
