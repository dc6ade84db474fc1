package app.palette.listener;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.LifecycleOwnerKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garlelor.colour.R;
import com.garlelor.colour.dialog.PermissionDialog;
import com.garlelor.colour.ui.activity.CameraColorActivity;

import java.nio.ByteBuffer;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.dialog.ThreeButtonDialog;

/**
 * The camera screen's callbacks; kind picks which one this object is: 0 a tap on a colour dot
 * (removes it), 1 the camera permission result, 2 the return from the app's settings screen, 3
 * the analyser of each camera frame, 4 the permission dialog's buttons. The denial dialog's
 * buttons come back to onButtonClicked.
 */
public final class ColorItem implements OnItemClickListener, ActivityResultCallback,
        ImageAnalysis.Analyzer, ThreeButtonCallback, PermissionDialog.OnClickBtnListener {
    public final CameraColorActivity activity;
    public final int kind;

    public ColorItem(CameraColorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The dot leaves the list, and the average on the confirm button follows.
        if (position >= 0 && position < adapter.getData().size()) {
            adapter.getData().remove(position);
            adapter.notifyItemRemoved(position);
            activity.updateBackgroundColor();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 1) {
            // Boolean.TRUE.equals also treats a null result as denied.
            if (Boolean.TRUE.equals(result)) {
                activity.initCameraProvider();
                return;
            }
            // Denied: offer the app's settings screen, or asking once more.
            ThreeButtonDialog dialog = new ThreeButtonDialog(activity);
            dialog.title = activity.getString(R.string.permission_required_title);
            dialog.message = activity.getString(R.string.camera_used_info);
            dialog.confirm1Text = activity.getString(R.string.settings);
            dialog.confirm2Text = activity.getString(R.string.button_perm_allow);
            dialog.callback = this;
            dialog.show();
        } else {
            // Back from the settings screen: the permission may have been granted there.
            activity.checkCameraPermission();
        }
    }

    /** 0 cancel closes the screen, 1 opens the app's settings, 2 asks for the permission again. */
    @Override
    public void onButtonClicked(int choice, ThreeButtonDialog dialog) {
        if (choice == 0) {
            activity.finish();
        } else if (choice == 1) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            // Its return lands in kind 2, which checks the permission again.
            activity.activityLauncher.launch(intent);
        } else {
            // Its result comes back to kind 1, so a second denial shows this dialog again.
            activity.permissionLauncher.launch(activity.cameraPermission);
        }
    }

    @Override
    public void onPosClick(PermissionDialog permDialog) {
        permDialog.dismiss();
        activity.permissionLauncher.launch(activity.cameraPermission);
    }

    @Override
    public void onNegClick(PermissionDialog permDialog) {
        permDialog.dismiss();
        activity.finish();
    }

    /**
     * The centre pixel of the RGBA_8888 frame becomes the current colour; its name is looked up
     * and shown on the main thread.
     */
    @Override
    public void analyze(ImageProxy image) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        // Middle row times row stride plus middle column times pixel stride: a 640x480 frame with
        // stride 2560 and 4 bytes per pixel gives 240*2560 + 320*4 = 615680.
        int offset = image.getHeight() / 2 * plane.getRowStride() + image.getWidth() / 2 * plane.getPixelStride();
        // RGBA_8888 stores R, G, B, then alpha, which is ignored; & 0xFF turns Java's signed bytes
        // into 0 to 255.
        int color = Color.rgb(buffer.get(offset) & 0xFF, buffer.get(offset + 1) & 0xFF, buffer.get(offset + 2) & 0xFF);
        // Closed before the work below, since ImageAnalysis delivers no further frame until this
        // one is closed.
        image.close();
        activity.defaultColor = color;
        // The lifecycle scope runs on the main thread and is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CameraColorNameUpdater(color, activity));
    }
}
