/*
 * Builds a text-input dialog whose title, positive-button label and starting text are set through
 * chained setters. These values are pushed into the views on creation and again on every show.
 * Button taps go to OnClickBottomListener, and neither button closes the dialog itself, so the
 * listener must call dismiss.
 */
package com.garlelor.colour.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.garlelor.colour.R

class InputDialog(context: Context) :
    AlertDialog(context, R.style.customDialog) {

    private var title : String? = null
    private var editString : String? = null
    private var positive : String? = null

    private var editText : EditText? = null
    private var titleIv : TextView? = null
    private var negativeBtn : AppCompatButton? = null
    private var positiveBtn : AppCompatButton? = null

    private var onClickBottomListener: OnClickBottomListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input)
        window?.attributes?.apply {
            // This assignment replaces any flags already on the window attributes rather than
            // adding to them.
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            //通过设置flags，使外部变灰
        }
        initView()
        // Must follow initView, since it writes into the views that initView looks up.
        initData()
        initEvent()
    }
    private fun initView() {
        titleIv = findViewById(R.id.dialog_title)
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_positive)
        editText = findViewById(R.id.dialog_edittext)
    }

    private fun initData() {
        titleIv?.text = title
        positiveBtn?.text = positive
        editText?.setText(editString)
    }

    /**
     * 点击事件设置
     */
    private fun initEvent() {
        positiveBtn?.setOnClickListener {
            // Saves the typed text, so a later show puts it back unless setInputString replaces it
            // in between.
            editString = editText?.text?.toString()
            onClickBottomListener?.onPositiveClick(this,editString)
        }
        negativeBtn?.setOnClickListener {
            onClickBottomListener?.onCancelClick(this)
        }
    }

    /**
     * onCreate runs only on the first show, so initData is repeated here to apply setter values
     * changed after that; on the first show it simply runs twice.
     */
    override fun show() {
        super.show()
        initData()
    }

    fun setOnClickBottomListener(onClickBottomListener: OnClickBottomListener) : InputDialog{
        this.onClickBottomListener = onClickBottomListener
        return this
    }
    /**
     * 接口
     */
    interface OnClickBottomListener {
        /**
         * 点击确定
         */
        fun onPositiveClick(inputDialog: InputDialog,string: String?)
        /**
         * 点击取消
         */
        fun onCancelClick(inputDialog: InputDialog)
    }

    fun setMyTitle(title: String?): InputDialog {
        this.title = title
        return this
    }

    fun setPositive(string: String?): InputDialog {
        positive = string
        return this
    }

    fun setInputString(string: String?) : InputDialog{
        this.editString = string
        return this
    }
}
