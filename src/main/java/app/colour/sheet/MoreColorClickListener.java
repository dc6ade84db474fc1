/*
 * Click handler for the buttons of MoreColorDialog, with clickType chosen per button. Type 0 only
 * dismisses the dialog. Types 1 to 6, and every other value, pass one palette name to the dialog's
 * listener and then dismiss. If no listener is set the dialog still dismisses, so every tap closes
 * it.
 */
package app.colour.sheet;

import android.view.View;

import app.home.result.HomeActions;
import kotlin.jvm.internal.Intrinsics;

/**
 * 更多
 */
public final class MoreColorClickListener implements View.OnClickListener {

	public final int clickType;
	public final MoreColorDialog dialog;

	/**
	 * clickType is fixed at construction and picks the branch in onClick on every click.
	 */
	public MoreColorClickListener(MoreColorDialog dialog, int clickType) {
		this.clickType = clickType;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {

		MoreColorDialog moreColorDialog = dialog;
		switch (clickType) {
			// Plain dismiss; the listener is not told.
			case 0:
				int i = MoreColorDialog.DEFAULT_MODE;
				// Throws if the dialog is null, before anything else happens.
				Intrinsics.checkNotNullParameter(moreColorDialog, "this$0");
				moreColorDialog.dismiss();
				break;
			case 1:
				int i2 = MoreColorDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(moreColorDialog, "this$0");
				HomeActions longItemInterface = moreColorDialog.listener;
				if (longItemInterface != null) {
					// The listener is called before dismiss, so it runs while the dialog is still
					// showing.
					longItemInterface.onMoreTypeSelected("android");
				}
				moreColorDialog.dismiss();
				break;
			case 2:
				int i3 = MoreColorDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(moreColorDialog, "this$0");
				HomeActions longItemInterface2 = moreColorDialog.listener;
				if (longItemInterface2 != null) {
					longItemInterface2.onMoreTypeSelected("ios");
				}
				moreColorDialog.dismiss();
				break;
			case 3:
				int i4 = MoreColorDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(moreColorDialog, "this$0");
				HomeActions longItemInterface3 = moreColorDialog.listener;
				if (longItemInterface3 != null) {
					longItemInterface3.onMoreTypeSelected("material");
				}
				moreColorDialog.dismiss();
				break;
			case 4:
				int i5 = MoreColorDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(moreColorDialog, "this$0");
				HomeActions longItemInterface4 = moreColorDialog.listener;
				if (longItemInterface4 != null) {
					longItemInterface4.onMoreTypeSelected("web");
				}
				moreColorDialog.dismiss();
				break;
			case 5:
				int i6 = MoreColorDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(moreColorDialog, "this$0");
				HomeActions longItemInterface5 = moreColorDialog.listener;
				if (longItemInterface5 != null) {
					longItemInterface5.onMoreTypeSelected("collection");
				}
				moreColorDialog.dismiss();
				break;
			case 6:
				int i7 = MoreColorDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(moreColorDialog, "this$0");
				HomeActions longItemInterface6 = moreColorDialog.listener;
				if (longItemInterface6 != null) {
					longItemInterface6.onMoreTypeSelected("china");
				}
				moreColorDialog.dismiss();
				break;
			// Catches 7 and any other unmatched value, negatives included, all mapped to "japan".
			default:
				int i8 = MoreColorDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(moreColorDialog, "this$0");
				HomeActions longItemInterface7 = moreColorDialog.listener;
				if (longItemInterface7 != null) {
					longItemInterface7.onMoreTypeSelected("japan");
				}
				moreColorDialog.dismiss();
				break;
		}
	}
}
