// Stand-in for ConnectSDK's CastDiscoveryProvider (no registry serves ConnectSDK): only named when a
// service is registered; the stand-in DiscoveryManager does the finding.
package com.connectsdk.discovery.provider;

public class CastDiscoveryProvider {
}
