/*
 * A bottom sheet that offers seven colour families, each as a tappable row with a strip of sample
 * swatches. onCreateView wires every row to report a fixed type string through MoreTypeCallback
 * and then dismiss. It fills each row's swatch group from a random query called with a limit of 5.
 * Six families come from the ColorDao of ColorRoom and the collection family from the separate
 * CollectionColorZoom database, and the collection row is hidden when that query returns nothing.
 * The callback should be set with setCallback before a row is tapped.
 */
package com.garlelor.colour.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlelor.colour.R
import com.garlelor.colour.databinding.DialogMoreColorBinding
import com.garlelor.colour.utils.ViewUtil
import com.garlelor.colour.zoom.CollectionColorZoom
import com.garlelor.colour.zoom.ColorDao
import com.garlelor.colour.zoom.ColorRoom

class HomeMoreColorDialog : BottomSheetDialogFragment() {

    private var _binding: DialogMoreColorBinding? = null
    private val binding get() = _binding!!
    private var moreTypeCallback: MoreTypeCallback? = null
    /**
     * Created on first use, which is inside onCreateView, so requireContext runs while the
     * fragment is attached.
     */
    private val colorDao: ColorDao by lazy { ColorRoom.getInstance(requireContext()).colorDao() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMoreColorBinding.inflate(inflater, container, false)

        binding.moreClose.setOnClickListener {
            dismiss()
        }
        // Every row follows the same pattern: send its key (android, ios, material, web,
        // collection, china or japan) and close; with no callback set the sheet still closes
        // without reporting anything.
        binding.moreAndroid.setOnClickListener {
            moreTypeCallback?.callback("android")
            dismiss()
        }
        binding.moreIos.setOnClickListener {
            moreTypeCallback?.callback("ios")
            dismiss()
        }
        binding.moreMaterial.setOnClickListener {
            moreTypeCallback?.callback("material")
            dismiss()
        }
        binding.moreWeb.setOnClickListener {
            moreTypeCallback?.callback("web")
            dismiss()
        }
        binding.moreLike.setOnClickListener {
            moreTypeCallback?.callback("collection")
            dismiss()
        }
        binding.moreChina.setOnClickListener {
            moreTypeCallback?.callback("china")
            dismiss()
        }
        binding.moreJapan.setOnClickListener {
            moreTypeCallback?.callback("japan")
            dismiss()
        }

        // Throws if the fragment has no context; the same context is used to build every swatch
        // view.
        val context = context!!
        val dp30 = ViewUtil.dp2px(context, 30f).toInt()
        // Width 0 with weight 1 makes the swatches share the group's width equally, so five
        // results each take a fifth of it at 30dp tall; this one params object is reused for all
        // swatches.
        val layoutParams = LinearLayout.LayoutParams(0, dp30, 1f)

        // The database queries run directly here, so every row is filled before the view is
        // returned.
        val chinaColorRandom = colorDao.getChinaColorRandom(5)
        binding.moreChinaGroup.apply {
            // Clears any children already in the group so it shows only the swatches added below.
            removeAllViews()
            chinaColorRandom.forEach { colorBean ->
                val v = View(context)
                // Color.parseColor throws on a hex string it cannot read. Only an exact match with
                // Color.TRANSPARENT (0) takes the drawable; a value like "#00FF0000" has zero
                // alpha but is not equal to 0, so it is set as a plain colour.
                if (Color.parseColor(colorBean.colorHex) == Color.TRANSPARENT) {
                    v.setBackgroundResource(R.drawable.bg_trans_02)
                } else {
                    v.setBackgroundColor(Color.parseColor(colorBean.colorHex))
                }
                addView(v, layoutParams)
            }
        }

        val materialColorRandom = colorDao.getMaterialColorRandom(5)
        binding.moreMaterialGroup.apply {
            removeAllViews()
            materialColorRandom.forEach { colorBean ->
                val v = View(context)
                if (Color.parseColor(colorBean.colorHex) == Color.TRANSPARENT) {
                    v.setBackgroundResource(R.drawable.bg_trans_02)
                } else {
                    v.setBackgroundColor(Color.parseColor(colorBean.colorHex))
                }
                addView(v, layoutParams)
            }
        }

        val androidColorRandom = colorDao.getAndroidColorRandom(5)
        binding.moreAndroidGroup.apply {
            removeAllViews()
            androidColorRandom.forEach { colorBean ->
                val v = View(context)
                if (Color.parseColor(colorBean.colorHex) == Color.TRANSPARENT) {
                    v.setBackgroundResource(R.drawable.bg_trans_02)
                } else {
                    v.setBackgroundColor(Color.parseColor(colorBean.colorHex))
                }
                addView(v, layoutParams)
            }
        }

        val iosColorRandom = colorDao.getIosColorRandom(5)
        binding.moreIosGroup.apply {
            removeAllViews()
            iosColorRandom.forEach { colorBean ->
                val v = View(context)
                if (Color.parseColor(colorBean.colorHex) == Color.TRANSPARENT) {
                    v.setBackgroundResource(R.drawable.bg_trans_02)
                } else {
                    v.setBackgroundColor(Color.parseColor(colorBean.colorHex))
                }
                addView(v, layoutParams)
            }
        }

        val webColorRandom = colorDao.getWebColorRandom(5)
        binding.moreWebGroup.apply {
            removeAllViews()
            webColorRandom.forEach { colorBean ->
                val v = View(context)
                if (Color.parseColor(colorBean.colorHex) == Color.TRANSPARENT) {
                    v.setBackgroundResource(R.drawable.bg_trans_02)
                } else {
                    v.setBackgroundColor(Color.parseColor(colorBean.colorHex))
                }
                addView(v, layoutParams)
            }
        }

        // Collected colours live in a separate database from the built-in families, so this query
        // goes through CollectionColorZoom rather than colorDao.
        val collectionColorRandom =
            CollectionColorZoom.getInstance(context).collectionColorDao().getCollectionColorRandom(5)
        binding.moreLikeGroup.apply {
            removeAllViews()
            collectionColorRandom.forEach { colorBean ->
                val v = View(context)
                if (Color.parseColor(colorBean.colorHex) == Color.TRANSPARENT) {
                    v.setBackgroundResource(R.drawable.bg_trans_02)
                } else {
                    v.setBackgroundColor(Color.parseColor(colorBean.colorHex))
                }
                addView(v, layoutParams)
            }
        }
        // Only this row is hidden when its query is empty; the other families keep their rows even
        // with no swatches.
        if (collectionColorRandom.isEmpty()) {
            binding.moreLike.visibility = View.GONE
        }

        val japanColorRandom = colorDao.getJapanColorRandom(5)
        binding.moreJapanGroup.apply {
            removeAllViews()
            japanColorRandom.forEach { colorBean ->
                val v = View(context)
                if (Color.parseColor(colorBean.colorHex) == Color.TRANSPARENT) {
                    v.setBackgroundResource(R.drawable.bg_trans_02)
                } else {
                    v.setBackgroundColor(Color.parseColor(colorBean.colorHex))
                }
                addView(v, layoutParams)
            }
        }

        return binding.root
    }

    fun setCallback(moreTypeCallback: MoreTypeCallback): HomeMoreColorDialog {
        this.moreTypeCallback = moreTypeCallback
        return this
    }

    /**
     * Receives one of the seven type strings set by the row listeners above.
     */
    interface MoreTypeCallback {
        fun callback(type: String)
    }
}
