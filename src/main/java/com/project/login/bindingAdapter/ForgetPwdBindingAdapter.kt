/*
 * Declares an empty singleton object that has no members and holds no state.
 */
package com.project.login.bindingAdapter

object ForgetPwdBindingAdapter
