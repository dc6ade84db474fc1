// Stand-in for CameraX (androidx.camera:camera-camera2) interop.CaptureRequestOptions: capture
// request options gathered in a Config.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;

public final class CaptureRequestOptions {
    private final Config config;

    CaptureRequestOptions(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Builder {
        private final MutableOptionsBundle config = MutableOptionsBundle.create();

        public MutableConfig getMutableConfig() {
            return config;
        }

        /**
         * Hands over the builder's own mutable bundle, unlike CameraX, which builds from a
         * snapshot.
         */
        public CaptureRequestOptions build() {
            return new CaptureRequestOptions(config);
        }
    }
}
