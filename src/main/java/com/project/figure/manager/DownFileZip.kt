/*
 * Downloads figure zip packages, checks their entry paths, unpacks them into per-model JSON
 * folders and reports success through callbacks. downModel fetches one model, while downFile
 * compares a fresh appearance list with the stored one, fetches only models that need it, then
 * saves the whole list. Both run their work inside Observable.create on the RxJava io scheduler
 * and call doTask, which clears the old zip, downloads it, writes it with writeResponseBodyToFile,
 * checks it with checkZipEntries, unzips it and deletes the zip. A failed step returns
 * TempResult(false) after removing both the zip and the output folder.
 */
package com.project.figure.manager

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ZipUtils
import com.project.commonlibrary.log.Log
import com.project.figure.service.DownFileServiceApi
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

@SuppressLint("CheckResult")
object DownFileZip {

    /**
     * Pairs a model with whether its download and unzip both finished; emitted once per attempted
     * model.
     */
    data class TempResult(var isDone: Boolean, var model: CustomFigureModel)

    fun downModel(
        model: CustomFigureModel,
        context: Context,
        callBack: (Result: Boolean) -> Unit,
    ) {
        Observable.create<TempResult> {
            // timestampFileName is set on the caller's model before the folder is derived, so the
            // folder and the field come from the same infoUrl.
            model.timestampFileName = ManagerParseFile.getFileNameByUrl(model.infoUrl)
            val fileJsonDir =
                ManagerParseFile.getFileJsonDir(context, model.timestampFileName)
            // doTask catches its own exceptions and turns them into a false result instead of an
            // error signal.
            it.onNext(
                doTask(
                    context = context,
                    model.infoUrl,
                    outFilePath = fileJsonDir,
                    model
                )
            )
            it.onComplete()
        }.subscribeOn(
            Schedulers.io()
        )
            .subscribe(object : Observer<TempResult> {
                var temp: TempResult? = null
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: TempResult) {
                    temp = t
                }

                override fun onError(e: Throwable) {
                }

                // callBack runs only from onComplete; with no emitted item the result stays false.
                override fun onComplete() {
                    var result = false
                    if (temp != null) {
                        val t = temp
                        // A finished download sets statusDone to 0 on the caller's model, the
                        // value downFile later reads as already downloaded.
                        if (t!!.isDone) {
                            //如果是完成的，则修改为0
                            model.statusDone = 0
                        }
                        result = t.isDone
                    }
                    callBack(result)
                }
            })

    }

    suspend fun downFile(
        appModel: AppearancesModel,
        context: Context,
        callBack: (Result: Boolean) -> Unit,
    ) {

        //仓库里已经有的zip，对比版本情况下载更新
        val fgModel = ManagerParseFile.getFgModel(context)
        // A null data object or an empty list both take the else branch, which saves a null list.
        val appearances = appModel.data?.appearances
        if (!appearances.isNullOrEmpty()) {
            //需要更新的列表
            //对比版本号上一版本的zip包；如果一样不拉新；版本不一样，更新

            val tempList = appearances

            Observable.create<TempResult> {

                val newList = ArrayList<CustomFigureModel>()


                appearances.forEach { iModel ->

                    //查找迭代器里的相同版本的id，如果没有则添加到newList里
                    //如果是下载了的，没更新的直接修改timeStampFileName即可
                    var hasSameModel = false
                    // A model is skipped only when a stored entry has the same id, the same
                    // updateTime and statusDone 0; for example, stored id a with the same
                    // updateTime but statusDone -1 is downloaded again.
                    if (fgModel != null) {
                        fgModel.forEach {
                            if (iModel.id == it.id) {
                                if (iModel.updateTime == it.updateTime) {
                                    if (it.statusDone == 0) {
                                        //如果更新了没下载就算！因为没更新，可以直接修改之前版本
                                        hasSameModel = true
                                        iModel.timestampFileName =
                                            ManagerParseFile.getFileNameByUrl(iModel.infoUrl)
                                    }
                                }
                            }
                        }
                    }
                    if (!hasSameModel) {
                        //如果没有相同model的
                        newList.add(iModel)
                    }
                    // Every model gets timestampFileName set here, whether it is skipped or
                    // queued.
                    iModel.timestampFileName =
                        ManagerParseFile.getFileNameByUrl(iModel.infoUrl)

                }

                Log.e("msg", "newList---->$newList")

                newList.forEach { it1 ->
                    val fileName = ManagerParseFile.getFileNameByUrl(it1.infoUrl)
                    val fileJsonDir = ManagerParseFile.getFileJsonDir(context,fileName)
                    //!!!注意这里，这里是删除所有的数据！！！！
                    File(fileJsonDir).deleteRecursively()
                    it.onNext(
                        doTask(
                            context = context,
                            it1.infoUrl,
                            outFilePath = fileJsonDir,
                            it1
                        )
                    )
                }
                it.onComplete()
            }.subscribeOn(
                Schedulers.io()
            )
                .subscribe(object : Observer<TempResult> {
                    /**
                     * 对应id跟result
                     */
                    val mapResult = mutableMapOf<String, TempResult>()
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: TempResult) {
                        val id = t.model.id
                        mapResult[id] = t
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {

                        //完成把所有的都更新状态错的为-1
                        tempList.forEach { appModel ->
                            val tempResult = mapResult[appModel.id]
                            // Only attempted models that failed become -1; skipped and successful
                            // ones keep the statusDone they arrived with.
                            if (tempResult != null && !tempResult.isDone) {
                                appModel.statusDone = -1
                            }

                        }

                        // The whole fresh list replaces the stored list, including models that
                        // were not downloaded.
                        ManagerParseFile.saveFgModelByList(context, tempList)

                        Log.e("msg", "--->形象列表 写入成功！！！")

                        // Reports true even when some models failed; per-model failures are
                        // recorded only as statusDone -1.
                        callBack(
                            true
                        )
                    }
                })

        } else {
            //如果是为空则直接拉空更新！！！
            withContext(Dispatchers.IO) {
                ManagerParseFile.saveFgModelByList(context, null)
            }

            callBack(
                true
            )
        }
    }


    /**
     * 逻辑处理
     */
    private fun doTask(
        context: Context, infoUrl: String, outFilePath: String, model: CustomFigureModel
    ): TempResult {
        // The zip path comes from infoUrl, so each package has its own temporary zip.
        val downZipPath = ManagerParseFile.getDownZipPath(
            context, infoUrl
        )

        try {
            //下载文件，解压文件了！失败情况，删除掉两个路径的所有文件。
            File(downZipPath).deleteRecursively()

            //下载zip包
            val file = DownFileServiceApi.getFileService()
                .downloadFile(
                    infoUrl + "?v=${System.currentTimeMillis()}",
                ).execute()
            //写入更新的包
            if (writeResponseBodyToFile(
                    file, filePath = downZipPath
                ) { progress: Int, done: Boolean ->
                }
            ) {
                //解压文件，这里解压一次即可
                checkZipEntries(downZipPath, outFilePath)
                ZipUtils.unzipFile(downZipPath, outFilePath)
                File(downZipPath).deleteRecursively()
                return TempResult(true, model)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            //这里错了直接删除型象包
            //如果下载错误了，把下载的包删除掉。
            File(downZipPath).deleteRecursively()
            // Removing the output folder too means a partial unpack never remains beside a false
            // result.
            File(outFilePath).deleteRecursively()
        }
        //下载错误
        return TempResult(false, model)
    }

    /**
     * 重新定义下载的数据，生成文件！
     */
    private fun writeResponseBodyToFile(
        response: Response<ResponseBody>,
        filePath: String,
        isCanResume: Boolean = false,
        downProgress: ((progress: Int, done: Boolean) -> Unit)?

    ): Boolean {
        val file = File(filePath)
        var result = false
        try {
            createFile(filePath)

            val fileReader = ByteArray(1024)
            var current = 0L
            // contentLength is -1 when the length is unknown; a missing body gives 0.
            var max = response.body()?.contentLength() ?: 0L
            val inputStream = response.body()?.byteStream()
            //保存到本地
            val raf = RandomAccessFile(file, "rw")
            // When resuming, writing continues at the current file length and max grows by it; an
            // existing 500 bytes with a 1500-byte body gives current 500 and max 2000.
            if (isCanResume) {
                current = raf.length()
                raf.seek(current)
                max += current
            } else
                raf.seek(0)
            if (inputStream != null) {
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    raf.write(fileReader, 0, read)
                    current += read
                    //累加提交
                    val percent = (current.toFloat() / max * 100).toInt()
                    // done is true only when the byte count matches max exactly.
                    val done = current == max
                    downProgress?.invoke(percent, done)

                }
            }

            raf.close()

            result = true

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            file.deleteRecursively()

        } catch (e: Exception) {
            e.printStackTrace()

        }

        return result
    }

    /**
     * 校验zip内的条目都解压到目标文件夹内
     */
    private fun checkZipEntries(zipFilePath: String, destDirPath: String) {
        // Canonical paths resolve .. and links, so an entry such as ../x lands outside destDir and
        // is rejected.
        val destDir = File(destDirPath).canonicalFile
        ZipUtils.getFilesPath(zipFilePath)?.forEach { name ->
            val target = File(destDir, name).canonicalFile
            // Adding the separator keeps a sibling folder such as out2 from passing as a child of
            // out.
            if (target != destDir && !target.path.startsWith(destDir.path + File.separator)) {
                throw IOException("Invalid zip entry: $name")
            }
        }
    }

    /**
     * 创建文件对应的文件夹
     */
    private fun createFile(filePath: String) {
        // Only parent folders are created here; RandomAccessFile in rw mode creates the file
        // itself.
        if (TextUtils.isEmpty(filePath)) return
        val file = File(filePath)
        if (file.exists()) {
            return
        }
        file.parentFile?.mkdirs()
    }


    /**
     * Prints and swallows any Exception from block; being inline, block may return from the
     * calling function.
     */
    inline fun runCodeByCatch(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
