// Stand-in for ConnectSDK's ResponseListener (no registry serves ConnectSDK): the answer to a TV
// command.
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
