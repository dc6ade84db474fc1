package com.garlelor.colour.zoom

import androidx.room.Entity

/**
 * 功能: ios数据库Bean
 */
@Entity(tableName = "ios")
class IosColorBean : BaseColorBean()
