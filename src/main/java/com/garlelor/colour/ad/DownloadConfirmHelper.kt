package com.garlelor.colour.ad

import com.qq.e.comm.compliance.DownloadConfirmListener
import permissions.PermissionDescriptions

/**
 * Whether Tencent ads ask before an app download with the app's own confirm dialog, and the
 * listener that shows it (PermissionDescriptions').
 */
object DownloadConfirmHelper {
    /**
     * When true, downloads from Tencent ads go through DOWNLOAD_CONFIRM_LISTENER.
     */
    var USE_CUSTOM_DIALOG = true
    /**
     * A getter, so every read returns PermissionDescriptions' current listener.
     */
    val DOWNLOAD_CONFIRM_LISTENER: DownloadConfirmListener
        get() = PermissionDescriptions.downloadConfirmListener
}
