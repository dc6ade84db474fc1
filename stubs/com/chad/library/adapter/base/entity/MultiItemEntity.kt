// Stand-in for BaseRecyclerViewAdapterHelper 3.x MultiItemEntity: an item that names its own
// view type, read by BaseMultiItemQuickAdapter to pick the layout.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
