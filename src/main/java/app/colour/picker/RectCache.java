/*
 * Holds one static, mutable RectF instance shared by all users.
 */
package app.colour.picker;

import android.graphics.RectF;

public abstract class RectCache {
    public static final RectF rect = new RectF();
}
