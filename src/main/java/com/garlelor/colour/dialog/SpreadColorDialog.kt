/*
 * Shows a bottom sheet of colour swatches from one source picked with setType, and passes the hex
 * of a tapped swatch to the callback given to setCallback. Both setters must run before
 * onCreateView, because typeString is read only there to fill spreadRightBeans, and also
 * spreadLeftBeans for grouped sources, before the lists go to the two adapters. For the grouped
 * "china" and "material" sources, a left category list and the sectioned right grid are kept in
 * step through a shared Ref.BooleanRef flag. A left tap sets the flag and scrolls the right grid
 * to the category header, and right-grid scrolling moves the left selection only while the flag is
 * clear. onViewCreated then opens the sheet fully expanded, with its top a third of the way down
 * the screen.
 */
package com.garlelor.colour.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlelor.colour.R
import com.garlelor.colour.databinding.DialogSpreadColorBinding
import com.garlelor.colour.utils.ColorUtil
import com.garlelor.colour.zoom.CollectionColorZoom
import com.garlelor.colour.zoom.ColorRoom
import kotlin.jvm.internal.Ref

/**
 * Both public setters return this, so type and callback can be chained before the fragment is
 * shown.
 */
class SpreadColorDialog : BottomSheetDialogFragment() {

    private var _binding: DialogSpreadColorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()
        dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取屏幕高度
        val screenHeight = resources.displayMetrics.heightPixels
        // isFitToContents is turned off so that expandedOffset decides the sheet height instead of
        // the content height.
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetBehavior = bottomSheetDialog.behavior
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.isFitToContents = false  // 禁用自动跟随内容的高度
                val multiplier = 1
                val divisor = 3
                // Multiplies before dividing so integer maths keeps precision: on a 2400 px screen
                // the offset is 2400 * 1 / 3 = 800, so the sheet fills the lower 1600 px.
                bottomSheetBehavior.expandedOffset = screenHeight * multiplier / divisor
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        _binding = DialogSpreadColorBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.spreadClose.setOnClickListener { dismiss() }

        val rightRecycler = binding.spreadRightRecycler
        rightRecycler.adapter = spreadRightAdapter
        // The empty layout appears when spreadRightBeans stays empty, for example with no saved
        // collection colours or an unmatched type string.
        spreadRightAdapter.setEmptyView(R.layout.empty_recycler_no_data)
        // The cast needs the layout XML to declare a GridLayoutManager; the branches below change
        // its span count, and "china" and "material" keep the XML value.
        val rightLayoutManager = rightRecycler.layoutManager as GridLayoutManager

