// Stand-in for CameraX (androidx.camera:camera-core) CameraX: the camera system the provider
// was started with. Nothing to set up here: the device is androidx.camera.core.SimulatedCamera.
package androidx.camera.core;

public final class CameraX {
}
