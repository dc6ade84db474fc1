/*
 * Shows a confirm dialog with an optional title, a message and one or two buttons, configured
 * through chainable setters that only store values. onCreate inflates the layout, looks up the
 * views, copies the stored values into them and wires the buttons, in that order because the later
 * steps need the views. show reapplies the stored values, so setters called after the first show
 * take effect on the next one. Button taps only pass the dialog to OnClickBottomListener, which
 * leaves dismissing to the listener.
 */
package com.garlelor.colour.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.garlelor.colour.R

class CustomDialog(context: Context) : AlertDialog(context, R.style.customDialog) {
    private var negativeBtn: AppCompatButton? = null
    private var positiveBtn: AppCompatButton? = null
    private var columnLineView: View? = null
    private var titleIv: TextView? = null
    private var messageIv: TextView? = null
    private var title: String? = null
    private var message: String? = null
    private var positive: String? = null
    private var negtive: String? = null
    private var positiveColor: Int? = null
    private var isSingle = false
    private var onClickBottomListener: OnClickBottomListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_layout)
        initView()
        initData()
        initEvent()
    }

    private fun initEvent() {
        // With no listener set, taps do nothing and the dialog stays open.
        positiveBtn?.setOnClickListener {
            if (onClickBottomListener != null) {
                onClickBottomListener?.onPositiveClick(this)
            }
        }
        negativeBtn?.setOnClickListener{
            if (onClickBottomListener != null) {
                onClickBottomListener?.onNegativeClick(this)
            }
        }
    }

    private fun initData() {
        // A null or empty title hides the title view instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            titleIv?.text = title
            titleIv?.visibility = View.VISIBLE
        } else {
            titleIv?.visibility = View.GONE
        }
        // An empty message leaves whatever text the layout supplies.
        if (!TextUtils.isEmpty(message)) {
            messageIv?.text = message
        }
        // Blank button labels fall back to the confirm and cancel string resources.
        if (!TextUtils.isEmpty(positive)) {
            positiveBtn?.text = positive
        } else {
            positiveBtn?.text = getContext().resources.getString(R.string.action_confirm)
        }
        if (!TextUtils.isEmpty(negtive)) {
            negativeBtn?.text = negtive
        } else {
            negativeBtn?.text = getContext().resources.getString(R.string.cc_cancel)
        }
        // Single mode hides the negative button so only the positive one remains.
        if(isSingle){
            columnLineView?.visibility = View.GONE
            negativeBtn?.visibility = View.GONE
        }else{
            negativeBtn?.visibility = View.VISIBLE
            columnLineView?.visibility = View.VISIBLE
        }

        // Without a colour set, the positive button keeps the layout's text colour.
        positiveColor?.let {
            positiveBtn?.setTextColor(it)
        }
    }


    private fun initView(){
        titleIv = findViewById(R.id.dialog_title)
        messageIv = findViewById(R.id.dialog_message)
        negativeBtn = findViewById(R.id.dialog_negative)
        positiveBtn = findViewById(R.id.dialog_positive)
    }

    override fun show() {
        super.show()
        // On the first show, onCreate runs inside super.show, so initData runs twice; both runs
        // apply the same values.
        initData()
    }

    fun setOnClickBottomListener(onClickBottomListener: OnClickBottomListener): CustomDialog {
        this.onClickBottomListener = onClickBottomListener
        return this
    }

    fun setPositiveColor(color: Int): CustomDialog {
        this.positiveColor = color
        return this
    }

    fun setMyTitle(title: String?): CustomDialog {
        this.title = title
        return this
    }

    fun setMyMessage(msg: String?): CustomDialog {
        this.message = msg
        return this
    }

    fun setPositive(string: String?): CustomDialog {
        this.positive = string
        return this
    }

    fun setNegative(string: String?): CustomDialog {
        this.negtive = string
        return this
    }

    fun setSingle(isSingle: Boolean): CustomDialog {
        this.isSingle = isSingle
        return this
    }

    interface OnClickBottomListener {
        fun onPositiveClick(customDialog: CustomDialog)
        fun onNegativeClick(customDialog: CustomDialog)
    }
}
