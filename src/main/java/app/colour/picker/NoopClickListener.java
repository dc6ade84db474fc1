/*
 * Every branch, whether kind is 0, 1 or any other value, only reads the static
 * ColorImageDownActivity.MODE into a local and returns. A click therefore changes no state held by
 * this class or by the view.
 */
package app.colour.picker;

import android.view.View;

import com.garlelor.colour.down.ColorImageDownActivity;

public final class NoopClickListener implements View.OnClickListener {

    public final int kind;

    public NoopClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int mode = ColorImageDownActivity.MODE;
                break;
            }
            case 1: {
                int mode = ColorImageDownActivity.MODE;
                break;
            }
            default: {
                int mode = ColorImageDownActivity.MODE;
                break;
            }
        }
    }

}
