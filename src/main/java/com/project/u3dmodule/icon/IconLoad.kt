/*
 * Turns numeric ids into mipmap resource names and looks them up at runtime with
 * Resources.getIdentifier. It puts the result on an ImageView, or the ic_content_default icon when
 * no resource has that name. The same ids also build JSON file names, and getStringRId looks up
 * indexed string resources the same way. Nothing is cached, so each call repeats the name lookup.
 */
package com.project.u3dmodule.icon

import android.content.Context
import android.widget.ImageView

object IconLoad {

    /**
     * A selected item uses the name with an "_s" suffix: typeId 5 gives ic_menu_5_s when selected
     * and ic_menu_5 otherwise.
     */
    fun showImgById(img: ImageView, typeId: Int,isSelect:Boolean = false) {
        showImg(getMenuIcon(img.context, typeId,isSelect), img)
    }

    /**
     * Sub menus follow the same scheme with a sub prefix, so typeId 5 selected gives
     * ic_menu_sub_5_s.
     */
    fun showImgBySubId(img: ImageView, typeId: Int,isSelect:Boolean = false) {
        showImg(getSubMenuIcon(img.context, typeId,isSelect), img)
    }

    fun showImgByResourceId(img: ImageView, resourceId: Int) {
        showImg(img.resources.getIdentifier("ic_content_$resourceId", "mipmap", img.context.packageName), img)
    }

    fun showRoleImg(img: ImageView, gender:Int, wdID: Int){
        showImg(getRoleMenuIcon(img.context, gender, wdID), img)
    }

    private fun showImg(rId: Int, img: ImageView) {
        // getIdentifier returns 0 when no resource has that name, so a missing icon shows the
        // default instead.
        val resId = if (rId == 0) {
            getDefaultIcon(img.context)
        } else {
            rId
        }
        img.setImageResource(resId)
    }

   private fun getMenuIcon(context: Context, typeId: Int,isSelect:Boolean = false): Int {
       val menuIcon = if (isSelect) {
           "ic_menu_${typeId}_s"
       } else {
           "ic_menu_${typeId}"
       }
        return context.resources.getIdentifier(menuIcon, "mipmap", context.packageName)
    }
    
    private fun getSubMenuIcon(context: Context, typeId: Int,isSelect:Boolean = false): Int {
        val subMenu = if (isSelect) {
            "ic_menu_sub_${typeId}_s"
        } else {
            "ic_menu_sub_${typeId}"
        }
        return context.resources.getIdentifier(subMenu, "mipmap", context.packageName)
    }

    private fun getRoleMenuIcon(context: Context, gender: Int, wdID: Int): Int {
        // gender 1 and wdID 3 give the name r_1_3.
        return context.resources.getIdentifier("r_${gender}_$wdID", "mipmap", context.packageName)
    }

    private fun getDefaultIcon(context: Context) =
            context.resources.getIdentifier("ic_content_default", "mipmap", context.packageName)

    /**
     * 获取菜单内容的文件 json
     */
    fun getMenuContentJsonName(typeId: Int,sex:String,isSex: Boolean) =
            if (isSex) {
                "${typeId}_$sex.json"
            } else {
                "${typeId}.json"
            }

    /**
     * 获取菜单颜色的文件 json
     */
    fun getMenuColorJsonName(typeId: Int) = "${typeId}c.json"


    fun getRoleFileName(sexType:Int):String {
        return "role_$sexType.json"
    }
    
    fun getStringRId(context: Context, index:Int):String {
        val rId = context.resources.getIdentifier("bind_broadcast$index", "string", context.packageName)
        // Without this check getString would throw Resources.NotFoundException for an index that
        // has no bind_broadcast string, such as bind_broadcast9.
        if (rId == 0){
            return ""
        }
        return context.resources.getString(rId)
    }

}
