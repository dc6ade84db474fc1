/*
 * Shows a permission prompt anchored to the bottom of the screen. Its title, info text, positive
 * label and cancelable state are set through chained setters before show. Both button taps go to
 * OnClickBtnListener, which must dismiss the dialog itself.
 */
package com.garlelor.colour.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import com.garlelor.colour.R

class PermissionDialog(context: Context) : AlertDialog(context, R.style.bottomDialog) {

    private var title : String? = null
    private var info : String? = null
    private var pos : String? = null

    private var posBtn : Button? = null
    private var negBtn : Button? = null
    private var titleTx : TextView? = null
    private var infoTx : TextView? = null

    private var onClickBtnListener: OnClickBtnListener? = null

    /**
     * Defaults to true; calling setPermCancelable(false) stops back presses from closing the
     * dialog.
     */
    private var isCancel = true

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.dialog_permission_layout)
        window?.setGravity(Gravity.BOTTOM)
        initView()
        initData()
        initEvent()
    }

    private fun initEvent() {
        // With no listener set, taps on either button do nothing.
        posBtn?.setOnClickListener {onClickBtnListener?.onPosClick(this)  }
        negBtn?.setOnClickListener { onClickBtnListener?.onNegClick(this) }
    }

    private fun initData() {
        // A null field leaves the layout's own text in place instead of clearing it.
        pos?.let { posBtn?.text = it }
        title?.let { titleTx?.text = it }
        info?.let { infoTx?.text = it }
        this.setCancelable(isCancel)
    }

    private fun initView() {
        titleTx = findViewById(R.id.perm_d_title)
        infoTx = findViewById(R.id.perm_d_info)
        posBtn = findViewById(R.id.perm_d_pos)
        negBtn = findViewById(R.id.perm_d_neg)
    }

    /**
     * Re-applies the fields after showing, because onCreate runs only on the first show; this lets
     * a reused dialog pick up later setter calls, including the cancelable state.
     */
    override fun show() {
        super.show()
        initData()
    }

    fun setPermTitle(title: String?) : PermissionDialog {
        this.title = title
        return this
    }

    fun setPermInfo(info: String?) : PermissionDialog {
        this.info = info
        return this
    }

    fun setPermPos(pos : String?) : PermissionDialog{
        this.pos = pos
        return this
    }

    fun setOnClickBtnListener(onClickBtnListener: OnClickBtnListener): PermissionDialog {
        this.onClickBtnListener = onClickBtnListener
        return this
    }

    fun setPermCancelable(b: Boolean) : PermissionDialog{
        isCancel = b
        return this
    }

    interface OnClickBtnListener {
        /**
         * 点击确定
         */
        fun onPosClick(permDialog: PermissionDialog)
        /**
         * 点击取消
         */
        fun onNegClick(permDialog: PermissionDialog)
    }
}
