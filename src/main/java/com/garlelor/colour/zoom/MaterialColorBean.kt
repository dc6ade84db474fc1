/*
 * Room material row that can also serve as a list section.
 */
package com.garlelor.colour.zoom

import androidx.room.Entity
import com.chad.library.adapter.base.entity.SectionEntity

@Entity(tableName = "material")
class MaterialColorBean(override val isHeader: Boolean=false) : BaseColorBean(), SectionEntity{
    /**
     * ColorDao can order material rows by this column, descending.
     */
    var type: String? = null
}
