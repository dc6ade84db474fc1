/*
 * Copies an asset into the app's internal files directory and returns the path of the copy,
 * replacing any earlier copy.
 */
package com.garlelor.colour.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object AssetsUtil {

    fun getCustomStyleFilePath(context: Context, fileName: String): String {
        // stays null if reading the asset fails, giving "null/<fileName>"
        var styleFilePath: String? = null
        val assetsStyleFile = context.assets
        var inputAssetsFile: InputStream? = null
        var out: FileOutputStream? = null
        try {
            inputAssetsFile = assetsStyleFile.open(fileName)
            // The whole asset is read into one buffer sized by available(), then written out in
            // one call.
            val b = ByteArray(inputAssetsFile.available())
            inputAssetsFile.read(b)
            styleFilePath = context.filesDir.absolutePath
            val styleFile = File("$styleFilePath/$fileName")
            // An existing file is deleted so the new content fully replaces it.
            if (styleFile.exists()) {
                styleFile.delete()
            }
            styleFile.createNewFile()
            out = FileOutputStream(styleFile)
            out.write(b)
        } catch (e: IOException) {
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close; I/O errors are swallowed.
            try {
                inputAssetsFile?.close()
            } catch (e1: IOException) {
            }
            try {
                out?.close()
            } catch (e2: IOException) {
            }
        }
        return styleFilePath + "/" + fileName
    }
}
