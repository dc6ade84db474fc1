/*
 * A coroutine body that fills the activity's colorList from ColorNames.fullColors, adding one
 * ColorNameItem per map entry. Each key is used as a color int and each value as a string resource
 * id. invokeSuspend never suspends and runs the whole loop in one call. Items take numbers from
 * the shared counter in counterHolder, so a second run continues from the last number instead of
 * restarting.
 */
package app.colorname2;

import app.colorname.ColorNames;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import com.garlelor.colour.colorName.ColorNameActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import locale.LocaleUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class ColorNameLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ColorNameActivity activity;
    public final Ref.IntRef counterHolder;
    public final Context context;

    public ColorNameLoader(ColorNameActivity colorNameActivity, Ref.IntRef intValue, Context context, Continuation continuation) {
        super(2, continuation);
        this.activity = colorNameActivity;
        this.counterHolder = intValue;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs a fresh instance; it shares the same activity, counter and context.
        return new ColorNameLoader(this.activity, this.counterHolder, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit, whatever invokeSuspend returned.
        ColorNameLoader loader = (ColorNameLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        for (Map.Entry entry : ColorNames.fullColors.entrySet()) {
            ArrayList list = this.activity.colorList;
            ColorNameItem colorNameBean = new ColorNameItem();
            // Pre-increments, so a counter starting at 0 numbers the first item 1.
            int intValue = this.counterHolder.element + 1;
            this.counterHolder.element = intValue;
            colorNameBean.number = intValue;
            colorNameBean.color = ((Number) entry.getKey()).intValue();
            // The same resource id is resolved twice: through the activity for localeName and
            // through the passed context for englishName. Each name therefore comes from that
            // context's own resources.
            colorNameBean.localeName = this.activity.getString(((Number) entry.getValue()).intValue());
            // Masks off alpha so the hex has exactly six digits; 0xFF336699 becomes "#336699", and
            // %X gives upper-case letters.
            Integer num = colorNameBean.color & 0xFFFFFF;
            String string2 = String.format(LocaleUtils.numberLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "#%06X", Arrays.copyOf(new Object[]{num}, 1));
            Intrinsics.checkNotNullExpressionValue(string2, "format(locale, format, *args)");
            colorNameBean.hexCode = string2;
            colorNameBean.englishName = this.context.getString(((Number) entry.getValue()).intValue());
            list.add(colorNameBean);
        }
        return Unit.INSTANCE;
    }
}
