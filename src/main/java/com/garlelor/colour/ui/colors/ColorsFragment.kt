/*
 * Builds the colour home screen. Each category tile opens its own list screen, and below each tile
 * a row of randomly picked swatches is drawn from the databases. Every swatch opens the detail
 * screen with its colour int, and for some categories it also passes one or two names. All rows
 * are queried and rebuilt on each onCreateView call, on the thread that calls it. They share one
 * LayoutParams instance and one transparent-colour rule.
 */
package com.garlelor.colour.ui.colors

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garlelor.colour.R
import com.garlelor.colour.databinding.FragmentColorsBinding
import com.garlelor.colour.oscolor.OsColorActivity
import com.garlelor.colour.ui.activity.ColorDetailActivity
import com.garlelor.colour.ui.collection.CollectionActivity
import com.garlelor.colour.utils.ViewUtil
import app.color.ColorEntity2
import com.garlelor.colour.zoom.CollectionColorZoom
import app.color.ColorDao
import com.garlelor.colour.zoom.ColorRoom

class ColorsFragment : Fragment() {

    /**
     * Holds the inflated views. The binding getter below force-unwraps this field, so it throws
     * while the field is null.
     */
    private var _binding: FragmentColorsBinding? = null
    /**
     * Lazy, so requireContext runs only at first use, which happens inside onCreateView while the
     * fragment is attached.
     */
    private val colorDao: ColorDao by lazy {
        ColorRoom.Companion.getDatabase(requireContext()).colorDao()
    }

    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentColorsBinding.inflate(inflater, container, false)

        binding.colorChina.setOnClickListener {
            startActivity(Intent(context, ChinaColorActivity::class.java))
        }

        binding.colorWeb.setOnClickListener {
            startActivity(Intent(context, WebColorActivity::class.java))
        }
        binding.colorJapan.setOnClickListener {
            startActivity(Intent(context, JapanColorActivity::class.java))
        }
        binding.colorCollection.setOnClickListener {
            startActivity(Intent(context, CollectionActivity::class.java))
        }
        binding.colorAndroid.setOnClickListener {
            val intent = Intent(context, OsColorActivity::class.java)
            // The "type" extra tells the shared OsColorActivity which set to show: "Android" here,
            // "IosColor" for the iOS tile.
            intent.putExtra("type", "Android")
            startActivity(intent)
        }
        binding.colorIos.setOnClickListener {
            val intent = Intent(context, OsColorActivity::class.java)
            intent.putExtra("type", "IosColor")
            startActivity(intent)
        }
        binding.colorMaterial.setOnClickListener {
            startActivity(Intent(context, MaterialActivity::class.java))
        }

        // Width 0 with weight 1 makes the swatches in a row split its width equally, so six
        // swatches each get one sixth. The height is 40dp converted to pixels, while leftMargin 10
        // is raw pixels. This single params object is passed to every addView call in every row.
        val height = ViewUtil.dp2px(context!!, 40f).toInt()
        val params = LinearLayout.LayoutParams(0, height, 1f)
        params.leftMargin = 10

        // 收藏
        binding.colorCollectionGroup.removeAllViews()
        val res: MutableList<ColorEntity2>
        // Saved colours come from a separate database, with up to 6 random entries.
        CollectionColorZoom.Companion.getDatabase(context!!).collectionDao().let {
            res = it.getCollectionColorRandom(6)
        }
        // With no saved colours, a centred "no data" text of the same 40dp height takes the row's
        // place.
        if (res.size == 0) {
            val tv = TextView(context)
            tv.text = getString(R.string.no_data)
            tv.height = ViewUtil.dp2px(context!!, 40f).toInt()
            tv.gravity = Gravity.CENTER
            binding.colorCollectionGroup.addView(tv)
        } else {
            res.forEach { cc ->
                val v = View(context)
                val c = Color.parseColor(cc.colorHex)
                // Only a fully zero colour such as "#00000000" matches Color.TRANSPARENT and gets
                // the patterned drawable so the swatch stays visible. A value like "#00FF0000" has
                // zero alpha but is non-zero, so it gets a plain background.
                if (c == Color.TRANSPARENT) {
                    v.setBackgroundResource(R.drawable.bg_trans_02)
                } else {
                    v.setBackgroundColor(Color.parseColor(cc.colorHex))
                }
                v.setOnClickListener {
                    val ii = Intent(context, ColorDetailActivity::class.java)
                    // Saved-colour swatches pass only the colour int, with no names.
                    ii.putExtra("detail_color", c)
                    startActivity(ii)
                }
                binding.colorCollectionGroup.addView(v, params)
            }
        }

