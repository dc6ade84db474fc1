package app.colorname;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garlelor.colour.MainActivity;

/**
 * Registered by MainActivity for "screen_color_change": the screen picker service broadcasts each
 * sampled colour as the int extra "screen_color", and this hands it to the home picker through the
 * activity's HomeViewModel, which HomeFragment shares and observes.
 */
public final class ColorChangeReceiver extends BroadcastReceiver {
    /**
     * Only kind 2 (MainActivity's receiver) is built; kind just records which case built it.
     */
    public final int kind;
    /**
     * Holds the activity strongly, so the receiver must be unregistered before the activity is
     * gone.
     */
    public final MainActivity activity;

    public ColorChangeReceiver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without the colour extra changes nothing.
        if (intent == null || !intent.hasExtra("screen_color")) {
            return;
        }
        // The default 0 never applies because hasExtra was checked; as a colour it would read as
        // transparent black.
        this.activity.getViewModel().setTakeColor(intent.getIntExtra("screen_color", 0));
    }
}
