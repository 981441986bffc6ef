// A working replacement of the shop's backend for local runs and tests, not the real one.
// A small JDK HTTP server on 127.0.0.1 with in-memory state seeded from one data file
// (stubs/server/data.json); every answer is computed from that state and the request.
//
// Which service a request is meant for:
// - The shop's REST API: any path under ".../mapp/v2/" (point the app's config serverUrl at url()).
// - Fixed https hosts the app names (viacep.com.br, payments.example, api.example, api.store.example,
//   the recommendation and tracking hosts ...): the test harness or start command rewrites
//   https://HOST/... to url() + "/..." and sends the original host in the request header
//   "X-Forwarded-Host: HOST". Without that header the path alone decides, which works for all of them.
// - The CRM services of the brand config: data.json writes their URLs as "{BASE}/izio" and so on;
//   "{BASE}" in any answer is replaced by url().
// Billing (card vault, payment authorization) declines unless a test calls setPaymentsApproved(true).
package server;

import server.Json.Req;
import server.Json.Resp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static volatile boolean paymentsApproved;
    private static final List<String> ADS_EVENTS = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer http;
    private final ShopApi shop;
    private final OtherHosts other;
    private final Object lock = new Object();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> expiredTokens = new HashSet<>();
    private ExecutorService pool;

    /** Billing stand-in switch, for tests only: true makes card saving and payment authorization succeed. */
    public static void setPaymentsApproved(boolean approved) {
        paymentsApproved = approved;
    }

    public static boolean paymentsApproved() {
        return paymentsApproved;
    }

    /** What the ads and tracking stand-in received, as "HOST PATH?QUERY" lines (for tests). */
    public static List<String> adsEvents() {
        synchronized (ADS_EVENTS) {
            return new ArrayList<>(ADS_EVENTS);
        }
    }

    static void recordAdsEvent(String event) {
        ADS_EVENTS.add(event);
    }

    /** The requests this server received, as "METHOD PATH" plus " AUTHORIZATION" when sent (for tests). */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** A server on the port (0 = any free one) with the default data file. */
    public BackendServer(int port) throws IOException {
        this(port, null);
    }

    /** A server on the port (0 = any free one) seeded from dataFile (null = the default data file). */
    public BackendServer(int port, Path dataFile) throws IOException {
        JsonObject data = loadData(dataFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        shop = new ShopApi(data);
        other = new OtherHosts(data, shop);
        http.createContext("/", this::handle);
    }

    public BackendServer start() {
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    /** The bodies (JSON) of the posts of this kind the backend only keeps, e.g. "product_suggestion" (for tests). */
    public List<String> kept(String kind) {
        List<String> bodies = new ArrayList<>();
        synchronized (lock) {
            for (JsonObject item : shop.received) {
                if (kind.equals(Json.s(item, "kind"))) bodies.add(String.valueOf(item.get("body")));
            }
        }
        return bodies;
    }

    /** E.g. "http://127.0.0.1:8089". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** For tests: the access tokens given so far expire; a request with one gets 401. */
    public void expireTokens() {
        synchronized (lock) {
            expiredTokens.addAll(other.issuedTokens);
        }
    }

    /** The store's side of an order, for tests: moves it on to a status ("done" ...). */
    public void setOrderStatus(int orderId, String status) {
        synchronized (lock) {
            shop.order(String.valueOf(orderId)).addProperty("status", status);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = args.length > 1 ? Path.of(args[1]) : null;
        BackendServer server = new BackendServer(port, data).start();
        System.out.println(server.url());
    }

    /**
     * The data file: the given path, else the system property "backend.data", else
     * stubs/server/data.json under the working directory, else the resource server/data.json.
     */
    static JsonObject loadData(Path dataFile) throws IOException {
        List<Path> candidates = new ArrayList<>();
        if (dataFile != null) candidates.add(dataFile);
        String prop = System.getProperty("backend.data");
        if (prop != null && !prop.isBlank()) candidates.add(Path.of(prop));
        candidates.add(Path.of("stubs", "server", "data.json"));
        candidates.add(Path.of("..", "stubs", "server", "data.json"));
        for (Path p : candidates) {
            if (Files.isRegularFile(p)) {
                return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        InputStream in = BackendServer.class.getResourceAsStream("data.json");
        if (in == null) in = BackendServer.class.getResourceAsStream("/server/data.json");
        if (in == null) throw new IOException("data.json not found (give its path, or set -Dbackend.data)");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = new Req(ex);
            String auth = r.header("Authorization");
            received.add(r.method + " " + r.path + (auth != null ? " " + auth : ""));
            synchronized (lock) {
                resp = route(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = Resp.error(500, "Erro interno: " + e);
        }
        byte[] out;
        if (resp.bytes != null) {
            out = resp.bytes;
        } else {
            out = Json.GSON.toJson(resp.json).replace("{BASE}", url()).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** The host decides first (for rewritten https hosts), then the path. */
    private Resp route(Req r) {
        String h = r.host;
        String p = r.path;
        if (h.endsWith("viacep.com.br")) return other.cep(r);
        if (h.equals("payments.example")) return other.cardVault(r);
        if (h.equals("api.example")) return other.authorize(r);
        if (h.equals("api.store.example")) return other.storeApi(r);
        if (h.endsWith("chaordicsystems.com") || h.endsWith("percycle.com")) return other.ads(r);
        if (h.equals("docs.example")) return other.docs(r);
        if (h.startsWith("crm.retailer.example")) return other.clubMembership(r);
        if (h.equals("www.store.example")) return Resp.error(404, "O canal de pagamento em tempo real não é servido aqui");

        int api = p.indexOf("/mapp/v2");
        String auth = r.header("Authorization");
        if (api >= 0 && auth != null && expiredTokens.contains(auth.substring(auth.indexOf(' ') + 1))) {
            return Resp.error(401, "Token de acesso expirado.");
        }
        if (api >= 0) return shop.handle(r, p.substring(api + "/mapp/v2".length()));
        if (p.contains("/PessoaRest/api/Pessoa/")) return other.izio(r);
        if (p.contains("/retail/")) return other.propz(r);
        if (p.contains("/zoombox/")) return other.zoombox(r);
        if (p.contains("/cliente/belongsToClub/")) return other.clubMembership(r);
        if (p.endsWith("/oauth/token")) return other.token(r);
        if (p.contains("/user-sales/") || p.endsWith("/user")) return other.mercafacil(r);
        if (p.startsWith("/img/")) return other.image(r);
        if (p.endsWith("/portal") || p.startsWith("/picpay/")) return other.docs(r);
        if (p.startsWith("/ws/") && p.endsWith("/json/")) return other.cep(r);
        if (p.contains("/stone/cards")) return other.cardVault(r);
        if (p.contains("/authorizations/authorize")) return other.authorize(r);
        if (p.contains("/club_offers/general") || p.contains("/brand_crms/")) return other.storeApi(r);
        if (p.contains("/v0/pages/recommendations") || p.endsWith(".gif")) return other.ads(r);
        if (p.equals("/") || p.isEmpty()) {
            return Resp.ok(Json.obj("service", "stubs/server: replacement of the shop's backend", "api", url() + "/mapp/v2"));
        }
        return Resp.error(404, "Caminho desconhecido: " + r.method.toLowerCase(Locale.ROOT) + " " + p);
    }
}
