package app.service

/**
 * What AppService last reported to the activity about the mirror stream: ready = the stream runs,
 * so its address can be opened; active = the service streams or waits for the capture permission;
 * waitingForPermission = the activity must ask the user for the screen capture permission.
 * Stop is sent when the service stops, Finish when the activity should close.
 */
open class ServiceState(
    @JvmField val ready: Boolean,
    @JvmField val active: Boolean,
    @JvmField val waitingForPermission: Boolean
) {
    object Stop : ServiceState(false, false, false)
    object Finish : ServiceState(false, false, false)
}
