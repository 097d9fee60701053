/*
 * Writes each file under a directory tree into one zip archive, named relative to the top
 * directory. zipDirectory reports IOException as false; zipRecursive walks subdirectories depth
 * first, sharing one ZipOutputStream.
 */
package com.daltadex.teams.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {

    private const val BUFFER_SIZE = 8 * 1024

    fun zipDirectory(directory: File, zip: File): Boolean {
        try {
            val out = ZipOutputStream(FileOutputStream(zip))
            // use closes the stream, finishing the archive, even when zipRecursive throws.
            out.use { zipRecursive(directory, directory, it) }
        } catch (e: IOException) {
            return false
        }

        return true
    }

    @Throws(IOException::class)
    private fun zipRecursive(directory: File, base: File, zos: ZipOutputStream) {
        val files = directory.listFiles()
        val data = ByteArray(BUFFER_SIZE)
        var count: Int
        var fi: FileInputStream
        var entry: ZipEntry
        // listFiles returns null for an unreadable directory, and !! then throws
        // NullPointerException, which zipDirectory does not catch.
        for (i in files!!.indices) {
            if (files[i].isDirectory) {
                zipRecursive(files[i], base, zos)
            } else {
                fi = FileInputStream(files[i])
                try {
                    // Base /a/logs and file /a/logs/x/y.txt give x/y.txt; empty directories get no
                    // entry.
                    entry = ZipEntry(files[i].path.substring(base.path.length + 1))
                    entry.time = files[i].lastModified()
                    zos.putNextEntry(entry)
                    count = fi.read(data)
                    while (count != -1) {
                        zos.write(data, 0, count)
                        count = fi.read(data)
                    }
                } finally {
                    fi.close()
                }
            }
        }
    }
}
