// Stand-in for CameraX (androidx.camera:camera-core) ImageInfo: metadata of a frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}
