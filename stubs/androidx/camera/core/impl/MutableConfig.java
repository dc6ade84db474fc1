// Stand-in for CameraX (androidx.camera:camera-core) impl.MutableConfig: a Config options can be
// put into.
package androidx.camera.core.impl;

public interface MutableConfig extends Config {
    <T> void insertOption(Option<T> option, OptionPriority priority, T value);
}
