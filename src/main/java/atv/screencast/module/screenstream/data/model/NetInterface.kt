package atv.screencast.module.screenstream.data.model

import java.net.InetAddress

/**
 * A network interface of the phone and its address, where the stream can be reached.
 */
data class NetInterface(val name: String, val address: InetAddress)
