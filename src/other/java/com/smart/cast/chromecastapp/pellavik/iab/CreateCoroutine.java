/*
 * Runs the lifecycle's connectToPlayBillingService through a two-argument invoke: invoke builds a
 * fresh CreateCoroutine via create and calls invokeSuspend on it, which does the connect and
 * returns j_2.a.
 */
package com.smart.cast.chromecastapp.pellavik.iab;

import atv.ha.a.x;

import j.a0.y;

import p.atv.base.na.b.p_2;
import p.j_2;
import p.l.d;
import p.l.j.a.h;

public final class CreateCoroutine extends h implements p_2<x, d<? super j_2>, Object> {
    public final ATVClientLifecycle lifecycle;
    public x p$;

    public CreateCoroutine(ATVClientLifecycle lifecycle, d completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
    }

    @Override
    public final d<j_2> create(Object obj, d<?> completion) {
        p.atv.base.na.c.h.e(completion, "completion");
        CreateCoroutine createCoroutine = new CreateCoroutine(this.lifecycle, completion);
        // The first argument is kept as p$, but invokeSuspend never reads it.
        createCoroutine.p$ = (x) obj;
        return (d<j_2>) (d) createCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 becomes the new instance's completion, and invokeSuspend always gets j_2.a rather
        // than either argument.
        return ((CreateCoroutine) this.create(obj, (d) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y.K0(obj);
        this.lifecycle.connectToPlayBillingService();
        return j_2.a;
    }
}
