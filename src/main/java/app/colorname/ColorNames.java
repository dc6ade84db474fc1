/*
 * Builds three name tables at class load from the public int fields of ColorPalette, keyed by
 * opaque ARGB colour, then names a colour by exact key match or by the nearest key in CIE Lab
 * space within the table chosen by palette. getColorName shares lastColor and lastName with
 * clearCache as a one-entry cache. The cache is not keyed by palette, so a name cached under one
 * palette is returned for the same colour after palette changes until clearCache runs.
 */
package app.colorname;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/*
 * Looks up the name of a color in one of the color palettes, remembering the
 * last color and its name.
 */
public abstract class ColorNames {
    /**
     * Null means nothing is cached. Otherwise it holds the colour of the last full lookup, which
     * stays the anchor for near matches.
     */
    @Nullable
    public static Integer lastColor;
    public static String lastName;
    /**
     * Values below 1 are not rejected. They reach the final else branch, give a null name, and
     * that null is cached like any other result.
     */
    public static int palette = 1; // selected palette, 1 to 3; a higher value turns color names off
    public static final HashMap<Integer, Integer> basicColors;
    public static final HashMap<Integer, Integer> extendedColors;
    public static final HashMap<Integer, Integer> fullColors;

    /**
     * RGB codes of the palette colours that carry a CSS/SVG colour keyword: the system names of
     * palette 1. Sorted, for binary search.
     */
    private static final int[] SYSTEM_COLORS = {
            0x000000, 0x000080, 0x00008B, 0x0000FF, 0x006400, 0x008080, 0x008B8B, 0x00BFFF, 0x00CED1, 0x00FA9A,
            0x00FF00, 0x00FF7F, 0x00FFFF, 0x191970, 0x1E90FF, 0x20B2AA, 0x228B22, 0x2E8B57, 0x2F4F4F, 0x32CD32,
            0x3CB371, 0x40E0D0, 0x4169E1, 0x4682B4, 0x483D8B, 0x48D1CC, 0x4B0082, 0x556B2F, 0x5F9EA0, 0x6495ED,
            0x66CDAA, 0x696969, 0x6A5ACD, 0x6B8E23, 0x708090, 0x778899, 0x7B68EE, 0x7CFC00, 0x7FFF00, 0x7FFFD4,
            0x800000, 0x800080, 0x808000, 0x808080, 0x87CEEB, 0x87CEFA, 0x8A2BE2, 0x8B0000, 0x8B008B, 0x8B4513,
            0x8FBC8F, 0x90EE90, 0x9370DB, 0x9400D3, 0x98FB98, 0x9932CC, 0xA0522D, 0xA9A9A9, 0xADD8E6, 0xAFEEEE,
            0xB0C4DE, 0xB0E0E6, 0xB22222, 0xB8860B, 0xBA55D3, 0xBC8F8F, 0xBDB76B, 0xC0C0C0, 0xC71585, 0xCD5C5C,
            0xCD853F, 0xD2691E, 0xD2B48C, 0xD3D3D3, 0xD8BFD8, 0xDA70D6, 0xDAA520, 0xDB7093, 0xDC143C, 0xDCDCDC,
            0xDDA0DD, 0xDEB887, 0xE0FFFF, 0xE6E6FA, 0xE9967A, 0xEE82EE, 0xEEE8AA, 0xF08080, 0xF0E68C, 0xF0F8FF,
            0xF0FFF0, 0xF0FFFF, 0xF4A460, 0xF5DEB3, 0xF5F5DC, 0xF5F5F5, 0xF5FFFA, 0xF8F8FF, 0xFA8072, 0xFAEBD7,
            0xFAF0E6, 0xFAFAD2, 0xFDF5E6, 0xFF0000, 0xFF00FF, 0xFF1493, 0xFF4500, 0xFF6347, 0xFF69B4, 0xFF7F50,
            0xFF8C00, 0xFFA07A, 0xFFA500, 0xFFB6C1, 0xFFC0CB, 0xFFD700, 0xFFDAB9, 0xFFDEAD, 0xFFE4B5, 0xFFE4C4,
            0xFFE4E1, 0xFFEBCD, 0xFFEFD5, 0xFFF0F5, 0xFFF5EE, 0xFFF8DC, 0xFFFACD, 0xFFFAF0, 0xFFFAFA, 0xFFFF00,
            0xFFFFE0, 0xFFFFF0, 0xFFFFFF
    };

