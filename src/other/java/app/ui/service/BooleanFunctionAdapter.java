/*
 * Adapts a no-argument Kotlin function to an interface whose a() returns a primitive boolean. The
 * function must return a non-null Boolean; otherwise the null check or the cast fails.
 */
package app.ui.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanFunctionAdapter implements t.w.w.c.b {
    public final Function0 function;

    @Override
    public final boolean a() {
        Object result = this.function.invoke();
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return ((Boolean)result).booleanValue();
    }

    public BooleanFunctionAdapter(Function0 function) {
        this.function = function;
    }
}
