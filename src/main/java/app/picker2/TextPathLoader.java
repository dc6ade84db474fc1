/*
 * A coroutine body that resolves the display name for a color index, using the context of a
 * TextPathView. create builds a fresh copy bound to a new continuation, and invoke creates one and
 * runs it at once. invokeSuspend returns the name without ever suspending.
 */
package app.picker2;

import android.content.Context;

import app.colorname.ColorNames;

import com.garlelor.colour.screen.TextPathView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class TextPathLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $index;
    public final TextPathView $this_textPathCache;

    public TextPathLoader(int index, TextPathView this_textPathCache, Continuation completion) {
        super(2, completion);

        this.$index = index;
        this.$this_textPathCache = this_textPathCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call gets its own instance carrying the same index and view, so separate launches
        // share no coroutine state.
        TextPathLoader textPathCache = new TextPathLoader($index,
                $this_textPathCache, completion);
        return textPathCache;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TextPathLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Looks up the color name for the index, or an empty string if there is none
    @Override
    public final Object invokeSuspend(Object obj) {
        Object str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if this coroutine was resumed with a failure, so a failed result never reaches
        // the lookup.
        ResultKt.throwOnFailure(obj);
        Integer lastColor = ColorNames.lastColor;
        Context context = $this_textPathCache.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String colorName = ColorNames.getColorName($index, context);
        // A missing name becomes an empty string, so this body never returns null.
        if (colorName == null) {
            str = "";
        } else {
            str = colorName;
        }
        return str;
    }
}
