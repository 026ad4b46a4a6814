/*
 * Keeps a second shared Socket.IO client on the same server, connected over websocket only and
 * with no query, so it sends no user id or type. socketConnect attaches the connect, disconnect
 * and error handlers and opens the socket. The handlers pass connect and disconnect on to the
 * registered SocketListener, and socketDisconnect closes the socket and removes all handlers. The
 * SocketListener here is its own nested type, separate from the one in SocketHelperDriver.
 */
package com.obvivio.driver.utils;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

/**
 * Handles the socket connection and notifies the listener when the socket connects or disconnects.
 */

public class SocketInvoiceHelperDriver {
    public static String JOIN_TRIP = "join_trip";
    public static String UPDATE_LOCATION = "update_location";
    public static String TRIP_DETAIL_NOTIFY = "trip_detail_notify";
    public static final String GET_NEW_REQUEST = "get_new_request_";

    private static SocketInvoiceHelperDriver socketHelper;
    private SocketListener socketListener;
    private Socket socket;
    public boolean isConnected(){
        return socket.connected();
    }
    private SocketInvoiceHelperDriver() {
        try {
            IO.Options opts = new IO.Options();
            opts.transports = new String[]{"websocket"};
            socket = IO.socket("https://admin.driverapp.example/",opts );
        } catch (URISyntaxException e) {
            AppLog.handleException("SocketInvoiceHelperDriver",e);
        }
    }
    /**
     * Builds the instance on the first call and returns that same one afterwards. No method clears
     * the static reference, so the socket is reused for as long as the class stays loaded.
     */
    public static SocketInvoiceHelperDriver getInstance() {
        if (socketHelper == null) {
            socketHelper = new SocketInvoiceHelperDriver();
        }
        return socketHelper;
    }

    public void setSocketConnectionListener(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    public Socket getSocket() {
        return socket;
    }

    public void socketConnect() {
        // Handlers are attached only while the socket is not connected, and a connect timeout goes
        // to the same logging handler as a connect error.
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
        // Because every handler is removed here, a later socketConnect must register them again,
        // and it does so because the socket is now disconnected.
        socket.off();
    }

    private final Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (socketListener != null) {
                AppLog.Log("SocketInvoiceHelperDriver","Socket Connected");
                socketListener.onSocketConnect();
            }
        }
    };

    private final Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            AppLog.Log("SocketInvoiceHelperDriver","Socket Disconnected");
           if(socketListener != null) socketListener.onSocketDisconnect();
        }
    };

    private final Emitter.Listener onConnectError = args -> AppLog.Log("SocketInvoiceHelperDriver","Socket ConnectError");


    public interface SocketListener{
        void onSocketConnect();
        void onSocketDisconnect();
    }
}
