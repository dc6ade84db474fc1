/*
 * Shows a text message with an optional title and offers to copy it to the clipboard, share it as
 * plain text through the system chooser, or cancel. The chained setters only store values.
 * initData copies them into the views both when the dialog is created and on every show, so text
 * set before a later show also appears. Each action button closes the dialog after acting.
 */
package com.garlelor.colour.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garlelor.colour.R
import com.garlelor.colour.utils.CopyUtil
import com.garlelor.colour.utils.ToastUtil

class ShareCopyDialog(context: Context) : AlertDialog(context, R.style.customDialog) {

    /**
     * These stay null until initView runs inside onCreate, and initData skips them while they are
     * null.
     */
    private var messageIv: TextView? = null
    private var titleIv: TextView? = null
    /**
     * This holds the text that is displayed, copied and shared, and it may be null.
     */
    private var message: String? = null
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_copy)
        initView()
        initData()
    }

    private fun initView() {
        messageIv = findViewById(R.id.dialog_message)
        titleIv = findViewById(R.id.dialog_title)
        val cancelBtn: Button? = findViewById(R.id.dialog_cancel)
        cancelBtn?.setOnClickListener { dismiss() }
        val copyBtn: Button? = findViewById(R.id.dialog_copy)
        copyBtn?.setOnClickListener {
            // The stored message is copied as it stands, including when it is null.
            CopyUtil.copy(context,message)
            ToastUtil.showToast(context.getString(R.string.copy_success))
            dismiss()
        }
        val shareBtn: Button? = findViewById(R.id.dialog_share)
        shareBtn?.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }
            // The chooser lets the user pick the target app, and its title comes from a string
            // resource.
            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_to)))
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // super.show() runs onCreate on the first call, so the views exist by now, and a message
        // set after creation is refreshed here.
        initData()
    }

    private fun initData() {
        messageIv?.text = message
        // A null or empty title leaves whatever text the title view already has.
        if (!title.isNullOrEmpty()) {
           titleIv?.text = title
        }
    }

    /**
     * This returns the dialog for chaining, as in setMyMessage(m).setMyTitle(t).show(). A value
     * set while the dialog is showing appears only on the next show.
     */
    fun setMyMessage(msg: String?): ShareCopyDialog {
        this.message = msg
        return this
    }

    fun setMyTitle(msg: String?): ShareCopyDialog {
        this.title = msg
        return this
    }
}
