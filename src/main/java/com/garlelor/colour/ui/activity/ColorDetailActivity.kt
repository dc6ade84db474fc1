/*
 * Displays one colour in detail: the ARGB value arrives as an intent extra and becomes a name,
 * toolbar colours, a table of channel values, text in six colour spaces, rows of hue-shifted and
 * darkened variants and two pie charts, and is also checked against a favourites table. onCreate
 * builds the view bindings by hand and wires clickable views to DetailClickListener instances,
 * each given this activity and a numeric code, then calls refreshColorViews once.
 * refreshColorViews recomputes everything from colorValue and stores its results in public fields
 * (the lists, the two harmony beans, colorLike), which listeners holding the activity can read.
 * The options menu is created after that first refresh, so onCreateOptionsMenu repeats the
 * favourites lookup, and the two menu-item fields stay null until it has run. Chart drawing copies
 * the visible name, so refreshColorViews calls it directly only when a name came with the intent.
 */
package com.garlelor.colour.ui.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.alpha
import androidx.core.graphics.blue
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.green
import androidx.core.graphics.red
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.ActionLambda
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import app.binding.ColorSpaceBinding
import com.garlelor.ads.nativeAd.SingleNativeView
import com.garlelor.colour.R
import com.garlelor.colour.view.MyCopyTextView
import com.garlelor.colour.view.MyRoundTextView
import com.garlelor.colour.utils.ColorUtil
import ui.dialog.ActionDialog
import app.color.ColorEntity2
import app.color.LikeColorDao
import app.color.PaletteBean
import app.click.ClickHandler
import app.color.adapter.ColorItemDecoration
import app.color.adapter.ColorInfo
import app.binding.ResultsBinding
import app.binding.RandomColorBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.colour.sheet.ColorDaoInitializer
import app.colour.sheet.NoteInputDialog
import app.coroutine.setSysStatusBar
import app.coroutine.setSysStatusBarTint
import app.palette.listener.ColorDetailNameLoader
import app.palette.listener.DetailClickListener
import app.palette.listener.NoteListener
import app.color.adapter.ColorListAdapter
import app.dialog.action.DialogAction

/**
 * Reads savedInstanceState only by passing it to super, so each creation rebuilds the whole screen
 * from the intent extras alone.
 */
class ColorDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Index handed to getOrNull on favourites query results, so only the first matching row is
         * used and an empty result yields null instead of an exception.
         */
        const val DEFAULT_ZERO = 0
    }

    /**
     * Assigned once in onCreate before any other member reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RandomColorBinding
    /**
     * This field and toolbar below are both lateinit and must be set in onCreate before
     * refreshColorViews runs, because that method paints them with colorValue.
     */
    private lateinit var toolbarLayout: CollapsingToolbarLayout
    private lateinit var toolbar: Toolbar
    /**
     * Name from the "color_name" extra; when null, refreshColorViews hands the name view to
     * ColorDetailNameLoader instead of writing text, and a newly saved favourite stores whatever
     * value this holds.
     */
    var colorName: String? = null
    /**
     * Secondary name from "color_name2"; the second name view is made visible only when this is
     * non-null.
     */
    private var colorName2: String? = null
    /**
     * Favourites row whose hex matches colorValue, or null when the colour is not saved; its null
     * state decides the menu icons and whether the collection action inserts a row or opens the
     * removal dialog.
     */
    @JvmField
    var colorLike: ColorEntity2? = null
    /**
     * Menu item at index 0, null until onCreateOptionsMenu; its icon switches between the filled
     * and the outline like drawable.
     */
    @JvmField
    var primaryMenuItem: MenuItem? = null
    /**
     * Menu item at index 1, visible only while colorLike is non-null and tinted black or white to
     * match the toolbar foreground.
     */
    @JvmField
    var collectMenuItem: MenuItem? = null
    /**
     * Colour being shown, ARGB packed into an Int; replaced from the "detail_color" extra in
     * onCreate, and Color.BLUE remains when that extra is absent.
     */
    @JvmField
    var colorValue = Color.BLUE

    // 颜色信息
    private val colorInfoAdapter = ColorListAdapter(1)
    /**
     * Rows for the info recycler; the adapter receives this list object once in onCreate, and
     * refreshColorViews clears and refills the same object in place.
     */
    @JvmField
    val colorInfoList = arrayListOf<ColorInfo>()

    // 临近色
    private val nearAdapter = ColorListAdapter(9, null)
    /**
     * Ten hue neighbours built by refreshColorViews, kept in the order handed to the near adapter.
     */
    @JvmField
    val nearColorList = arrayListOf<Int>()

    // 扩展色
    @JvmField
    val leftHarmony = PaletteBean()
    /**
     * Together with leftHarmony, filled by refreshColorViews with hex strings: color1 is the base
     * colour in both, and color2, color3 and color4 hold the hue shifted by 120°, 90° and 60°,
     * subtracted for leftHarmony and added for rightHarmony.
     */
    @JvmField
    val rightHarmony = PaletteBean()

    // 阴影色
    private val shadeAdapter = ColorListAdapter(9, null)
    /**
     * Ten shades of the colour, from full brightness down to one tenth, in the order handed to the
     * shade adapter.
     */
    @JvmField
    val shadeList = arrayListOf<Int>()


    /**
     * Built on the first getLikeDao call rather than during construction; the initializer's result
     * is cast, so any other type throws ClassCastException on that first call.
     */
    private val likeDao = lazy { ColorDaoInitializer(4, this).invoke() as LikeColorDao }
    /**
     * Every favourites query and insert in this activity goes through this accessor, so they all
     * share the one lazily created DAO.
     */
    fun getLikeDao(): LikeColorDao = likeDao.value


    /**
     * Builds the screen in a fixed order: inflate, resolve every view, wrap them in binding
     * objects, set content, configure the toolbar, read the extras, attach the info adapter, run
     * refreshColorViews, then register the remaining listeners. The extras must be read and
     * toolbarLayout assigned before refreshColorViews, which reads both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and not attached; setContentView attaches it once the bindings
        // are built.
        val root = layoutInflater.inflate(R.layout.activity_color_detail, null, false)

        // 缺少布局控件时的异常
        fun missingView(view: View, id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required lookup below throws the NullPointerException built by missingView, naming
        // the resource, when the layout lacks that ID, so removing or renaming a view in the
        // layout crashes onCreate here rather than later.
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.app_bar)
            ?: throw missingView(root, R.id.app_bar)
        val detail = ViewBindings.findChildViewById<View>(root, R.id.color_detail)
            ?: throw missingView(root, R.id.color_detail)

        // These views are searched inside the detail container, not the root, so they must be
        // descendants of R.id.color_detail.
        val adjacentCenter = ViewBindings.findChildViewById<MyCopyTextView>(detail, R.id.adjacent_center)
            ?: throw missingView(detail, R.id.adjacent_center)
        val adjacentLeft = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.adjacent_left)
            ?: throw missingView(detail, R.id.adjacent_left)
        val adjacentRight = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.adjacent_right)
            ?: throw missingView(detail, R.id.adjacent_right)
        val albumPalette = ViewBindings.findChildViewById<MaterialCardView>(detail, R.id.album_palette)
            ?: throw missingView(detail, R.id.album_palette)
        val albumPalette2 = ViewBindings.findChildViewById<MaterialCardView>(detail, R.id.album_palette2)
            ?: throw missingView(detail, R.id.album_palette2)
        val cmyTricolor = ViewBindings.findChildViewById<PieChart>(detail, R.id.cmy_tricolor)
            ?: throw missingView(detail, R.id.cmy_tricolor)
        val colorFormula = ViewBindings.findChildViewById<TextView>(detail, R.id.color_formula)
            ?: throw missingView(detail, R.id.color_formula)
        val colorInfoRecycler = ViewBindings.findChildViewById<RecyclerView>(detail, R.id.color_info_recycler)
            ?: throw missingView(detail, R.id.color_info_recycler)
        val colorInverseInverse = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.color_inverse_inverse)
            ?: throw missingView(detail, R.id.color_inverse_inverse)
        val colorInverseNow = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.color_inverse_now)
            ?: throw missingView(detail, R.id.color_inverse_now)
        val colorRecycler = ViewBindings.findChildViewById<RecyclerView>(detail, R.id.color_recycler)
            ?: throw missingView(detail, R.id.color_recycler)
        val colorSpaceView = ViewBindings.findChildViewById<View>(detail, R.id.color_space)
            ?: throw missingView(detail, R.id.color_space)

        // 色彩空间
        val colorArgb = ViewBindings.findChildViewById<AppCompatTextView>(colorSpaceView, R.id.color_argb)
            ?: throw missingView(colorSpaceView, R.id.color_argb)
        // The colour-space views are looked up inside colorSpaceView, which must itself be a
        // LinearLayoutCompat for the cast below to succeed.
        val colorCmyk = ViewBindings.findChildViewById<AppCompatTextView>(colorSpaceView, R.id.color_cmyk)
            ?: throw missingView(colorSpaceView, R.id.color_cmyk)
        val colorDec = ViewBindings.findChildViewById<AppCompatTextView>(colorSpaceView, R.id.color_dec)
            ?: throw missingView(colorSpaceView, R.id.color_dec)
        val colorHex = ViewBindings.findChildViewById<AppCompatTextView>(colorSpaceView, R.id.color_hex)
            ?: throw missingView(colorSpaceView, R.id.color_hex)
        val colorHsv = ViewBindings.findChildViewById<AppCompatTextView>(colorSpaceView, R.id.color_hsv)
            ?: throw missingView(colorSpaceView, R.id.color_hsv)
        val colorLab = ViewBindings.findChildViewById<AppCompatTextView>(colorSpaceView, R.id.color_lab)
            ?: throw missingView(colorSpaceView, R.id.color_lab)
        val spaceMore = ViewBindings.findChildViewById<AppCompatTextView>(colorSpaceView, R.id.space_more)
            ?: throw missingView(colorSpaceView, R.id.space_more)
        // The arguments are positional, so their order must match the constructor's parameters
        // exactly; swapping two text views here would silently swap them everywhere they are used.
        val colorSpace = ColorSpaceBinding(
            colorSpaceView as LinearLayoutCompat,
            colorArgb, colorCmyk, colorDec, colorHex, colorHsv, colorLab, spaceMore, 2
        )

        val contrastCenter = ViewBindings.findChildViewById<MyCopyTextView>(detail, R.id.contrast_center)
            ?: throw missingView(detail, R.id.contrast_center)
        val contrastLeft = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.contrast_left)
            ?: throw missingView(detail, R.id.contrast_left)
        val contrastRight = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.contrast_right)
            ?: throw missingView(detail, R.id.contrast_right)
        val differenceCenter = ViewBindings.findChildViewById<MyCopyTextView>(detail, R.id.difference_center)
            ?: throw missingView(detail, R.id.difference_center)
        val differenceLeft = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.difference_left)
            ?: throw missingView(detail, R.id.difference_left)
        val differenceRight = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.difference_right)
            ?: throw missingView(detail, R.id.difference_right)
        val homoCenter = ViewBindings.findChildViewById<MyCopyTextView>(detail, R.id.homo_center)
            ?: throw missingView(detail, R.id.homo_center)
        val homoLeft = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.homo_left)
            ?: throw missingView(detail, R.id.homo_left)
        val homoRight = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.homo_right)
            ?: throw missingView(detail, R.id.homo_right)
        ViewBindings.findChildViewById<TextView>(detail, R.id.inverse_t)
            ?: throw missingView(detail, R.id.inverse_t)
        val itemColor1 = ViewBindings.findChildViewById<TextView>(detail, R.id.item_color1)
            ?: throw missingView(detail, R.id.item_color1)
        val itemColor12 = ViewBindings.findChildViewById<TextView>(detail, R.id.item_color12)
            ?: throw missingView(detail, R.id.item_color12)
        val itemColor2 = ViewBindings.findChildViewById<TextView>(detail, R.id.item_color2)
            ?: throw missingView(detail, R.id.item_color2)
        val itemColor22 = ViewBindings.findChildViewById<TextView>(detail, R.id.item_color22)
            ?: throw missingView(detail, R.id.item_color22)
        val itemColor3 = ViewBindings.findChildViewById<TextView>(detail, R.id.item_color3)
            ?: throw missingView(detail, R.id.item_color3)
        val itemColor32 = ViewBindings.findChildViewById<TextView>(detail, R.id.item_color32)
            ?: throw missingView(detail, R.id.item_color32)
        val itemColor4 = ViewBindings.findChildViewById<TextView>(detail, R.id.item_color4)
            ?: throw missingView(detail, R.id.item_color4)
        val itemColor42 = ViewBindings.findChildViewById<TextView>(detail, R.id.item_color42)
            ?: throw missingView(detail, R.id.item_color42)
        val moreSpace = ViewBindings.findChildViewById<TextView>(detail, R.id.more_space)
            ?: throw missingView(detail, R.id.more_space)
        ViewBindings.findChildViewById<SingleNativeView>(detail, R.id.native_view)
        val nearRecycler = ViewBindings.findChildViewById<RecyclerView>(detail, R.id.near_recycler)
            ?: throw missingView(detail, R.id.near_recycler)
        val printerColor = ViewBindings.findChildViewById<PieChart>(detail, R.id.printer_color)
            ?: throw missingView(detail, R.id.printer_color)
        val similarCenter = ViewBindings.findChildViewById<MyCopyTextView>(detail, R.id.similar_center)
            ?: throw missingView(detail, R.id.similar_center)
        val similarLeft = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.similar_left)
            ?: throw missingView(detail, R.id.similar_left)
        val similarRight = ViewBindings.findChildViewById<MyRoundTextView>(detail, R.id.similar_right)
            ?: throw missingView(detail, R.id.similar_right)
        // The detail root must be a NestedScrollView for this cast. Later code reaches these views
        // through the binding's own property names (datePicker, historyList, pieChart and others)
        // rather than through these locals, so argument order is what ties each property to its
        // view.
        val detailContent = ResultsBinding(
            detail as NestedScrollView,
            adjacentCenter, adjacentLeft, adjacentRight, albumPalette, albumPalette2,
            cmyTricolor, colorFormula, colorInfoRecycler, colorInverseInverse, colorInverseNow,
            colorRecycler, colorSpace, contrastCenter, contrastLeft, contrastRight,
            differenceCenter, differenceLeft, differenceRight, homoCenter, homoLeft,
            homoRight, itemColor1, itemColor12, itemColor2, itemColor22,
            itemColor3, itemColor32, itemColor4, itemColor42, moreSpace,
            nearRecycler, printerColor, similarCenter, similarLeft, similarRight
        )

        val nameView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.color_detail_name)
            ?: throw missingView(root, R.id.color_detail_name)
        val name2View = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.color_detail_name2)
            ?: throw missingView(root, R.id.color_detail_name2)
        val toolbarView = ViewBindings.findChildViewById<Toolbar>(root, R.id.color_detail_toolbar)
            ?: throw missingView(root, R.id.color_detail_toolbar)
        val toolbarLayoutView = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root, R.id.toolbar_layout)
            ?: throw missingView(root, R.id.toolbar_layout)

        // The root must be a CoordinatorLayout. Later code casts the binding's properties
        // (firstText, secondText, toolbar, image) back to concrete view types, so a mismatch here
        // only surfaces as a ClassCastException at those casts.
        binding = RandomColorBinding(
            root as CoordinatorLayout,
            appBar, detailContent, nameView, name2View, toolbarView,
            toolbarLayoutView, 0
        )
        setContentView(binding.root)


        // The toolbar becomes the action bar so the inflated menu and the title set in
        // refreshColorViews appear on it; its navigation click goes to DetailClickListener with
        // code 0.
        toolbar = binding.toolbar as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(DetailClickListener(this, 0))


        // Int extra with Color.BLUE as fallback; the two string extras come back null when absent.
        colorValue = intent.getIntExtra("detail_color", Color.BLUE)
        colorName = intent.getStringExtra("color_name")
        colorName2 = intent.getStringExtra("color_name2")


        // Assigned here, after the extras are read and before refreshColorViews, because
        // refreshColorViews colours this layout and its scrims.
        toolbarLayout = binding.secondText as CollapsingToolbarLayout
        val content = binding.image as ResultsBinding
        (content.datePicker.spaceMore as AppCompatTextView).visibility = View.GONE

        // The info recycler is set up only once, here; refreshColorViews changes only the contents
        // of colorInfoList.
        val infoRecycler = content.historyList
        infoRecycler.addItemDecoration(ColorItemDecoration(this))
        infoRecycler.adapter = colorInfoAdapter
        colorInfoAdapter.setNewInstance(colorInfoList)


        // Runs before the menu exists, so the favourites icon update inside it is skipped on this
        // call and onCreateOptionsMenu does that work instead.
        refreshColorViews()


        val name = binding.firstText as AppCompatTextView
        // Taps on the name are handled by ClickHandler, given code 6 along with the name view.
        name.setOnClickListener(ClickHandler(6, this, name))

        // 返回拦截
        onBackPressedDispatcher.addCallback { ActionLambda(3, this@ColorDetailActivity).invoke(this) }

        // Each DetailClickListener receives this activity plus an integer that selects its action;
        // across onCreate the codes 0 through 13 each appear exactly once.
        content.resultCard.setOnClickListener(DetailClickListener(this, 1))

        content.detailCard.setOnClickListener(DetailClickListener(this, 2))

        content.labelNine.setOnClickListener(DetailClickListener(this, 3))

        // 阴影色
        shadeAdapter.onItemClickListener = DetailClickListener(this, 11)
        // Shade row items use code 11, near-colour items code 12 and info-row items code 13.
        content.paletteList.adapter = shadeAdapter


        content.titleText.setOnClickListener(DetailClickListener(this, 4))

        content.recordList.adapter = nearAdapter
        nearAdapter.onItemClickListener = DetailClickListener(this, 12)

        // The six colour-space text views below use codes 5 to 10 in the order DEC, HEX, ARGB,
        // CMYK, LAB, HSV.
        colorInfoAdapter.onItemClickListener = DetailClickListener(this, 13)

        (content.datePicker.colorDec as AppCompatTextView).setOnClickListener(DetailClickListener(this, 5))
        (content.datePicker.colorHex as AppCompatTextView).setOnClickListener(DetailClickListener(this, 6))
        (content.datePicker.colorArgb as AppCompatTextView).setOnClickListener(DetailClickListener(this, 7))
        (content.datePicker.colorCmyk as AppCompatTextView).setOnClickListener(DetailClickListener(this, 8))
        (content.datePicker.colorLab as AppCompatTextView).setOnClickListener(DetailClickListener(this, 9))
        (content.datePicker.colorHsv as AppCompatTextView).setOnClickListener(DetailClickListener(this, 10))
    }

    // 更新颜色
    private fun refreshColorViews() {

        // Everything below is derived from colorValue and the two name fields; each list is
        // cleared before it is filled, so a second call replaces rows rather than appending.
        val name = binding.firstText as AppCompatTextView
        val name2 = binding.colorView as AppCompatTextView

        // 名称
        if (colorName == null) {
            // With no name from the intent, ColorDetailNameLoader fills the name view from a
            // coroutine on a fresh MainScope and the charts are not drawn on this path;
            // refreshChartViews copies the name view's text into both chart centres, which is why
            // it comes after the name is set.
            MainScope().launch { ColorDetailNameLoader(this@ColorDetailActivity, name) }
        } else {
            name.text = colorName
            // 刷新Chart
            refreshChartViews()
        }
        // When colorName2 is null the second name view keeps whatever visibility it was inflated
        // with.
        if (colorName2 != null) {
            name2.visibility = View.VISIBLE
            name2.text = colorName2
        }


        // The title is the hex code, while the toolbar, its collapsing layout and both scrims all
        // take the colour itself.
        supportActionBar?.title = ColorUtil.getHexCode(colorValue)
        toolbarLayout.setContentScrimColor(colorValue)
        toolbarLayout.setStatusBarScrimColor(colorValue)
        toolbarLayout.setBackgroundColor(colorValue)
        toolbar.setBackgroundColor(colorValue)

        // When ColorUtil.isLightColor(colorValue) is true, all foreground items are black; otherwise they are white.
        // collectMenuItem is null until the menu exists, and onCreateOptionsMenu repeats the same
        // tinting.
        if (ColorUtil.isLightColor(colorValue)) {
            name.setTextColor(Color.BLACK)
            name2.setTextColor(Color.BLACK)
            toolbar.navigationIcon?.setTint(Color.BLACK)
            toolbar.setTitleTextColor(Color.BLACK)
            setSysStatusBar(this)
            collectMenuItem?.icon?.let {
                DrawableCompat.setTintList(it, ColorStateList.valueOf(Color.BLACK))
            }
        } else {
            name.setTextColor(Color.WHITE)
            name2.setTextColor(Color.WHITE)
            toolbar.navigationIcon?.setTint(Color.WHITE)
            toolbar.setTitleTextColor(Color.WHITE)
            setSysStatusBarTint(this)
            collectMenuItem?.icon?.let {
                DrawableCompat.setTintList(it, ColorStateList.valueOf(Color.WHITE))
            }
        }

        // 颜色信息列表
        colorInfoList.clear()
        // One HSV conversion feeds both the hue, saturation and brightness rows and the HSV text
        // further down.
        val hsv = FloatArray(3)
        Color.colorToHSV(colorValue, hsv)
        val info = ArrayList<ColorInfo>()
        val alpha = colorValue.alpha
        // Alpha is shown as a fraction: 128 / 255 = 0.50196 prints as 0.50. String.format without
        // a Locale uses the device default, so the decimal separator may be a comma.
        info.add(ColorInfo("Alpha", String.format("%.2f", (alpha / 255F))))
        info.add(ColorInfo(getString(R.string.red), String.format("%d", colorValue.red)))
        info.add(ColorInfo(getString(R.string.green), String.format("%d", colorValue.green)))
        info.add(ColorInfo(getString(R.string.blue), String.format("%d", colorValue.blue)))
        // Hue prints in degrees from 0 up to but not including 360, while saturation and
        // brightness print as fractions from 0 to 1.
        info.add(ColorInfo(getString(R.string.hue), String.format("%.2f", hsv[0])))
        info.add(ColorInfo(getString(R.string.saturation), String.format("%.2f", hsv[1])))
        info.add(ColorInfo(getString(R.string.brightness), String.format("%.2f", hsv[2])))
        // This row reads true exactly when ColorUtil.isLightColor(colorValue) is false.
        info.add(ColorInfo(getString(R.string.color_dark), ColorUtil.isLightColor(colorValue).not().toString()))
        // colorInfoList is refilled in one addAll after being cleared above.
        colorInfoList.addAll(info)

        // The DEC text masks off alpha, so 0xFF3366CC prints as 3368652 (51 × 65536 + 102 × 256 +
        // 204); the RGBA text lists alpha last, as an integer from 0 to 255.
        val content = binding.image as ResultsBinding

        // 色彩空间
        (content.datePicker.colorDec as AppCompatTextView).text =
            String.format("DEC:%d", (colorValue) and 0x00FFFFFF)
        (content.datePicker.colorHex as AppCompatTextView).text = String.format("HEX:%s", ColorUtil.getHexCode(colorValue))
        (content.datePicker.colorArgb as AppCompatTextView).text = String.format(
            "RGBA(%d,%d,%d,%d)",
            colorValue.red,
            colorValue.green,
            colorValue.blue,
            colorValue.alpha
        )
        // The four CMYK fractions are multiplied by 100 so they print as percentages with two
        // decimals.
        val cmyk = ColorUtil.getCmykFloat(colorValue)
        (content.datePicker.colorCmyk as AppCompatTextView).text = String.format(
            "CMYK(%.2f,%.2f,%.2f,%.2f)", cmyk[0] * 100, cmyk[1] * 100, cmyk[2] * 100, cmyk[3] * 100
        )
        // ColorUtils.colorToLAB writes L* in 0..100 and a*, b* roughly in -128..127 into this
        // array, using only the red, green and blue channels.
        val lab = DoubleArray(3) { 0.0 }
        ColorUtils.colorToLAB(colorValue, lab)
        (content.datePicker.colorLab as AppCompatTextView).text =
            String.format("LAB(%.2f,%.2f,%.2f)", lab[0], lab[1], lab[2])
        (content.datePicker.colorHsv as AppCompatTextView).text =
            String.format("HSV(%.2f,%.2f,%.2f)", hsv[0], hsv[1], hsv[2])


        // 近似色：色相在 -30° 到 +24° 之间每 6° 取一个
        nearColorList.clear()
        // Adding 720 keeps the sum positive before % 360, since Kotlin's % keeps the sign of the
        // dividend. For a base hue of 10°: i = 0 gives (0 − 30 + 10 + 720) % 360 = 340, and i = 9
        // gives (54 − 30 + 10 + 720) % 360 = 34.
        val near = ArrayList<Int>()
        val nearHsl = FloatArray(3)
        ColorUtils.colorToHSL(colorValue, nearHsl)
        // nearBase keeps the original hue while nearHsl[0] is overwritten on each pass, so every
        // neighbour is offset from the base rather than from the previous neighbour; saturation
        // and lightness stay as in the input.
        val nearBase = FloatArray(3)
        ColorUtils.colorToHSL(colorValue, nearBase)
        for (i in 0 until 10) {
            nearHsl[0] = (i * 6f - 30f + nearBase[0] + 720) % 360
            // HSLToColor returns an opaque colour, so the input's alpha is put back with
            // setAlphaComponent.
            near.add(ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(nearHsl), Color.alpha(colorValue)))
        }
        nearColorList.addAll(near)
        nearAdapter.setList(nearColorList)

        // 阴影色：亮度从 1.0 逐级降低
        shadeList.clear()
        // Hue and saturation are kept while brightness is replaced by 1.0, 0.9 … 0.1, so the
        // input's own brightness has no effect and the darkest entry is one tenth, not black. For
        // pure red the first shade is red itself and the last has a red channel of about a tenth
        // of 255.
        val shade = ArrayList<Int>()
        val shadeHsv = FloatArray(3)
        Color.colorToHSV(colorValue, shadeHsv)
        // Shifting by 24 and masking with 0xff gives the same 0..255 alpha as Color.alpha, and
        // HSVToColor applies it to every shade.
        val shadeAlpha = (colorValue shr 24) and 0xff
        for (i in 0 until 10) {
            shadeHsv[2] = 1f - i * 0.1f
            shade.add(Color.HSVToColor(shadeAlpha, shadeHsv))
        }
        shadeList.addAll(shade)
        shadeAdapter.setList(shadeList)

        // 补色
        val inverseHsv = FloatArray(3)
        Color.colorToHSV(colorValue, inverseHsv)
        // The opposite hue: 200° becomes (200 + 180) % 360 = 20°. The one-argument HSVToColor used
        // below makes this result fully opaque, unlike the other variants, which carry the input's
        // alpha.
        inverseHsv[0] = (inverseHsv[0] + 180f) % 360f
        val anti = Color.HSVToColor(inverseHsv)
        // The original colour and its opposite go to these two round views.
        content.alphaRound.setMyColor(colorValue)
        content.blueRound.setMyColor(anti)

        // 色相 ±120°
        val contrast = IntArray(2)
        // Two separate arrays come from color2HSV so that contrastBase keeps the original hue and
        // both offsets start from it. For hue 30°: (30 − 120 + 720) % 360 = 270 and (30 + 120 +
        // 720) % 360 = 150.
        val contrastHsv = ColorUtil.color2HSV(colorValue)
        val contrastBase = ColorUtil.color2HSV(colorValue)
        contrastHsv[0] = (contrastBase[0] - 120f + 720f) % 360f
        contrast[0] = Color.HSVToColor(Color.alpha(colorValue), contrastHsv)
        contrastHsv[0] = (contrastBase[0] + 120f + 720f) % 360f
        contrast[1] = Color.HSVToColor(Color.alpha(colorValue), contrastHsv)
        // The second call in each trio passes colorValue itself, between the minus variant and the
        // plus variant; the ±90, ±30, ±60 and ±15 trios follow the same pattern.
        content.hueRound.setMyColor(contrast[0])
        content.copyCode.setMyColor(colorValue)
        content.satRound.setMyColor(contrast[1])
        // The minus-side hex goes into leftHarmony and the plus-side into rightHarmony; labelThree
        // and labelFour are painted with the same pair, and labels one to eight follow this
        // pairing across slots 1 to 4.
        leftHarmony.color2 = ColorUtil.getHexCode(contrast[0])
        rightHarmony.color2 = ColorUtil.getHexCode(contrast[1])
        content.labelThree.setBackgroundColor(contrast[0])
        content.labelFour.setBackgroundColor(contrast[1])


        // 色相 ±90°
        val difference = IntArray(2)
        val differenceHsv = ColorUtil.color2HSV(colorValue)
        val differenceBase = ColorUtil.color2HSV(colorValue)
        // For hue 30°: (30 − 90 + 720) % 360 = 300 and (30 + 90 + 720) % 360 = 120.
        differenceHsv[0] = (differenceBase[0] - 90f + 720f) % 360f
        difference[0] = Color.HSVToColor(Color.alpha(colorValue), differenceHsv)
        differenceHsv[0] = (differenceBase[0] + 90f + 720f) % 360f
        difference[1] = Color.HSVToColor(Color.alpha(colorValue), differenceHsv)
        content.valRound.setMyColor(difference[0])
        content.copyRgb.setMyColor(colorValue)
        content.lumRound.setMyColor(difference[1])
        leftHarmony.color3 = ColorUtil.getHexCode(difference[0])
        rightHarmony.color3 = ColorUtil.getHexCode(difference[1])
        content.labelFive.setBackgroundColor(difference[0])
        content.labelSix.setBackgroundColor(difference[1])


        // 色相 ±30°
        val similar = IntArray(2)
        // The ±30 and ±15 trios shift in HSL through ColorUtils and restore alpha with
        // setAlphaComponent, while the ±120, ±90 and ±60 trios shift in HSV and pass alpha
        // straight into HSVToColor.
        val similarHsl = FloatArray(3)
        ColorUtils.colorToHSL(colorValue, similarHsl)
        val similarBase = FloatArray(3)
        ColorUtils.colorToHSL(colorValue, similarBase)
        // For hue 10°: (10 − 30 + 720) % 360 = 340 and (10 + 30 + 720) % 360 = 40.
        similarHsl[0] = (similarBase[0] - 30f + 720f) % 360f
        similar[0] = ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(similarHsl), Color.alpha(colorValue))
        similarHsl[0] = (similarBase[0] + 30f + 720f) % 360f
        similar[1] = ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(similarHsl), Color.alpha(colorValue))
        content.roundOne.setMyColor(similar[0])
        content.copyAll.setMyColor(colorValue)
        content.roundTwo.setMyColor(similar[1])

        // 色相 ±60°
        val adjacent = IntArray(2)
        val adjacentHsv = ColorUtil.color2HSV(colorValue)
        val adjacentBase = ColorUtil.color2HSV(colorValue)
        // For hue 30°: (30 − 60 + 720) % 360 = 330 and (30 + 60 + 720) % 360 = 90.
        adjacentHsv[0] = (adjacentBase[0] - 60f + 720f) % 360f
        adjacent[0] = Color.HSVToColor(Color.alpha(colorValue), adjacentHsv)
        adjacentHsv[0] = (adjacentBase[0] + 60f + 720f) % 360f
        adjacent[1] = Color.HSVToColor(Color.alpha(colorValue), adjacentHsv)
        content.redRound.setMyColor(adjacent[0])
        content.hexValue.setMyColor(colorValue)
        content.greenRound.setMyColor(adjacent[1])
        leftHarmony.color4 = ColorUtil.getHexCode(adjacent[0])
        rightHarmony.color4 = ColorUtil.getHexCode(adjacent[1])
        content.labelSeven.setBackgroundColor(adjacent[0])
        content.labelEight.setBackgroundColor(adjacent[1])

        // 色相 ±15°
        val homo = IntArray(2)
        val homoHsl = FloatArray(3)
        ColorUtils.colorToHSL(colorValue, homoHsl)
        val homoBase = FloatArray(3)
        ColorUtils.colorToHSL(colorValue, homoBase)
        // For hue 10°: (10 − 15 + 720) % 360 = 355 and (10 + 15 + 720) % 360 = 25.
        homoHsl[0] = (homoBase[0] - 15f + 720f) % 360f
        homo[0] = ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(homoHsl), Color.alpha(colorValue))
        homoHsl[0] = (homoBase[0] + 15f + 720f) % 360f
        homo[1] = ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(homoHsl), Color.alpha(colorValue))
        content.opacityRound.setMyColor(homo[0])
        content.copyHsl.setMyColor(colorValue)
        content.extraRound.setMyColor(homo[1])

        // Slot 1 of both harmony beans and the first two labels hold the unshifted colour.
        leftHarmony.color1 = ColorUtil.getHexCode(colorValue)
        rightHarmony.color1 = ColorUtil.getHexCode(colorValue)
        content.labelOne.setBackgroundColor(colorValue)
        content.labelTwo.setBackgroundColor(colorValue)


        // 收藏
        colorLike = getLikeDao().queryByColorHex(ColorUtil.getHexCode(colorValue)).getOrNull(DEFAULT_ZERO) as ColorEntity2?
        primaryMenuItem?.let {
            // colorLike is queried again on every call, keyed by getHexCode(colorValue); the icon
            // update here is skipped while primaryMenuItem is still null, as on the call from
            // onCreate.
            if (colorLike != null) {
                collectMenuItem?.isVisible = true
                // Unlike onCreateOptionsMenu, this branch does not retint collectMenuItem; the
                // tint set earlier in this method already covers it.
                it.setIcon(R.drawable.ic_like_red_new)
            } else {
                collectMenuItem?.isVisible = false
                it.setIcon(R.drawable.ic_like_new)
            }
        }
    }


    /**
     * Inflates the menu and relies on its first two items being, in order, the item whose icon
     * shows the saved state and the item shown only for saved colours; menu.getItem throws
     * IndexOutOfBoundsException if the menu has fewer than two.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_like_menu, menu)
        // The query is repeated here because the refresh in onCreate ran before these menu items
        // existed.
        colorLike = getLikeDao().queryByColorHex(ColorUtil.getHexCode(colorValue)).getOrNull(DEFAULT_ZERO) as ColorEntity2?
        primaryMenuItem = menu.getItem(0)
        collectMenuItem = menu.getItem(1)
        primaryMenuItem?.let {
            if (colorLike != null) {
                collectMenuItem?.isVisible = true
                // collectMenuItem is tinted only in the saved branch, where it is visible, using
                // the same light-colour test as the toolbar.
                when {
                    ColorUtil.isLightColor(colorValue) -> {
                        collectMenuItem?.icon?.let { icon ->
                            DrawableCompat.setTintList(icon, ColorStateList.valueOf(Color.BLACK))
                        }
                    }

                    else -> {
                        collectMenuItem?.icon?.let { icon ->
                            DrawableCompat.setTintList(icon, ColorStateList.valueOf(Color.WHITE))
                        }
                    }
                }
                it.setIcon(R.drawable.ic_like_red_new)
            } else {
                collectMenuItem?.isVisible = false
                it.setIcon(R.drawable.ic_like_new)
            }
        }
        // Returning true lets the menu be displayed.
        return true
    }

    /**
     * Handles the favourite toggle and note editing, then returns the superclass result for every
     * item, including these two.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_collection -> {
                // A saved colour is not deleted here: the dialog only asks, and its response goes
                // to DialogAction with code 3.
                if (colorLike != null) {
                    ActionDialog(this).apply {
                        title = getString(R.string.contacts_un_starred)
                        // The message is formatted with the saved entry's hex string; colorLike
                        // was checked non-null just above.
                        message = String.format(
                            getString(R.string.hicall_remove_device), colorLike!!.colorHex
                        )
                        positiveText = getString(R.string.remove_label)
                        positiveColor = Color.RED
                        listener = DialogAction(this@ColorDetailActivity, 3)
                    }.show()
                } else {
                    // colorName and colorName2 may be null when the intent did not carry them. The
                    // entry is keyed by the same ColorUtil.getHexCode(colorValue) string used in the queries above.
                    colorLike = ColorEntity2(false).apply {
                        // The new row's hex uses the same getHexCode string as the queries, and
                        // its time is the current epoch milliseconds.
                        colorHex = ColorUtil.getHexCode(colorValue)
                        time = System.currentTimeMillis()
                        this.form = 1
                        this.name = this@ColorDetailActivity.colorName
                        this.name2 = colorName2
                    }
                    // The entity is kept in colorLike before the insert, so the next tap in this
                    // activity takes the removal branch without a fresh query.
                    getLikeDao().insert(colorLike!!)
                    // The icons are updated directly after the insert instead of re-running the
                    // query; the tint comes from ColorUtil.textColorFor rather than isLightColor.
                    primaryMenuItem?.setIcon(R.drawable.ic_like_red_new)
                    collectMenuItem?.isVisible = true
                    collectMenuItem?.icon?.let {
                        DrawableCompat.setTintList(it, ColorStateList.valueOf(ColorUtil.textColorFor(colorValue)))
                    }
                }
            }

            R.id.action_note_edit -> {
                // The note dialog opens for both saved and unsaved colours; inputText is prefilled
                // from colorLike?.info, which is null when the colour has no saved entry, and
                // NoteListener is set as its listener.
                NoteInputDialog(this).apply {
                    titleText = getString(R.string.edit_comment)
                    positiveText = getString(R.string.action_confirm)
                    inputText = colorLike?.info // 编辑回显
                    listener = NoteListener(this@ColorDetailActivity)
                }
                    .show()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    // 刷新Chart
    fun refreshChartViews() {
        // CMY饼图

        val chart = (binding.image as ResultsBinding).pieChart

        // Slice titles are indexed with i % titles.size, so a shorter array repeats titles instead
        // of running past its end, but an empty array throws ArithmeticException from % 0.
        val titles = resources.getStringArray(R.array.cmy_color)
        val pieColors =
            listOf(Color.CYAN, Color.MAGENTA, Color.YELLOW).toIntArray()

        // Each CMY share is one minus the channel over 255. For 0x3366CC: C = 1 − 51/255 = 0.8, M
        // = 0.6, Y = 0.2, which print as 50 %, 37.5 % and 12.5 % of their sum. Pure white gives
        // three zero entries.
        val entries = floatArrayOf(
            (1.0 - colorValue.red / 255.0).toFloat(),
            (1.0 - colorValue.green / 255.0).toFloat(),
            (1.0 - colorValue.blue / 255.0).toFloat()
        )

        // Text color
        val color = ContextCompat.getColor(this, R.color.text_color)


        // Percent values make each slice show its share of the total instead of its raw entry
        // value, so only the ratios between the entries matter.
        chart.setUsePercentValues(true)
        chart.description.isEnabled = true
        chart.description.text = "CMY"
        chart.description.textColor = color
        chart.description.textSize = 11f
        chart.extraLeftOffset = 5f
        chart.extraTopOffset = 5f
        chart.extraRightOffset = 5f
        chart.extraBottomOffset = 5f
        chart.dragDecelerationFrictionCoef = 0.95f
        // The centre text is copied from the name view at this moment, so a name that loads later
        // only reaches the chart if this method is called again.
        chart.centerText = (binding.firstText as AppCompatTextView).text
        // Centre text colour: alpha below 50 forces black; otherwise the luma 0.299 R + 0.587 G +
        // 0.114 B is compared with 127.5. For 0x3366CC that is 15.25 + 59.87 + 23.26 = 98.38, so
        // the text is white.
        val yesLight = when {
            colorValue.alpha < 50 -> {
                Color.BLACK
            }

            (0.299 * colorValue.red + 0.587 * colorValue.green + 0.114 * colorValue.blue) >= 127.5 -> {
                Color.BLACK
            }

            else -> {
                Color.WHITE
            }
        }


        chart.setCenterTextColor(yesLight)
        chart.isDrawHoleEnabled = true
        // The hole and the translucent ring take colorValue, so the chart's centre shows the
        // colour itself behind its name.
        chart.setHoleColor(colorValue)
        chart.setTransparentCircleColor(colorValue)
        chart.setTransparentCircleAlpha(50)
        // The hole at 38 and the translucent circle at 45 are percentages of the chart radius,
        // leaving a ring between them drawn at alpha 50.
        chart.holeRadius = 38f
        chart.transparentCircleRadius = 45f
        chart.setDrawCenterText(true)
        chart.setDrawEntryLabels(false)
        chart.rotationAngle = 0f
        // enable rotation of the chart by touch

        chart.isRotationEnabled = true
        chart.isHighlightPerTapEnabled = true

        // Slices grow in along Y over 1400 ms with ease-in-out.
        chart.animateY(1400, Easing.EaseInOutQuad)

        val l = chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 6f
        l.textColor = color

        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTextSize(6f)

        val PIp: ArrayList<PieEntry> = ArrayList()

        for (i in entries.indices) {
            // Dividing by 1.0f leaves each entry as computed; the label is chosen by index from
            // the titles array.
            PIp.add(PieEntry(entries[i] / 1.0.toFloat(), titles[i % titles.size]))
        }
        // The data set has no label, and its colours apply to slices in the order cyan, magenta,
        // yellow, matching the entry order above.
        val dataSet = PieDataSet(PIp, null)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        val data = ArrayList<Int>()
        for (element in pieColors) data.add(element)
        dataSet.colors = data

        val data2 = PieData(dataSet)
        data2.setValueFormatter(PercentFormatter())
        data2.setValueTextSize(11f)
        // One value text colour per slice, all black.
        data2.setValueTextColors(arrayListOf(Color.BLACK, Color.BLACK, Color.BLACK))

        chart.data = data2

        // undo all highlights
        chart.highlightValues(null)

        // Forces a redraw with the new data after highlights are cleared.
        chart.invalidate()


        // CMYK饼图

        val chartTwo = (binding.image as ResultsBinding).pieChartTwo

        // The CMYK chart repeats the CMY chart's settings with four slices, and the same modulo
        // rule applies to titlesTwo.
        val titlesTwo = resources.getStringArray(R.array.printer_color)

        val pieColorsTwo = listOf(
            Color.CYAN,
            Color.MAGENTA,
            Color.YELLOW,
            Color.BLACK
        ).toIntArray()

        // The loop below reads indexes 0 to 3, so getCmykFloat must return at least four values;
        // they are paired by index with cyan, magenta, yellow and black.
        val entriesTwo = ColorUtil.getCmykFloat(colorValue)

        // Text color
        val colorTwo = ContextCompat.getColor(this, R.color.text_color)


        chartTwo.setUsePercentValues(true)
        chartTwo.description.isEnabled = true
        chartTwo.description.text = "CMYK"
        chartTwo.description.textColor = colorTwo
        chartTwo.description.textSize = 11f
        chartTwo.extraLeftOffset = 5f
        chartTwo.extraTopOffset = 5f
        chartTwo.extraRightOffset = 5f
        chartTwo.extraBottomOffset = 5f
        chartTwo.dragDecelerationFrictionCoef = 0.95f
        chartTwo.centerText = (binding.firstText as AppCompatTextView).text
        // Same centre-text rule as the CMY chart: alpha under 50 or luma of at least 127.5 gives
        // black, otherwise white.
        val yesLightTwo = when {
            colorValue.alpha < 50 -> {
                Color.BLACK
            }

            (0.299 * colorValue.red + 0.587 * colorValue.green + 0.114 * colorValue.blue) >= 127.5 -> {
                Color.BLACK
            }

            else -> {
                Color.WHITE
            }
        }


        chartTwo.setCenterTextColor(yesLightTwo)
        chartTwo.isDrawHoleEnabled = true
        chartTwo.setHoleColor(colorValue)
        chartTwo.setTransparentCircleColor(colorValue)
        chartTwo.setTransparentCircleAlpha(50)
        chartTwo.holeRadius = 38f
        chartTwo.transparentCircleRadius = 45f
        chartTwo.setDrawCenterText(true)
        chartTwo.setDrawEntryLabels(false)
        chartTwo.rotationAngle = 0f
        // enable rotation of the chart by touch

        chartTwo.isRotationEnabled = true
        chartTwo.isHighlightPerTapEnabled = true

        chartTwo.animateY(1400, Easing.EaseInOutQuad)

        val lTwo = chartTwo.legend
        lTwo.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        lTwo.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        lTwo.orientation = Legend.LegendOrientation.HORIZONTAL
        lTwo.setDrawInside(false)
        lTwo.xEntrySpace = 7f
        lTwo.yEntrySpace = 0f
        lTwo.yOffset = 6f
        lTwo.textColor = colorTwo

        chartTwo.setEntryLabelColor(Color.WHITE)
        chartTwo.setEntryLabelTextSize(6f)

        val PIpTwo: ArrayList<PieEntry> = ArrayList()

        for (i in 0 until 4) {
            PIpTwo.add(PieEntry(entriesTwo[i] / 1.0.toFloat(), titlesTwo[i % titlesTwo.size]))
        }
        val dataSetTwo = PieDataSet(PIpTwo, null)
        dataSetTwo.sliceSpace = 3f
        dataSetTwo.iconsOffset = MPPointF(0f, 40f)
        dataSetTwo.selectionShift = 5f
        val dataTwo = ArrayList<Int>()
        for (element in pieColorsTwo) dataTwo.add(element)
        dataSetTwo.colors = dataTwo

        val data2Two = PieData(dataSetTwo)
        data2Two.setValueFormatter(PercentFormatter())
        data2Two.setValueTextSize(11f)
        // The fourth value label is white so it stays readable on the black slice.
        data2Two.setValueTextColors(arrayListOf(Color.BLACK, Color.BLACK, Color.BLACK, Color.WHITE))

        chartTwo.data = data2Two
        chartTwo.highlightValues(null)

        // Redraws the CMYK chart with its new data after highlights are cleared.
        chartTwo.invalidate()

    }

}
