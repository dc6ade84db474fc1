package ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garlelor.colour.R;

/**
 * Confirm dialog (layout dialog_custom_layout): a title, a message, cancel and a confirm button
 * whose text and colour may be set. The fields can be set before or after show(); show() copies
 * them into the views. Both buttons go to listener.
 */
public final class ActionDialog extends AlertDialog {
    public String title;
    public String message;
    public String positiveText;
    public Integer positiveColor;
    public OnDialogButtonClick listener;

    public ActionDialog(Context context) {
        super(context, R.style.customDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_layout);
        // With no listener, each button just closes the dialog. With a listener, closing is left
        // to it.
        findViewById(R.id.dialog_negative).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDismissClick(this);
            } else {
                dismiss();
            }
        });
        findViewById(R.id.dialog_positive).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveClick(this);
            } else {
                dismiss();
            }
        });
        // Copies fields that were set before the dialog was first shown.
        updateViews();
    }

    @Override
    public void show() {
        super.show();
        // Runs again after super.show(), so fields changed between shows reach the views. On the
        // first show onCreate has already copied them once.
        updateViews();
    }

    /** A title left empty hides the title line; other fields left null keep the layout's text. */
    private void updateViews() {
        // Each view is null-checked, so a layout without it is skipped.
        TextView titleView = findViewById(R.id.dialog_title);
        if (titleView != null) {
            titleView.setText(title);
            // A null or empty title hides the title line.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        TextView messageView = findViewById(R.id.dialog_message);
        if (messageView != null && message != null) {
            messageView.setText(message);
        }
        TextView positiveView = findViewById(R.id.dialog_positive);
        if (positiveView != null) {
            if (!TextUtils.isEmpty(positiveText)) {
                positiveView.setText(positiveText);
            }
            // Null keeps the layout's colour. Any int, even 0, is applied.
            if (positiveColor != null) {
                positiveView.setTextColor(positiveColor);
            }
        }
    }
}
