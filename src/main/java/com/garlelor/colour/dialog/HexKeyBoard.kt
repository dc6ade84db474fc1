/*
 * A bottom-sheet hex keypad that builds a six-digit RGB string and returns it as a colour int. The
 * caller sets the starting value with setColor and the listener with setCallback before the view
 * is created, because onCreateView reads textHex once to fill the title and the starting key
 * states. Each key press edits textHex, redraws the title and recomputes two adapter flags. Letter
 * and digit keys are enabled only below six characters, the confirm key only at exactly six, and
 * backspace is never disabled. Confirm parses the value, hands it to the callback and closes the
 * sheet.
 */
package com.garlelor.colour.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlelor.colour.R
import com.garlelor.colour.databinding.DialogKeyboardHexBinding
import com.garlelor.colour.utils.ColorUtil
import com.garlelor.colour.utils.ToastUtil

class HexKeyBoard : BottomSheetDialogFragment() {

    private var _binding: DialogKeyboardHexBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val adapter = HexAdapter()
    /**
     * Eighteen keys with confirm last, at index 17, which is the one position setCanSure
     * refreshes.
     */
    private val items = arrayListOf(
        "A", "B", "1", "2", "3", "⌫",
        "C", "D", "4", "5", "6", "0",
        "E", "F", "7", "8", "9", "✔",
    )
    private var onHexCallback: OnHexCallback? = null
    private var textHex: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogKeyboardHexBinding.inflate(inflater, container, false)

        binding.keyClose.setOnClickListener {
            dismiss()
        }

        val hexTitle = binding.hexTitle
        if (textHex != null) {
            hexTitle.text = String.format("#%s", textHex)
        }
        val hexRecycler = binding.hexRecycler
        hexRecycler.adapter = adapter
        adapter.setNewInstance(items)
        // With no starting value both checks see null: length == 6 is false and length != 6 is
        // true, so confirm starts disabled and the other keys enabled; a six-character value such
        // as "FF8800" gives the opposite.
        adapter.setCanSure(textHex?.length == 6)
        adapter.setCanClick(textHex?.length != 6)
        adapter.setOnItemClickListener { _, _, position ->
            val item = items[position]
            when (item) {
                "⌫" -> {
                    textHex = textHex?.dropLast(1)
                    textHex?.let {
                        hexTitle.text = String.format("#%s", textHex)
                    }
                }

                "✔" -> {
                    if (textHex == null || textHex?.length != 6) {
                        ToastUtil.showToast("请输入完成的颜色值")
                        return@setOnItemClickListener
                    }
                    onHexCallback?.hexBack(Color.parseColor(String.format("#%s", textHex)))
                    dismiss()
                }

                else -> {
                    // This appends to a value supplied through setColor, or starts from empty
                    // when none was set.
                    textHex = (textHex ?: "").plus(item)
                    textHex?.let {
                        hexTitle.text = String.format("#%s", textHex)
                    }
                }
            }
            // Runs after every key, so typing a sixth character after "12AB3" switches to
            // confirm-only, and one backspace from six characters re-enables the other keys.
            if (textHex != null && textHex?.length == 6) {
                adapter.setCanSure(true)
                adapter.setCanClick(false)
            } else {
                adapter.setCanSure(false)
                adapter.setCanClick(true)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setCallback(onHexCallback: OnHexCallback): HexKeyBoard {
        this.onHexCallback = onHexCallback
        return this
    }

    /**
     * A null colour leaves any earlier value in place.
     */
    fun setColor(color: Int?): HexKeyBoard {
        if (color == null) return this
        textHex = ColorUtil.getHexNoAlphaCode(color)
        return this
    }

    fun setColor(hex: String?): HexKeyBoard {
        this.textHex = hex
        return this
    }

    interface OnHexCallback {
        fun hexBack(hex: Int)
    }

    class HexAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hex) {
        private var isCanSure = false
        private var isClick = false

        /**
         * The backspace key only gets its colours here and never an enabled state, so it stays
         * usable in both modes.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<Button>(R.id.item_hex_name).apply {
                if (item == "⌫") {
                    this.setTextColor(Color.WHITE)
                    this.setBackgroundColor(Color.RED)
                } else if (item == "✔") {
                    this.isEnabled = isCanSure
                } else {
                    this.isEnabled = isClick
                }
                text = item
            }
        }

        fun setCanClick(isClick: Boolean) {
            // Skips the rebind when nothing changes; otherwise every item is rebound because all
            // letter and digit keys depend on this flag.
            if (this.isClick == isClick) return
            this.isClick = isClick
            notifyDataSetChanged()
        }

        fun setCanSure(isCanSure: Boolean) {
            if (this.isCanSure == isCanSure) return
            this.isCanSure = isCanSure
            // position of the confirm key
            notifyItemChanged(17)
        }
    }

}
