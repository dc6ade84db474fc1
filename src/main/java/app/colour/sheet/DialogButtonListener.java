/*
 * Click handler for the buttons of a ColorFormDialog. Actions 0 to 5 ask the dialog's owner, cast
 * to ColorSheetCallback, to open the editor with that same number and then close the dialog; any
 * other action only closes it. Each case reads owner at click time, so a dialog with no owner
 * still closes without opening anything.
 */
package app.colour.sheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
	/**
	 * Passed straight to showEditor for the values 0 to 5, so action 3, for example, calls
	 * showEditor(3). Other values are not rejected; they only dismiss the dialog.
	 */
	public final int action;
	public final ColorFormDialog dialog;

	public DialogButtonListener(ColorFormDialog dialog, int action) {
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		ColorFormDialog dialog = this.dialog;
		switch (action) {
			case 0: {
				int defaultMode = ColorFormDialog.DEFAULT_MODE;
				// Throws if the dialog reference is null, before anything else runs.
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				ColorSheetCallback owner = (ColorSheetCallback) dialog.owner;
				if (owner != null) {
					((ColorSheetCallback) owner).showEditor(0);
				}

				// Dismissal comes after showEditor, so the editor is requested while the dialog is
				// still showing.
				dialog.dismiss();
				return;
			}
			case 1: {
				int defaultMode = ColorFormDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				ColorSheetCallback owner = (ColorSheetCallback) dialog.owner;
				if (owner != null) {
					((ColorSheetCallback) owner).showEditor(1);
				}

				dialog.dismiss();
				return;
			}
			case 2: {
				int defaultMode = ColorFormDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				ColorSheetCallback owner = (ColorSheetCallback) dialog.owner;
				if (owner != null) {
					((ColorSheetCallback) owner).showEditor(2);
				}

				dialog.dismiss();
				return;
			}
			case 3: {
				int defaultMode = ColorFormDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				ColorSheetCallback owner = (ColorSheetCallback) dialog.owner;
				if (owner != null) {
					((ColorSheetCallback) owner).showEditor(3);
				}

				dialog.dismiss();
				return;
			}
			case 4: {
				int defaultMode = ColorFormDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				ColorSheetCallback owner = (ColorSheetCallback) dialog.owner;
				if (owner != null) {
					((ColorSheetCallback) owner).showEditor(4);
				}

				dialog.dismiss();
				return;
			}
			case 5: {
				int defaultMode = ColorFormDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				ColorSheetCallback owner = (ColorSheetCallback) dialog.owner;
				if (owner != null) {
					((ColorSheetCallback) owner).showEditor(5);
				}

				dialog.dismiss();
				return;
			}
			default: {
				int defaultMode = ColorFormDialog.DEFAULT_MODE;
				Intrinsics.checkNotNullParameter(dialog, "this$0");
				dialog.dismiss();
				return;
			}
		}
	}
}
