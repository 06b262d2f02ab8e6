package com.smart.cast.chromecastapp.pellavik.iab;

import atv.ha.a.x;

import j.a0.y;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import p.l.d;
import p.l.j.a.h;

/**
 * Started by j() after the service disconnects, making one reconnect attempt. If destroy() already
 * closed the client, this reports a closed result instead of binding.
 */
public final class DisconnectCoroutine extends SuspendLambda implements Function2<x, Continuation<? super Unit>, Object> {
    public x p$;
    public final ATVClientLifecycle lifecycle;

    public DisconnectCoroutine(ATVClientLifecycle lifecycle, Continuation completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        DisconnectCoroutine disconnectCoroutine = new DisconnectCoroutine(this.lifecycle, completion);
        disconnectCoroutine.p$ = (x) obj;
        return (Continuation<Unit>) (Continuation) disconnectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisconnectCoroutine) this.create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y.K0(obj);
        this.lifecycle.connectToPlayBillingService();
        return Unit.INSTANCE;
    }
}
