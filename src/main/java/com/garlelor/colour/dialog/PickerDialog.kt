/*
 * Wraps a PickerView in a dialog. The picker is seeded with defaultColor, and each colour change
 * overwrites that field. The confirm button passes the latest value to OnCallBack before
 * dismissing, while cancel dismisses without calling back.
 */
package com.garlelor.colour.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.garlelor.colour.R
import com.garlelor.colour.picker.OnColorChangeListener
import com.garlelor.colour.picker.PickerView

class PickerDialog(context: Context): AlertDialog(context, R.style.pickerDialog) {

    /**
     * setDefaultColor seeds the picker only if it is called before the first show, because
     * initView runs once from onCreate.
     */
    private var defaultColor : Int = 1
    private var myCallBack : OnCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_picker)
        initView()
    }

    private fun initView() {
        findViewById<Button>(R.id.dialog_cancel)?.let { b ->
            b.setOnClickListener {
                // Leaves defaultColor at the last picked colour, so a later confirm on the same
                // dialog still reports it.
                dismiss()
            }
        }
        findViewById<PickerView>(R.id.dialog_picker)?.let { pv ->
            pv.findViewById<ImageView>(R.id.color_picker_straw)?.visibility = View.GONE
            pv.defaultColor = defaultColor

            pv.setChangeColorListener(object : OnColorChangeListener {
                override fun colorChanged(color: Int) {
                    defaultColor = color
                }
            })
        }
        findViewById<Button>(R.id.dialog_sure)?.let { b ->
            b.setOnClickListener {
                myCallBack?.callback(defaultColor)
                dismiss()
            }
        }
    }

    interface OnCallBack {
        fun callback(color: Int)
    }

    fun setDefaultColor(color: Int) : PickerDialog {
        defaultColor = color
        return this
    }

    fun setCallBack(callBack : OnCallBack) : PickerDialog{
        myCallBack = callBack
        return this
    }
}
