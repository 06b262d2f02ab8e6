// Stand-in for ConnectSDK's DeviceService (no registry serves ConnectSDK): a service of a stand-in TV.
// PairingType keeps the order NONE, FIRST_SCREEN, PIN_CODE, MIXED: the app switches on the ordinals.
package com.connectsdk.service;

public abstract class DeviceService {
    public abstract String getServiceName();

    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }
}
