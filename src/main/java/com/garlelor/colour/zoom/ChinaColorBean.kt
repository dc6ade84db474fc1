/*
 * Room row of the china table; ColorDao filters and sorts it by type.
 */
package com.garlelor.colour.zoom

import androidx.room.Entity

@Entity(tableName = "china")
class ChinaColorBean : BaseColorBean() {
    //四字固定名
    var name2: String? = null

    //是否选中
    var isCheck = false
    //名称类别
    var type: String? = null
    //对应颜色图片
    var ids = 1
}
