package app.picker2;

import coroutines.jobs.v_2;

import android.content.Context;

import app.colorname.ColorNames;

import com.garlelor.colour.screen.TextPathView;

import f4.i_2;

import k4.h_2;

import app.coroutine.function.p_2;

/**
 * Coroutine body that looks up the name for one color index using the view's context.
 */
public final class TextPathLoader extends h_2 implements p_2 {
    public final int $index;
    public final TextPathView $this_textPathCache;

    public TextPathLoader(int index, TextPathView this_textPathCache, i4.e completion) {
        super(completion);

        this.$index = index;
        this.$this_textPathCache = this_textPathCache;
    }

    @Override
    public final i4.e create(Object obj, i4.e completion) {
        // Each call builds a new instance bound to the same index and view but with the new
        // completion.
        TextPathLoader textPathCache = new TextPathLoader($index,
                $this_textPathCache, completion);
        return textPathCache;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh body and runs it at once with the given arguments.
        return ((TextPathLoader) create((v_2) p1, (i4.e) p2)).invokeSuspend(i_2.a);
    }

    // Looks up the color name for the index, or an empty string if there is none
    @Override
    public final Object invokeSuspend(Object obj) {
        Object str;
        j4.a_2 coroutineSingletons = j4.a_2.COROUTINE_SUSPENDED;

        com.bumptech.glide.d_2.u(obj);
        Integer lastColor = ColorNames.lastColor;
        Context context = $this_textPathCache.getContext();
        p4.a_2.e(context, "getContext(...)");
        String colorName = ColorNames.getColorName($index, context);
        if (colorName == null) {
            str = "";
        } else {
            str = colorName;
        }
        return str;
    }
}
