/*
 * Shows a bottom sheet for picking an alpha value from 0 to 255, using a slider and a scrollable
 * list of every value, and keeps the two in step. The slider listener and the row click listener
 * do the same work: clear the checked row, store the new value, check its row and report it
 * through OnAlphaCallback. setAlpha and setCallback return the fragment so calls can be chained.
 * setAlpha only affects the first display if it is called before the view is created.
 */
package com.garlelor.colour.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.checkbox.MaterialCheckBox
import com.garlelor.colour.R
import com.garlelor.colour.databinding.DialogKeyboardAlphaBinding

class AlphaKeyboard : BottomSheetDialogFragment() {

    private var _binding: DialogKeyboardAlphaBinding? = null
    private var alphaCallback: OnAlphaCallback? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val adapter = AlphaAdapter()
    private val alphaBeans = mutableListOf<AlphaBean>()
    /**
     * Holds the selected alpha, which is also the list index of the checked row; the default 0xff
     * is fully opaque.
     */
    private var alpha = 0xff

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogKeyboardAlphaBinding.inflate(inflater, container, false)

        val dialogAlphaSlider = binding.dialogAlphaSlider
        val dialogAlphaRecycler = binding.dialogAlphaRecycler

        for (i in 0..255) {
            // Each label shows the value in decimal, two-digit hex and percent of 255, so 128
            // becomes "128 - 80 - 50%".
            val item = String.format("%d - %02X - %.0f%%", i, i, i * 100f / 255)
            if (i == alpha) alphaBeans.add(AlphaBean(item, true))
            else alphaBeans.add(AlphaBean(item, false))
        }

        dialogAlphaRecycler.adapter = adapter
        dialogAlphaRecycler.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        adapter.animationEnable = false
        adapter.setList(alphaBeans)
        dialogAlphaSlider.value = alpha * 1f
        dialogAlphaRecycler.scrollToPosition(alpha)

        dialogAlphaSlider.addOnChangeListener { _, value, _ ->
            alphaBeans.getOrNull(alpha)?.isCheck = false
            adapter.notifyItemChanged(alpha)
            // toInt truncates the slider's float value.
            alpha = value.toInt()
            alphaBeans.getOrNull(alpha)?.isCheck = true
            adapter.notifyItemChanged(alpha)
            dialogAlphaRecycler.scrollToPosition(alpha)
            alphaCallback?.alphaBack(alpha)
        }

        adapter.setOnItemClickListener { adapter, _, position ->
            alphaBeans.getOrNull(alpha)?.isCheck = false
            adapter.notifyItemChanged(alpha)
            alpha = position
            alphaBeans.getOrNull(alpha)?.isCheck = true
            adapter.notifyItemChanged(alpha)
            // Moves the slider to match the tapped row so both controls show the same value.
            dialogAlphaSlider.value = alpha * 1f
            alphaCallback?.alphaBack(alpha)
        }

        binding.keyClose.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    fun setAlpha(alpha: Int): AlphaKeyboard {
        this.alpha = alpha
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setCallback(alphaCallback: OnAlphaCallback): AlphaKeyboard {
        this.alphaCallback = alphaCallback
        return this
    }

    class AlphaBean(var name: String? = null, var isCheck: Boolean = false)

    class AlphaAdapter : BaseQuickAdapter<AlphaBean, BaseViewHolder>(R.layout.item_alpha) {
        override fun convert(holder: BaseViewHolder, item: AlphaBean) {
            holder.run {
                setText(R.id.item_alpha_text, item.name)
                getView<MaterialCheckBox>(R.id.item_alpha_check).isChecked = item.isCheck
            }
        }
    }

    interface OnAlphaCallback {
        fun alphaBack(alpha: Int)
    }

}
