/*
 * Holds a Socket.IO socket and passes listener registration, emits, open, close and connection
 * checks straight to it, with off removing every listener.
 */
package com.bravirex.sdk_components.socket

import io.socket.client.Socket
import io.socket.emitter.Emitter

class SocketWrapper(val socket: Socket) {
    fun on(event: String, fn: Emitter.Listener) {
        socket.on(event, fn)
    }

    fun emit(event: String, vararg args: Any?) {
        socket.emit(event, *args)
    }

    fun connect() {
        this.socket.open()
    }

    fun disconnect() {
        this.socket.close()
    }

    fun off() {
        socket.off()
    }

    fun connected(): Boolean = socket.connected()
}
