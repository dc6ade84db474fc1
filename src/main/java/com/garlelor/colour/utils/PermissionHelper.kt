/*
 * Checks one runtime permission and reports the result through a listener. The builder-style
 * setters store a dialog and a callback; then checkPermission either shows the dialog when the
 * permission is denied or reports true when it is granted. Both setters must run before
 * checkPermission, or that call has nothing to show or notify.
 */
package com.garlelor.colour.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.garlelor.colour.dialog.PermissionDialog

class PermissionHelper(
    private val context: Context,
    private val permission: String,
    private val intent: Intent
) {

    private var permissionDialog: PermissionDialog? = null
    private var onCallback: OnCallback? = null

    fun checkPermission(): PermissionHelper {
        when (ContextCompat.checkSelfPermission(context, permission)) {
            PackageManager.PERMISSION_DENIED -> {
                permissionDialog?.show()
            }
            PackageManager.PERMISSION_GRANTED -> onCallback?.callback(true)
        }
        return this
    }

    fun setPermissionDialog(title: String, info: String): PermissionHelper {
        // Each call replaces any earlier dialog. The click handler reads onCallback only when
        // clicked, so setCallback may be called after this.
        permissionDialog = PermissionDialog(context).setPermTitle(title).setPermInfo(info)
            .setOnClickBtnListener(object : PermissionDialog.OnClickBtnListener {
                override fun onPosClick(permissionDialog: PermissionDialog) {
                }

                override fun onNegClick(permissionDialog: PermissionDialog) {
                    // Declining closes the dialog and reports false, which is the only place a
                    // denial is reported.
                    permissionDialog.dismiss()
                    onCallback?.callback(false)
                }

            })
        return this
    }

    fun setCallback(onCallback: OnCallback): PermissionHelper {
        this.onCallback = onCallback
        return this
    }

    interface OnCallback {
        fun callback(isPass: Boolean)
    }
}
