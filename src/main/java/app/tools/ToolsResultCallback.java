/*
 * Receives the results of ToolsFragment's activity launchers, with index deciding how the result
 * object is read. Index 0 takes the screen-capture consent result and starts the screen picker
 * service with it. Index 1 follows the overlay permission screen and, if the permission is now
 * held, asks for capture consent through startActivityLauncher. Any other index takes the Uri from
 * the content picker and opens it in PictureColorActivity. The overlay path ends by launching the
 * capture request, so overlay permission comes first and capture consent second.
 */
package app.tools;

import coroutines.jobs.AppContext;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garlelor.colour.R;
import com.garlelor.colour.screen.ScreenPickerService;
import com.garlelor.colour.ui.activity.PictureColorActivity;
import com.garlelor.colour.ui.tools.ToolsFragment;

import androidx.core.content.ContextCompat;

public final class ToolsResultCallback implements ActivityResultCallback {

    public final int index;

    public final ToolsFragment fragment;

    public ToolsResultCallback(final ToolsFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final int index = this.index;
        final ToolsFragment fragment = this.fragment;
        switch (index) {
            // Screen capture permission result: starts the screen picker service
            case 0:
                final ActivityResult activityResult = (ActivityResult) o;
                final int default_INDEX0 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // -1 is Activity.RESULT_OK. The service starts only when consent was given, a
                // context exists and the consent data intent is present.
                if (activityResult.getResultCode() == -1 && fragment.getContext() != null && activityResult.getData() != null) {
                    final Intent serviceIntent = new Intent(fragment.getContext(), ScreenPickerService.class);
                    // The result code and consent intent travel as the code and data extras for
                    // the service to read.
                    serviceIntent.putExtra("code", activityResult.getResultCode());
                    serviceIntent.putExtra("data", activityResult.getData());
                    // From API 26, Android restricts startService for apps in the background.
                    // Those releases go through ContextCompat.startForegroundService; older ones call startService directly.
                    if (Build.VERSION.SDK_INT >= 26) {
                        final Context context = fragment.getContext();
                        if (context != null) {
                            ContextCompat.startForegroundService(context, serviceIntent);
                        }
                    } else {
                        final Context context = fragment.getContext();
                        if (context != null) {
                            context.startService(serviceIntent);
                        }
                    }
                }
                // 0 is Activity.RESULT_CANCELED, so a declined request gets a long toast. Other
                // codes, and an OK result without data, pass silently.
                if (activityResult.getResultCode() == 0) Toast.makeText(AppContext.application, fragment.getString(R.string.un_screen_color), Toast.LENGTH_LONG).show();
                return;
            // Overlay permission result: asks for screen capture when granted
            case 1:
                final ActivityResult activityResult2 = (ActivityResult) o;
                final int default_INDEX2 = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult2, "it");
                // The result code is not read; whether the overlay permission was granted is
                // checked again through Settings.canDrawOverlays.
                if (Settings.canDrawOverlays(fragment.getContext())) {
                    final Context context = fragment.getContext();
                    final MediaProjectionManager manager = (MediaProjectionManager) (context != null ? context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) : null);
                    final Intent screenCaptureIntent = manager != null ? manager.createScreenCaptureIntent() : null;
                    // A granted permission moves straight on to the capture consent request.
                    fragment.startActivityLauncher.launch(screenCaptureIntent);
                } else Toast.makeText(AppContext.application, fragment.getString(R.string.no_float_perm), Toast.LENGTH_LONG).show();
                return;
            default:
                final Uri uri = (Uri) o;
                final int default_INDEX = ToolsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The content picker returns null when the user backs out, and then nothing opens.
                if (uri != null) {
                    final Intent intent = new Intent(fragment.getContext(), PictureColorActivity.class);
                    // The chosen image travels as the Intent data, not as an extra.
                    intent.setData(uri);
                    fragment.startActivity(intent);
                }
        }
    }
}
