package app.callback;

/**
 * Wraps action so it can be passed where a Runnable is expected; each run invokes it again.
 */
public final class ActionRunnable implements Runnable {
    public final p.atv.base.na.b.a action;

    public ActionRunnable(p.atv.base.na.b.a action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
