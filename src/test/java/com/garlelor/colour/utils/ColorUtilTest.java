package com.garlelor.colour.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorUtilTest {

    /**
     * Each triple is L, a, b.
     */
    private static double cie2000(double l1, double a1, double b1, double l2, double a2, double b2) {
        return ColorUtil.INSTANCE.CIE_2000(new double[]{l1, a1, b1}, new double[]{l2, a2, b2});
    }

    /** Reference pairs of Sharma, Wu and Dalal's CIEDE2000 test data. */
    @Test
    public void cie2000MatchesReferencePairs() {
        // Tolerance 1e-4: the reference values are given to four decimals.
        assertEquals(2.0425, cie2000(50, 2.6772, -79.7751, 50, 0, -82.7485), 1e-4);
        assertEquals(2.3669, cie2000(50, 0, 0, 50, -1, 2), 1e-4);
        assertEquals(27.1492, cie2000(50, 2.5, 0, 73, 25, -18), 1e-4);
        assertEquals(1.2644, cie2000(60.2574, -34.0099, 36.2677, 60.4626, -34.1751, 39.4387), 1e-4);
        // hues on either side of 0°/360°: the hue difference and the mean hue wrap round
        assertEquals(7.1792, cie2000(50, 2.49, -0.001, 50, -2.49, 0.0009), 1e-4);
        assertEquals(7.2195, cie2000(50, 2.49, -0.001, 50, -2.49, 0.0011), 1e-4);
        // Hues 0° and 270°: the difference of 270° wraps to −90°.
        assertEquals(4.3065, cie2000(50, 2.5, 0, 50, 0, -2.5), 1e-4);
    }

    @Test
    public void cie1976IsTheLabDistance() {
        // Lab distance √(3² + 4² + 0²) = 5.
        assertEquals(5.0, ColorUtil.INSTANCE.CIE_1976(new double[]{50, 0, 0}, new double[]{53, 4, 0}), 1e-9);
    }
}
