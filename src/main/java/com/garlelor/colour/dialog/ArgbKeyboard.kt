/*
 * Shows a bottom sheet with four sliders for the alpha, red, green and blue channels, held in that
 * order in argb[0] to argb[3]. The sliders start from the array passed to setArgb, and each change
 * writes its own channel and then sends the whole array to OnArgbBack.
 */
package com.garlelor.colour.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlelor.colour.databinding.DialogKeyboardArgbBinding

class ArgbKeyboard: BottomSheetDialogFragment() {

    private var _binding: DialogKeyboardArgbBinding? = null
    /**
     * setArgb keeps the caller's array rather than a copy, so slider changes write straight into
     * it and the callback receives that same instance every time.
     */
    private var argb = IntArray(4)
    private var argbBack: OnArgbBack? = null
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogKeyboardArgbBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.keyClose.setOnClickListener {
            dismiss()
        }

        val argbA = binding.argbA
        val argbR = binding.argbR
        val argbG = binding.argbG
        val argbB = binding.argbB

        // The starting positions come from argb, so setArgb must run before the view is created
        // for them to apply.
        argbA.value = argb[0] * 1f
        argbR.value = argb[1] * 1f
        argbG.value = argb[2] * 1f
        argbB.value = argb[3] * 1f

        argbA.addOnChangeListener { _, value, _ ->
            argb[0] = value.toInt()
            argbBack?.argbBack(argb)
        }
        argbR.addOnChangeListener { _, value, _ ->
            argb[1] = value.toInt()
            argbBack?.argbBack(argb)
        }
        argbG.addOnChangeListener { _, value, _ ->
            argb[2] = value.toInt()
            argbBack?.argbBack(argb)
        }
        argbB.addOnChangeListener { _, value, _ ->
            argb[3] = value.toInt()
            argbBack?.argbBack(argb)
        }

        return view
    }

    fun setArgb(argb: IntArray): ArgbKeyboard {
        this.argb = argb
        return this
    }

    fun setCallback(onArgbBack: OnArgbBack): ArgbKeyboard {
        this.argbBack = onArgbBack
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnArgbBack {
        fun argbBack(argb: IntArray)
    }

}
