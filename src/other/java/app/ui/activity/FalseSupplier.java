/*
 * Stateless function that returns Boolean.FALSE on every call; the static instance is the only
 * copy created in this code.
 */
package app.ui.activity;

import p.atv.base.na.b.a;
import p.atv.base.na.c.i;

public final class FalseSupplier extends i implements a<Boolean>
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
