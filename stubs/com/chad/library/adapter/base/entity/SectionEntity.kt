// Stand-in for BaseRecyclerViewAdapterHelper 3.x SectionEntity: an item that is either a section
// header (HEADER_TYPE) or a normal row (NORMAL_TYPE). Kotlin implementers give isHeader; an
// implementer may instead give itemType, and isHeader then follows from it.
package com.chad.library.adapter.base.entity

/**
 * The library leaves isHeader abstract. Here each default reads the other, so an implementer must
 * override isHeader or itemType.
 */
interface SectionEntity : MultiItemEntity {
    val isHeader: Boolean
        get() = itemType == HEADER_TYPE

    override val itemType: Int
        get() = if (isHeader) HEADER_TYPE else NORMAL_TYPE

    companion object {
        const val HEADER_TYPE = -99
        const val NORMAL_TYPE = -100
    }
}
