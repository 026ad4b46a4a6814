package com.obvivio.utils;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

/**
 * The rider's socket to the app's server, as the user whose id it is made with ("userId=<id>&
 * userType=USER"): MainDrawerActivity listens on it for the trip's channel. It connects when it is
 * made; a later getInstance with another id makes a new one for that user.
 */
public class SocketHelper {

    private static SocketHelper socketHelper;
    private final String userId;
    private Socket socket;

    private SocketHelper(String userId) {
        this.userId = userId;
        try {
            IO.Options opts = new IO.Options();
            opts.query = "userId=" + userId + "&userType=USER";
            opts.transports = new String[]{"websocket"};
            socket = IO.socket("https://admin.app.example/", opts);
            socket.connect();
        } catch (URISyntaxException e) {
            AppLog.exception("SocketHelper", e);
        }
    }

    public static synchronized SocketHelper getInstance(String userId) {
        if (socketHelper == null || !String.valueOf(userId).equals(String.valueOf(socketHelper.userId))) {
            if (socketHelper != null && socketHelper.socket != null) socketHelper.socket.disconnect();
            socketHelper = new SocketHelper(userId);
        }
        return socketHelper;
    }

    public Socket getSocket() {
        return socket;
    }
}
