/*
 * Double helpers built on IEEE 754 bit patterns. abs clears the sign bit, and max applies NaN and
 * signed-zero rules. hypot uses scalb to move both operands near exponent zero before squaring,
 * then scales the root back. scalb multiplies by a power of two through a single multiply where
 * the factor is representable, and otherwise edits the exponent and fraction bits directly.
 */
package math;

public abstract class DoubleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        StrictMath.log(Double.MAX_VALUE);
    }

    public static double abs(double value) {
        // Clearing bit 63 turns -0.0 into 0.0 and leaves a NaN a NaN.
        return Double.longBitsToDouble(Double.doubleToRawLongBits(value) & 0x7fffffffffffffffL);
    }

    // Scales both values to a shared exponent before squaring to avoid overflow and underflow
    public static double hypot(double x, double y) {
        // Infinity is tested before NaN, so hypot of infinity and NaN returns positive infinity.
        if (!Double.isInfinite(x) && !Double.isInfinite(y)) {
            if (!Double.isNaN(x) && !Double.isNaN(y)) {
                // The unbiased exponent; zero and subnormal inputs both give -1023 here.
                int expX = (int) (Double.doubleToRawLongBits(x) >>> 52 & 0x7ffL) - 1023;
                int expY = (int) (Double.doubleToRawLongBits(y) >>> 52 & 0x7ffL) - 1023;
                // When the exponents differ by more than 27, the smaller value's square is too
                // small relative to the larger one to survive rounding, so the larger magnitude
                // alone is the result.
                if (expX > expY + 27) {
                    return abs(x);
                }
                if (expY > expX + 27) {
                    return abs(y);
                }
                // For example, x = 3e200 (exponent 665) and y = 4e200 (exponent 666) give
                // middleExp 665. That scales them to about 1.96 and 2.62, so squaring cannot
                // overflow, and the root of about 3.27 is scaled back by 2^665 to 5e200.
                int middleExp = (expX + expY) / 2;
                int scale = -middleExp;
                double scaledX = scalb(x, scale);
                double scaledY = scalb(y, scale);
                return scalb(Math.sqrt(scaledY * scaledY + scaledX * scaledX), middleExp);
            }
            return Double.NaN;
        }
        return Double.POSITIVE_INFINITY;
    }

    public static double max(double a, double b) {
        if (a > b) {
            return a;
        }
        if (a < b) {
            return b;
        }
        // Neither ordered comparison held and the values differ, so at least one is NaN.
        if (a != b) {
            return Double.NaN;
        }
        // a is -0.0 here, so prefer b
        if (Double.doubleToRawLongBits(a) == Long.MIN_VALUE) {
            return b;
        }
        // For max(0.0, -0.0) the check above fails and 0.0 is returned, so positive zero wins in
        // either argument order.
        return a;
    }

    // Multiplies value by 2^scaleFactor, handling subnormal results, underflow and overflow
    public static double scalb(double value, int scaleFactor) {
        if (scaleFactor > -1023 && scaleFactor < 1024) {
            // For factors from -1022 to 1023, 2^scaleFactor is a normal double built straight from
            // its exponent bits, so one multiply gives the result.
            return Double.longBitsToDouble((long) (scaleFactor + 1023) << 52) * value;
        }
        // NaN, infinities and zeros fall through and are returned unchanged.
        if (!Double.isNaN(value) && !Double.isInfinite(value)) {
            double positiveZero = 0.0;
            if (value != 0.0) {
                // Below -2098, even the largest finite value shrinks under half the smallest
                // subnormal, so the result is a zero with the input's sign.
                if (scaleFactor < -2098) {
                    return !(value > 0.0) ? -0.0 : positiveZero;
                }
                double positiveInfinity = Double.POSITIVE_INFINITY;
                // Above 2097, even the smallest subnormal grows past the largest finite value, so
                // the result overflows to a signed infinity.
                if (scaleFactor > 2097) {
                    return !(value > 0.0) ? Double.NEGATIVE_INFINITY : positiveInfinity;
                }
                long bits = Double.doubleToRawLongBits(value);
                long sign = 0x8000000000000000L & bits;
                int exponent = (int) (bits >>> 52) & 0x7ff;
                long mantissa = bits & 0xfffffffffffffL;
                int newExponent = exponent + scaleFactor;
                if (scaleFactor < 0) {
                    // A positive new biased exponent means the result is still normal, so only the
                    // exponent field changes.
                    if (newExponent > 0) {
                        return Double.longBitsToDouble((long) newExponent << 52 | sign | mantissa);
                    }
                    if (newExponent > -53) {
                        // For a subnormal result, the implicit leading 1 is restored and the value
                        // is shifted right by 1 - newExponent. It rounds up when the highest
                        // discarded bit is set; for newExponent 0 that is a one-bit shift that
                        // tests bit 0.
                        long fullMantissa = 0x10000000000000L | mantissa;
                        long shifted = fullMantissa >>> 1 - newExponent;
                        return Double.longBitsToDouble(((1L << -newExponent & fullMantissa) != 0L ? shifted + 1L : shifted) | sign);
                    }
                    // A shift of 53 or more bits discards every significant bit, leaving a zero
                    // with the input's sign.
                    return sign == 0L ? 0.0 : -0.0;
                }
                if (exponent == 0) {
                    // A subnormal input with a positive factor is normalised first: the fraction
                    // shifts left until the implicit bit reaches position 52, and the exponent
                    // drops by one per shift.
                    while (mantissa >>> 52 != 1L) {
                        mantissa <<= 1;
                        newExponent--;
                    }
                    // The +1 is needed because a subnormal's effective biased exponent is 1, not
                    // the stored 0.
                    int normalizedExponent = newExponent + 1;
                    long fractionBits = mantissa & 0xfffffffffffffL;
                    if (normalizedExponent < 2047) {
                        return Double.longBitsToDouble(fractionBits | ((long) normalizedExponent << 52 | sign));
                    }
                    return sign != 0L ? Double.NEGATIVE_INFINITY : positiveInfinity;
                }
                // A normal input with a positive factor keeps its fraction; biased exponent 2047
                // or more overflows to a signed infinity.
                if (newExponent < 2047) {
                    return Double.longBitsToDouble((long) newExponent << 52 | sign | mantissa);
                }
                return sign != 0L ? Double.NEGATIVE_INFINITY : positiveInfinity;
            }
        }
        return value;
    }
}
