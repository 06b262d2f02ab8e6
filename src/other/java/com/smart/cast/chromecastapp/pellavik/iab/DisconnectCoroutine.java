/*
 * Works like CreateCoroutine: invoke makes a new DisconnectCoroutine through create, sharing only
 * the lifecycle, and runs invokeSuspend on it, which calls connectToPlayBillingService and returns
 * j_2.a.
 */
package com.smart.cast.chromecastapp.pellavik.iab;

import atv.ha.a.x;

import j.a0.y;

import p.atv.base.na.b.p_2;
import p.j_2;
import p.l.d;
import p.l.j.a.h;

public final class DisconnectCoroutine extends h implements p_2<x, d<? super j_2>, Object> {
    public x p$;
    public final ATVClientLifecycle lifecycle;

    public DisconnectCoroutine(ATVClientLifecycle lifecycle, d completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
    }

    @Override
    public final d<j_2> create(Object obj, d<?> completion) {
        p.atv.base.na.c.h.e(completion, "completion");
        // Each invoke gets its own instance, so the p$ set below is never shared between calls.
        DisconnectCoroutine disconnectCoroutine = new DisconnectCoroutine(this.lifecycle, completion);
        disconnectCoroutine.p$ = (x) obj;
        return (d<j_2>) (d) disconnectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisconnectCoroutine) this.create(obj, (d) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y.K0(obj);
        // The call made here is the connect method, the same one CreateCoroutine makes.
        this.lifecycle.connectToPlayBillingService();
        return j_2.a;
    }
}
