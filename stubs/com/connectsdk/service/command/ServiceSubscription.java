// Stand-in for ConnectSDK's ServiceSubscription (no registry serves ConnectSDK): what a subscribe
// call on the stand-in TV returns; unsubscribe stops the listener's updates.
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {
    void unsubscribe();
}
