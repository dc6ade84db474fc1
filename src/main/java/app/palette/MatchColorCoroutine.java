/*
 * Looks up the name of one colour by calling ColorNames.getColorName with the colour and the
 * activity, and returns that name as the coroutine's result.
 */
package app.palette;

import app.colorname.ColorNames;
import kotlin.jvm.functions.Function2;
import com.garlelor.colour.match.CustomPaletteColorActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MatchColorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at launch and copied into each fresh instance by create. Later changes to the
     * activity's colours do not affect a lookup that is already running.
     */
    public final int $color;
    public final CustomPaletteColorActivity this$0;

    public MatchColorCoroutine(int i2, CustomPaletteColorActivity customPaletteColorActivity, Continuation continuation) {
        super(2, continuation);
        this.$color = i2;
        this.this$0 = customPaletteColorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MatchColorCoroutine(this.$color, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MatchColorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure. Otherwise the Unit input is not used, and
        // with no suspension point the name is returned directly.
        ResultKt.throwOnFailure(obj);
        Integer num = ColorNames.lastColor;
        return ColorNames.getColorName(this.$color, this.this$0);
    }
}
