package mx.dalnetix.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mx.dalnetix.mobile.myaxarest.BuildConfig;

/**
 * Stand-in for the services the app calls (stubs/server, test scope): one HTTP server on 127.0.0.1 with a free port.
 * start() turns the app's own switch on (BuildConfig.USE_MOCKS, MOCK_SERVER_HOST), so every address the app decodes
 * through its SCC comes here, then lets each area add its routes. A route is keyed on the path of an address the
 * area decodes at run time through the app's SCC from the same encoded literal the app uses (or on a plain
 * constant of the app's own service interfaces); nothing is decoded by hand. Answers are computed from the request
 * and the data file (data.json, see Store).
 */
public final class StubServer {

    /** A route's work: the request in, the answer out. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** One route file per area; each adds its own routes. */
    public interface Routes {
        void register(StubServer server);
    }

    private static final class Route {
        final String method;
        final java.util.regex.Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        /** The path, each placeholder segment of the app's templates (see placeholder()) taking any value. */
        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder("^");
            String[] segments = path.split("/", -1);
            for (int i = 0; i < segments.length; i++) {
                if (i > 0) regex.append('/');
                if (placeholder(segments[i])) {
                    names.add(segments[i]);
                    regex.append("(.+?)");
                } else {
                    regex.append(java.util.regex.Pattern.quote(segments[i]));
                }
            }
            this.pattern = java.util.regex.Pattern.compile(regex.append('$').toString());
        }

        java.util.regex.Matcher match(String method, String path) {
            if (!this.method.equals(method)) return null;
            java.util.regex.Matcher m = pattern.matcher(path);
            return m.matches() ? m : null;
        }

        String value(java.util.regex.Matcher m, String placeholder) {
            int i = names.indexOf(placeholder);
            return i < 0 ? null : m.group(i + 1);
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final List<Route> routes = Collections.synchronizedList(new ArrayList<>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private StubServer(Store store) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Starts the stand-in with the shipped data file and every area's routes, and points the app at it. */
    public static StubServer start() throws IOException {
        return start(Store.load());
    }

    public static StubServer start(Store store) throws IOException {
        StubServer server = new StubServer(store);
        server.http.start();
        // The app's switch: from here on the hosts it decodes are this server (BuildConfig.mockHost).
        BuildConfig.MOCK_SERVER_HOST = server.baseUrl();
        BuildConfig.USE_MOCKS = true;
        for (Routes area : new Routes[]{new TokenRoutes(), new UserRoutes(), new AutoRoutes(), new HomeRoutes(),
                new HealthRoutes(), new HealthLegacyRoutes(), new LifeRoutes(), new ProvidersRoutes(), new DocumentRoutes(), new HealthNewRoutes(),
                new ProviderNetworkRoutes(), new AccessRoutes(), new PolicyToolsRoutes()}) {
            area.register(server);
        }
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** Method and path of every request served, in order ("POST /h/p -> 200"). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void stop() {
        BuildConfig.USE_MOCKS = false;
        http.stop(0);
        executor.shutdownNow();
    }

    /** A POST route on the path of this (decoded, switched) address. */
    public void post(String address, Handler handler) {
        add("POST", address, handler);
    }

    public void get(String address, Handler handler) {
        add("GET", address, handler);
    }

    private void add(String method, String address, Handler handler) {
        if (!address.startsWith(baseUrl())) {
            throw new IllegalStateException("not an address of the stand-in (is the switch on?): " + method);
        }
        String path = address.substring(baseUrl().length() - 1);
        int query = path.indexOf('?');
        routes.add(new Route(method, query < 0 ? path : path.substring(0, query), handler));
    }

    /**
     * Placeholders the app's URL templates carry and replace before calling: all-capital words (POLIZA, INCISO,
     * NUMERO_SINIESTRO, FOLIO, PERSONAID), "{name}" and "%s".
     */
    static boolean placeholder(String segment) {
        return segment.matches("[A-Z][A-Z_]+") || segment.matches("\\{\\w+\\}") || segment.equals("%s");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getPath();
        Reply reply;
        try {
            Route route = null;
            java.util.regex.Matcher matcher = null;
            synchronized (routes) {
                for (Route r : routes) {
                    matcher = r.match(method, rawPath);
                    if (matcher != null) {
                        route = r;
                        break;
                    }
                }
            }
            if (route == null) {
                reply = Reply.status(404, "no route for " + method + " " + rawPath);
            } else {
                final Route found = route;
                final java.util.regex.Matcher values = matcher;
                Call call = new Call(store, method, exchange.getRequestURI(), exchange.getRequestHeaders(),
                        read(exchange.getRequestBody()), name -> found.value(values, name));
                reply = found.handler.handle(call);
            }
        } catch (Exception e) {
            reply = Reply.status(500, String.valueOf(e));
        }
        log.add(method + " " + rawPath + " -> " + reply.status);
        byte[] body = reply.body;
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
