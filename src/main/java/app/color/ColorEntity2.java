/*
 * A like_color row shown as a section list item: the table's columns plus UI state. The editable
 * flag, fixed at construction, decides both the item type and whether the item counts as a header.
 */
package app.color;

import com.chad.library.adapter.base.entity.SectionEntity;

public final class ColorEntity2 extends ColorEntity implements SectionEntity {
	public String name2;
	public String info;

	public Long time;

	public int form;

	public String extra;

	public final boolean editable;
	public boolean selected;

	public int rank = 1;

	public ColorEntity2(boolean editable) {
		super();
		this.editable = editable;
	}

	@Override
	public int getItemType() {
		return this.isEditable() ? -99 : -100;
	}

	public boolean isEditable() {
		return this.editable;
	}

	@Override
	public boolean isHeader() {
		return this.editable;
	}
}
