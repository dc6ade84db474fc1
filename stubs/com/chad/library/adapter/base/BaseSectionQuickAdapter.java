// Stand-in for BaseRecyclerViewAdapterHelper 3.x BaseSectionQuickAdapter: rows are either
// section headers (filled by convertHeader, full width in a grid) or normal rows (convert).
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, VH extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, VH> {
    private static final int HEADER_TYPE = SectionEntity.HEADER_TYPE;
    private static final int NORMAL_TYPE = SectionEntity.NORMAL_TYPE;

    public BaseSectionQuickAdapter(int sectionHeadResId, List<T> data) {
        super(data);
        addItemType(HEADER_TYPE, sectionHeadResId);
    }

    public BaseSectionQuickAdapter(int sectionHeadResId) {
        this(sectionHeadResId, null);
    }

    public BaseSectionQuickAdapter(int sectionHeadResId, int layoutResId, List<T> data) {
        this(sectionHeadResId, data);
        setNormalLayout(layoutResId);
    }

    protected void setNormalLayout(int layoutResId) {
        addItemType(NORMAL_TYPE, layoutResId);
    }

    protected abstract void convertHeader(VH helper, T item);

    @Override
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == HEADER_TYPE;
    }

    @Override
    protected void bindData(VH holder, T item) {
        if (holder.getItemViewType() == HEADER_TYPE) {
            convertHeader(holder, item);
        } else {
            convert(holder, item);
        }
    }
}
