// Stand-in for ConnectSDK's ConnectableDevice (no registry serves ConnectSDK): a TV that
// DiscoveryManager found in the cast.devices setting. connect() makes it ready (after a pairing
// key when its entry asks for PIN_CODE or MIXED pairing) and tells the listeners on the main looper;
// its services (the stand-in CastService) are its capabilities.
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private final String ipAddress;
    private final String friendlyName;
    private final DeviceService.PairingType pairing;
    private final List<DeviceService> services;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private boolean connected;
    private String pairingKey;

    public ConnectableDevice(String ipAddress, String friendlyName, DeviceService.PairingType pairing,
            List<DeviceService> services) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.pairing = pairing;
        this.services = services;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    /** The setting names no model. */
    public String getModelName() {
        return null;
    }

    /** The names of the services, comma-separated, while connected; null otherwise. */
    public String getConnectedServiceNames() {
        if (!connected) {
            return null;
        }
        StringBuilder names = new StringBuilder();
        for (DeviceService service : services) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(service.getServiceName());
        }
        return names.toString();
    }

    public boolean isConnected() {
        return connected;
    }

    public String getPairingKey() {
        return pairingKey;
    }

    public void addListener(ConnectableDeviceListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** The stand-in TV's own entry decides its pairing; the app's choice is not kept. */
    public void setPairingType(DeviceService.PairingType pairingType) {
    }

    public void connect() {
        boolean needsKey = pairing == DeviceService.PairingType.PIN_CODE || pairing == DeviceService.PairingType.MIXED;
        if (pairing != DeviceService.PairingType.NONE && pairingKey == null) {
            for (ConnectableDeviceListener listener : listeners) {
                Util.runOnUI(() -> listener.onPairingRequired(this, services.get(0), pairing));
            }
            if (needsKey) {
                return;
            }
        }
        ready();
    }

    public void sendPairingKey(String key) {
        pairingKey = key;
        ready();
    }

    /** Ends a pairing that waits for the user: the TV stays unconnected. */
    public void cancelPairing() {
        connected = false;
    }

    public void disconnect() {
        connected = false;
        for (ConnectableDeviceListener listener : listeners) {
            Util.runOnUI(() -> listener.onDeviceDisconnected(this));
        }
    }

    public <T> T getCapability(Class<T> capability) {
        for (DeviceService service : services) {
            if (capability.isInstance(service)) {
                return capability.cast(service);
            }
        }
        return null;
    }

    private void ready() {
        connected = true;
        for (ConnectableDeviceListener listener : listeners) {
            Util.runOnUI(() -> listener.onDeviceReady(this));
        }
    }
}
