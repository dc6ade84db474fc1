/*
 * Runs as a two-state machine driven by label: the first invokeSuspend call starts the clipboard
 * read, and the call that resumes it after a suspension only checks the result and finishes with
 * Unit.
 */
package app.colour.sheet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that CopyColorDialog launches when its view is created: it reads the clipboard
 * and shows the colour found there (ClipColorParserKt.readClipColor), resuming after the read.
 */
public final class CopyColorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CopyColorDialog dialog;
    /**
     * 0 before the read starts, 1 once it has been started; the resume path depends on this value.
     */
    public int label;

    public CopyColorTask(CopyColorDialog dialog, Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CopyColorTask(this.dialog, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance for the given completion and runs it from label 0;
        // the scope argument is only cast, not kept.
        return ((CopyColorTask) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so that if readClipColor suspends, the resumption lands in
                // the default branch instead of starting the read again.
                this.label = 1;
                if (ClipColorParserKt.readClipColor(this.dialog, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            default:
                ResultKt.throwOnFailure(result);
                break;
        }
        return Unit.INSTANCE;
    }
}
