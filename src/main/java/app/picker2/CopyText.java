package app.picker2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.garlelor.colour.R;

/**
 * Puts a colour code on the clipboard and says so with a short toast (the screen picker's copy
 * button and the picture screen's copy item).
 */
public final class CopyText {
    /**
     * Static helper only; not instantiated.
     */
    private CopyText() {
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service, only the failure toast shows and nothing is copied.
        if (clipboard == null) {
            Toast.makeText(context, context.getString(R.string.copy_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        // "color" is the clip's label, not its content. The new clip replaces whatever was on the
        // clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("color", text));
        Toast.makeText(context, context.getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
    }
}