        // 中国
        binding.colorChinaGroup.removeAllViews()
        // Three random Chinese colours, each passing name and note as its two names.
        val resChina = colorDao.getChinaColorRandom(3)
        resChina.forEach { cc ->
            val v = View(context)
            val c = Color.parseColor(cc.colorHex)
            if (c == Color.TRANSPARENT) {
                v.setBackgroundResource(R.drawable.bg_trans_02)
            } else {
                v.setBackgroundColor(Color.parseColor(cc.colorHex))
            }
            v.setOnClickListener {
                val ii = Intent(context, ColorDetailActivity::class.java)
                ii.putExtra("detail_color", c)
                ii.putExtra("color_name", cc.name)
                ii.putExtra("color_name2", cc.note)
                startActivity(ii)
            }
            binding.colorChinaGroup.addView(v, params)
        }

        // 日本
        binding.colorJapanGroup.removeAllViews()
        // Three random Japanese colours, passing name and title as the two names.
        val resJapan = colorDao.getJapanColorRandom(3)
        resJapan.forEach { cc ->
            val v = View(context)
            val c = Color.parseColor(cc.colorHex)
            if (c == Color.TRANSPARENT) {
                v.setBackgroundResource(R.drawable.bg_trans_02)
            } else {
                v.setBackgroundColor(Color.parseColor(cc.colorHex))
            }
            v.setOnClickListener {
                val ii = Intent(context, ColorDetailActivity::class.java)
                ii.putExtra("detail_color", c)
                ii.putExtra("color_name", cc.name)
                ii.putExtra("color_name2", cc.title)
                startActivity(ii)
            }
            binding.colorJapanGroup.addView(v, params)
        }

        // Android
        binding.colorAndroidGroup.removeAllViews()
        // Three random Android colours, passing only name alongside the colour.
        val resAndr = colorDao.getAndroidColorRandom(3)
        resAndr.forEach { cc ->
            val v = View(context)
            val c = Color.parseColor(cc.colorHex)
            if (c == Color.TRANSPARENT) {
                v.setBackgroundResource(R.drawable.bg_trans_02)
            } else {
                v.setBackgroundColor(Color.parseColor(cc.colorHex))
            }
            v.setOnClickListener {
                val ii = Intent(context, ColorDetailActivity::class.java)
                ii.putExtra("detail_color", c)
                ii.putExtra("color_name", cc.name)
                startActivity(ii)
            }
            binding.colorAndroidGroup.addView(v, params)
        }

        // IOS
        binding.colorIosGroup.removeAllViews()
        // Three random iOS colours, passing only name alongside the colour.
        colorDao.getIosColorRandom(3).forEach { cc ->
            val v = View(context)
            val c = Color.parseColor(cc.colorHex)
            if (c == Color.TRANSPARENT) {
                v.setBackgroundResource(R.drawable.bg_trans_02)
            } else {
                v.setBackgroundColor(Color.parseColor(cc.colorHex))
            }
            v.setOnClickListener {
                val ii = Intent(context, ColorDetailActivity::class.java)
                ii.putExtra("detail_color", c)
                ii.putExtra("color_name", cc.name)
                startActivity(ii)
            }
            binding.colorIosGroup.addView(v, params)
        }

        // MATERIAL
        binding.colorMaterialGroup.removeAllViews()
        // Six random Material colours, passing only the colour int.
        colorDao.getMaterialColorRandom(6).forEach { cc ->
            val v = View(context)
            val c = Color.parseColor(cc.colorHex)
            if (c == Color.TRANSPARENT) {
                v.setBackgroundResource(R.drawable.bg_trans_02)
            } else {
                v.setBackgroundColor(Color.parseColor(cc.colorHex))
            }
            v.setOnClickListener {
                val ii = Intent(context, ColorDetailActivity::class.java)
                ii.putExtra("detail_color", c)
                startActivity(ii)
            }
            binding.colorMaterialGroup.addView(v, params)
        }

        // web
        binding.colorWebGroup.removeAllViews()
        // Six random web colours, passing only the colour int.
        colorDao.getWebColorRandom(6).forEach { cc ->
            val v = View(context)
            val c = Color.parseColor(cc.colorHex)
            if (c == Color.TRANSPARENT) {
                v.setBackgroundResource(R.drawable.bg_trans_02)
            } else {
                v.setBackgroundColor(Color.parseColor(cc.colorHex))
            }
            v.setOnClickListener {
                val ii = Intent(context, ColorDetailActivity::class.java)
                ii.putExtra("detail_color", c)
                startActivity(ii)
            }
            binding.colorWebGroup.addView(v, params)
        }

        // Returns the root of the binding inflated above, with all rows already filled in.
        return binding.root
    }
}
