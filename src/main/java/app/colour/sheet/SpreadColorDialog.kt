/*
 * A bottom sheet showing one palette of colour swatches, chosen by colorType and loaded from Room
 * DAOs on the calling thread inside onCreateView. Every palette fills the right-hand grid through
 * items; the "china" and "material" palettes also fill headers for a left-hand list, which scroll
 * and click listeners keep in step with the grid. After the lists are filled, rightAdapterSubmit
 * hands both lists to the adapters and scrolls to the last tapped position, which onDestroyView
 * saves to SharedPreferences. callback and colorType have to be set before the dialog and view are
 * created, because onCreateDialog and onCreateView read them.
 */
package app.colour.sheet

import app.color.adapter.ColorListAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.garlelor.colour.R
import app.color.ChinaColor
import app.color.ColorDao
import app.color.ColorEntity2
import app.color.LikeColorDao
import app.ui.handlers.SpreadItemClickListener
import kotlin.jvm.internal.Ref

class SpreadColorDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared again in both onDestroyView and onDestroy.
     */
    var binding: SpreadColorBinding? = null

    @JvmField
    val spreadLazy = lazy(ScrollerProvider(this, 2))

    @JvmField
    var callback: StyleSelectListener? = null

    /**
     * leftAdapter shows headers and rightAdapter shows items; both get their lists in
     * rightAdapterSubmit.
     */
    @JvmField
    val leftAdapter = ColorListAdapter(3, null as Any?)
    val rightAdapter = ColorHexAdapter()

    /**
     * Holds one entry per run of equal mapped types, so its order matches the header rows placed
     * in items.
     */
    @JvmField
    val headers = ArrayList<ValueHolder>()
    /**
     * Mixes header rows (ColorItem(true)) and swatches (ColorItem(false)), so adapter positions
     * count header rows too.
     */
    @JvmField
    val items = ArrayList<ColorItem>()

    /**
     * Handled values are android, ios, web, japan, china, material and collection; any other value
     * leaves items empty, and the grid then shows the empty view.
     */
    @JvmField
    var colorType = "android"
    /**
     * colorRepo is read through colorDao(), and collectionRepo is cast to LikeColorDao in the
     * collection branch.
     */
    val colorRepo = lazy(ScrollerProvider(this, 1))
    val collectionRepo = lazy(ScrollerProvider(this, 0))

    /**
     * Index into items of the last tapped swatch; it is saved under "spread_click_pos" and used to
     * scroll the grid when the sheet next opens.
     */
    var clickPos = 0

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun colorNameToRes(name: String?): Int {
            name ?: return R.string.string_unknown
            return when (name) {
                "\u7EA2", "Red" -> R.string.red
                "\u6C34" -> R.string.shui
                "Purple" -> R.string.purple
                "\u84DD" , "Blue" -> R.string.blue
                "\u9EC4", "Yellow" -> R.string.yellow
                "\u91D1\u94F6" -> R.string.jin_yin
                "\u82CD" -> R.string.cang
                "\u9ED1" -> R.string.black
                "\u7070\u767D" -> R.string.gray
                "\u7EFF" -> R.string.green
                "Pink" -> R.string.pink
                "Deep Purple" -> R.string.deep_purple
                "Indigo" -> R.string.indigo
                "Light Blue" -> R.string.light_blue
                "Cyan" -> R.string.cyan
                "Teal" -> R.string.teal
                "Green" -> R.string.green
                "Light Green" -> R.string.light_green
                "Lime" -> R.string.lime
                "Amber" -> R.string.amber
                "Orange" -> R.string.orange
                "Deep Orange" -> R.string.deep_orange
                "Brown" -> R.string.brown
                "Grey" -> R.string.grey
                "Blue Grey" -> R.string.blue_grey
                else -> R.string.string_unknown
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no callback, a tapped swatch has nowhere to report, so the sheet dismisses itself;
        // super is still called because a Dialog must be returned.
        if (callback == null) {
            dismiss()
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.dialog_spread_color, container, false)

        // Builds the exception text from the resource entry name of the missing ID.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        val closeButton = ViewBindings.findChildViewById<MaterialButton>(contentView, R.id.spread_close)
            ?: throw missingView(R.id.spread_close)
        val iconView = ViewBindings.findChildViewById<AppCompatImageView>(contentView, R.id.spread_icon)
            ?: throw missingView(R.id.spread_icon)
        val leftView = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.spread_left_recycler)
            ?: throw missingView(R.id.spread_left_recycler)
        val rightView = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.spread_right_recycler)
            ?: throw missingView(R.id.spread_right_recycler)
        val titleView = ViewBindings.findChildViewById<TextView>(contentView, R.id.spread_title)
            ?: throw missingView(R.id.spread_title)

        // The cast needs the layout root to be a LinearLayout, otherwise a ClassCastException is
        // thrown here.
        val spreadBinding = SpreadColorBinding(
            contentView as LinearLayout, closeButton, iconView, leftView, rightView, titleView
        )
        binding = spreadBinding
        val root = spreadBinding.root

        (spreadBinding.spreadClose as MaterialButton).setOnClickListener { dismiss() }

        val rightRecycler = spreadBinding.spreadRightRecycler as RecyclerView
        rightRecycler.adapter = rightAdapter
        rightAdapter.setEmptyView(R.layout.empty_recycler_no_data)
        // Assumes the layout gives the right recycler a GridLayoutManager; china and material keep
        // its span count from the layout, and the other palettes overwrite it below.
        val rightLayoutManager = rightRecycler.layoutManager as GridLayoutManager

        val leftRecycler = spreadBinding.spreadLeftRecycler as RecyclerView
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        leftRecycler.addItemDecoration(divider)
        leftRecycler.adapter = leftAdapter

        // One flag object is shared by the grid scroll listener and the left-list click listener,
        // so both see the same value.
        val scrollPos = Ref.BooleanRef()

        fun rightAdapterSubmit() {
            rightAdapter.setNewInstance(items as MutableList<Any?>)
            // Only the last header is flagged; an empty headers list skips this step.
            headers.lastOrNull()?.changed = true
            leftAdapter.setNewInstance(headers as MutableList<Any?>)
            // Restore the position saved when the sheet was last closed
            val sp = requireContext().getSharedPreferences("sp", Context.MODE_PRIVATE)
            // One key serves every palette, so a position saved in one palette is reused in the
            // next; tapping position 30 in "web" makes the next "android" sheet open scrolled to
            // 30.
            clickPos = sp.getInt("spread_click_pos", 0)
            rightRecycler.scrollToPosition(clickPos)
        }

        when (colorType) {
            "android" -> {
                rightLayoutManager.spanCount = 4
                spreadBinding.spreadIcon.setImageResource(R.drawable.ic_android)
                (spreadBinding.spreadTitle as TextView).text = getString(R.string.android)
                items.addAll(colorDao().getAndroidColors().map { ColorItem(false).apply { hex = it.colorHex } })
            }
            "ios" -> {
                rightLayoutManager.spanCount = 4
                spreadBinding.spreadIcon.setImageResource(R.drawable.ic_ios)
                (spreadBinding.spreadTitle as TextView).text = getString(R.string.cc_apple)
                items.addAll(colorDao().getIosColors().map { ColorItem(false).apply { hex = it.colorHex } })
            }
            "web" -> {
                // The web palette uses 6 columns; the other palettes that set a span count use 4.
                rightLayoutManager.spanCount = 6
                spreadBinding.spreadIcon.setImageResource(R.drawable.ic_web)
                (spreadBinding.spreadTitle as TextView).text = getString(R.string.web_security_color)
                items.addAll(colorDao().getWebColors().map { ColorItem(false).apply { hex = it.colorHex } })
            }
            "japan" -> {
                rightLayoutManager.spanCount = 4
                spreadBinding.spreadIcon.setImageResource(R.drawable.ic_cherry_blossoms)
                (spreadBinding.spreadTitle as TextView).text = getString(R.string.japan_traditional_color)
                items.addAll(colorDao().getJapanColors().map { ColorItem(false).apply { hex = it.colorHex } })
            }
            "china" -> {
                // The left header list is made visible only for the china and material palettes.
                leftRecycler.isVisible = true
                rightRecycler.addOnScrollListener(SectionScrollListener(scrollPos, rightLayoutManager, this, leftRecycler))
                spreadBinding.spreadIcon.setImageResource(R.drawable.ic_chinese_knot)
                (spreadBinding.spreadTitle as TextView).text = getString(R.string.chinese_traditional_color)
                val dao = colorDao()
                // Sorting by type descending puts rows of equal type next to each other, which the
                // header grouping below relies on.
                val query = RoomSQLiteQuery.acquire("select * from china_color order by type desc", 0)
                val db = dao.database
                // Throws if called inside a suspending Room transaction, because this query blocks
                // the calling thread.
                db.assertNotSuspendingTransaction()
                val cursor = androidx.room.util.query(db, query, false, null)
                // The finally block closes the cursor and releases the query even when
                // getColumnIndexOrThrow throws for a missing column.
                val chinaColors = try {
                    val typeIndex = getColumnIndexOrThrow(cursor, "type")
                    val name2Index = getColumnIndexOrThrow(cursor, "name2")
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val nameIndex = getColumnIndexOrThrow(cursor, "name")
                    val colorHexIndex = getColumnIndexOrThrow(cursor, "colorHex")
                    val list = ArrayList<ChinaColor>(cursor.count)
                    while (cursor.moveToNext()) {
                        val color = ChinaColor()
                        // The type column goes into label, which colorNameToRes later turns into
                        // the header's string resource.
                        color.label = if (cursor.isNull(typeIndex)) null else cursor.getString(typeIndex)
                        color.note = if (cursor.isNull(name2Index)) null else cursor.getString(name2Index)
                        color.id = cursor.getInt(idIndex)
                        color.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                        color.colorHex = if (cursor.isNull(colorHexIndex)) null else cursor.getString(colorHexIndex)
                        list.add(color)
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                // Consecutive rows with the same mapped type share one header. A header row
                // (ColorItem(true)) goes into items just before its colours so the left list
                // and the right grid stay in step. A type seen again after a different one gets a
                // second header.
                var oldType: Int? = null
                for (entity in chinaColors) {
                    val type = colorNameToRes(entity.label)
                    if (oldType == null || oldType != type) {
                        // For example, labels mapping to A, A, B produce headers [A, B] and items
                        // [header A, a1, a2, header B, b1].
                        headers += ValueHolder(type)
                        items += ColorItem(true).apply { nameRes = type }
                        oldType = type
                    }
                    items += ColorItem(false).apply {
                        hex = entity.colorHex
                        nameRes = type
                    }
                }
            }
            "material" -> {
                leftRecycler.isVisible = true
                rightRecycler.addOnScrollListener(GridScrollListener(scrollPos, rightLayoutManager, this, leftRecycler))
                spreadBinding.spreadIcon.setImageResource(R.drawable.ic_colour_atla)
                (spreadBinding.spreadTitle as TextView).text = getString(R.string.colour_atla)
                // Same grouping as the china branch, but the runs follow whatever order
                // getMaterialColors returns, and a different scroll listener is used.
                var typeString: Int? = null
                for (entity in colorDao().getMaterialColors()) {
                    val newString = colorNameToRes(entity.type)
                    if (typeString == null || newString != typeString) {
                        headers += ValueHolder(newString)
                        items += ColorItem(true).apply { nameRes = newString }
                        typeString = newString
                    }
                    items += ColorItem(false).apply {
                        hex = entity.colorHex
                        nameRes = newString
                    }
                }
            }
            "collection" -> {
                rightLayoutManager.spanCount = 4
                spreadBinding.spreadIcon.setImageResource(R.drawable.ic_collection_star)
                (spreadBinding.spreadTitle as TextView).text = getString(R.string.my_collection)
                val likeColorDao = collectionRepo.value as LikeColorDao
                // Newest favourites come first; of each row, only colorHex reaches the grid.
                val query = RoomSQLiteQuery.acquire("select * from like_color order by time DESC", 0)
                val db = likeColorDao.database
                db.assertNotSuspendingTransaction()
                val cursor = androidx.room.util.query(db, query, false, null)
                val array = try {
                    val infoIndex = getColumnIndexOrThrow(cursor, "info")
                    val timeIndex = getColumnIndexOrThrow(cursor, "time")
                    val formIndex = getColumnIndexOrThrow(cursor, "form")
                    val name2Index = getColumnIndexOrThrow(cursor, "name2")
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val nameIndex = getColumnIndexOrThrow(cursor, "name")
                    val colorHexIndex = getColumnIndexOrThrow(cursor, "colorHex")
                    val list = ArrayList<ColorEntity2>(cursor.count)
                    while (cursor.moveToNext()) {
                        val color = ColorEntity2(false)
                        color.info = if (cursor.isNull(infoIndex)) null else cursor.getString(infoIndex)
                        color.time = if (cursor.isNull(timeIndex)) null else cursor.getLong(timeIndex)
                        // form and id are read with getInt and no null check, unlike the nullable
                        // columns around them.
                        color.form = cursor.getInt(formIndex)
                        color.name2 = if (cursor.isNull(name2Index)) null else cursor.getString(name2Index)
                        color.id = cursor.getInt(idIndex)
                        color.name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                        color.colorHex = if (cursor.isNull(colorHexIndex)) null else cursor.getString(colorHexIndex)
                        list.add(color)
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                items.addAll(array.map { ColorItem(false).apply { hex = it.colorHex } })
            }
        }

        rightAdapterSubmit()

        // Tapping a header scrolls the grid using the same flag, layout manager and left list that
        // the scroll listeners use.
        leftAdapter.setOnItemClickListener(SpreadItemClickListener(this, scrollPos, rightLayoutManager, leftRecycler, 1))
        // position indexes items directly, header rows included.
        rightAdapter.setOnItemClickListener { _, _, position ->
            // A null hex skips the callback but the selection still moves.
            items[position].hex?.let { callback?.onStyleSelected(it) }
            clickPos = position
        }

        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Saved only while a context is still attached; the KTX edit block applies the change
        // asynchronously rather than committing it.
        context?.getSharedPreferences("sp", Context.MODE_PRIVATE)?.edit {
            putInt("spread_click_pos", clickPos)
        }
    }

    override fun onStart() {
        super.onStart()
        val screenHeight = resources.displayMetrics.heightPixels
        val screenWidth = resources.displayMetrics.widthPixels
        // The peek height is the screen height minus a 16:9 box as wide as the screen: on a 1080
        // by 2340 screen, 1080*9/16 is 607 in integer division, giving a peek of 1733. In
        // landscape, 2340 by 1080 gives a negative value, and the default peek is kept.
        val height = screenHeight - (screenWidth * 9 / 16)
        if (height > 200) {
            val d = this.dialog
            if (d is BottomSheetDialog) {
                // getBehavior creates the behavior when it does not exist yet, before the value
                // is written.
                d.behavior.peekHeight = height
            }
        }
    }

    /**
     * The first call runs the lazy initializer; the cast throws if it yields something other than
     * a ColorDao.
     */
    fun colorDao(): ColorDao = colorRepo.value as ColorDao
}
