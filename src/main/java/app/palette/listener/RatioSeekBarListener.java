/*
 * Sends the camera screen's zoom slider to the bound camera. CameraControl is read from the
 * activity on every change, so a camera bound after the slider was set up is still reached.
 */
package app.palette.listener;

import android.widget.SeekBar;

import androidx.camera.core.CameraControl;

import com.garlelor.colour.ui.activity.CameraColorActivity;

/**
 * The camera screen's zoom slider: progress 0..100 is the linear zoom 0..1 of the bound camera.
 */
public final class RatioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CameraColorActivity activity;

    public RatioSeekBarListener(CameraColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CameraControl control = activity.cameraControl;
        // With no camera bound yet, the change is dropped and the slider position is not kept.
        if (control != null) {
            // Dividing by 100f keeps the fraction: progress 40 gives 0.4f, and 100 gives the full
            // 1.0f.
            control.setLinearZoom(progress / 100f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
