/*
 * Coroutine body that looks up a name for colorValue via ColorNames.getColorName with the picker's
 * context, yielding an empty string when there is none. create copies the fields into a new
 * instance tied to the given continuation, and invoke runs that copy with Unit. Nothing in
 * invokeSuspend suspends, so the lookup result is returned at once.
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

public final class PickerSwatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int colorValue;
    public final PickerView picker;

    public PickerSwatchCoroutine(int colorValue, PickerView pickerView, Continuation continuation) {
        super(2, continuation);
        this.colorValue = colorValue;
        this.picker = pickerView;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PickerSwatchCoroutine(this.colorValue, this.picker, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PickerSwatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed result is rethrown here, so the lookup only runs on success.
        ResultKt.throwOnFailure(obj);
        Integer lastColor = ColorNames.lastColor;
        PickerView pickerView = this.picker;
        Context context = pickerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String colorName = ColorNames.getColorName(this.colorValue, context);
        // Converts a missing name to an empty string so the result is never null.
        return colorName == null ? "" : colorName;
    }
}
