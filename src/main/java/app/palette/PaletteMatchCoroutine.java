/*
 * Reads the palette screen's targetColor, splits it with Color.red, Color.green and Color.blue,
 * and asks ColorWeights for weights against three pure primaries in red, green, blue order. Any
 * exception from that call is caught and replaced with three zero weights, so the caller gets a
 * list instead of a thrown error.
 */
package app.palette;

import android.graphics.Color;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import com.garlelor.colour.match.PaletteColorActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Weights of pure red, green and blue whose mix comes nearest to the target colour (its alpha
 * dropped): the RGB shares of PaletteColorActivity.
 */
public final class PaletteMatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only inside invokeSuspend, so targetColor is taken when the coroutine runs, not when it
     * is created.
     */
    public final PaletteColorActivity this$0;

    public PaletteMatchCoroutine(PaletteColorActivity paletteColorActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = paletteColorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaletteMatchCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaletteMatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PaletteColorActivity paletteColorActivity = this.this$0;
        // Works like Kotlin's runCatching: any Throwable becomes a Result.Failure, and the next
        // step turns that failure into null.
        try {
            result = ColorWeights.colorWeights(CollectionsKt.listOf(new PaletteColor[]{new PaletteColor(255, 0, 0), new PaletteColor(0, 255, 0), new PaletteColor(0, 0, 255)}), new PaletteColor(Color.red(paletteColorActivity.targetColor), Color.green(paletteColorActivity.targetColor), Color.blue(paletteColorActivity.targetColor)));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        List list = (List) (result instanceof kotlin.Result.Failure ? null : result);
        // A null or failed result falls back to [0.0, 0.0, 0.0]. A successful result is returned
        // unchanged.
        return list == null ? CollectionsKt.listOf(new Float[]{new Float(0.0f), new Float(0.0f), new Float(0.0f)}) : list;
    }
}
