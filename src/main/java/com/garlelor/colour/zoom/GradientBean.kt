package com.garlelor.colour.zoom

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 功能: 渐变色Bean
 */
@Entity(tableName = "gradient")
class GradientBean : Serializable {
    /**
     * id orders the paged gradient queries (id DESC) and selects rows in updateById.
     */
    @PrimaryKey
    var id = 0
    var start_color: String? = null // 起始渐变色 HEX值
    var middle_color: String? = null // 中间渐变色 HEX值
    var colorStart = 1 // 起始渐变色 int值
    /**
     * Nullable, unlike colorStart and colorEnd, so a gradient may have only two stops.
     */
    var colorMiddle: Int? = null // 中间渐变色 int值
    var colorEnd = 1  // 结束渐变色 int值
    var end_color: String? = null  // 结束渐变色 HEX值
    var name: String? = null // 渐变色的名称

//isLike 参与数据库，以下其余字段不参与数据库
    var isLike = false // 是否收藏

    /**
     * Ignored fields are not columns and reset to these defaults whenever rows are loaded.
     */
    @Ignore
    var gradientType = 0 // 渐变颜色种类

    @Ignore
    var gradientShape // 渐变形状
            = 0

    @Ignore
    var angle = 0 // 渐变角度

    @Ignore
    var info // 渐变色介绍
            : String? = null
}