    // Keys are opaque colours, values the string resource ids of ColorPalette: basicColors holds
    // the system names (palette 1), extendedColors the natural ones (palette 2), fullColors both
    // (palette 3, and the colour name list).
    static {
        basicColors = new HashMap<>();
        extendedColors = new HashMap<>();
        fullColors = new HashMap<>();
        // Each field name must be "color_" followed by hex digits, such as color_FF7F50, or
        // parseInt throws and class initialization fails.
        for (final Field field : ColorPalette.class.getFields()) {
            final int rgb = Integer.parseInt(field.getName().substring("color_".length()), 16);
            final int res;
            try {
                // The fields are static, so the receiver is null.
                res = field.getInt(null);
            } catch (IllegalAccessException e) {
                // A static initializer cannot throw a checked exception, so the failure is wrapped
                // in an unchecked one.
                throw new IllegalStateException(e);
            }
            // Forcing alpha to 0xFF makes keys match opaque colour ints. For example, 0xFF7F50
            // becomes 0xFFFF7F50.
            final int color = 0xFF000000 | rgb;
            (Arrays.binarySearch(SYSTEM_COLORS, rgb) >= 0 ? basicColors : extendedColors).put(color, res);
            fullColors.put(color, res);
        }
    }

    public static void clearCache() {
        ColorNames.lastColor = null;
        ColorNames.lastName = null;
    }

    /**
     * Converts both colours to L*a*b* and returns their Euclidean distance. The result is
     * symmetric and is 0 for equal colours.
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
        // Throws NullPointerException at once if context is null.
        Intrinsics.checkNotNullParameter(context, "context");

        if (ColorNames.palette > 3) {
            return null; // no color names
        }

        // Use a cached result, if there is one:

        if (ColorNames.lastColor != null && color == ColorNames.lastColor) {
            return ColorNames.lastName;
        }

        if (ColorNames.lastColor != null) {
            // A colour within 0.15 Lab units of the cached colour reuses its name. lastColor is
            // not moved here, so a slow drift of small steps is still measured from the original
            // anchor.
            final var distance = ColorNames.colorDistance(color, ColorNames.lastColor);
            if (distance < 0.15) {
                return ColorNames.lastName;
            }
        }

        // lastColor is stored before the lookup, and lastName only at the end.
        ColorNames.lastColor = color;

        // Look up the name for the given color, in the given palette:

        String name;
        double distMin;

        String str2;
        Integer res;
        // Palette 1 searches basicColors (else branch below), 2 searches extendedColors, 3
        // searches fullColors, and anything else gives null.
        if (ColorNames.palette != 1) {
            if (ColorNames.palette != 2) {
                if (ColorNames.palette == 3) {
                    final var map = ColorNames.fullColors;

                    final var mapRes = map.get(color);

                    if (mapRes == null) {
                        // Only entries strictly closer than 100 Lab units can win. If none is, res
                        // stays null and the name is null. Because the comparison is strict, on a
                        // tie the first entry in HashMap iteration order is kept.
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
                    } else {
                        str2 = context.getString(mapRes);
                    }

                    name = str2;
                } else {
                    name = null;
                }
            } else {
                final var map = ColorNames.extendedColors;

                final var mapRes = map.get(color);

                if (mapRes == null) {
                    // Same nearest-neighbour search as above, limited to the natural names of
                    // palette 2.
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
                // Same search over the system names of palette 1. With an exact key miss, every
                // lookup scans the whole map.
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

        // A null result is cached too, so a nearby colour returns null without searching again.
        ColorNames.lastName = name;

        return name;
    }
}