        val leftRecycler = binding.spreadLeftRecycler
        leftRecycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        leftRecycler.adapter = spreadLeftAdapter
        // A mutable holder lets the scroll listener and the left click handler, both lambdas,
        // share one flag that is true while a tap-driven scroll is running.
        val isClickLeft = Ref.BooleanRef()
        // A typeString matching no branch adds nothing, so both lists stay empty.
        when (typeString) {
            "collection" -> {
                rightLayoutManager.spanCount = 4
                binding.spreadIcon.setImageResource(R.drawable.ic_collection)
                binding.spreadTitle.text = getString(R.string.my_collection)
                // Flat sources add colour rows only, with no headers and no type, and the left
                // list stays hidden.
                for (collection in collectionDao.collectionColorAll) {
                    val spreadRightBean = SpreadRightBean()
                    spreadRightBean.colorHex = collection.colorHex
                    spreadRightBeans.add(spreadRightBean)
                }
            }
            "android" -> {
                rightLayoutManager.spanCount = 4
                binding.spreadIcon.setImageResource(R.drawable.ic_android)
                binding.spreadTitle.text = getString(R.string.android)
                for (android in colorDao.androidColorAll) {
                    val spreadRightBean = SpreadRightBean()
                    spreadRightBean.colorHex = android.colorHex
                    spreadRightBeans.add(spreadRightBean)
                }
            }

            "ios" -> {
                rightLayoutManager.spanCount = 4
                binding.spreadIcon.setImageResource(R.drawable.ic_ios)
                binding.spreadTitle.text = getString(R.string.cc_apple)
                for (ios in colorDao.iosColorAll) {
                    val spreadRightBean = SpreadRightBean()
                    spreadRightBean.colorHex = ios.colorHex
                    spreadRightBeans.add(spreadRightBean)
                }
            }

            "web" -> {
                // Web colours use 6 columns instead of 4.
                rightLayoutManager.spanCount = 6
                binding.spreadIcon.setImageResource(R.drawable.ic_web)
                binding.spreadTitle.text = getString(R.string.web_security_color)
                for (web in colorDao.webColorAll) {
                    val spreadRightBean = SpreadRightBean()
                    spreadRightBean.colorHex = web.colorHex
                    spreadRightBeans.add(spreadRightBean)
                }
            }

            "china" -> {
                // 显示左侧分类列表
                leftRecycler.visibility = View.VISIBLE
                // Syncs the left selection to whichever category header reaches the top of the
                // right grid during manual scrolling.
                rightRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // While a left tap is scrolling the grid, headers passing the top are
                        // ignored so the tapped entry keeps its selection.
                        if (isClickLeft.element) return

                        // 当前显示在最上方的项目是多少
                        val firstVisibleItemPosition =
                            rightLayoutManager.findFirstVisibleItemPosition()
                        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return
                        // The adapter position indexes spreadRightBeans directly, so this list
                        // must line up with the adapter data.
                        val bean = spreadRightBeans[firstVisibleItemPosition]
                        // Only a header at the top changes the selection; colour rows leave it as
                        // it is.
                        if (bean.isHeader) {
                            // Selects the left entry whose title equals the header type, deselects
                            // all others, and scrolls the left list so that entry shows.
                            for ((index, leftBean) in spreadLeftBeans.withIndex()) {
                                if (leftBean.title == bean.type) {
                                    leftBean.isSelect = true
                                    leftRecycler.smoothScrollToPosition(index)
                                } else {
                                    leftBean.isSelect = false
                                }
                                spreadLeftAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // When scrolling stops, the flag clears so later manual scrolls sync the
                        // left list again.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            //停止滑动了
                            isClickLeft.element = false
                        }
                    }
                })
                binding.spreadIcon.setImageResource(R.drawable.ic_chinese_knot)
                binding.spreadTitle.text = getString(R.string.chinese_traditional_color)
                // Tracks the previous row's type so that a new group starts only when the type
                // changes.
                var currentTypeName: String? = null
                // Groups depend on rows arriving ordered by type; types A, A, B give left [A, B]
                // and right [header A, A1, A2, header B, B1].
                for (china in colorDao.chinaColorAllByType) {
                    if (currentTypeName != china.type) {
                        // Each new type adds one left entry and one right header, with the header
                        // placed before that type's colours.
                        spreadLeftBeans.add(SpreadLeftBean(false, china.type))
                        currentTypeName = china.type
                        val spreadRightBean = SpreadRightBean(true)
                        spreadRightBean.type = china.type
                        spreadRightBeans.add(spreadRightBean)
                    }

                    // Colour rows also store their type; getRightFirstType still finds the header
                    // first because it comes before them.
                    val spreadRightBean = SpreadRightBean()
                    spreadRightBean.colorHex = china.colorHex
                    spreadRightBean.type = china.type
                    spreadRightBeans.add(spreadRightBean)
                }
            }

            "material" -> {
                // 显示左侧分类列表
                leftRecycler.visibility = View.VISIBLE
                // Same sync listener as the "china" branch, kept separately for this source.
                rightRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (isClickLeft.element) return

                        // 当前显示在最上方的项目是多少
                        val firstVisibleItemPosition =
                            rightLayoutManager.findFirstVisibleItemPosition()
                        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return
                        val bean = spreadRightBeans[firstVisibleItemPosition]
                        if (bean.isHeader) {
                            for ((index, leftBean) in spreadLeftBeans.withIndex()) {
                                if (leftBean.title == bean.type) {
                                    leftBean.isSelect = true
                                    leftRecycler.smoothScrollToPosition(index)
                                } else {
                                    leftBean.isSelect = false
                                }
                                spreadLeftAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            //停止滑动了
                            isClickLeft.element = false
                        }
                    }
                })
                binding.spreadIcon.setImageResource(R.drawable.ic_colour_atla)
                binding.spreadTitle.text = getString(R.string.colour_atla)
                var currentTypeName: String? = null
                // Uses the same grouping as "china": each change of type starts a new left entry
                // and header.
                for (material in colorDao.materialColorAll) {
                    if (currentTypeName != material.type) {
                        spreadLeftBeans.add(SpreadLeftBean(false, material.type))
                        currentTypeName = material.type
                        val spreadRightBean = SpreadRightBean(true)
                        spreadRightBean.type = material.type
                        spreadRightBeans.add(spreadRightBean)
                    }

                    val spreadRightBean = SpreadRightBean()
                    spreadRightBean.colorHex = material.colorHex
                    spreadRightBean.type = material.type
                    spreadRightBeans.add(spreadRightBean)
                }
            }

            "japan" -> {
                rightLayoutManager.spanCount = 4
                binding.spreadIcon.setImageResource(R.drawable.ic_cherry_blossoms)
                binding.spreadTitle.text = getString(R.string.japan_traditional_color)
                for (japan in colorDao.japanColorAll) {
                    val spreadRightBean = SpreadRightBean()
                    spreadRightBean.colorHex = japan.colorHex
                    spreadRightBeans.add(spreadRightBean)
                }
            }
        }
        // Handed over only after all branches finish, so the adapter receives the whole list.
        spreadRightAdapter.setNewInstance(spreadRightBeans)

        // 设置左侧默认选中第一个
        spreadLeftBeans.firstOrNull()?.isSelect = true
        spreadLeftAdapter.setNewInstance(spreadLeftBeans)
        spreadLeftAdapter.setOnItemClickListener { _, _, position ->
            val item = spreadLeftBeans[position]
            // Set before any scrolling, so onScrolled skips the frames of this programmatic scroll
            // until the grid goes idle.
            isClickLeft.element = true
            // 将右侧一级分类滚动到第一个
            val position1 = item.title //当前选中的项目名称
            for ((index, leftBean) in spreadLeftBeans.withIndex()) {
                if (index == position) {
                    leftBean.isSelect = true
                    // An instant scroll keeps the tapped left row visible.
                    leftRecycler.scrollToPosition(index)
                } else {
                    leftBean.isSelect = false
                }
                spreadLeftAdapter.notifyDataSetChanged()
            }
            // 将右侧列表也滚动到选中位置
            val indexInRight = getRightFirstType(position1)
            // The one scroller instance is reused, so its target is reset on every tap before
            // starting.
            smoothScroller.targetPosition = indexInRight
            // TopSmoothScroller snaps the header to the top edge instead of scrolling only until
            // it is visible.
            rightLayoutManager.startSmoothScroll(smoothScroller)
        }

        // Header rows have no colorHex, so tapping one does nothing; without a callback, swatch
        // taps are ignored too.
        spreadRightAdapter.setOnItemClickListener { _, _, position ->
            val spreadRightBean = spreadRightBeans[position]
            spreadRightBean.colorHex?.let {
                onSpreadCallback?.hexBack(it)
            }
        }

        return view
    }

    /**
     * Created on the first left tap, when the fragment has a context; context!! throws if it is
     * detached.
     */
    private val smoothScroller: TopSmoothScroller by lazy {
        TopSmoothScroller(context!!)
    }

    // 根据类型列表 获取该类型首个元素所在position
    private fun getRightFirstType(type: String?): Int {
        spreadRightBeans.forEachIndexed { index, spreadRightBean ->
            if (spreadRightBean.type == type) {
                return index
            }
        }
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    internal val spreadLeftAdapter = SpreadLeftAdapter()
    private val spreadRightAdapter = SpreadRightAdapter()

    internal var spreadLeftBeans = mutableListOf<SpreadLeftBean>()
    internal var spreadRightBeans = mutableListOf<SpreadRightBean>()

    private var onSpreadCallback: OnSpreadBack? = null

    /**
     * Used when setType is never called.
     */
    private var typeString: String = "android"
    /**
     * The database handles open lazily, the first time a branch reads them, and need an attached
     * context.
     */
    private val colorDao by lazy {
        ColorRoom.getInstance(context!!).colorDao()
    }
    private val collectionDao by lazy {
        CollectionColorZoom.getInstance(context!!).collectionColorDao()
    }

    /**
     * Row model for the left category list; isSelect is switched by the tap handler and the scroll
     * listener, then redrawn.
     */
    class SpreadLeftBean(
        var isSelect: Boolean = false,
        var title: String? = null
    )

    /**
     * Row model for the right grid: a header carries only type, and a colour row carries colorHex
     * and type.
     */
    class SpreadRightBean(isHeader: Boolean = false) : SectionEntity {
        private var isHeaderBean: Boolean = false
        var type: String? = null          //所属分组或一级分类
        var colorHex: String? = null      //色号，二级分类颜色具有此属性

        init {
            isHeaderBean = isHeader
        }
        /**
         * BaseSectionQuickAdapter reads this to choose between the header layout and the normal
         * layout.
         */
        override val isHeader: Boolean
            get() = isHeaderBean
    }

    class SpreadLeftAdapter :
        BaseQuickAdapter<SpreadLeftBean, BaseViewHolder>(R.layout.item_left) {
        override fun convert(holder: BaseViewHolder, item: SpreadLeftBean) {
            holder.setText(R.id.item_left_text, item.title)
            val bgLayout = holder.getView<LinearLayout>(R.id.item_left_bg)
            // The selected category gets a white background, and all others are transparent.
            if (item.isSelect) {
                bgLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } else {
                bgLayout.setBackgroundColor(Color.TRANSPARENT)
            }
            // Tints the icon from the category title, which must match the type strings stored by
            // the DAO exactly; any other title falls back to black.
            val colorCode = when (item.title) {
                "Amber" -> "#ffca28".toColorInt()
                "Blue" -> "#42a5f5".toColorInt()
                "Blue Grey" -> "#78909c".toColorInt()
                "Brown" -> "#8d6e63".toColorInt()
                "Cyan" -> "#26c6da".toColorInt()
                "Deep Orange" -> "#ff7043".toColorInt()
                "Deep Purple" -> "#7e57c2".toColorInt()
                "Green" -> "#66bb6a".toColorInt()
                "Grey" -> "#bdbdbd".toColorInt()
                "Indigo" -> "#5c6bc0".toColorInt()
                "Light Blue" -> "#29b6f6".toColorInt()
                "Light Green" -> "#9ccc65".toColorInt()
                "Lime" -> "#d4e157".toColorInt()
                "Orange" -> "#ffa726".toColorInt()
                "Pink" -> "#ec407a".toColorInt()
                "Purple" -> "#ab47bc".toColorInt()
                "Red" -> "#ef5350".toColorInt()
                "Teal" -> "#26a69a".toColorInt()
                "Yellow" -> "#ffee58".toColorInt()

                "红" -> "#ffb3a7".toColorInt()
                "金银" -> "#eacd76".toColorInt()
                "黄" -> "#fff143".toColorInt()
                "绿" -> "#0aa344".toColorInt()
                "蓝" -> "#44cef6".toColorInt()
                "黑" -> "#000000".toColorInt()
                "水" -> "#d2f0f4".toColorInt()
                "灰白" -> "#d1d9e0".toColorInt()
                "苍" -> "#75878a".toColorInt()
                else -> Color.BLACK
            }
            holder.getView<ImageView>(R.id.item_left_img).apply {
                setColorFilter(colorCode)
                // Mirrors the selection onto the view's selected state as well as its background.
                isSelected = item.isSelect
            }
        }
    }

    /**
     * The constructor layout is for headers, and the layout set in init is for colour rows.
     */
    class SpreadRightAdapter :
        BaseSectionQuickAdapter<SpreadRightBean, BaseViewHolder>(
            R.layout.item_collection_time
        ) {
        init {
            setNormalLayout(R.layout.item_web_color_hex)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: SpreadRightBean) {
            val hexText = holder.getView<TextView>(R.id.item_color_hex_name)
            hexText.text = item.colorHex
            // convert runs only for non-header rows, which are the rows built with a colorHex.
            val colorCode = Color.parseColor(item.colorHex)
            holder.getView<LinearLayout>(R.id.item_web_color_bg)
                .setBackgroundColor(colorCode)
            // For readable text, the hex label is black on light swatches and white on dark ones.
            if (ColorUtil.isLightColor(colorCode)) {
                hexText.setTextColor(Color.BLACK)
            } else {
                hexText.setTextColor(Color.WHITE)
            }
        }

        override fun convertHeader(helper: BaseViewHolder, item: SpreadRightBean) {
            // Headers show the category type as their label.
            helper.setText(R.id.item_collection_time_name, item.type)
        }
    }

    /**
     * Used for left taps, so the chosen category's header ends up at the very top of the grid.
     */
    class TopSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START   //将列表滚到顶部
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * Gets the hex string of the tapped swatch, exactly as stored in the row.
     */
    interface OnSpreadBack {
        fun hexBack(hex: String)
    }

    /**
     * Returns this so it can be chained, for example
     * SpreadColorDialog().setType("web").setCallback(cb).
     */
    fun setCallback(onHexCallback: OnSpreadBack): SpreadColorDialog {
        this.onSpreadCallback = onHexCallback
        return this
    }

    /**
     * Takes "collection", "android", "ios", "web", "china", "material" or "japan"; it only takes
     * effect if called before the view is created.
     */
    fun setType(string: String): SpreadColorDialog {
        this.typeString = string
        return this
    }
}
