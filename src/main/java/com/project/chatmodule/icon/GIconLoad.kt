/*
 * Shows emoji images by building drawable names at runtime and resolving them with getIdentifier.
 * Animated variants go through Glide and static ones through setImageResource. Names join gender
 * and resourseid with underscores, or use iconId, and a "_g" suffix picks the animated form. A
 * missing static drawable falls back to the "emoji" drawable.
 */
package com.project.chatmodule.icon

import android.content.Context
import android.widget.ImageView
import com.project.bitmaplibrary.GlideImageLoader
import com.project.chatmodule.model.EmojiModel

object GIconLoad {

    fun showDefault(em: EmojiModel, view: ImageView) {
        val rId = getRId("e_" + em.gender + "_" + em.resourseid + "_g", view.context)
        GlideImageLoader.loadGifImage(rId, view)
        showImg(getRId("e_" + em.gender + "_" + em.resourseid, view.context), view)
    }

    fun showGifView(em: EmojiModel, view: ImageView) {
        // An unknown name resolves to 0, which reaches Glide unchanged because there is no
        // fallback on this path.
        GlideImageLoader.loadGifImage(getRId(em.iconId.toString() + "_g", view.context), view)
    }

    fun showViewIcon(em: EmojiModel, view: ImageView) {
        showImg(getRId(em.iconId.toString(), view.context), view)
    }

    // 显示无图时的icon
    private fun showImg(restId: Int, view: ImageView) {
        var resId = restId
        // getIdentifier returns 0 when no drawable has that name.
        if (resId == 0) {
            resId = getDefaultIcon(view.context)
        }
        view.setImageResource(resId)
    }

    private fun getRId(name: String, context: Context): Int {
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    private fun getDefaultIcon(context: Context): Int {
        return context.resources.getIdentifier("emoji", "drawable", context.packageName)
    }
}
