package app.palette;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import colormatch.db.ColorEntry;
import kotlin.ResultKt;
import com.garlelor.colour.match.CustomPaletteColorActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Converts the input colors and the current color to RGB, finds the mixing weights of the inputs
 * that come nearest to it, and writes each weight as a percentage into the entry's tolerance.
 */
public final class ColorWeightsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ColorEntry> $inputMatchColors;
    public final CustomPaletteColorActivity this$0;

    public ColorWeightsCoroutine(List<ColorEntry> list, CustomPaletteColorActivity customPaletteColorActivity, Continuation continuation) {
        super(2, continuation);
        this.$inputMatchColors = list;
        this.this$0 = customPaletteColorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColorWeightsCoroutine(this.$inputMatchColors, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorWeightsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<ColorEntry> list = this.$inputMatchColors;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ColorEntry colorEntry : list) {
            int i2 = colorEntry.color;
            // Masks out the channels and drops alpha. For example, 0xFF3366CC becomes (51, 102,
            // 204).
            arrayList.add(new PaletteColor(i2 >> 16 & 255, i2 >> 8 & 255, i2 & 255));
        }
        int i4 = this.this$0.currentColor;
        // The weights of the inputs whose blend comes nearest to the current (target) color.
        Iterable iterable = ColorWeights.colorWeights(arrayList, new PaletteColor(i4 >> 16 & 255, i4 >> 8 & 255, i4 & 255));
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
