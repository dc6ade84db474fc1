/*
 * One listener class for four camera-screen buttons, with the kind chosen at construction
 * selecting the branch in onClick; the branches read or change state held by the shared
 * CameraColorActivity.
 */
package app.palette.listener;

import android.content.Intent;
import android.view.View;

import com.garlelor.colour.ui.activity.CameraColorActivity;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.google.android.material.button.MaterialButton;

/**
 * The camera screen's buttons; kind 0 the toolbar's back arrow, 1 confirm, 2 torch, 3 lens.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final CameraColorActivity activity;
    public final int kind;

    public ActivityClickListener(CameraColorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // The dots' average once there are dots, else the colour under the centre.
                int color = activity.dotColors.isEmpty() ? activity.defaultColor : activity.averageColor;
                // When nextDetail is set the colour opens a detail screen and this screen stays;
                // otherwise it goes back to the caller under result code 1000 and the extra
                // result_color.
                if (activity.nextDetail) {
                    Intent intent = new Intent(activity, ColorDetailActivity.class);
                    intent.putExtra("detail_color", color);
                    activity.startActivity(intent);
                } else {
                    Intent result = new Intent();
                    result.putExtra("result_color", color);
                    activity.setResult(1000, result);
                    activity.finish();
                }
                return;
            }
            case 2: {
                MaterialButton flash = activity.flashButton;
                // Without camera control the tap does nothing; the button's selected state doubles
                // as the torch state, so it is flipped right after enableTorch is asked for the
                // new value.
                if (activity.cameraControl != null) {
                    boolean on = !flash.isSelected();
                    activity.cameraControl.enableTorch(on);
                    flash.setSelected(on);
                }
                return;
            }
            // Any kind other than 0 to 2 lands here: the lens flag flips and startCamera is called
            // again to use the other lens.
            default:
                activity.useBackCamera = !activity.useBackCamera;
                activity.startCamera();
        }
    }
}
