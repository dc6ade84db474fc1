/*
 * One callback object routes SearchView close, item click and item long-press events to several
 * colour screens and dialogs, and the integer kind decides which cast and action run against
 * target. Closing a search either clears a language filter or puts the full colour list back into
 * an adapter. A long press opens a small delete tip popup under the pressed item. Item clicks open
 * the colour detail screen, show a colour in place, or report a hex style choice. If kind does not
 * match the runtime type of target, the cast throws ClassCastException.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.appcompat.widget.SearchView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.garlelor.base.activity.LanguageActivity
import com.garlelor.colour.R
import com.garlelor.colour.colorName.ColorNameActivity
import com.garlelor.colour.ui.activity.ColorDetailActivity
import com.garlelor.colour.ui.colors.ChinaColorActivity
import com.garlelor.colour.ui.colors.JapanColorActivity
import com.garlelor.colour.ui.colors.MaterialActivity
import com.garlelor.colour.ui.colors.WebColorActivity

import app.click.ClickHandler
import app.color.ChinaColor
import app.color.JapanColor
import app.color.MaterialColor
import app.color.WebColor
import app.colour.picker.ColorsChoiceDialog
import app.colour.picker.GradientDialogParams
import app.colour.sheet.RandomColorDialog2
import app.colour.sheet.SpreadColorDialog

/**
 * Shared callback object; [kind] selects which behaviour runs for [target]. The library callbacks
 * that were merged into this class with the app's (CameraX completers, navigation item selection,
 * easing, fragment results, IME content, touch exploration) are served by those libraries
 * themselves and are not repeated here.
 */
class ColorListCallbacks(val kind: Int, val target: Any) :
    SearchView.OnCloseListener, OnItemLongClickListener, OnItemClickListener {

    override fun onClose(): Boolean {
        // Only kind 15 expects a LanguageActivity; every other kind is treated as
        // ColorNameActivity, and both return false so the SearchView keeps its default close
        // behaviour.
        return when (kind) {
            15 -> {
                target as LanguageActivity
                target.filter(null)
                false
            }

            else -> {
                target as ColorNameActivity
                // Replaces whatever the adapter currently shows with the activity's whole
                // colorList.
                target.adapter.setList(target.colorList)
                false
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Kind is never checked here, so every long press casts target to ColorsChoiceDialog; the
        // lookup by position throws if the position is out of range or the entry is not an Int.
        target as ColorsChoiceDialog
        val context = target.context
        val deleteListener = GradientDialogParams(target, target.colors[position] as Int)
        val window = PopupWindow(context)
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of the inflated
        // tip layout.
        window.width = -2
        window.height = -2
        val tipView = LayoutInflater.from(context).inflate(R.layout.delete_tip_pop, null)
        window.contentView = tipView
        // ColorDrawable(0) is fully transparent, so only the tip layout itself is visible.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isOutsideTouchable = false
        window.isFocusable = true
        window.showAsDropDown(view)
        // The popup and deleteListener are both passed along, and they carry the dialog and the
        // pressed colour to the tip's click.
        tipView.setOnClickListener(ClickHandler(2, window, deleteListener))
        // Returning true marks the long press as consumed.
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kinds 18, 19, 24, 25 and 26 have their own branches, and any other value falls through
        // to the WebColorActivity branch.
        when (kind) {
            18 -> {
                target as RandomColorDialog2
                // getOrNull and the null context check make an out-of-range position or an
                // unattached sheet a no-op.
                target.colors.getOrNull(position)?.let { color ->
                    target.context?.let { context ->
                        val intent = Intent(context, ColorDetailActivity::class.java)
                        intent.putExtra("detail_color", color as Int)
                        context.startActivity(intent)
                    }
                }
            }

            19 -> {
                target as SpreadColorDialog
                // Indexing throws for an out-of-range position; a null hex skips the callback but
                // the selection still moves.
                val data = target.items[position]
                data.hex?.let {
                    target.callback?.onStyleSelected(it)
                }
                target.clickPos = position
            }

            24 -> {
                target as ChinaColorActivity
                // Plain indexing here throws for a bad position, while kind 25 and the web branch
                // use getOrNull and skip the click instead.
                val color = adapter.data[position]
                target.showColor(color as ChinaColor)
            }

            25 -> {
                target as JapanColorActivity
                (adapter.data.getOrNull(position) as JapanColor?)?.let { entity ->
                    val context: Context = target
                    val intent = Intent(
                        context,
                        ColorDetailActivity::class.java
                    )
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse;
                    // for example "#FF0000" yields 0xFFFF0000, which is -65536 as an Int.
                    intent.putExtra("detail_color", Color.parseColor(entity.colorHex))
                    intent.putExtra("color_name", entity.name)
                    intent.putExtra("color_name2", entity.title)
                    // The clicked view becomes a shared element named "color_detail_btn", so the
                    // animation links up only if the detail screen uses the same transition name.
                    context.startActivity(
                        intent, ActivityOptions.makeSceneTransitionAnimation(
                            target,
                            view,
                            "color_detail_btn"
                        ).toBundle()
                    )
                }
            }

            26 -> {
                target as MaterialActivity
                // Reads from target.colors instead of adapter.data, so the two lists must share
                // the same positions; header rows do nothing.
                val entity = target.colors[position] as MaterialColor
                if (!entity.isHeader) {
                    val context: Context = target
                    val intent = Intent(
                        context,
                        ColorDetailActivity::class.java
                    )
                    intent.putExtra("detail_color", Color.parseColor(entity.colorHex))
                    intent.putExtra("color_name", entity.name)
                    // The second name extra comes from type here, where the Japanese branch uses
                    // title.
                    intent.putExtra("color_name2", entity.type)
                    context.startActivity(
                        intent, ActivityOptions.makeSceneTransitionAnimation(
                            target,
                            view,
                            "color_detail_btn"
                        ).toBundle()
                    )
                }
            }

            else -> {
                // Unlike kinds 25 and 26, this branch sends no name extras and starts the activity
                // without a scene transition.
                target as WebColorActivity
                (adapter.data.getOrNull(position) as WebColor?)?.let { entity ->
                    val context: Context = target
                    val intent = Intent(
                        context,
                        ColorDetailActivity::class.java
                    )
                    intent.putExtra("detail_color", Color.parseColor(entity.colorHex))
                    context.startActivity(intent)
                }
            }
        }
    }
}
