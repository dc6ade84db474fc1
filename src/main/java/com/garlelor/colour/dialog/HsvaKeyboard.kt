/*
 * Shows a bottom sheet of four sliders and reports each move to the callback stored by
 * setCallback. The sliders are seeded in onCreateView, so setHsla must run before the view is
 * created. setHsla keeps the channel array by reference, not as a copy. Slider moves therefore
 * write into the caller's array, and every hslaBack call passes that same instance.
 */
package com.garlelor.colour.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlelor.colour.databinding.DialogKeyboardHsvaBinding

class HsvaKeyboard : BottomSheetDialogFragment() {
    private var _binding: DialogKeyboardHsvaBinding? = null
    /**
     * Non-null view binding that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    private var hslaBack: OnHslaBack? = null
    private var alpha = 1.0f
    private var hsla = FloatArray(3)

    interface OnHslaBack {
        fun hslaBack(alpha: Float, hsla: FloatArray)

        fun alphaBack(alpha: Float)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogKeyboardHsvaBinding.inflate(inflater, container, false)
        val rootView = binding.root

        binding.keyClose.setOnClickListener { dismiss() }
        // Destructures the sliders in a fixed order: alpha first, then the sliders for channel
        // indexes 0, 1 and 2.
        val (a, h, s, l) = binding.run {
            arrayOf(
                hslaA,
                hslaH,
                hslaS,
                hslaL
            )
        }
        a.value = alpha
        // Drops the fraction of the first channel before it reaches the slider, so 210.7 is shown
        // as 210.0.
        h.value = hsla[0].toInt().toFloat()
        s.value = hsla[1]
        l.value = hsla[2]

        // Alpha moves fire only alphaBack, while the three channel sliders fire hslaBack with the
        // current alpha.
        a.addOnChangeListener { _, value, _ ->
            alpha = value
            hslaBack?.alphaBack(alpha)
        }
        h.addOnChangeListener { _, value, _ ->
            hsla[0] = value
            hslaBack?.hslaBack(alpha, hsla)
        }
        s.addOnChangeListener { _, value, _ ->
            hsla[1] = value
            hslaBack?.hslaBack(alpha, hsla)
        }
        l.addOnChangeListener { _, value, _ ->
            hsla[2] = value
            hslaBack?.hslaBack(alpha, hsla)
        }
        return rootView
    }

    fun setHsla(hsla: FloatArray, alpha: Float): HsvaKeyboard {
        this.hsla = hsla
        this.alpha = alpha
        return this
    }

    fun setCallback(onHslaBack: OnHslaBack): HsvaKeyboard {
        this.hslaBack = onHslaBack
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
