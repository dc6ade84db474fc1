/*
 * A text-input dialog that holds its title, positive-button label and initial input as strings,
 * which updateViews copies into the views. onCreate looks the views up, fills them, and attaches
 * TextInputClickListener to the positive button (action 0) and the cancel button (action 1).
 * updateViews skips any view not yet found, so the strings can be set before or after creation.
 * show() calls it again after super.show(), so each showing reflects the current strings.
 */
package app.colour.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.garlelor.colour.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoteInputDialog extends AlertDialog {
	public TextView titleView;
	public AppCompatButton cancelButton;
	public AppCompatButton positiveButton;
	public EditText inputEdit;
	public String titleText;
	public String positiveText;
	public String inputText;
	public TextInputListener listener;

	public NoteInputDialog(Context context) {
		super(context, R.style.customDialog);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	/**
	 * Also resets the edit field to inputText, so any text typed during an earlier showing is
	 * replaced when the dialog is shown again.
	 */
	public final void updateViews() {
		TextView textView = this.titleView;
		if (textView != null) {
			textView.setText(this.titleText);
		}

		TextView textView2 = this.positiveButton;
		if (textView2 != null) {
			textView2.setText(this.positiveText);
		}

		TextView textView3 = this.inputEdit;
		if (textView3 != null) {
			textView3.setText(this.inputText);
		}

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_note_input);
		Window window = this.getWindow();
		WindowManager.LayoutParams attributes;
		if (window != null) {
			attributes = window.getAttributes();
		} else {
			attributes = null;
		}

		if (attributes != null) {
			// dim the content behind the dialog
			attributes.flags = 2;
		}

		this.titleView = (TextView) this.findViewById(R.id.dialog_title);
		this.cancelButton = (AppCompatButton) this.findViewById(R.id.dialog_cancel);
		this.positiveButton = (AppCompatButton) this.findViewById(R.id.dialog_positive);
		this.inputEdit = (EditText) this.findViewById(R.id.dialog_edittext);
		// Must come after the findViewById calls; before them every view reference is still null
		// and nothing gets filled.
		this.updateViews();
		View button = this.positiveButton;
		if (button != null) {
			button.setOnClickListener(new TextInputClickListener(this, 0));
		}

		button = this.cancelButton;
		if (button != null) {
			button.setOnClickListener(new TextInputClickListener(this, 1));
		}

	}

	@Override
	public final void show() {
		super.show();
		this.updateViews();
	}
}
