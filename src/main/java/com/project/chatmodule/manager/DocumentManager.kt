/*
 * Builds chat-answer text and moves it between the clipboard, Word files on disk and an outside
 * viewer app. append joins a conversation's partial answers into one string, and getTitle cuts a
 * short heading from such text. saveWord writes text to a .docx locally with Apache POI, while
 * convert2Word asks a server to render it and saves the returned bytes. read and readPlainText
 * turn files back into text, remove deletes them, and look hands a .docx to another app.
 */
package com.project.chatmodule.manager

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.project.chatmodule.model.ChatModel
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.FileUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.file.Files

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.json.JSONObject

object DocumentManager {

    /**
     * END_TAG is stripped only in the short case. In the long case newlines are dropped after
     * cutting, so "ab\ncdefg" becomes "ab\ncde" and then "abcde", five characters.
     */
    fun getTitle(content: String): String {
        return if (content.length < 6) {
            content.replace(ChatManager.END_TAG, "")
        } else {
            val title = content.substring(0, 6)
            title.replace("\n", "")
        }
    }

    /**
     * end is true if any piece has a null or empty ending, or an ending that END_FLAG contains. In
     * that case END_TAG is added once after all the text. The sort reorders the bean's own chats
     * list in place, so callers see the new order too.
     */
    fun append(item: ChatModel.ChatsBean): String {
        if (item.chats == null) return item.answer ?: ""

        val answer = StringBuilder()
        val end = item.chats.any { it.ending.isNullOrEmpty() || ChatManager.END_FLAG.contains(it.ending) }

        if (item.chats.size > 1) {
            // Numeric order, so ending "10" sorts after "9" rather than after "1". A non-numeric
            // ending (an end marker such as "end" or "null", or none) sorts last.
            item.chats.sortBy { it.ending?.toIntOrNull() ?: Int.MAX_VALUE }
        }

        item.chats.forEach {
            // return@forEach skips only this piece, so a piece whose answer is exactly "end" adds
            // no text but can still set end.
            if (it.answer == "end") {
                return@forEach
            }
            answer.append(it.answer)
        }

        if (end) {
            answer.append(ChatManager.END_TAG)
        }
        return answer.toString()
    }

    /**
     * Replaces whatever text is on the system clipboard.
     */
    fun copy(context: Context, content: String) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.text = content
    }

    /**
     * The whole content goes into a single run of one paragraph. Writing happens on the IO
     * dispatcher, so callers may suspend from the main thread.
     */
    suspend fun saveWord(content: String, filePath: String) {
        withContext(Dispatchers.IO) {
            val document = XWPFDocument()
            try {
                val paragraph = document.createParagraph()
                val run = paragraph.createRun()

                run.setText(content)

                Log.e("保存路径： " + filePath)
                FileUtils.createFile(filePath)

                val uri = File(filePath)
                // createFile makes only the folders, so this writes once they exist. IOExceptions are
                // printed, and the document is always closed.
                if (uri.parentFile?.exists() == true) {
                    FileOutputStream(uri).use { fos ->
                        document.write(fos)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                document.close()
            }
        }
    }

    /**
     * For uniqueId "42" and fileName "a", this gives "<word dir>/42_a.docx". The extension is
     * always added here.
     */
    fun filePath(context: Context, uniqueId: String, fileName: String): String {
        val file = FileUtils.getFileDir(context, "word")
        return "$file/${uniqueId}_$fileName.docx"
    }

    /**
     * The extension is added only if ".docx" appears nowhere in the path, so "a" gives "a.docx"
     * and "a.docx" stays as it is.
     */
    fun filePath(context: Context, fileName: String): String {
        val file = FileUtils.getFileDir(context, "word") + "/" + fileName
        return if (!file.contains(".docx")) {
            file + ".docx"
        } else {
            file
        }
    }

    /**
     * Returns false both when the file is missing and when the delete fails.
     */
    fun remove(filePath: String): Boolean {
        val file = File(filePath)
        return if (file.exists()) {
            file.delete()
        } else {
            false
        }
    }

    /**
     * Each paragraph's text is followed by "\n", so a document with no paragraphs gives "". Any
     * exception reaches the caller.
     */
    fun read(filePath: String): String {
        val fileInputStream = FileInputStream(filePath)
        val document = XWPFDocument(fileInputStream)
        val stringBuilder = StringBuilder()
        document.paragraphs?.forEach { paragraph ->
            stringBuilder.append(paragraph.text)
            stringBuilder.append("\n")
        }
        return stringBuilder.toString()
    }

    /**
     * Lines are joined again with "\n", so CRLF endings become LF and a final newline is always
     * added. Any exception gives "", just as an empty file does.
     */
    fun readPlainText(file: File): String {
        try {
            val stringBuilder = StringBuilder()
            FileInputStream(file).use { fis ->
                InputStreamReader(fis).use { isr ->
                    BufferedReader(isr).use { reader ->
                        var line: String?
                        while ((reader.readLine().also { line = it }) != null) {
                            stringBuilder.append(line).append("\n")
                        }
                    }
                }
            }
            return stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * An existing file at filePath is returned at once with no request, so the server is called
     * only for paths not yet written.
     */
    suspend fun convert2Word(text: String, templateName: String, filePath: String): String? {
        val file = File(filePath)
        return withContext(Dispatchers.IO) {
            if (!file.exists()) {
                val para = JSONObject()
                para.put("content", text)
                para.put("templateName", templateName)
                // The font size and page margins sent are fixed values. Only content and
                // templateName vary between calls.
                para.put("wordFontSize", 14)
                para.put("wordPageLeft", 500)
                para.put("wordPageRight", 500)
                para.put("wordPageTop", 100)
                para.put("wordPageBottom", 300)
                val request = Request.Builder()
                    .url(ApiManager.baseUrl() + ApiManager.chatMsgWord())
                    .post(para.toString().toRequestBody("application/json".toMediaTypeOrNull()))
                    .build()
                // execute blocks until the reply arrives, which is why this runs inside
                // withContext on the IO dispatcher. Network errors are thrown to the caller.
                val response = OkHttpClient.Builder()
                    .build()
                    .newCall(request)
                    .execute()
                // A JSON body or an error status means no document was produced. Any other body is
                // saved as the file.
                if (response.isSuccessful && !response.body!!.contentType().toString().contains("json")) {
                    val bytes = response.body!!.bytes()
                    FileUtils.createFile(filePath)
                    val file1 = File(filePath)
                    Files.write(file1.toPath(), bytes)
                    return@withContext filePath
                }
                // A JSON response or an error status means no document was produced
                return@withContext null
            }

            filePath
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the viewer. startActivity throws
     * ActivityNotFoundException if no installed app handles this MIME type.
     */
    fun look(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        context.startActivity(intent)
    }
}
