/*
 * Plain holder for update data; UpdateDialog shows its ModifyContent as the message.
 */
package com.garlelor.colour.update

class UpDateBean {
    var DownloadUrl: String? = null
    var ModifyContent: String? = null
    var UploadTime: String? = null
    var VersionCode: Int = 0
}
