package app.color;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * pinned is final, so getItemType() gives -99 or -100 for the object's whole life.
 */
public final class MaterialColor extends ColorEntity implements SectionEntity {
    public String type;
    public Integer weight;
    public final boolean pinned;

    public MaterialColor(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public final int getItemType() {
        return isPinned() ? -99 : -100;
    }

    public final boolean isPinned() {
        return this.pinned;
    }
}
