/*
 * Callbacks from NoteInputDialog: confirmed text, which may be null, or cancellation.
 */
package app.colour.sheet;

public interface TextInputListener {
    void onTextConfirmed(NoteInputDialog dialog, String inputText);

    void onTextCancelled(NoteInputDialog dialog);
}
