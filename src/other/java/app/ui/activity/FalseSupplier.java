package app.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless function that always returns Boolean.FALSE; share the single instance.
 */
public final class FalseSupplier extends Lambda implements Function0<Boolean>
{
    public static final FalseSupplier instance;
    
    static {
        instance = new FalseSupplier();
    }
    
    public FalseSupplier() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
