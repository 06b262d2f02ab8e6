package app.ui.activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function returning Boolean to an interface returning boolean.
 */
public final class BooleanFunctionAdapter implements j.u.w.c.b
{
    public final kotlin.jvm.functions.Function0 function;
    
    public BooleanFunctionAdapter(final kotlin.jvm.functions.Function0 function) {
        this.function = function;
    }

    // Delegates to the wrapped function and unboxes its result
    @Override
    public final boolean a() {
        final Object result = this.function.invoke();
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        // Results that are not Boolean fail the cast.
        return (Boolean)result;
    }
}
