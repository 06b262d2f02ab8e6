package app.stream.control;

import atv.screencast.module.screenstream.data.model.AppError;

import j.a0.b.l;
import j.a0.c.i;
import j.t_2;

/* Function reference to StateMachineRunner's onError. */
public final class OnErrorFunction extends i implements l {
    public OnErrorFunction(StateMachineRunner stateMachineRunner) {
        super(1, stateMachineRunner, StateMachineRunner.class, "onError", "onError(Levolly/module/screenstream/data/model/AppError;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        AppError appError = (AppError) o;
        StateMachineRunner.onError((StateMachineRunner) this.receiver, appError);
        return t_2.a;
    }
}
