/*
 * Formats a byte count with one optional decimal and a 1024-based unit; null gives an empty string
 * and zero or negative gives "0" with no unit.
 */
package com.garlelor.colour.utils

import java.text.DecimalFormat

object SizeUtil {

    fun readableFileSize(size: Long?): String? {
        if (size == null) {
            return ""
        }
        if (size <= 0) {
            return "0"
        }
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // Power of 1024 at or below size, e.g. 1536 gives 1 and prints 1.5 KB, while 500 gives 0
        // and prints 500 B.
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / Math.pow(
                1024.0,
                digitGroups.toDouble()
            )
        ) + " " + units[digitGroups]
    }
}
