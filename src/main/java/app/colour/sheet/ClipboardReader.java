/*
 * Reads the text of the first item on the system clipboard, as a coroutine body bound to a
 * CopyColorDialog, and gives back a String or null. create and invoke follow the Kotlin coroutine
 * lambda protocol: invoke builds a fresh instance for the given continuation and then runs
 * invokeSuspend. invokeSuspend never suspends and returns its result directly.
 */
package app.colour.sheet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClipboardReader extends SuspendLambda implements Function2<Object, Object, Object> {
	public final CopyColorDialog fragment;

	public ClipboardReader(CopyColorDialog fragment, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new ClipboardReader(this.fragment, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ClipboardReader) this.create((CoroutineScope) scope, (Continuation) completion))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		// A fragment that is not attached has no context, so the result is null and the clipboard
		// is never touched.
		Context context = this.fragment.getContext();
		if (context != null) {
			// any failure while reading the clipboard yields null
			try {
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				if (clipboard != null) {
					ClipData clip = clipboard.getPrimaryClip();
					if (clip != null) {
						// Only the first item is read, and any later items in a multi-item clip
						// are ignored. The CharSequence from getText is turned into a plain
						// String.
						ClipData.Item item = clip.getItemAt(0);
						if (item != null) {
							CharSequence text = item.getText();
							if (text != null) {
								return text.toString();
							}
						}
					}
				}
			} catch (Throwable error) {
				ResultKt.createFailure(error);
			}
		}

		return null;
	}
}
