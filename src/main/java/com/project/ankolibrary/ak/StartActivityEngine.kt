/*
 * Every start builds its intent in createIntent, which copies each pair through putExtra's type
 * switch. The vararg overloads forward to the array ones and need JvmName, because a vararg
 * compiles to the same array signature.
 */
package com.project.ankolibrary.ak

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Starts activities with their extras given as name-to-value pairs, as an array or as varargs.
 */
object StartActivityEngine {

    fun createIntent(ctx: Context, clazz: Class<out Any>, params: Array<out Pair<String, Any?>>): Intent {
        val intent = Intent(ctx, clazz)
        // Pairs are applied in order, so a repeated key ends up with its last value.
        params.forEach { (k, v) -> putExtra(intent, k, v) }
        return intent
    }

    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = createIntent(ctx, activity, params)
        // A context that is not an activity, such as the application, needs NEW_TASK or the
        // platform refuses the start.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    @JvmName("internalStartActivityVararg")
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, vararg params: Pair<String, Any?>) =
        internalStartActivity(ctx, activity, params)

    /**
     * The result comes back to act's onActivityResult with this requestCode.
     */
    fun internalStartActivityForResult(act: Activity, activity: Class<out Activity>, requestCode: Int, params: Array<out Pair<String, Any?>>) =
        act.startActivityForResult(createIntent(act, activity, params), requestCode)

    @JvmName("internalStartActivityForResultVararg")
    fun internalStartActivityForResult(act: Activity, activity: Class<out Activity>, requestCode: Int, vararg params: Pair<String, Any?>) =
        internalStartActivityForResult(act, activity, requestCode, params)

    /**
     * requireContext throws if the fragment is not attached, before anything starts.
     */
    @Suppress("DEPRECATION")
    fun internalStartActivityForResult(fragment: Fragment, activity: Class<out Activity>, requestCode: Int, params: Array<out Pair<String, Any?>>) =
        fragment.startActivityForResult(createIntent(fragment.requireContext(), activity, params), requestCode)

    @JvmName("internalStartActivityForResultVararg")
    fun internalStartActivityForResult(fragment: Fragment, activity: Class<out Activity>, requestCode: Int, vararg params: Pair<String, Any?>) =
        internalStartActivityForResult(fragment, activity, requestCode, params)

    /**
     * Branches are tried top-down, so String comes before CharSequence, and ArrayList comes before
     * the Serializable it also is. A value matching no branch throws IllegalArgumentException
     * before any start.
     */
    @Suppress("UNCHECKED_CAST")
    private fun putExtra(intent: Intent, key: String, value: Any?) {
        // An ArrayList is typed by its first element only, e.g. [1, "a"] takes the Integer-list
        // call. An empty list, or one that starts with null, goes as Serializable.
        when (value) {
            // Null still adds the key, with a null value; the cast picks one putExtra overload.
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is ArrayList<*> -> when (value.firstOrNull()) {
                is Int -> intent.putIntegerArrayListExtra(key, value as ArrayList<Int>)
                is String -> intent.putStringArrayListExtra(key, value as ArrayList<String>)
                is Parcelable -> intent.putParcelableArrayListExtra(key, value as ArrayList<out Parcelable>)
                else -> intent.putExtra(key, value as Serializable)
            }
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Extra $key of type ${value.javaClass.name} cannot go in an Intent")
        }
    }
}
