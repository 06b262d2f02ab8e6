// Stand-in for ConnectSDK's DiscoveryManager (no registry serves ConnectSDK): start() finds the TVs
// named by the system property cast.devices, comma-separated entries "Name@address" or
// "Name@address#PAIRING" (PAIRING one of NONE, FIRST_SCREEN, PIN_CODE, MIXED), each with one
// instance of every registered service; listeners hear of new ones on the main looper.
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    private static DiscoveryManager instance;
    private final List<Class<? extends DeviceService>> serviceClasses = new ArrayList<>();
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();

    /** Each start of the app makes its own manager, with nothing found yet. */
    public static synchronized void init(Context context) {
        instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            // ConnectSDK itself throws an Error with this message, not an IllegalStateException.
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    /**
     * The discovery class is ignored here, whereas ConnectSDK creates it as a provider that
     * searches the network for that service.
     */
    public void registerDeviceService(Class<? extends DeviceService> deviceClass, Class<?> discoveryClass) {
        if (!serviceClasses.contains(deviceClass)) {
            serviceClasses.add(deviceClass);
        }
    }

    /**
     * No network is searched here: devices come only from the cast.devices property, whereas
     * ConnectSDK's start runs the registered discovery providers.
     */
    public synchronized void start() {
        for (String entry : System.getProperty("cast.devices", "").split(",")) {
            int at = entry.indexOf('@');
            if (at < 0) {
                continue;
            }
            String name = entry.substring(0, at).trim();
            String address = entry.substring(at + 1).trim();
            DeviceService.PairingType pairing = DeviceService.PairingType.NONE;
            int hash = address.indexOf('#');
            if (hash >= 0) {
                pairing = DeviceService.PairingType.valueOf(address.substring(hash + 1).trim());
                address = address.substring(0, hash).trim();
            }
            if (devices.containsKey(address) || serviceClasses.isEmpty()) {
                continue;
            }
            List<DeviceService> services = new ArrayList<>();
            for (Class<? extends DeviceService> serviceClass : serviceClasses) {
                try {
                    services.add(serviceClass.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            ConnectableDevice device = new ConnectableDevice(address, name, pairing, services);
            devices.put(address, device);
            for (DiscoveryManagerListener listener : listeners) {
                Util.runOnUI(() -> listener.onDeviceAdded(this, device));
            }
        }
    }

    public synchronized Map<String, ConnectableDevice> getCompatibleDevices() {
        return new LinkedHashMap<>(devices);
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }
}
