/*
 * A single completion hook with no arguments and no result.
 */
package app.callbacks;

public interface Callback {

    void onComplete();

}
