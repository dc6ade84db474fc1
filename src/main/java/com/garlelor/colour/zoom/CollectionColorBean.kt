/*
 * Room row of the collection table that can also act as a sectioned list entry through isHeader.
 */
package com.garlelor.colour.zoom

import androidx.room.Entity
import androidx.room.Ignore
import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 功能: 收藏数据库
 */
@Entity(tableName = "collection")
class CollectionColorBean(override val isHeader: Boolean = false) : BaseColorBean(), SectionEntity {
    /**
     * Sort key: CollectionColorDao returns rows newest time first.
     */
    var time: Long? = null
    var form = 0

    //显示的四字固定名称
    var name2: String? = null

    // 是否展开显示其它信息
    var isShowDetail = false

    @Ignore
    var spanSize = 1

    @Ignore
    var timeString: String? = null

    @Ignore
    var info: String? = null
}
