package com.smart.cast.chromecastapp.pellavik.iab;

import atv.ha.a.x;

import j.a0.y;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import p.l.d;
import p.l.j.a.h;

/**
 * Started by create() to make a single connection attempt. A failed attempt is not retried here.
 */
public final class CreateCoroutine extends SuspendLambda implements Function2<x, Continuation<? super Unit>, Object> {
    public final ATVClientLifecycle lifecycle;
    public x p$;

    public CreateCoroutine(ATVClientLifecycle lifecycle, Continuation completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        CreateCoroutine createCoroutine = new CreateCoroutine(this.lifecycle, completion);
        createCoroutine.p$ = (x) obj;
        return (Continuation<Unit>) (Continuation) createCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateCoroutine) this.create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y.K0(obj);
        this.lifecycle.connectToPlayBillingService();
        return Unit.INSTANCE;
    }
}
