package app.palette;

import java.util.ArrayList;
import java.util.List;

import app.coroutine.function.Function2;
import collections.IterableHelpers;
import colormatch.db.ColorEntry;
import com.bumptech.glide.KotlinHelpers;
import com.garlelor.colour.match.CustomPaletteColorActivity;
import continuation.Continuation;
import core.Unit;
import coroutines.jobs.CoroutineScopeHolder;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;

/**
 * Converts the input colors, plus the current color, to RGB. It then writes a percentage weight
 * into each input entry's tolerance.
 */
public final class ColorWeightsCoroutine extends SuspendLambda implements Function2 {
    public final List<ColorEntry> $inputMatchColors;
    public final CustomPaletteColorActivity this$0;

    public ColorWeightsCoroutine(List<ColorEntry> list, CustomPaletteColorActivity customPaletteColorActivity, Continuation continuation) {
        super(continuation);
        this.$inputMatchColors = list;
        this.this$0 = customPaletteColorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColorWeightsCoroutine(this.$inputMatchColors, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorWeightsCoroutine) create((CoroutineScopeHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(obj);
        List<ColorEntry> list = this.$inputMatchColors;
        ArrayList arrayList = new ArrayList(IterableHelpers.collectionSizeOrDefault(list));
        for (ColorEntry colorEntry : list) {
            int i2 = colorEntry.color;
            // Masks out the channels and drops alpha. For example, 0xFF3366CC becomes (51, 102,
            // 204).
            arrayList.add(new PaletteColor(i2 >> 16 & 255, i2 >> 8 & 255, i2 & 255));
        }
        int i4 = this.this$0.currentColor;
        // The current color is appended last, after all inputs.
        Iterable iterable = KotlinHelpers.plus(arrayList, new PaletteColor(i4 >> 16 & 255, i4 >> 8 & 255, i4 & 255));
        int i5 = 0;
        // Store each weight as a percentage on the matching input color
        for (Object item : iterable) {
            float floatValue = ((Number) item).floatValue();
            // Scales a fraction to a percentage. For example, 0.25 becomes a tolerance of 25.0.
            list.get(i5).tolerance = floatValue * 100.0f;
            i5++;
        }
        return iterable;
    }
}
