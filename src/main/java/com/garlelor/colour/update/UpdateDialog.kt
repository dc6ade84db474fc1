/*
 * Shows update notes in a custom-styled dialog with buttons to close it, open the app's page in a
 * store app, or open a web page. Call setUpdateBean before show. The message text view is only
 * found in onCreate, which runs during the first show, so show fills in the text after
 * super.show().
 */
package com.garlelor.colour.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garlelor.colour.R
import com.garlelor.colour.utils.ToastUtil

class UpdateDialog(context: Context) : AlertDialog(context,  R.style.customDialog) {
    private var messageText: TextView? = null
    private var upDateBean: UpDateBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        messageText = findViewById(R.id.dialog_message)
        val cancel = findViewById<Button>(R.id.dialog_cancel)
        cancel?.setOnClickListener { dismiss() }

        val market = findViewById<Button>(R.id.dialog_market)
        market?.setOnClickListener {
            // If no activity handles the store intent, the dialog is already dismissed and a toast
            // reports it.
            val marketUri = Uri.parse("market://details?id=" + context.packageName)
            val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
            try {
                dismiss()
                context.startActivity(marketIntent)
            } catch (anf: ActivityNotFoundException) {
                ToastUtil.showToast(context.getString(R.string.no_market))
            }
        }

        val link = findViewById<Button>(R.id.dialog_link)
        link?.setOnClickListener {
            dismiss()
            // A missing browser is ignored without feedback.
            try {
                val linkUri = Uri.parse("https://www.apps.example/app?package=colour")
                val linkIntent = Intent(Intent.ACTION_VIEW, linkUri)
                context.startActivity(linkIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Returns this so it can be chained before show().
     */
    fun setUpdateBean(upDateBean: UpDateBean): UpdateDialog {
        this.upDateBean = upDateBean
        return this
    }

    override fun show() {
        super.show()

        messageText?.text = upDateBean?.ModifyContent
    }
}
