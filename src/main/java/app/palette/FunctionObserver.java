/*
 * Adapts a one-argument function to a LiveData Observer, and onChanged passes each new value to
 * that function. Equality and hashing go through the wrapped function, so two adapters around the
 * same function are equal. This lets LiveData match an existing registration when the same
 * function is observed or removed again. kind is stored, but every branch of the constructor,
 * equals, hashCode and onChanged does the same thing.
 */
package app.palette;

import androidx.lifecycle.Observer;

import app.callback.ActionLambda;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Any int is accepted. 0 and every value outside 1 to 5 reach the same final assignment.
     */
    public final int kind;
    public final Function1 function;

    /**
     * The ActionLambda is stored as the Function1 that equals, hashCode and onChanged use. It is
     * not checked for null.
     */
    public FunctionObserver(int i2, ActionLambda actionLambda) {
        this.kind = i2;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            this.function = actionLambda;
                            return;
                        } else {
                            this.function = actionLambda;
                            return;
                        }
                    } else {
                        this.function = actionLambda;
                        return;
                    }
                }
                this.function = actionLambda;
                return;
            }
            this.function = actionLambda;
            return;
        }
        this.function = actionLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        Function1 function1 = this.function;
        int i2 = this.kind;
        boolean z10 = false;
        switch (i2) {
            case 0:
                // The other object must be both an Observer and a FunctionAdapter, and then its
                // delegate is compared with areEqual. kind is not compared, so FunctionObserver(1,
                // f) equals FunctionObserver(3, f).
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z10 = Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z10;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z10 = Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z10;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z10 = Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z10;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z10 = Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z10;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z10 = Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z10;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z10 = Intrinsics.areEqual(function1, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z10;
        }
    }

    /**
     * Returns the wrapped function, which is the value another adapter's equals compares against.
     */
    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal adapters share one function, so they return the same hash.
        int i2 = this.kind;
        Function1 function1 = this.function;
        switch (i2) {
            case 0:
                return function1.hashCode();
            case 1:
                return function1.hashCode();
            case 2:
                return function1.hashCode();
            case 3:
                return function1.hashCode();
            case 4:
                return function1.hashCode();
            default:
                return function1.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.kind;
        Function1 function1 = this.function;
        switch (i2) {
            case 0:
                // LiveData calls this on the main thread. Any exception thrown by the function
                // propagates to that caller.
                function1.invoke(obj);
                return;
            case 1:
                function1.invoke(obj);
                return;
            case 2:
                function1.invoke(obj);
                return;
            case 3:
                function1.invoke(obj);
                return;
            case 4:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
