/*
 * One entry in the album list: either a section header (isHeader) that shows timeString, or an
 * image with its file metadata. The colour fields are filled by the adapter's Palette pass, and
 * isColorLoad tells whether they are valid yet.
 */
package com.garlelor.colour.ui.album

import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.module.LoadMoreModule

import java.io.Serializable

class AlbumBean(override val isHeader: Boolean = false) : SectionEntity,Serializable,LoadMoreModule {

    var width: Int? = null
    var height: Int? = null
    var name: String? = null
    var path: String? = null
    var dataTime: Long? = null
    var size: Long? = null
    var timeString:String? = null
    //是否加载过图片的基本颜色
    var isColorLoad = false

    //占据了图片的多数颜色
    var dominantColor = 0
    /**
     * Each population is the pixel count of its swatch; 0 means the swatch was not found, and the
     * paired colour is then 0 too.
     */
    var dominantPopulation = 0

    //获取柔和的颜色
    var mutedColor = 0
    var mutedPopulation = 0

    // 暗色柔和
    var darkMutedColor = 0
    var darkMutedPopulation = 0

    // 获取充满活力的黑
    var darkVibrantColor = 0
    var darkVibrantPopulation = 0

    // 获取充满活力的颜色
    var vibrantColor = 0
    var vibrantPopulation = 0

    // 获取低调的淡色
    var lightMutedColor = 0
    var lightMutedPopulation = 0

    // 获取充满活力的亮色
    var lightVibrantColor = 0
    var lightVibrantPopulation = 0

}
