/*
 * Coroutine exception handler that, on API levels 26 and 27 only, looks up Thread's
 * getUncaughtExceptionPreHandler by reflection, calls it, and passes the current thread and the
 * exception to the handler it returns. The Method lookup result is cached in _preHandler, but the
 * handler itself is fetched again on every call.
 */
package crash;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 在 Android 8.x（API 26、27）上把未捕获异常转交给 Thread 的预处理器。
 */
public final class UncaughtPreHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // 尚未反射查找时指向自身，查找后保存找到的 Method 或 null
    private volatile Object _preHandler = this;

    public UncaughtPreHandler() {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // 26 inclusive to 28 exclusive: SDK 27 passes and SDK 28 does not, so other levels return
        // without doing anything.
        boolean withIn_26_27 = Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28;
        if (withIn_26_27) {
            Object lastValue = _preHandler;
            Method method;
            // A cached null also skips the lookup, so a missing or unusable method is searched for
            // at most once per instance.
            if (lastValue != this) {
                method = (Method) lastValue;
            } else {
                try {
                    Method preMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    boolean isPublic = Modifier.isPublic(preMethod.getModifiers());
                    boolean isStatic = Modifier.isStatic(preMethod.getModifiers());
                    // A method that exists but is not both public and static is treated like a
                    // missing one.
                    method = isPublic && isStatic ? preMethod : null;
                } catch (Throwable ignored) {
                    method = null;
                }
                _preHandler = method;
            }
            Object reflectLater;
            try {
                // The method is static, so the receiver is null; a null Method yields no handler.
                reflectLater = method != null ? method.invoke(null) : null;
            } catch (IllegalAccessException | InvocationTargetException e) {
                reflectLater = null;
            }
            // Anything that is not an UncaughtExceptionHandler, null included, is dropped and
            // nothing is reported.
            Thread.UncaughtExceptionHandler preHandler = reflectLater instanceof Thread.UncaughtExceptionHandler ?
                    (Thread.UncaughtExceptionHandler) reflectLater : null;
            if (preHandler != null) {
                Thread currentThread = Thread.currentThread();
                preHandler.uncaughtException(currentThread, exception);
            }
        }
    }

}
