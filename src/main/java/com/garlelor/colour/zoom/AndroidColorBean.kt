package com.garlelor.colour.zoom

import androidx.room.Entity

/**
 * 功能: 安卓颜色Bean
 */
@Entity(tableName = "android")
class AndroidColorBean : BaseColorBean()
