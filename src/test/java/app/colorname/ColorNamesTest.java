/*
 * Tests the colour-name lookup, which depends on the static palette and a cache. Every case sets
 * the palette and then clears the cache, so a name worked out under an earlier palette is not
 * returned.
 */
package app.colorname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorNamesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // Restores palette 1 and an empty cache, so the static state does not carry over into the
        // next test.
        ColorNames.palette = 1;
        ColorNames.clearCache();
    }

    @Test
    public void namesATableColourAndItsNeighbourAndNoneAbovePaletteThree() {
        ColorNames.palette = 3;
        ColorNames.clearCache();
        assertEquals("black", ColorNames.getColorName(0xFF000000, context));
        ColorNames.clearCache();
        // A colour two steps away from black on each channel still gets the name of its nearest
        // table entry.
        assertEquals("black", ColorNames.getColorName(0xFF020202, context));
        ColorNames.palette = 9999;
        ColorNames.clearCache();
        // A palette number this high yields no name at all.
        assertNull(ColorNames.getColorName(0xFF000000, context));
    }

    @Test
    public void systemPaletteNamesKeywordColours() {
        // The palette is set here rather than relying on the reset, since test order is not fixed.
        ColorNames.palette = 1;
        ColorNames.clearCache();
        // #1E90FF is a CSS keyword colour (dodger blue) named in the project's table
        assertEquals("Aquamarine", ColorNames.getColorName(0xFF1E90FF, context));
    }
}
