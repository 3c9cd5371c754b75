/*
 * Groups a list of EmojiModel entries under a single gender value.
 */
package com.project.chatmodule.model

class SuperEmojiModel(var gender: Int, var ids: List<EmojiModel>){
}
