package app.palette;

import android.graphics.Color;

import java.util.List;

import app.coroutine.function.Function2;
import com.bumptech.glide.CollectionHelpers;
import com.bumptech.glide.KotlinHelpers;
import com.garlelor.colour.match.PaletteColorActivity;
import continuation.Continuation;
import core.Failure;
import core.Unit;
import coroutines.jobs.CoroutineScopeHolder;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;

/**
 * Builds a list of pure red, green and blue followed by the current color, whose alpha is dropped.
 */
public final class PaletteMatchCoroutine extends SuspendLambda implements Function2 {
    public final PaletteColorActivity this$0;

    public PaletteMatchCoroutine(PaletteColorActivity paletteColorActivity, Continuation continuation) {
        super(continuation);
        this.this$0 = paletteColorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaletteMatchCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaletteMatchCoroutine) create((CoroutineScopeHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(obj);
        PaletteColorActivity paletteColorActivity = this.this$0;
        try {
            // Any throwable is caught and turned into a Failure value instead of propagating.
            result = KotlinHelpers.plus(CollectionHelpers.asList(new PaletteColor[]{new PaletteColor(255, 0, 0), new PaletteColor(0, 255, 0), new PaletteColor(0, 0, 255)}), new PaletteColor(Color.red(paletteColorActivity.currentColor), Color.green(paletteColorActivity.currentColor), Color.blue(paletteColorActivity.currentColor)));
        } catch (Throwable th) {
            result = KotlinHelpers.createFailure(th);
        }
        // On failure the result is three zero Floats instead of PaletteColor items. Callers must
        // handle both element types.
        List list = (List) (result instanceof Failure ? null : result);
        return list == null ? CollectionHelpers.listOf(new Float[]{new Float(0.0f), new Float(0.0f), new Float(0.0f)}) : list;
    }
}
