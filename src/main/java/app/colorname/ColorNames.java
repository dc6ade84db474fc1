package app.colorname;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import java.util.HashMap;

import util.NullChecks;

/*
 * Looks up the name of a color in one of the color palettes, remembering the
 * last color and its name.
 */
public abstract class ColorNames {
    /**
     * Null means nothing is cached yet; lastName is meaningful only while this is set.
     */
    @Nullable
    public static Integer lastColor;
    public static String lastName;
    public static int palette = 1; // selected palette, 1 to 3; a higher value turns color names off
    public static final HashMap<Integer, Integer> basicColors;
    public static final HashMap<Integer, Integer> extendedColors;
    public static final HashMap<Integer, Integer> fullColors;

    /**
     * Call whenever palette changes, since cached names come from whichever palette was in use.
     */
    public static void clearCache() {
        ColorNames.lastColor = null;
        ColorNames.lastName = null;
    }

    /**
     * Euclidean distance between the two colors in CIE Lab, so equal distances look about equally
     * different; alpha does not take part.
     */
    public static double colorDistance(final int colorFrom, final int colorTo) {
        final var arr1 = new double[3];
        final var arr2 = new double[3];
        ColorUtils.colorToLAB(colorFrom, arr1);
        ColorUtils.colorToLAB(colorTo, arr2);
        return ColorUtils.distanceEuclidean(arr1, arr2);
    }

    @Nullable
    public static String getColorName(final int color, final Context context) {
        NullChecks.checkParameterNotNull(context, "context");

        // Palettes above 3 turn names off; the cache is left untouched here.
        if (ColorNames.palette > 3) {
            return null; // no color names
        }

        // Use a cached result, if there is one:

        if (ColorNames.lastColor != null && color == ColorNames.lastColor) {
            return ColorNames.lastName;
        }

        if (ColorNames.lastColor != null) {
            final var distance = ColorNames.colorDistance(color, ColorNames.lastColor);
            // Colors less than 0.15 apart in CIE Lab (close to identical) reuse the last name
            // without a new palette search.
            if (distance < 0.15) {
                return ColorNames.lastName;
            }
        }

        // Set before the lookup, so the cache holds this color even when no name is found;
        // lastName then caches null until another color is looked up.
        ColorNames.lastColor = color;

        // Look up the name for the given color, in the given palette:

        String name;
        double distMin;

        String str2;
        Integer res;
        if (ColorNames.palette != 1) {
            if (ColorNames.palette != 2) {
                if (ColorNames.palette == 3) {
                    final var map = ColorNames.fullColors;

                    // An exact key match skips the distance scan; map values are string resource
                    // ids passed to context.getString.
                    final var mapRes = map.get(color);

                    if (mapRes == null) {
                        // Only palette colors closer than 100.0 in Lab qualify; if none does, or
                        // the map is empty, res stays null and the name is null.
                        distMin = 100.0;
                        res = null;
                        for (final var entry : map.entrySet()) {
                            final var distance = colorDistance(color, entry.getKey());
                            // Strict less-than keeps the first of equally distant entries, and
                            // HashMap iteration order decides which one that is.
                            if (distance < distMin) {
                                distMin = distance;
                                res = entry.getValue();
                            }
                        }

                        if (res != null) {
                            str2 = context.getString(res);
                        } else {
                            str2 = null;
                        }
                    } else {
                        str2 = context.getString(mapRes);
                    }

                    name = str2;
                } else {
                    // Values of palette below 1 fall through here and also give no name, though
                    // the cache was already updated.
                    name = null;
                }
            } else {
                final var map = ColorNames.extendedColors;

                final var mapRes = map.get(color);

                if (mapRes == null) {
                    distMin = 100.0;

                    res = null;
                    for (final var entry : map.entrySet()) {
                        final var distance = colorDistance(color, entry.getKey());
                        if (distance < distMin) {
                            distMin = distance;
                            res = entry.getValue();
                        }
                    }

                    if (res != null) {
                        name = context.getString(res);
                    } else {
                        name = null;
                    }
                } else {
                    name = context.getString(mapRes);
                }
            }
        } else {
            final var map = ColorNames.basicColors;

            final var mapRes = map.get(color);

            if (mapRes == null) {
                distMin = 100.0;

                res = null;
                for (final var entry : map.entrySet()) {
                    final var distance = colorDistance(color, entry.getKey());
                    if (distance < distMin) {
                        distMin = distance;
                        res = entry.getValue();
                    }
                }

                if (res != null) {
                    str2 = context.getString(res);
                } else {
                    str2 = null;
                }

                name = str2;
            } else {
                name = context.getString(mapRes);
            }
        }

        ColorNames.lastName = name;

        return name;
    }
}
