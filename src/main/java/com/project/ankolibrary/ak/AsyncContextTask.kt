/*
 * Holds its target only weakly, so the target can still be garbage-collected.
 */
package com.project.ankolibrary.ak

import java.lang.ref.WeakReference

class AsyncContextTask<T>(val weak: WeakReference<T>)
