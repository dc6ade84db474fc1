package app.color;

import h0.b_2;

/**
 * pinned is final, so a() gives -99 or -100 for the object's whole life.
 */
public final class MaterialColor extends BaseItem implements b_2 {
    public String type;
    public Integer weight;
    public final boolean pinned;

    public MaterialColor(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public final int a() {
        return isPinned() ? -99 : -100;
    }

    public final boolean isPinned() {
        return this.pinned;
    }
}
