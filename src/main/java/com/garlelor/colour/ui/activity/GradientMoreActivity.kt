/*
 * Shows stored gradients in a paged list and lets the user open and edit each one. loadData reads
 * pages of twelve rows from the Room DAO into the adapter, once at start and again each time the
 * adapter's load-more module asks for more. Tapping a row records its position in clickId and
 * launches the gradient screen. When that screen returns result code 1002 with a gradient, the row
 * at the recorded position is replaced and redrawn.
 */
package com.garlelor.colour.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlelor.colour.R
import com.garlelor.colour.databinding.ActivityGradientMoreBinding
import com.garlelor.colour.zoom.GradientBean
import com.garlelor.colour.zoom.GradientDao
import com.garlelor.colour.zoom.GradientRoom

class GradientMoreActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGradientMoreBinding

    //数据库相关
    private val gradientDao: GradientDao by lazy {
        GradientRoom.getInstance(this@GradientMoreActivity).gradientDao()
    }

    //适配器
    private val gradientAdapter = GradientAdapter()
    /**
     * Handed to the adapter in onCreate and written by the result callback, which replaces entries
     * by position.
     */
    private val gradientBeans: MutableList<GradientBean> = mutableListOf()
    private val pageCount = 12
    /**
     * Zero-based index of the next page to load; it is multiplied by pageCount to give the row
     * offset.
     */
    private var page = 0
    /**
     * Position of the last tapped row, read back when the gradient screen returns.
     */
    private var clickId = 0

    //转入查看渐变详情页
    private val activityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1002) {
            val bean = result.data?.getSerializableExtra("result_gradient") as GradientBean?
            bean?.let {
                gradientBeans[clickId] = it
                gradientAdapter.notifyItemChanged(clickId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGradientMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.gradientMoreToolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.setNavigationOnClickListener { finish() }
        }
        binding.gradientRecycler.apply {
            adapter = gradientAdapter
            gradientAdapter.setNewInstance(gradientBeans)
            gradientAdapter.setOnItemClickListener { _, _, position ->
                clickId = position
                val bean = gradientBeans[position]
                val intent = Intent(this@GradientMoreActivity, GradientActivity::class.java)
                intent.putExtra("gradient", bean)
                activityResult.launch(intent)
            }
        }
        loadData()
        gradientAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
    }

    //分页加载数据
    private fun loadData() {
        // Page 0 reads rows 0 to 11, page 1 starts at offset 12, and so on.
        val list = gradientDao.getGradientColorLimit(pageCount, page * pageCount)
        page++
        gradientAdapter.loadMoreModule.loadMoreComplete()
        // A short page means the table is exhausted, so further load-more requests stop; a page of
        // exactly twelve still allows one more, possibly empty, query.
        if (list.size < pageCount) {
            gradientAdapter.loadMoreModule.loadMoreEnd(false)
        }
        gradientAdapter.addData(list)
    }

    class GradientAdapter : BaseQuickAdapter<GradientBean, BaseViewHolder>(R.layout.item_gradient),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: GradientBean) {
            // For id 3 and name Sunset the title reads "3. Sunset".
            val title = String.format("%d. %s", item.id, item.name)
            holder.setText(R.id.gradient_title, title)
            val image: ImageView = holder.getView(R.id.gradient_view)
            // Uses three colour stops when a middle colour is present, otherwise two;
            // Color.parseColor throws on a string it cannot parse.
            val colors = if (item.middle_color != null) {
                intArrayOf(
                    Color.parseColor(item.start_color),
                    Color.parseColor(item.middle_color),
                    Color.parseColor(item.end_color)
                )
            } else {
                intArrayOf(
                    Color.parseColor(item.start_color),
                    Color.parseColor(item.end_color)
                )
            }
            // Angles go in 45-degree steps, starting from bottom-to-top at 0 and turning
            // clockwise; any other value falls back to BL_TR, the same as 45.
            val orientation = when (item.angle) {
                0 -> GradientDrawable.Orientation.BOTTOM_TOP
                45 -> GradientDrawable.Orientation.BL_TR
                90 -> GradientDrawable.Orientation.LEFT_RIGHT
                135 -> GradientDrawable.Orientation.TL_BR
                180 -> GradientDrawable.Orientation.TOP_BOTTOM
                225 -> GradientDrawable.Orientation.TR_BL
                270 -> GradientDrawable.Orientation.RIGHT_LEFT
                315 -> GradientDrawable.Orientation.BR_TL
                else -> GradientDrawable.Orientation.BL_TR
            }
            image.setImageDrawable(
                GradientDrawable(
                    orientation,
                    colors
                )
            )
            // Only the start and end colours are listed, even when a middle colour is drawn.
            val content = String.format("%s->%s", item.start_color, item.end_color)
            holder.setText(R.id.gradient_color, content)
            holder.getView<ImageView>(R.id.gradient_like).isSelected = item.isLike
        }
    }
}
