/*
 * Adapts a wrapped function to the boolean-returning a(); a result that is not a Boolean fails the
 * cast.
 */
package app.ui.activity;

import p.atv.base.na.c.h;

public final class BooleanFunctionAdapter implements j.u.w.c.b
{
    public final p.atv.base.na.b.a function;
    
    public BooleanFunctionAdapter(final p.atv.base.na.b.a function) {
        this.function = function;
    }

    // Delegates to the wrapped function and unboxes its result
    @Override
    public final boolean a() {
        final Object result = this.function.invoke();
        h.b(result, "invoke(...)");
        return (Boolean)result;
    }
}
