// Stand-in for ConnectSDK's ServiceCommandError (no registry serves ConnectSDK): the error a TV
// command reports.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) {
        super(message);
    }
}
