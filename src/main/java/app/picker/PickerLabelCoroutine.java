/*
 * Coroutine body that resolves colorValue to a name through ColorNames.getColorName, using the
 * picker's context, and returns an empty string when no name is found. create makes a fresh copy
 * bound to a new continuation, and invoke runs it with Unit. invokeSuspend never suspends, so the
 * name is returned directly as the coroutine result.
 */
package app.picker;

import android.content.Context;

import com.garlelor.colour.picker.PickerView;

import app.colorname.ColorNames;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PickerLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int colorValue;
    public final PickerView picker;

    public PickerLabelCoroutine(int colorValue, PickerView picker, Continuation continuation) {
        super(2, continuation);
        this.colorValue = colorValue;
        this.picker = picker;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PickerLabelCoroutine(this.colorValue, this.picker, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PickerLabelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any lookup runs.
        ResultKt.throwOnFailure(obj);
        Integer lastColor = ColorNames.lastColor;
        PickerView pickerView = this.picker;
        Context context = pickerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String colorName = ColorNames.getColorName(this.colorValue, context);
        // A null name becomes an empty string, so callers always receive a non-null String.
        return colorName == null ? "" : colorName;
    }
}
