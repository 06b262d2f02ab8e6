/*
 * Callback interface with one no-argument notification, invoked when an action completes.
 */
package app.media.callback;

public interface ActionCallback {
    void onDone();
}
