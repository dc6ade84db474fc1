// Stand-in for CameraX (androidx.camera:camera-core) impl.utils.ContextUtil.
package androidx.camera.core.impl.utils;

import android.content.Context;

public final class ContextUtil {
    private ContextUtil() {
    }

    public static Context getApplicationContext(Context context) {
        // Drops the context's attribution tag, which CameraX carries over from API 30.
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
