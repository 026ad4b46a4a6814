/*
 * Sends the app's HTTP calls and sockets to another server when the "obvivio.server" system
 * property holds a URL. target parses the property on each call. intercept swaps each outgoing
 * request's scheme, host and port for the target's and records the named host in a header.
 * applyToSockets gives the socket clients an OkHttp client that carries this interceptor.
 */
package com.obvivio.driver.parse;

import android.text.TextUtils;

import java.io.IOException;

import io.socket.client.IO;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at a server on this machine: the system property
 * "obvivio.server", e.g. http://127.0.0.1:8080/. While it is set, every request of the app's
 * HTTP clients (both ApiClients add this interceptor) and of its sockets (applyToSockets) goes to
 * that address, whatever host the code names, with its path and query kept; the host that was
 * named travels in the "X-Forwarded-Host" header. A request already addressed to this machine (an
 * SDK's own stand-in, say) is left alone. Unset, nothing changes.
 */
public class ServerSetting implements Interceptor {

    public static final String PROPERTY = "obvivio.server";

    /**
     * The server that the setting names, or null when it is not set.
     */
    public static HttpUrl target() {
        // The property is read on every call, so HTTP requests follow a change at once. A value
        // HttpUrl.parse cannot read makes it return null, which counts as unset.
        String value = System.getProperty(PROPERTY);
        return TextUtils.isEmpty(value) ? null : HttpUrl.parse(value);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = target();
        if (target != null && !isLocal(request.url().host())) {
            // Only scheme, host and port change. A request to some host's /v1/trips?page=2 keeps
            // /v1/trips?page=2 and goes to the target's scheme, host and port.
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme()).host(target.host()).port(target.port()).build();
            // request still holds the original request while this builder runs, so the header
            // names the host the code asked for, not the target.
            request = request.newBuilder().url(url)
                    .header("X-Forwarded-Host", request.url().host()).build();
        }
        return chain.proceed(request);
    }

    private static boolean isLocal(String host) {
        // Matches "localhost", any 127.x.x.x address and the IPv6 loopback. So a loopback target
        // is never rewritten again, and a request already aimed at this machine keeps its own
        // port.
        return "localhost".equals(host) || host.startsWith("127.") || "::1".equals(host);
    }

    /**
     * Gives every socket made after this call (the driver's, the invoice's, the rider's and the
     * live notification's) a client that goes through this interceptor, when the setting is set.
     */
    public static void applyToSockets() {
        // Checked once, when this is called. If the property is set later, sockets made afterwards
        // are unchanged, while HTTP requests still follow it through intercept.
        if (target() != null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerSetting()).build();
            IO.setDefaultOkHttpWebSocketFactory(client);
            IO.setDefaultOkHttpCallFactory(client);
        }
    }
}
