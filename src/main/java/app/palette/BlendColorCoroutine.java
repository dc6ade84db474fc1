/*
 * Blends a list of stored colours into one opaque colour. Each entry's packed colour is split into
 * red, green and blue, every channel is summed with the matching ratio as its weight, and the
 * three sums are packed again with Color.rgb. The body has no suspension point, so invokeSuspend
 * returns the Int result directly.
 */
package app.palette;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import colormatch.db.ColorEntry;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BlendColorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ColorEntry> $colors;
    public final List<Float> $ratios;

    public BlendColorCoroutine(List<ColorEntry> list, List<Float> list2, Continuation continuation) {
        super(2, continuation);
        this.$colors = list;
        this.$ratios = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlendColorCoroutine(this.$colors, this.$ratios, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlendColorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<ColorEntry> list = this.$colors;
        // Only the low 24 bits of each entry are kept, so any alpha in a stored colour is dropped
        // before blending.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ColorEntry colorEntry : list) {
            int i2 = colorEntry.color;
            arrayList.add(new PaletteColor(i2 >> 16 & 255, i2 >> 8 & 255, i2 & 255));
        }
        List<Float> list2 = this.$ratios;
        // Throws if ratios is null. It must also hold at least one ratio for each colour, or
        // get(i5) throws.
        Intrinsics.checkNotNullParameter(list2, "ratios");
        int size = arrayList.size();
        float f = 0.0f;
        float f6 = 0.0f;
        float f10 = 0.0f;
        // Weighted sum of each channel by the matching ratio
        for (int i5 = 0; i5 < size; i5++) {
            f += list2.get(i5).floatValue() * ((PaletteColor) arrayList.get(i5)).red;
            f6 += list2.get(i5).floatValue() * ((PaletteColor) arrayList.get(i5)).green;
            f10 += list2.get(i5).floatValue() * ((PaletteColor) arrayList.get(i5)).blue;
        }
        // Each sum is cut toward zero by the int cast. For example, red (255,0,0) and blue
        // (0,0,255) at 0.5 each give 127.5 and 127.5, which become rgb(127,0,127). An empty colour
        // list gives opaque black.
        return new Integer(Color.rgb((int) f, (int) f6, (int) f10));
    }
}
