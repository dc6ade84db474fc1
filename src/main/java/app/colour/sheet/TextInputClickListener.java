/*
 * Handles clicks on a NoteInputDialog's buttons: kind 0 confirms with the typed text, and any
 * other kind cancels.
 */
package app.colour.sheet;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class TextInputClickListener implements View.OnClickListener {
    public final NoteInputDialog owner;
    public final int kind;

    public TextInputClickListener(NoteInputDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                EditText editText = this.owner.inputEdit;
                Editable editable;
                // Null when the dialog has no EditText or it returns no Editable; that null is
                // both stored and passed on.
                String inputText = editText != null && (editable = editText.getText()) != null ? editable.toString() : null;
                // Stored on the dialog before the listener runs, so the listener can also read
                // owner.inputText.
                this.owner.inputText = inputText;
                TextInputListener listener = this.owner.listener;
                if (listener != null) {
                    listener.onTextConfirmed(this.owner, inputText);
                }
                break;
            }
            default: {
                TextInputListener listener = this.owner.listener;
                if (listener != null) {
                    listener.onTextCancelled(this.owner);
                }
                break;
            }
        }
    }
}
