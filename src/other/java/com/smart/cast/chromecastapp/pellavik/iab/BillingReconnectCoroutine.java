package com.smart.cast.chromecastapp.pellavik.iab;

import atv.qa.a.g0;

import io.netty.handler.codec.base64.Base64;

import j.a0.b.p;
import j.a0.c.j_2;
import j.t_2;
import j.y.d;
import j.y.j.a.h;

/**
 * Launched once per service disconnect. It calls connectToPlayBillingService, which just returns
 * false if the client already reports a connection.
 */
public final class BillingReconnectCoroutine extends h implements p {


    public g0 scope;
    public final ATVClientLifecycle lifecycle;

    public BillingReconnectCoroutine(ATVClientLifecycle atvClientLifecycle, d completion) {
        super(2, completion);
        this.lifecycle = atvClientLifecycle;
    }

    @Override
    public final d<t_2> create(Object obj, d<?> completion) {

        j_2.e(completion, "completion");

        // A fresh instance per create or invoke keeps the scope field from being shared between
        // runs.
        BillingReconnectCoroutine coroutine = new BillingReconnectCoroutine(lifecycle, completion);
        g0 scope = (g0) obj;
        coroutine.scope = scope;
        return (d<t_2>) (d) coroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        g0 newScope = (g0) scopeArg;
        d completion = (d) completionArg;

        j_2.e(completion, "completion");

        BillingReconnectCoroutine coroutine = new BillingReconnectCoroutine(lifecycle, completion);
        coroutine.scope = newScope;
        Object value = coroutine.invokeSuspend(t_2.a);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Base64.U3(obj);
        lifecycle.connectToPlayBillingService();
        return t_2.a;
    }

}
