/*
 * Reports whether a context holds a permission; a null context counts as not granted, otherwise
 * ContextCompat's check is compared with PERMISSION_GRANTED.
 */
package com.garlelor.colour.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtil {

    @JvmStatic fun checkPermission(context: Context?, string: String): Boolean {
        return if (context == null) {
            return false
        } else PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            context,
            string
        )
    }
}
