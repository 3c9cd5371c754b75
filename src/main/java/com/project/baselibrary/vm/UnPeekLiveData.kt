/*
 * Each observer is wrapped with the version current when it subscribed, and the wrapper forwards a
 * value only once setValue has raised the version past that mark.
 */
package com.project.baselibrary.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for events: an observer gets only values set after it started observing, never the
 * value that was there before (no replay when a screen comes back).
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {

    /**
     * Counts setValue calls; postValue reaches setValue on the main thread, so posted values count
     * too.
     */
    private var version = 0

    /**
     * Maps each caller's observer to its wrapper so removeObserver finds what was registered;
     * observing the same observer again overwrites the entry.
     */
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) return super.removeObserver(wrapper)
        // The argument may itself be a wrapper, as when removeObservers(owner) passes the
        // registered observers, so its map entry is dropped too.
        wrappers.values.removeAll { it === observer }
        super.removeObserver(observer)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        // E.g. version 3 at subscribe: the held value is skipped, and the next setValue makes it 4
        // and is delivered.
        val start = version
        val wrapper = Observer<T> { if (version > start) observer.onChanged(it) }
        wrappers[observer] = wrapper
        return wrapper
    }
}
