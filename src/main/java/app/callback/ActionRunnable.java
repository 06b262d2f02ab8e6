/*
 * Adapts a Kotlin no-argument function to Runnable: each run() call invokes the stored action
 * once.
 */
package app.callback;

public final class ActionRunnable implements Runnable {
    public final kotlin.jvm.functions.Function0 action;

    public ActionRunnable(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
