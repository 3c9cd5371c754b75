/*
 * Stream, copy and zip helpers. zipOutputStream opens the target that zipFrom then fills and
 * closes, so each stream serves one zipFrom call.
 */
package com.project.ankolibrary.ak

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Copies the stream into out and closes both. */
fun InputStream.writeTo(out: OutputStream) {
    // use closes both streams even when the copy throws, the output first and the input last.
    use { input -> out.use { input.copyTo(it) } }
}

/** Copies this file, or this directory's whole tree, into the directory at path. */
fun File.copyAll(path: String) {
    val to = File(path)
    // A directory's contents merge into path itself, while a file lands inside path under its own
    // name; both overwrite existing files.
    if (isDirectory) copyRecursively(to, overwrite = true) else copyTo(File(to, name), overwrite = true)
}

fun zipOutputStream(file: File): ZipOutputStream {
    // Creates missing parent directories first; an existing file at this path is truncated.
    file.parentFile?.mkdirs()
    return ZipOutputStream(BufferedOutputStream(FileOutputStream(file)))
}

/** Puts the files under path (a directory's contents, or one file) into the zip, and closes it. */
fun ZipOutputStream.zipFrom(path: String) {
    val root = File(path)
    use { zos ->
        val files = if (root.isDirectory) root.walkTopDown().filter { it.isFile } else sequenceOf(root)
        // Only files get entries, so empty directories are left out of the zip.
        files.forEach { f ->
            val name = if (root.isDirectory) f.relativeTo(root).path else f.name
            // Names are relative to root with / separators, e.g. root/a/b.txt becomes a/b.txt, as
            // zip entry names use forward slashes.
            zos.putNextEntry(ZipEntry(name.replace(File.separatorChar, '/')))
            FileInputStream(f).use { it.copyTo(zos) }
            zos.closeEntry()
        }
    }
}

@JvmName("zipFromOf")
fun zipFrom(zos: ZipOutputStream, path: String) = zos.zipFrom(path)
