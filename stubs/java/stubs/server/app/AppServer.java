/*
 * Stand-in for the app's own back end, which can't be had: one local port that serves the REST paths
 * of both apps' ApiInterfaces (rider com.obvivio.parse, driver com.obvivio.driver.parse) and their
 * socket.io events, on netty-socketio (a served socket.io server for the app's socket.io-client 1.0
 * protocol) with in-memory state (Store). The app reaches it while the system property
 * "obvivio.server" names it (com.obvivio.driver.parse.ServerSetting).
 *
 * Sockets: a client connects with the query userId=<id>&userType=DRIVER|USER. A driver is online
 * while its socket is connected and it has gone online (DriverRoutes) or sent a position, until it
 * goes offline or its last socket is gone; the stand-in offers a waiting trip to the nearest
 * online driver on the event 'get_new_request_<providerId>' (quotes included, as AppDriver listens),
 * and tells each change of a trip on the event '<tripId>' and, for the rider, the live notification's
 * 'live_activities_<userId>'. Drivers send update_location ({provider_id, latitude, longitude,
 * bearing}), join_trip ({trip_id}) and trip_detail_notify ({trip_id, ...}).
 *
 * One-time codes are logged ("OTP for +58...: 123456") and answered by GET /_standin/otp?key=<+phone
 * or e-mail>, so that a test or a person can read them.
 */
package stubs.server.app;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.server.app.Store.Account;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

public final class AppServer {

    /** The verification service's flow (its client id: the driver app's) that the driver's identity step runs. */
    public static final String IDENTITY_FLOW = "driver-identity";

    /** The path where the verification service reports a completed verification (its webhook). */
    public static final String VERIFICATION_WEBHOOK = "onboarding/verification";

    private static final Logger LOG = Logger.getLogger("AppServer");
    private static final Gson GSON = new Gson();

