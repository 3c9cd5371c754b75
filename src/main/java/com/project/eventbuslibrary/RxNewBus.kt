/*
 * State is one map from each registered object to the handler methods found on it by reflection.
 * Registration scans up the class chain and replaces any earlier entry for the same object.
 * Posting matches handlers by parameter type, sorts them by priority, and dispatches each one
 * according to its ThreadModel and the thread that posts.
 */
package com.project.eventbuslibrary

import android.os.Handler
import android.os.Looper
import com.project.eventbuslibrary.ktanno.Subscribe
import com.project.eventbuslibrary.ktanno.ThreadModel
import com.project.eventbuslibrary.reflect.MethodDataInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Event bus over @Subscribe methods: registerEvent(obj) finds obj's one-argument @Subscribe
 * methods; postEvent(e) calls each registered method whose argument type takes e, higher priority
 * first, on its ThreadModel's thread; unRegisterEvent(obj) stops it.
 */
object RxNewBus {

    /**
     * Keys use the subscriber's equals and hashCode. Registering the same object twice replaces
     * its list, so handlers are never doubled.
     */
    private val subscribers = ConcurrentHashMap<Any, List<MethodDataInfo>>()
    private val main = Handler(Looper.getMainLooper())
    private val background = Executors.newSingleThreadExecutor()

    fun registerEvent(subscriber: Any) {
        val methods = ArrayList<MethodDataInfo>()
        var cls: Class<*>? = subscriber.javaClass
        // Also scans superclasses, so inherited @Subscribe methods are found. The scan stops at
        // Object.
        while (cls != null && cls != Any::class.java) {
            cls.declaredMethods.forEach { m ->
                val anno = m.getAnnotation(Subscribe::class.java) ?: return@forEach
                // A method with the wrong number of parameters throws before the map write, so the
                // object stays unregistered.
                require(m.parameterTypes.size == 1) { "@Subscribe method ${m.name} must take one event" }
                // Lets invoke call private handlers.
                m.isAccessible = true
                methods.add(MethodDataInfo(m, m.parameterTypes[0], anno.priority, anno.threadModel))
            }
            cls = cls.superclass
        }
        subscribers[subscriber] = methods
    }

    fun unRegisterEvent(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    fun postEvent(event: Any) {
        val targets = ArrayList<Pair<Any, MethodDataInfo>>()
        // box widens a primitive parameter, for example turning int into Integer, so a posted
        // boxed value matches a handler that takes a primitive.
        subscribers.forEach { (obj, list) -> list.filter { box(it.argType).isInstance(event) }.forEach { targets.add(obj to it) } }
        // Higher priority runs first. For example, priorities 5, 1 and 5 run both 5s before the 1.
        // The sort is stable, but across subscribers the starting order follows the map's
        // iteration.
        targets.sortedByDescending { it.second.priority }.forEach { (obj, info) ->
            val call = Runnable { if (subscribers.containsKey(obj)) info.method.invoke(obj, event) }
            val onMain = Looper.myLooper() == Looper.getMainLooper()
            when (info.threadModel) {
                ThreadModel.MAIN -> if (onMain) call.run() else main.post(call)
                // All background handlers share one thread, so those posted from main run one at a
                // time in post order.
                ThreadModel.BACKGROUND -> if (onMain) background.execute(call) else call.run()
                // Runs synchronously on the posting thread before postEvent returns.
                ThreadModel.CURRENT -> call.run()
            }
        }
    }

    private fun box(type: Class<*>): Class<*> = if (type.isPrimitive) type.kotlin.javaObjectType else type
}
