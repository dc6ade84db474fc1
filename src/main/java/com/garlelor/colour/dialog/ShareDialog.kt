/*
 * Offers two ways to share the app itself: its installed APK file, or a text link through the
 * system chooser. onCreate locates the APK from applicationInfo.sourceDir. It then swaps the
 * loading view for an info panel that shows the file's name and size. Both share buttons set
 * MyApplication.isShareAction before starting the chooser.
 */
package com.garlelor.colour.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.FileProvider
import com.garlelor.colour.MyApplication
import com.garlelor.colour.R
import com.garlelor.colour.utils.ToastUtil
import java.io.File

class ShareDialog(context: Context) : AlertDialog(context, R.style.customDialog) {
    /**
     * This stays null if reading the APK location throws, and the share button then only shows a
     * toast.
     */
    private var apkFile : File? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        try {
            // sourceDir is the path of the installed base APK.
            apkFile = File(context.applicationInfo.sourceDir)
            findViewById<LinearLayoutCompat>(R.id.app_loading)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.app_info)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.app_name)?.text = apkFile!!.name
            // File.length() gives 0 for a missing file, and Formatter turns the byte count into a
            // localized size string.
            findViewById<TextView>(R.id.app_size)?.text = Formatter.formatFileSize(context,apkFile?.length()?:0)
        }catch (e:Throwable){
        }
        findViewById<Button>(R.id.share_apk)?.setOnClickListener {
            if(apkFile == null){
                ToastUtil.showToast(context.getString(R.string.apk_loading))
                return@setOnClickListener
            }
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context, context.packageName + ".fileprovider", apkFile!!
                )
            } else {
                Uri.fromFile(apkFile!!)
            }
            try {
                MyApplication.isShareAction = true
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                //设置分享文件的类型
                shareIntent.type = "application/vnd.android.package-archive"
                //设置分享的路径
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // The APK's file name serves as the chooser title.
                context.startActivity(Intent.createChooser(shareIntent, apkFile!!.name))
                // The dialog closes only after the chooser starts. On failure the toast shows and
                // the dialog stays open.
                dismiss()
            }catch (e:Throwable){
                ToastUtil.showToast(context.getString(R.string.share_apk_failed))
            }
        }
        findViewById<Button>(R.id.share_link)?.setOnClickListener {
            // The link is shared as plain text, with the same flag set as for the APK share.
            MyApplication.isShareAction = true
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, "https://downloads.example/app?package=colour")
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(sendIntent,context.getString(R.string.share_link)))
            dismiss()
        }
    }

}
