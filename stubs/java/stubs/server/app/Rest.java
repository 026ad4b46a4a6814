/*
 * Stand-in for the app's own back end (see AppServer): one REST request as the app sends it, the
 * answer, and the table of routes that the stand-in serves.
 */
package stubs.server.app;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Rest {

    /** One request: its method, path, headers, path parameters and body fields (JSON or form). */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> headers;
        final Map<String, String> pathParams = new HashMap<>();
        final JsonObject body;

        Req(String method, String path, Map<String, String> headers, JsonObject body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        /** A path parameter, else a body field, as text; null when absent or JSON null. */
        String str(String name) {
            if (pathParams.containsKey(name)) return pathParams.get(name);
            JsonElement e = body.get(name);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonPrimitive()) return e.getAsString();
            return e.toString();
        }

        String str(String name, String otherwise) {
            String s = str(name);
            return s == null || s.isEmpty() ? otherwise : s;
        }

        double num(String name, double otherwise) {
            String s = str(name);
            if (s == null || s.isEmpty()) return otherwise;
            try {
                return Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        boolean bool(String name) {
            String s = str(name);
            return "true".equalsIgnoreCase(s) || "1".equals(s);
        }

        JsonElement raw(String name) {
            JsonElement e = body.get(name);
            if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                // form fields and stringified JSON carry arrays and objects as text
                String s = e.getAsString().trim();
                if (s.startsWith("[") || s.startsWith("{")) {
                    try {
                        return JsonParser.parseString(s);
                    } catch (RuntimeException ignored) {
                        return e;
                    }
                }
            }
            return e;
        }

        String header(String name) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                if (h.getKey().equalsIgnoreCase(name)) return h.getValue();
            }
            return null;
        }
    }

    /** An answer: HTTP status and JSON body, or a page (type: its content type, body: its text). */
    static final class Res {
        final int status;
        final JsonElement body;
        final String type;

        Res(int status, JsonElement body) {
            this(status, body, null);
        }

        Res(int status, JsonElement body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    /** A refusal that the app reads from the body's error_code, with the HTTP status given. */
    static final class Refusal extends RuntimeException {
        final int status;
        final int errorCode;
        final boolean translated;
        /** The message in Spanish, that a translated refusal sends beside the English one. */
        final String es;

        Refusal(int status, int errorCode, String message) {
            this(status, errorCode, message, false);
        }

        /** translated: the message goes as {"en", "es"}, for the models whose message is a MessageResponse. */
        Refusal(int status, int errorCode, String message, boolean translated) {
            this(status, errorCode, message, message, translated);
        }

        Refusal(int status, int errorCode, String en, String es, boolean translated) {
            super(en);
            this.status = status;
            this.errorCode = errorCode;
            this.translated = translated;
            this.es = es;
        }

        Res toRes() {
            Object message = translated ? obj("en", getMessage(), "es", es) : getMessage();
            return new Res(status, obj("success", false, "error_code", errorCode, "code", errorCode, "message", message));
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = trim(pattern).split("/");
            this.handler = handler;
        }

        boolean matches(Req req, String[] p) {
            if (!method.equals(req.method)) return false;
            if (p.length != parts.length) return false;
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < p.length; i++) {
                if (parts[i].startsWith("{")) {
                    found.put(parts[i].substring(1, parts[i].length() - 1), p[i]);
                } else if (!parts[i].equals(p[i])) {
                    return false;
                }
            }
            req.pathParams.putAll(found);
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String pattern, Handler h) {
        routes.add(new Route("GET", pattern, h));
    }

    void post(String pattern, Handler h) {
        routes.add(new Route("POST", pattern, h));
    }

    void put(String pattern, Handler h) {
        routes.add(new Route("PUT", pattern, h));
    }

    void delete(String pattern, Handler h) {
        routes.add(new Route("DELETE", pattern, h));
    }

    /** Runs the route that matches; an unknown path is a 404, a refusal its own status. */
    Res serve(Req req) {
        String[] path = trim(req.path).split("/");
        for (Route r : routes) {
            if (r.matches(req, path)) {
                try {
                    Object out = r.handler.handle(req);
                    return out instanceof Res ? (Res) out : new Res(200, (JsonElement) out);
                } catch (Refusal refusal) {
                    return refusal.toRes();
                }
            }
        }
        return new Refusal(404, 404, "No route for " + req.method + " " + req.path).toRes();
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // JSON building

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], json(keyValues[i + 1]));
        }
        return o;
    }

    static JsonObject ok(Object... keyValues) {
        JsonObject o = obj(keyValues);
        o.addProperty("success", true);
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(json(item));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        return new JsonPrimitive(String.valueOf(v));
    }
}
