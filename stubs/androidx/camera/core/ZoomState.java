// Stand-in for CameraX (androidx.camera:camera-core) ZoomState: the current zoom ratio and its range.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    /** 0 to 1, linear in the width of the cropped field of view. */
    float getLinearZoom();
}
