/*
 * Adapts StateMachineRunner.onError to a Kotlin one-argument function. The constructor records the
 * receiver, the method name and its JVM signature, and invoke casts its argument to AppError,
 * forwards it and returns Unit.
 */
package app.stream.control;

import atv.screencast.module.screenstream.data.model.AppError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

/* Function reference to StateMachineRunner's onError. */
public final class OnErrorFunction extends FunctionReferenceImpl implements Function1 {
    public OnErrorFunction(StateMachineRunner stateMachineRunner) {
        super(1, stateMachineRunner, StateMachineRunner.class, "onError", "onError(Latv/screencast/module/screenstream/data/model/AppError;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        AppError appError = (AppError) o;
        ((StateMachineRunner) this.receiver).onError(appError);
        return Unit.INSTANCE;
    }
}
