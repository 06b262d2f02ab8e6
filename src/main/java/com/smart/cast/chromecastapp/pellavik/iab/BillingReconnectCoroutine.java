/*
 * Coroutine body that asks an ATVClientLifecycle to connect to Play Billing;
 * onBillingServiceDisconnected launches it on an IO scope after the service drops. create and
 * invoke each build a new copy bound to the given completion and keep the same lifecycle.
 * invokeSuspend never suspends, so the whole body is one call to connectToPlayBillingService,
 * which does nothing when the client is already ready.
 */
package com.smart.cast.chromecastapp.pellavik.iab;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BillingReconnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public CoroutineScope scope;
    public final ATVClientLifecycle lifecycle;

    public BillingReconnectCoroutine(ATVClientLifecycle atvClientLifecycle, Continuation completion) {
        super(2, completion);
        this.lifecycle = atvClientLifecycle;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {

        Intrinsics.checkNotNullParameter(completion, "completion");

        BillingReconnectCoroutine coroutine = new BillingReconnectCoroutine(lifecycle, completion);
        CoroutineScope scope = (CoroutineScope) obj;
        coroutine.scope = scope;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope newScope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;

        Intrinsics.checkNotNullParameter(completion, "completion");

        BillingReconnectCoroutine coroutine = new BillingReconnectCoroutine(lifecycle, completion);
        coroutine.scope = newScope;
        Object value = coroutine.invokeSuspend(Unit.INSTANCE);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failed result, so the connect runs only on a normal start.
        ResultKt.throwOnFailure(obj);
        lifecycle.connectToPlayBillingService();
        return Unit.INSTANCE;
    }

}
