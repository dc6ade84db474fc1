/*
 * Handles three activity results for MainActivity, with the kind given at construction choosing
 * which. Kind 0 takes the screen-capture consent result and starts ScreenPickerService with it.
 * Kind 1 runs when the user returns from the overlay permission screen and, if the grant is
 * present, launches the screen-capture consent intent through the activity's
 * startActivityLauncher. Any other kind takes a picked image Uri and opens PictureColorActivity on
 * it. The generic result type must match the kind: ActivityResult for kinds 0 and 1, and Uri
 * otherwise.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.garlelor.colour.MainActivity;
import com.garlelor.colour.R;
import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.ui.activity.PictureColorActivity;

import coroutines.jobs.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler<O> implements ActivityResultCallback<O> {
    public final int kind;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(O obj) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                // Screen capture permission result
                ActivityResult activityResult = (ActivityResult) obj;
                int state = MainActivity.defaultState;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // -1 is Activity.RESULT_OK, and the service receives both the code and the consent
                // Intent. An OK result that carries no data does nothing.
                if (activityResult.getResultCode() == -1 && activityResult.getData() != null) {
                    Intent intent = new Intent(mainActivity, ScreenPickerService.class);
                    intent.putExtra("code", activityResult.getResultCode());
                    intent.putExtra("data", activityResult.getData());
                    // From API 26 ContextCompat starts it as a foreground service, and the service
                    // must then call startForeground soon after it starts.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextCompat.startForegroundService(mainActivity, intent);
                    } else {
                        mainActivity.startService(intent);
                    }
                }
                // 0 is RESULT_CANCELED, and only that code shows the toast; any other non-OK code
                // shows nothing.
                if (activityResult.getResultCode() == 0) {
                    String string = mainActivity.getString(R.string.un_screen_color);
                    Toast.makeText(AppContext.application, string, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 1: {
                // Overlay permission result
                ActivityResult activityResult = (ActivityResult) obj;
                int state = MainActivity.defaultState;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // The grant is read from Settings rather than from the result, whose code this
                // case ignores. If there is no projection service or no capture intent, nothing
                // happens.
                if (Settings.canDrawOverlays(mainActivity)) {
                    MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) mainActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                    if (mediaProjectionManager != null) {
                        Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
                        if (captureIntent != null) {
                            mainActivity.startActivityLauncher.launch(captureIntent);
                        }
                    }
                } else {
                    String string = mainActivity.getString(R.string.no_float_perm);
                    Toast.makeText(AppContext.application, string, Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                // Picked image
                Uri uri = (Uri) obj;
                int state = MainActivity.defaultState;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The picker gives null when the user backs out without choosing, and then no
                // activity is started.
                if (uri != null) {
                    Intent intent = new Intent(mainActivity, PictureColorActivity.class);
                    intent.setData(uri);
                    mainActivity.startActivity(intent);
                }
                return;
            }
        }
    }
}
