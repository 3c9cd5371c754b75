package com.project.componentlibrary.base

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

/**
 * Root of every screen: an AppCompatActivity that is also an rxlifecycle4 LifecycleProvider, so
 * screens hand `this` where requests are bound to their lifecycle.
 */
abstract class BaseActivity : RxAppCompatActivity()
