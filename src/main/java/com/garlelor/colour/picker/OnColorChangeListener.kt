package com.garlelor.colour.picker

/**
 * 颜色变化监听
 */
interface OnColorChangeListener {
    /**
     * 颜色变化
     * @param color 选中颜色
     */
    fun colorChanged(color: Int)
}
