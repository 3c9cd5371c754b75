/*
 * Holds one emoji's resource id, optional name, gender value and icon id.
 */
package com.project.chatmodule.model

class EmojiModel(var resourseid: String, var name: String?, var gender: Int, var iconId: String)
