/*
 * Capture-result listener that, while control.g holds a completer, watches for the result whose
 * request tag under "Camera2CameraControl" matches it, then clears g and completes the completer
 * with null. g is shared state, read and cleared both here and by other code that holds the same
 * control.
 */
package listeners;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * 收到带有匹配标签的拍摄结果时完成 control.g 中等待的 Completer。
 */
public final class CaptureResultCallback implements
        Camera2CameraControlImpl.CaptureResultListener {

    public final Camera2CameraControl control;

    public CaptureResultCallback(Camera2CameraControl control) {
        this.control = control;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        CallbackToFutureAdapter.Completer completer = null;
        // With no waiting completer, every result is skipped.
        if (control.g != null) {
            Object tagObject = totalCaptureResult.getRequest().getTag();
            if (tagObject instanceof TagBundle) {
                TagBundle tagBundle = (TagBundle) tagObject;
                Object tagName = "Camera2CameraControl";
                Integer tagResult = (Integer) tagBundle.getTag((String) tagName);
                // 标签值等于 Completer 的 hashCode 时才视为对应的请求
                if ((tagResult != null)
                        && (tagResult.equals(control.g.hashCode()))) {
                    completer = control.g;
                    // g is cleared before set(null) runs, so a later result with the same tag
                    // cannot complete the same completer again.
                    control.g = null;
                }
            }
        }
        if (completer != null) {
            completer.set(null);
        }
        // Returns false for every result, whether it matched or not.
        return false;
    }

}
