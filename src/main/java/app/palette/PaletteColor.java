/*
 * Immutable holder of one red, green and blue triple, compared and hashed channel by channel. The
 * constructor accepts any ints without a range check.
 */
package app.palette;

import coroutines.jobs.ColorMath;

public final class PaletteColor {
    public final int blue;
    public final int green;
    public final int red;

    public PaletteColor(int i2, int i4, int i5) {
        this.red = i2;
        this.green = i4;
        this.blue = i5;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaletteColor)) {
            return false;
        }
        PaletteColor paletteColor = (PaletteColor) obj;
        if (this.red != paletteColor.red) {
            return false;
        }
        if (this.green != paletteColor.green) {
            return false;
        }
        return this.blue == paletteColor.blue;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so (1, 2, 3) hashes to (1 × 31 + 2) × 31 + 3
        // = 1026.
        return (((Integer.hashCode(this.red) * 31) + Integer.hashCode(this.green)) * 31) + Integer.hashCode(this.blue);
    }

    @Override
    public String toString() {
        // Builds "PaletteColor(r=…, g=…, b=" and passes the blue value and the closing ")" to
        // ColorMath.appendWithSuffix.
        StringBuilder sb = new StringBuilder("PaletteColor(r=");
        sb.append(this.red);
        sb.append(", g=");
        sb.append(this.green);
        sb.append(", b=");
        return ColorMath.appendWithSuffix(sb, this.blue, ")");
    }
}
