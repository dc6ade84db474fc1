/*
 * Binds saved colours into a list split into sections. Header rows show an entry's timeString.
 * Normal rows show a swatch whose text and icon tint contrast with the colour, along with names,
 * info, a formatted time and a detail group that can be shown or hidden. Clicks on four child
 * views are forwarded to the host, and LoadMoreModule adds paged loading.
 */
package com.garlelor.colour.ui.collection

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlelor.colour.R
import com.garlelor.colour.utils.ColorUtil
import com.garlelor.colour.zoom.CollectionColorBean
import java.text.SimpleDateFormat
import java.util.Locale

class SectionAdapter :
        BaseSectionQuickAdapter<CollectionColorBean, BaseViewHolder>(R.layout.item_collection_time),
        LoadMoreModule {

    /**
     * The constructor supplies the header layout and this call supplies the layout for normal
     * rows. Each id registered below sends its clicks to the adapter's child-click listener, so a
     * new clickable child needs its id added here.
     */
    init {
        // setting normal type layout
        setNormalLayout(R.layout.item_collection_normal)

        // setting child click listener
        addChildClickViewIds(R.id.item_coll_normal_zoom)
        addChildClickViewIds(R.id.item_coll_normal_info)
        addChildClickViewIds(R.id.item_coll_normal_hex)
        addChildClickViewIds(R.id.item_coll_normal_delete)
    }

    override fun convert(holder: BaseViewHolder, item: CollectionColorBean) {
        val parentView = holder.getView<TextView>(R.id.item_coll_normal_hex)
        parentView.text = item.colorHex
        val img = holder.getView<ImageView>(R.id.item_coll_normal_zoom)
        // Color.parseColor throws IllegalArgumentException unless colorHex is in a format it
        // accepts, such as "#RRGGBB" or "#AARRGGBB".
        val c = Color.parseColor(item.colorHex)
        // Text and icon tint follow the background's lightness so they stay readable: black on
        // light colours, and white text with a light grey icon on dark colours.
        if (ColorUtil.isLightColor(c)) {
            parentView.setTextColor(Color.BLACK)
            img.setColorFilter(Color.BLACK)
        } else {
            parentView.setTextColor(Color.WHITE)
            img.setColorFilter(Color.LTGRAY)
        }
        parentView.setBackgroundColor(c)
        holder.setText(R.id.item_coll_normal_hex, item.colorHex)
        // A null name becomes empty text, so an entry with neither name shows just "/".
        holder.setText(
                R.id.item_coll_normal_name,
                String.format("%s/%s", item.name ?: "", item.name2 ?: "")
        )
        holder.setText(
                R.id.item_coll_normal_info,
                item.info ?: context.getString(R.string.fiji_no_changelog)
        )
        // A new formatter is built on each bind, using the device's default locale for the
        // pattern.
        holder.setText(
                R.id.item_coll_normal_time,
                SimpleDateFormat("yyyy-MM-dd · HH:mm", Locale.getDefault()).format(item.time)
        )
        // A Group sets the visibility of every view it references at once, and GONE also frees
        // their layout space when the row is collapsed.
        holder.getView<Group>(R.id.item_coll_normal_group)
                .visibility =
                if (item.isShowDetail) {
                    View.VISIBLE
                } else View.GONE
    }

    /**
     * A header row only needs the entry's timeString.
     */
    override fun convertHeader(helper: BaseViewHolder, item: CollectionColorBean) {
        helper.setText(
                R.id.item_collection_time_name,
                item.timeString
        )
    }
}
