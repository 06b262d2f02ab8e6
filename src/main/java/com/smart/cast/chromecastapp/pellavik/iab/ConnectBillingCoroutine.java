/*
 * Coroutine body that create() in ATVClientLifecycle launches on an IO scope to open the first
 * Play Billing connection after it builds the client. create and invoke each return a new copy
 * bound to the given completion and the same lifecycle. invokeSuspend runs without suspending and
 * calls connectToPlayBillingService once, ignoring its boolean result.
 */
package com.smart.cast.chromecastapp.pellavik.iab;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConnectBillingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public CoroutineScope scope;
    public final ATVClientLifecycle lifecycle;

    public ConnectBillingCoroutine(ATVClientLifecycle atvClientLifecycle, Continuation completion) {
        super(2, completion);
        this.lifecycle = atvClientLifecycle;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {

        Intrinsics.checkNotNullParameter(completion, "completion");

        ConnectBillingCoroutine coroutine = new ConnectBillingCoroutine(lifecycle, completion);
        CoroutineScope scope = (CoroutineScope) obj;
        coroutine.scope = scope;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {

        CoroutineScope newScope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;

        Intrinsics.checkNotNullParameter(completion, "completion");

        ConnectBillingCoroutine coroutine = new ConnectBillingCoroutine(lifecycle, completion);
        coroutine.scope = newScope;
        Object value = coroutine.invokeSuspend(Unit.INSTANCE);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The lifecycle's billingClient must already be set, which create() does before it
        // launches this coroutine; otherwise this call throws.
        lifecycle.connectToPlayBillingService();
        return Unit.INSTANCE;
    }

}
