/*
 * Keeps one shared Socket.IO client for the driver. It connects over websocket only and identifies
 * itself to the server with a query holding the provider id and a DRIVER user type. The first
 * getInstance call builds the instance and its socket, and resetSocketHelper drops the instance so
 * that the next call builds a fresh one. socketConnect registers the handlers and opens the
 * socket. The handlers forward connect and disconnect to the registered SocketListener, and
 * socketDisconnect closes the socket and removes every handler.
 */
package com.obvivio.driver.utils;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

/**
 * Handles the socket connection and notifies the listener when the socket connects or disconnects.
 */

public class SocketHelperDriver {
    public static String JOIN_TRIP = "join_trip";
    public static String UPDATE_LOCATION = "update_location";
    public static String TRIP_DETAIL_NOTIFY = "trip_detail_notify";
    public static final String GET_NEW_REQUEST = "get_new_request_";

    private static SocketHelperDriver socketHelperDriver;
    private SocketListener socketListener;
    private Socket socket;
    private String providerId = "";

    private SocketHelperDriver(){
        try {
            IO.Options opts = new IO.Options();
            // At this point providerId still holds its empty default, so the query is sent with an
            // empty userId.
            opts.query = "userId="+this.providerId+"&userType=DRIVER";
            opts.transports = new String[]{"websocket"};
            socket = IO.socket("https://admin.driverapp.example/",opts );
        } catch (URISyntaxException e) {
            AppLog.handleException("SocketHelperDriver",e);
        }
    }

    public boolean isConnected(){
        return socket.connected();
    }

    private SocketHelperDriver(String providerId){
        this.providerId = providerId;
        try {
            IO.Options opts = new IO.Options();
            opts.query = "userId="+this.providerId+"&userType=DRIVER";
            opts.transports = new String[]{"websocket"};
            socket = IO.socket("https://admin.driverapp.example/",opts );
        } catch (URISyntaxException e) {
            AppLog.handleException("SocketHelperDriver",e);
        }
    }



    public static SocketHelperDriver getInstance() {
        if (socketHelperDriver == null) {
            // The second null test inside the lock stops two threads that both saw null from each
            // building a socket.
            synchronized (SocketHelperDriver.class) {
                if (socketHelperDriver == null) {
                    socketHelperDriver = new SocketHelperDriver();
                }
            }
        }
        return socketHelperDriver;
    }

    /**
     * The provider id is used only when this call creates the instance. If an instance already
     * exists, it keeps the id it was built with and the argument has no effect.
     */
    public static SocketHelperDriver getInstance(String providerId) {
        if (socketHelperDriver == null) {
            synchronized (SocketHelperDriver.class) {
                if (socketHelperDriver == null) {
                    socketHelperDriver = new SocketHelperDriver(providerId);
                }
            }
        }
        return socketHelperDriver;
    }

    /**
     * Clears only the static reference. This instance's socket stays open unless socketDisconnect
     * is called first.
     */
    public void resetSocketHelper(){
        socketHelperDriver = null;
    }

    /**
     * Updates the stored field only. The socket's query was fixed when the socket was built, so
     * the server sees a new id only after a reset and a fresh getInstance(providerId) call.
     */
    public void setProviderId(String providerId){
        this.providerId = providerId;
    }

    public String getProviderId(){
        return this.providerId;
    }

    public void setSocketConnectionListener(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    public Socket getSocket() {
        return socket;
    }

    public void socketConnect() {
        if (!socket.connected()) {
            socket.on(Socket.EVENT_CONNECT, onConnect);
            socket.on(Socket.EVENT_DISCONNECT, onDisconnect);
            socket.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
            socket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError);
            socket.connect();
        }
    }

    public void socketDisconnect() {
        socket.disconnect();
        // off() with no arguments drops all handlers, including any that other code added through
        // getSocket, so socketConnect must run again to restore them.
        socket.off();
    }

    private final Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // When no listener is registered, a connect is neither logged nor reported, while a
            // disconnect is always logged.
            if (socketListener != null) {
                AppLog.Log("SocketHelperDriver","Socket Connected");
                socketListener.onSocketConnect();
            }
        }
    };

    private final Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            AppLog.Log("SocketHelperDriver","Socket Disconnected");
           if(socketListener != null) socketListener.onSocketDisconnect();
        }
    };

    private final Emitter.Listener onConnectError = args -> AppLog.Log("SocketHelperDriver","Socket ConnectError");


    public interface SocketListener{
        void onSocketConnect();
        void onSocketDisconnect();
    }
}
