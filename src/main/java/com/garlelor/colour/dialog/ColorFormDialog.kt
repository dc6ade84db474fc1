/*
 * Shows a bottom sheet with three source choices and reports the chosen one as a code through
 * OnColorFormCallBack before closing: 0 for camera, 1 for screen, 2 for picture. If no callback
 * has been set with setColorFormCallBack, a tap only dismisses the sheet.
 */
package com.garlelor.colour.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlelor.colour.databinding.ColorFormSheetBinding

class ColorFormDialog : BottomSheetDialogFragment() {

    private var onColorFormCallBack: OnColorFormCallBack? = null
    private var _binding: ColorFormSheetBinding? = null
    /**
     * Usable only while the view exists; onDestroyView clears it.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ColorFormSheetBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.colorFormCamera.setOnClickListener {
            // The choice is reported before dismiss is called, so the callback runs while the
            // sheet is still showing.
            onColorFormCallBack?.colorCallBack(0)
            dismiss()
        }

        binding.colorFormScreen.setOnClickListener {
            onColorFormCallBack?.colorCallBack(1)
            dismiss()
        }

        binding.colorFormPicture.setOnClickListener {
            onColorFormCallBack?.colorCallBack(2)
            dismiss()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setColorFormCallBack(onColorFormCallBack: OnColorFormCallBack): ColorFormDialog {
        this.onColorFormCallBack = onColorFormCallBack
        return this
    }

}
