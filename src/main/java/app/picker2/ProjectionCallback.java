/*
 * A MediaProjection callback with no overrides, keeping every inherited behavior.
 */
package app.picker2;

import android.media.projection.MediaProjection;

public final class ProjectionCallback extends MediaProjection.Callback {
}
