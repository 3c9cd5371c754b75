package com.project.componentlibrary.base

import com.trello.rxlifecycle4.components.support.RxFragment

/**
 * Root of every fragment: an androidx Fragment that is also an rxlifecycle4 LifecycleProvider.
 */
abstract class BaseFragment : RxFragment()
