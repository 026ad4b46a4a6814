/*
 * Socket.IO Manager subclass whose toSocket wraps the socket for a namespace in a SocketWrapper.
 */
package com.bravirex.sdk_components.socket

import io.socket.client.Manager
import java.net.URI

class ManagerWrapper(uri: URI, opts: Manager.Options) : Manager(uri, opts) {
    class OptionsWrapper: Manager.Options()  {

    }

    fun toSocket(nsp: String): SocketWrapper {
        return SocketWrapper(super.socket(nsp))
    }
}
