package u1;

import androidx.palette.graphics.Palette;

import java.util.Comparator;

/**
 * Orders palette swatches by population, largest first (the picture screen's colour list, kind 2,
 * and the album tab's swatches, kind 3).
 */
public final class SwatchComparator implements Comparator<Palette.Swatch> {
    /**
     * This only labels the caller. compare ignores it.
     */
    public final int kind;

    public SwatchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Palette.Swatch first, Palette.Swatch second) {
        // The arguments are swapped to sort largest first. Integer.compare cannot overflow the way
        // subtraction could.
        return Integer.compare(second.getPopulation(), first.getPopulation());
    }
}
