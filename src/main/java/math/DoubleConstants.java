/*
 * Holds MIN_NORMAL_VALUE, set from a raw bit pattern in the static initializer; the other
 * conversions there discard their results.
 */
package math;

public abstract class DoubleConstants {
    public static final double MIN_NORMAL_VALUE;

    static {
        Double.doubleToRawLongBits(0.0);
        Double.doubleToRawLongBits(-0.0);
        Float.floatToRawIntBits(0.0F);
        Float.floatToRawIntBits(-0.0F);
        Double.longBitsToDouble(4368491638549381120L);
        // 1L << 52 sets only the lowest exponent bit with a zero fraction, which is 2^-1022, the
        // smallest positive normal double.
        MIN_NORMAL_VALUE = Double.longBitsToDouble(4503599627370496L);
    }
}
