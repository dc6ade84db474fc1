/*
 * One row of a sectioned colour list: when isCustom is true it is a header labelled by the nameRes
 * string, otherwise a colour entry shown from hex; nameRes starts as string_unknown.
 */
package app.colour.sheet;

import com.chad.library.adapter.base.entity.SectionEntity;

import com.garlelor.colour.R;

public final class ColorItem implements SectionEntity {
    public String hex;
    public final boolean isCustom;
    public int nameRes;

    public ColorItem(boolean isCustom) {
        this.isCustom = isCustom;
        this.nameRes = R.string.string_unknown;
    }

    // -99 marks a section header, -100 a regular colour entry
    @Override
    public final int getItemType() {
        return isCustom() ? -99 : -100;
    }

    public final boolean isCustom() {
        return this.isCustom;
    }

    @Override
    public final boolean isHeader() {
        return isCustom();
    }
}