    final Store store = new Store();
    private final Rest rest = new Rest();
    private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "app-server-timers");
        t.setDaemon(true);
        return t;
    });
    private SocketIOServer io;
    private int port;

    private AppServer() {
        rest.get("_standin/otp", req -> {
            String key = req.str("key");
            String code = store.otpFor(key);
            if (code == null) throw new Rest.Refusal(404, 404, "No code was sent to " + key);
            return Rest.ok("key", key, "otp", code);
        });
        DriverRoutes driverRoutes = new DriverRoutes(this, rest);
        new RiderRoutes(this, rest, driverRoutes);
        new PaymentRoutes(this, rest, driverRoutes);
        new DriverDrawerRoutes(this, rest);
        new AccountRoutes(this, rest);
        new HistoryRoutes(this, rest);
    }

    /** Starts the stand-in on the port given, or on a free one with 0. */
    public static AppServer start(int port) {
        AppServer server = new AppServer();
        server.port = port == 0 ? freePort() : port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(server.port);
        config.setAllowCustomRequests(true);
        config.setMaxHttpContentLength(32 * 1024 * 1024);
        config.setMaxFramePayloadLength(1024 * 1024);
        server.io = new SocketIOServer(config);
        server.io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(WRONG_URL_HANDLER, "rest", server.new RestHandler());
            }
        });
        server.listenToSockets();
        server.io.start();
        LOG.info("App server stand-in on port " + server.port + "; point the app at it with -Dobvivio.server="
                + server.baseUrl());
        return server;
    }

    /** The value of the app's setting that points it here. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The one-time code last sent to a phone (+<code><number>) or an e-mail. */
    public String otpFor(String key) {
        return store.otpFor(key);
    }

    public void stop() {
        timers.shutdownNow();
        io.stop();
    }

    public static void main(String[] args) throws InterruptedException {
        // the port: the first argument, else the system property appserver.port, else 8080
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("appserver.port", "8080"));
        start(port); // logs the port and the setting that points the app here
        Thread.currentThread().join();
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // REST over the socket.io server's own HTTP pipeline

    private final class RestHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) {
            Rest.Res res;
            try {
                res = rest.serve(toReq(request));
            } catch (RuntimeException e) {
                LOG.warning("REST " + request.method() + " " + request.uri() + ": " + e);
                res = new Rest.Refusal(500, 500, String.valueOf(e.getMessage())).toRes();
            }
            byte[] bytes = (res.type == null ? res.body.toString() : res.body.getAsString()).getBytes(StandardCharsets.UTF_8);
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                    HttpResponseStatus.valueOf(res.status), Unpooled.wrappedBuffer(bytes));
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, (res.type == null ? "application/json" : res.type) + "; charset=utf-8");
            response.headers().set(HttpHeaderNames.CONTENT_LENGTH, bytes.length);
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        }
    }

    private static Rest.Req toReq(FullHttpRequest request) {
        QueryStringDecoder query = new QueryStringDecoder(request.uri());
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, String> h : request.headers()) headers.put(h.getKey(), h.getValue());
        JsonObject body = new JsonObject();
        for (Map.Entry<String, List<String>> p : query.parameters().entrySet()) {
            body.addProperty(p.getKey(), p.getValue().get(0));
        }
        String type = request.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
        if (request.content().readableBytes() > 0) {
            if (type.startsWith("multipart/") || type.startsWith("application/x-www-form-urlencoded")) {
                HttpPostRequestDecoder decoder = new HttpPostRequestDecoder(request);
                try {
                    for (InterfaceHttpData data : decoder.getBodyHttpDatas()) {
                        if (data instanceof Attribute) {
                            body.addProperty(data.getName(), ((Attribute) data).getValue());
                        } else if (data instanceof FileUpload) {
                            body.addProperty(data.getName(), ((FileUpload) data).getFilename());
                        }
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                } finally {
                    decoder.destroy();
                }
            } else {
                String text = request.content().toString(StandardCharsets.UTF_8);
                JsonElement parsed = JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) body.add(e.getKey(), e.getValue());
                }
            }
        }
        return new Rest.Req(request.method().name(), query.path(), headers, body);
    }

    // Sockets

    private void listenToSockets() {
        io.addConnectListener(client -> {
            Account who = account(client);
            if (who != null && who.provider) {
                LOG.info("Driver " + who.id + " online");
                offerWaitingTrips();
            }
        });
        io.addDisconnectListener(client -> {
            Account who = account(client);
            if (who != null && who.provider && clientsOf(who.id, "DRIVER").isEmpty()) {
                synchronized (store) {
                    who.online = false;
                }
            }
        });
        io.addEventListener("update_location", Map.class, (client, data, ack) -> {
            JsonObject d = toJson(data);
            Account p = account(client);
            if (p == null) p = store.accounts.get(str(d, "provider_id"));
            if (p == null || !p.provider) return;
            double lat = num(d, "latitude");
            double lng = num(d, "longitude");
            synchronized (store) {
                p.latitude = lat;
                p.longitude = lng;
                p.bearing = num(d, "bearing");
                p.online = true;
            }
            Store.Trip t = p.currentTripId == null ? null : store.trips.get(p.currentTripId);
            if (t != null) {
                synchronized (store) {
                    if (t.providerStatus >= Store.STARTED) t.path.add(new double[]{lat, lng});
                }
                JsonObject event = Rest.obj("trip_id", t.id, "location", List.of(lat, lng), "bearing", p.bearing,
                        "is_trip_updated", false);
                notifyTrip(t, event);
            }
            offerWaitingTrips();
        });
        io.addEventListener("join_trip", Map.class, (client, data, ack) -> {
            String tripId = str(toJson(data), "trip_id");
            if (tripId != null) client.joinRoom(tripId);
        });
        io.addEventListener("trip_detail_notify", Map.class, (client, data, ack) -> {
            JsonObject d = toJson(data);
            Store.Trip t = store.trips.get(str(d, "trip_id"));
            if (t != null) {
                d.addProperty("is_trip_updated", true);
                notifyTrip(t, d);
            }
        });
    }

    private Account account(SocketIOClient client) {
        String id = client.getHandshakeData().getSingleUrlParam("userId");
        return id == null || id.isEmpty() ? null : store.accounts.get(id);
    }

    private List<SocketIOClient> clientsOf(String accountId, String userType) {
        List<SocketIOClient> list = new ArrayList<>();
        for (SocketIOClient c : io.getAllClients()) {
            if (accountId.equals(c.getHandshakeData().getSingleUrlParam("userId"))
                    && userType.equalsIgnoreCase(c.getHandshakeData().getSingleUrlParam("userType"))) {
                list.add(c);
            }
        }
        return list;
    }

    /** Drivers whose socket is connected and who are online. */
    Set<String> onlineProviderIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (SocketIOClient c : io.getAllClients()) {
            if ("DRIVER".equalsIgnoreCase(c.getHandshakeData().getSingleUrlParam("userType"))) {
                Account p = account(c);
                if (p != null && p.online) ids.add(p.id);
            }
        }
        return ids;
    }

    /** Offers every trip that waits without an offer to the nearest online driver. */
    void offerWaitingTrips() {
        List<Store.Trip> waiting = new ArrayList<>();
        synchronized (store) {
            for (Store.Trip t : store.trips.values()) {
                if (!t.accepted && !t.cancelled && t.offeredTo == null) waiting.add(t);
            }
        }
        for (Store.Trip t : waiting) offer(t);
    }

    /** Offers the trip to the nearest online driver that has not refused it; a booked trip once it is due. */
    void offer(Store.Trip trip) {
        Account driver;
        synchronized (store) {
            if (trip.accepted || trip.cancelled || trip.scheduleAt > System.currentTimeMillis()) return;
            driver = store.nextDriverFor(trip, onlineProviderIds());
            trip.offeredTo = driver == null ? null : driver.id;
            trip.offeredAt = System.currentTimeMillis();
        }
        if (driver == null) return;
        LOG.info("Trip " + trip.id + " offered to driver " + driver.id);
        String event = "'" + "get_new_request_" + driver.id + "'";
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("trip_id", trip.id);
        payload.put("time_left_to_responds_trip", Store.OFFER_SECONDS);
        for (SocketIOClient c : clientsOf(driver.id, "DRIVER")) c.sendEvent(event, payload);
        final String offeredTo = driver.id;
        timers.schedule(() -> {
            boolean expired;
            synchronized (store) {
                expired = !trip.accepted && !trip.cancelled && offeredTo.equals(trip.offeredTo);
                if (expired) {
                    trip.refusedBy.add(offeredTo);
                    trip.offeredTo = null;
                }
            }
            if (expired) offer(trip);
        }, Store.OFFER_SECONDS, TimeUnit.SECONDS);
    }

    /** The driver refused (or let go) the offer: the next online driver gets it. */
    void refused(Store.Trip trip, String providerId) {
        synchronized (store) {
            trip.refusedBy.add(providerId);
            if (providerId.equals(trip.offeredTo)) trip.offeredTo = null;
        }
        offer(trip);
    }

    /**
     * Tells everyone who listens to the trip (its rider, its driver, the invoice screens) on the
     * channel '<tripId>', and the rider's live notification on 'live_activities_<userId>'.
     */
    void notifyTrip(Store.Trip trip, JsonObject event) {
        Map<String, Object> payload = toMap(event);
        String channel = "'" + trip.id + "'";
        io.getBroadcastOperations().sendEvent(channel, payload);
        Map<String, Object> live = toMap(Views.liveActivity(store, trip));
        for (SocketIOClient c : clientsOf(trip.userId, "USER")) {
            c.sendEvent("'live_activities_" + trip.userId + "'", live);
        }
    }

    /** A change of the trip's state, as the '<tripId>' channel carries it. */
    void tripChanged(Store.Trip trip) {
        JsonObject event = Rest.obj("trip_id", trip.id, "is_trip_updated", true,
                "trip_cancelled_by_user", trip.cancelledByUser,
                "total_distance", trip.distanceKm, "total_time", trip.timeMin);
        notifyTrip(trip, event);
    }

    // JSON helpers for socket payloads (netty-socketio reads and writes them with Jackson)

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toMap(JsonObject o) {
        return GSON.fromJson(o, Map.class);
    }

    private static JsonObject toJson(Object data) {
        JsonElement e = GSON.toJsonTree(data);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException ex) {
            return 0;
        }
    }
}
