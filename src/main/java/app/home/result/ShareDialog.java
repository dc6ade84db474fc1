/*
 * Builds one tappable text row per ShareItem when the dialog is first created, so items must be
 * filled before show; entries added later do not appear, and an empty list gives a dialog with no
 * rows.
 */
package app.home.result;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garlelor.colour.R;

import java.util.ArrayList;

/**
 * Lists a colour code in several formats (items, filled before show); tapping one copies its value
 * to the clipboard and closes the dialog. kind tells the callers apart.
 */
public final class ShareDialog extends AlertDialog {
    public final int kind;
    public final ArrayList<ShareItem> items = new ArrayList<>();

    public ShareDialog(Context context, int kind) {
        super(context, R.style.customDialog);
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context context = getContext();
        // 16 dp in pixels; at density 2.0 this is 32 px at the sides and 16 px (padding / 2) above
        // and below the list and each row.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(padding, padding / 2, padding, padding / 2);
        for (ShareItem item : items) {
            TextView row = new TextView(context);
            row.setText(item.title);
            row.setTextSize(16);
            row.setPadding(0, padding / 2, 0, padding / 2);
            row.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The row's title becomes the clip label and its value the copied text.
                clipboard.setPrimaryClip(ClipData.newPlainText(item.title, item.value));
                Toast.makeText(context, context.getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
                dismiss();
            });
            list.addView(row);
        }
        // Must come before super.onCreate, which installs the dialog's content from the view set
        // here.
        setView(list);
        super.onCreate(savedInstanceState);
    }
}
