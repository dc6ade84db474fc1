package app.colorname2;

import app.colorname.ColorNames;
import holder.MutableIntHolder;

import app.coroutine.function.Function2;
import internal.SuspendLambda;

import coroutines.jobs.CoroutineScopeHolder;

import com.garlelor.colour.colorName.ColorNameActivity;

import lang.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import jvm.Intrinsics;

import locale.LocaleUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Coroutine body that adds one ColorNameItem per entry of ColorNames.fullColors to the activity's
 * colorList, numbered through the shared counter.
 */
public final class ColorNameLoader extends SuspendLambda implements Function2 {

    public final ColorNameActivity activity;
    public final MutableIntHolder counterHolder;
    public final Context context;

    public ColorNameLoader(ColorNameActivity colorNameActivity, MutableIntHolder intValue, Context context, Continuation continuation) {
        super(continuation);
        this.activity = colorNameActivity;
        this.counterHolder = intValue;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColorNameLoader(this.activity, this.counterHolder, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Calls invokeSuspend directly. That body has no suspension point and always returns Unit.
        ColorNameLoader loader = (ColorNameLoader) create((CoroutineScopeHolder) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.u(obj);
        for (Map.Entry entry : (Set<Map.Entry>) ColorNames.fullColors.entrySet()) {
            ArrayList list = this.activity.colorList;
            ColorNameItem colorNameBean = new ColorNameItem();
            // The counter is incremented before use, so an initial value of 0 numbers items from
            // 1. A second run continues the count and appends duplicate colors.
            int intValue = this.counterHolder.value + 1;
            this.counterHolder.value = intValue;
            colorNameBean.number = intValue;
            colorNameBean.color = ((Number) entry.getKey()).intValue();
            // localeName resolves through the activity and englishName through the passed context.
            // They differ only if those contexts resolve strings differently.
            colorNameBean.localeName = this.activity.getString(((Number) entry.getValue()).intValue());
            // Alpha is masked off, so 0xFF336699 formats as "#336699": always six uppercase hex
            // digits.
            Integer num = colorNameBean.color & 0xFFFFFF;
            String string2 = String.format(Intrinsics.useCurrentLocale ? LocaleUtils.getCurrentLocale() : Locale.ENGLISH, "#%06X", Arrays.copyOf(new Object[]{num}, 1));
            Intrinsics.checkNotNullExpressionValue(string2, "format(locale, format, *args)");
            colorNameBean.hexCode = string2;
            colorNameBean.englishName = this.context.getString(((Number) entry.getValue()).intValue());
            list.add(colorNameBean);
        }
        return Unit.INSTANCE;
    }
}
