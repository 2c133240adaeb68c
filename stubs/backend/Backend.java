package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own backend (the hosts app.example, api.service.example, api.example,
 * backend.writer-app.example, mazi.service.example, ... and the fixed address the code names), which
 * can't be had here: a small HTTP server on this machine (127.0.0.1 only) that keeps its state in
 * memory and answers in the envelope the app's response classes parse ({status, message, result}).
 * <p>
 * {@link #start()} starts it once and sets the setting "vellevia.backend" (read by
 * com.vellevia.base.net.HttpRequest and the other HTTP clients of the app) to its address, so every
 * host the code names is answered here. Endpoints are matched on the end of the request path, so a
 * base URL's prefix (for example "/sns/") does not matter. The endpoints live in the classes beside
 * this one, one class an area.
 */
public final class Backend {

    /** One endpoint: answers a call with the object sent back as JSON (a String or byte[] as it is). */
    public interface Endpoint {
        Object answer(Call call);
    }

    /** A request as the endpoints see it: its path, its parameters (query, form or JSON body) and its caller. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject body = new JsonObject();
        final Map<String, String> headers = new LinkedHashMap<>();
        final Backend backend;
        /** The body as sent (for multipart uploads). */
        byte[] raw = new byte[0];
        /** The HTTP status of the answer when an endpoint sets one (0: 200). */
        int status;

        Call(Backend backend, String method, String path) {
            this.backend = backend;
            this.method = method;
            this.path = path;
        }

        /** A parameter from the query, the form or the JSON body, or "" when absent. */
        public String get(String name) {
            String v = params.get(name);
            if (v == null && body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement e = body.get(name);
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v == null ? "" : v;
        }

        String contentType() {
            return headers.getOrDefault("content-type", "");
        }

        public String token() {
            String t = get("token");
            if (t.isEmpty()) {
                t = headers.getOrDefault("token", "");
            }
            return t;
        }

        /** The signed-in account of this call, or null when the token is missing or unknown. */
        public Accounts.Account account() {
            return backend.accounts.byToken.get(token());
        }
    }

    private static Backend sInstance;

    public final Accounts accounts = new Accounts();
    public final Qiniu qiniu = new Qiniu();
    public final Social social = new Social(this);
    public final Books books = new Books(this);
    public final Home home = new Home();
    public final Mazi mazi = new Mazi();
    public final Ui ui = new Ui(accounts);
    public final Community community = new Community(this);
    UiOld uiOld;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final HttpServer server;

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        accounts.register(this);
        home.register(this);
        mazi.register(this);
        qiniu.register(this);
        social.register(this);
        ui.register(this);
        books.register(this);
        community.register(this);
        new Find(this).register(this);
        new MaziRooms(this).register(this);
        uiOld = new UiOld(this);
        uiOld.register(this);
        new Wallet(this, uiOld).register(this);
        // the IM profiles carry the user's standing (wealth level, certification), as the app's server registers them
        com.netease.nimlib.server.NimServer.extensions = account -> new Gson().toJson(community.wallet.standing(Integer.parseInt(account)));
        new UiManage(this).register(this);
        new CommunityMessages(this).register(this);
        new Pages(this).register(this);
        new MaziPages(this).register(this);
    }

    /** Starts the stand-in (once per class loader) and points the app's hosts at it. */
    public static synchronized Backend start() {
        if (sInstance == null) {
            try {
                sInstance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("vellevia.backend", sInstance.url());
        return sInstance;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The endpoint registered for a path, or null. */
    Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    // ---- answers -------------------------------------------------------------------------------

    public static Map<String, Object> ok(Object result) {
        return envelope("200", "成功", result);
    }

    public static Map<String, Object> fail(String status, String message) {
        return envelope(status, message, null);
    }

    /** The answer to a call whose token is missing or no longer valid. */
    public static Map<String, Object> expired() {
        return fail("403", "登录已过期，请重新登录");
    }

    static Map<String, Object> envelope(String status, String message, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("msg", message);
        m.put("result", result);
        return m;
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Call call = new Call(this, exchange.getRequestMethod(), uri.getPath());
        exchange.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(uri.getRawQuery(), call.params);
        call.raw = readAll(exchange.getRequestBody());
        String text = new String(call.raw, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            call.body = JsonParser.parseString(text).getAsJsonObject();
        } else if (!text.isEmpty() && !call.contentType().startsWith("multipart/")) {
            parseForm(text, call.params);
        }
        Endpoint endpoint = find(call.path);
        int code = 200;
        Object answer;
        if (endpoint == null) {
            code = 404;
            answer = fail("404", "没有这个接口：" + call.path);
        } else {
            try {
                answer = endpoint.answer(call);
                code = call.status == 0 ? code : call.status;
            } catch (RuntimeException e) {
                code = 500;
                answer = fail("500", String.valueOf(e));
            }
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : (answer instanceof String ? (String) answer : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (answer instanceof String && ((String) answer).startsWith("<!DOCTYPE html>") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The endpoint whose path ends the request path, or (a path ending in "/") holds the folder of it (the longest such one). */
    private Endpoint find(String path) {
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String best = null;
        for (String key : endpoints.keySet()) {
            if ((p.equals(key) || p.equals("/" + key) || p.endsWith("/" + key) || key.endsWith("/") && p.contains("/" + key))
                    && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? null : endpoints.get(best);
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
