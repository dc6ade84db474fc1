package com.garlelor.colour.dialog

/**
 * form dialog return
 */
interface OnColorFormCallBack {
    /**
     * The type value is passed through unchanged; its meaning is up to the caller.
     */
    fun colorCallBack(type: Int)
}
