package app.ui.handlers;

import android.widget.TextView;

import com.garlelor.colour.MainActivity;

/**
 * NameMethodDialog's callback: on confirm, MainActivity.onNameMethodChanged(data) applies the
 * chosen name method and writes it into the drawer label data.
 */
public final class CallbackHolder {
    public final MainActivity activity;
    /**
     * The drawer label that receives the chosen method's text, held with the activity until the
     * dialog confirms.
     */
    public final TextView data;

    public CallbackHolder(MainActivity activity, TextView data) {
        this.activity = activity;
        this.data = data;
    }
}
