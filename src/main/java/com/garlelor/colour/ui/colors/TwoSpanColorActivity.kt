/*
 * Lists Android or iOS named colors loaded from the Room color DAO, choosing the set from the
 * "type" intent extra, and opens a detail screen for a tapped color. onCreate fills baseColorBeans
 * and hands it to the nested adapter. Each row is bound by convert, which parses the hex string
 * once and derives the image tint and three channel bars from it. A tap reads the row back from
 * the adapter data and passes the parsed color int and the name to ColorDetailActivity with a
 * shared-element transition.
 */
package com.garlelor.colour.ui.colors

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.garlelor.colour.R
import com.garlelor.colour.ui.activity.ColorDetailActivity
import com.garlelor.colour.zoom.BaseColorBean
import com.garlelor.colour.zoom.ColorRoom

class TwoSpanColorActivity : AppCompatActivity() {

    class TwoAdapter : BaseQuickAdapter<BaseColorBean, BaseViewHolder>(R.layout.item_two_color) {

        override fun convert(holder: BaseViewHolder, item: BaseColorBean) {
            holder.getView<TextView>(R.id.color_name).text = item.name
            holder.getView<TextView>(R.id.color_hex_name).text = item.colorHex
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // every stored colorHex must be a valid color string.
            val colorInt = Color.parseColor(item.colorHex)
            // Each channel is scaled from 0..255 to a 0..100 percentage with integer division,
            // e.g. #FF8000 gives red 100, green 128*100/255 = 50 and blue 0.
            holder.getView<LinearProgressIndicator>(R.id.color_r).progress = (colorInt shr 16 and 0xFF) * 100 / 0xFF
            holder.getView<LinearProgressIndicator>(R.id.color_g).progress = (colorInt shr 8 and 0xFF) * 100 / 0xFF
            holder.getView<LinearProgressIndicator>(R.id.color_b).progress = (colorInt and 0xFF) * 100 / 0xFF
            holder.getView<ImageView>(R.id.color_img).setColorFilter(colorInt)
        }
    }

    private val twoAdapter = TwoAdapter()
    private val colorDao by lazy { ColorRoom.getInstance(this).colorDao() }
    private val baseColorBeans: MutableList<BaseColorBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_two_span_color)
        val toolbar: Toolbar = findViewById(R.id.two_color_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        val title = intent.getStringExtra("type")

        baseColorBeans.clear()
        // Any other or missing type leaves the list empty and the title unset, so the empty view
        // is shown.
        when (title) {
            "AndroidColor" -> {
                supportActionBar?.setTitle(R.string.android)
                baseColorBeans.addAll(colorDao.getAndroidColorAll())
            }
            "IosColor" -> {
                supportActionBar?.setTitle(R.string.cc_apple)
                baseColorBeans.addAll(colorDao.getIosColorAll())
            }
        }

        findViewById<RecyclerView>(R.id.two_color_recycler).adapter = twoAdapter
        twoAdapter.setEmptyView(R.layout.empty_recycler_no_data)
        twoAdapter.setNewInstance(baseColorBeans)
        twoAdapter.setOnItemClickListener { _, view, position ->
            val item = twoAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            val intent = Intent(this, ColorDetailActivity::class.java)
            intent.putExtra("detail_color", Color.parseColor(item.colorHex))
            intent.putExtra("color_name", item.name)
            // The clicked row view is passed as the shared element under the transition name given
            // here.
            startActivity(
                intent,
                ActivityOptions.makeSceneTransitionAnimation(
                    this,
                    view,
                    "color_detail_btn"
                ).toBundle()
            )
        }
    }
}
