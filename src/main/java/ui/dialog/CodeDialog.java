/*
 * Copies or shares a text held in two public fields, after filling the views from those fields.
 * updateViews runs both from onCreate and after every show, so fields set before the first show
 * are applied once the views exist. A later show picks up changed fields. Copy and share each
 * close the dialog once their action has started.
 */
package ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garlelor.colour.R;

/**
 * Shows a colour code or a piece of code (layout dialog_share_copy) with cancel, copy and share.
 * title and content can be set before or after show().
 */
public final class CodeDialog extends AlertDialog {
    /**
     * The title doubles as the label of the clipboard entry.
     */
    public String title;
    public String content;

    public CodeDialog(Context context) {
        super(context, R.style.customDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_copy);
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialog_copy).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip carries content as plain text, with title as its label.
            clipboard.setPrimaryClip(ClipData.newPlainText(title, content));
            Toast.makeText(getContext(), getContext().getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
            dismiss();
        });
        findViewById(R.id.dialog_share).setOnClickListener(v -> {
            // Sharing sends only content, as text/plain, through a chooser; the title is not
            // included.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, content);
            sendIntent.setType("text/plain");
            getContext().startActivity(Intent.createChooser(sendIntent, getContext().getString(R.string.share_to)));
            dismiss();
        });
        updateViews();
    }

    @Override
    public void show() {
        super.show();
        updateViews();
    }

    /** An empty title keeps the layout's title. */
    private void updateViews() {
        // content is set even when it is null, and a null value shows as empty text.
        TextView messageView = findViewById(R.id.dialog_message);
        if (messageView != null) {
            messageView.setText(content);
        }
        // The title is replaced only when it is non-empty; otherwise the layout's own title stays.
        TextView titleView = findViewById(R.id.dialog_title);
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }
}
