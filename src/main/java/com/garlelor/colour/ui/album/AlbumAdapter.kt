/*
 * Binds a sectioned album list: header rows show a time string, and normal rows load an image with
 * Glide and show its Palette colours in an AlbumColorView. The first time an item is bound, its
 * image is loaded as a bitmap and Palette runs asynchronously. The colours and swatch populations
 * are stored on the AlbumBean and isColorLoad is set, so later binds skip extraction and pass the
 * cached bean straight to the colour view. The bean is also set as the colour view's tag, so an
 * async result is drawn only if that view still shows the same bean.
 */
package com.garlelor.colour.ui.album

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.palette.graphics.Palette

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlelor.colour.R
import com.garlelor.colour.view.AlbumColorView

/**
 * The constructor layout is used for header rows, and the init block sets the layout for normal
 * rows.
 */
class AlbumAdapter : BaseSectionQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.item_collection_time) {
    init {
        setNormalLayout(R.layout.item_album)
    }

    override fun convert(holder: BaseViewHolder, item: AlbumBean) {
        val view = holder.getView<ImageView>(R.id.album_img)
        // The tag is set before any load starts so that the identity check in the Palette callback
        // can tell whether this holder was recycled for another item in the meantime.
        holder.getView<AlbumColorView>(R.id.item_album_color).setTag(R.id.item_album_color, item)

        if (item.isColorLoad) {
            // Cached path: the colours already live on the bean, so the image loads as a plain
            // drawable and the view is filled at once.
            Glide.with(context).load(item.path).placeholder(R.drawable.seat).into(view)
            holder.getView<AlbumColorView>(R.id.item_album_color).setData(item)
        } else {
            // The image is loaded as a Bitmap because Palette needs pixels to analyse.
            Glide.with(context).asBitmap().load(item.path).placeholder(R.drawable.seat)
                .addListener(object : RequestListener<Bitmap?> {
                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any,
                        target: Target<Bitmap?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null) {
                            //调色板
                            val builder = Palette.from(resource)
                            // Palette runs in the background, so by the time this callback fires
                            // the holder may be bound to a different item.
                            builder.generate { palette: Palette? ->
                                if (palette == null) {
                                    return@generate
                                }
                                // 占据了图片的多数颜色
                                item.dominantColor = palette.getDominantColor(0)
                                item.dominantPopulation = palette.dominantSwatch?.population?:0


                                // 获取柔和的颜色
                                item.mutedColor = palette.getMutedColor(0)
                                item.mutedPopulation = palette.mutedSwatch?.population?:0

                                // 暗色柔和
                                item.darkMutedColor = palette.getDarkMutedColor(0)
                                item.darkMutedPopulation = palette.darkMutedSwatch?.population?:0

                                // 获取充满活力的黑
                                item.darkVibrantColor = palette.getDarkVibrantColor(0)
                                item.darkVibrantPopulation = palette.darkVibrantSwatch?.population?:0

                                // 获取充满活力的颜色
                                item.vibrantColor = palette.getVibrantColor(0)
                                item.vibrantPopulation = palette.vibrantSwatch?.population?:0

                                // 获取低调的淡色
                                item.lightMutedColor = palette.getLightMutedColor(0)
                                item.lightMutedPopulation = palette.lightMutedSwatch?.population?:0

                                // 获取充满活力的亮色
                                item.lightVibrantColor = palette.getLightVibrantColor(0)
                                item.lightVibrantPopulation = palette.lightVibrantSwatch?.population?:0

                                // The flag is set only after every field is written, so a rebind
                                // never reads a half-filled bean.
                                item.isColorLoad = true

                                val colorView = holder.getView<AlbumColorView>(R.id.item_album_color)
                                // If the holder now shows another bean, the colours stay stored on
                                // this bean but are not drawn here; the next bind of this bean
                                // takes the cached path instead.
                                if (colorView.getTag(R.id.item_album_color) === item) {
                                    colorView.setData(item)
                                }
                            }
                        }
                        // Returning false lets Glide still put the bitmap into the ImageView.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide and the target.
                        return false
                    }

                }).into(view)
        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: AlbumBean) {
        helper.setText(R.id.item_collection_time_name, item.timeString)
    }


}
