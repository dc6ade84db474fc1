/*
 * Room row of the japan table, adding image index and name2.
 */
package com.garlelor.colour.zoom

import androidx.room.Entity

@Entity(tableName = "japan")
class JapanColorBean : BaseColorBean() {
    //对应颜色图片
    var ids = 1

    //四字固定名
    var name2: String? = null
}
