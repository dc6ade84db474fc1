/*
 * Shows a non-cancelable consent dialog whose body text embeds two tappable names, and each one
 * opens PrivacyActivity with a different my_name extra. The body comes from a format string with
 * both names filled in. The spans are placed by searching that text for each name wrapped in 《》
 * brackets. Both buttons only forward to OnClickBottomListener, so the listener decides whether to
 * dismiss.
 */
package com.garlelor.colour.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garlelor.colour.R
import com.garlelor.colour.menu.PrivacyActivity

class PrivacyDialog(context: Context) :
    AlertDialog(context, R.style.customDialog) {

    private var onClickBottomListener: OnClickBottomListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy)
        // Back presses cannot close the dialog; only the listener's handling of the buttons can.
        setCancelable(false)
        findViewById<Button>(R.id.dialog_negative)?.let {
            it.setOnClickListener {
                onClickBottomListener?.onNegativeClick(this)
            }
        }
        findViewById<Button>(R.id.dialog_positive)?.let {
            it.setOnClickListener {
                onClickBottomListener?.onPositiveClick(this)
            }
        }

        val privacyInfo = String.format(
            context.getString(R.string.privacy_info),
            context.getString(R.string.privacy_agreement), context.getString(R.string.privacy_statement)
        )
        findViewById<TextView>(R.id.privacy_text)?.let {  tv ->
                tv.movementMethod = LinkMovementMethod.getInstance()

            val sp = SpannableString(privacyInfo)
            val agreement = String.format("《%s》", context.getString(R.string.privacy_agreement))
            val privacy = String.format("《%s》", context.getString(R.string.privacy_statement))
            // lastIndexOf picks the last match if a name appears more than once. Both bracketed
            // names must appear in the formatted text, because these indices go straight into
            // setSpan.
            val agreementWhere = privacyInfo.lastIndexOf(agreement)
            val privacyWhere = privacyInfo.lastIndexOf(privacy)
            //用户协议
            val agreementClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, PrivacyActivity::class.java)
                    intent.putExtra("my_name", "agreement")
                    context.startActivity(intent)
                }
                override fun updateDrawState(ds: TextPaint) {
                    // Tints the link glyphs blue through SRC_ATOP, whatever link colour the
                    // default drawing then sets.
                    ds.colorFilter = PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP)
                    super.updateDrawState(ds)
                }
            }
            //隐私政策
            val privacyClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(context, PrivacyActivity::class.java)
                    intent.putExtra("my_name", "privacy")
                    context.startActivity(intent)
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.colorFilter = PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP)
                    super.updateDrawState(ds)
                }
            }

            // Each span covers the bracketed name, including the brackets. For the text "Read 《A》
            // and 《B》" the first span starts at 5 and ends at 8. INCLUSIVE_EXCLUSIVE makes text
            // inserted at a span's start join it, while text inserted at its end does not.
            sp.setSpan(agreementClick, agreementWhere, agreementWhere + agreement.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            sp.setSpan(privacyClick, privacyWhere, privacyWhere + privacy.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            tv.text = sp
        }

    }

    fun setOnClickBottomListener(onClickBottomListener: OnClickBottomListener): PrivacyDialog {
        this.onClickBottomListener = onClickBottomListener
        return this
    }

    interface OnClickBottomListener {
        /**
         * positive button clicked
         */
        fun onPositiveClick(privacyDialog: PrivacyDialog)
        /**
         * negative button clicked
         */
        fun onNegativeClick(privacyDialog: PrivacyDialog)
    }
}
