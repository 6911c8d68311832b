// Stand-in of the com.mx.zalderio app's backend (HTTPS front: envelope, request parsing, start/stop), for tests and local runs.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.net.ssl.SSLContext;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.NoSuchAlgorithmException;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/**
 * Serves https://api.service.example/api/mobile/... for the app: every answer is HTTP 200 with the JSON envelope
 * {succeed, error_code, error_message, data}. On plain HTTP (port 80) of the same address, and on HTTPS, it serves the
 * pictures the app loads from http(s)://<static host>/static/<name>.
 */
public final class ApiServer {
    private static final String PREFIX = "/api/mobile";
    private static final String STATIC = "/static/";
    private static final int STATIC_PORT = 80;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpsServer server;
    private final HttpServer statics;
    private final ExecutorService executor;
    private final Backend backend;
    private final PrintStream log;

    private ApiServer(HttpsServer server, HttpServer statics, ExecutorService executor, Backend backend, PrintStream log) {
        this.server = server;
        this.statics = statics;
        this.executor = executor;
        this.backend = backend;
        this.log = log;
    }

    /**
     * Starts the server on the address api.service.example has on this machine (the run's hosts file makes it a
     * loopback address); TLS comes from SSLContext.getDefault() (javax.net.ssl.keyStore). The static pictures are
     * served on port 80 of that address, which the hosts file also gives the app's static hosts, and on HTTPS.
     */
    public static ApiServer start(int port, Path seedJson, PrintStream log) {
        Backend backend = new Backend(seedJson, log);
        try {
            InetAddress address = InetAddress.getByName("api.service.example");
            HttpsServer server = HttpsServer.create(new InetSocketAddress(address, port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
            HttpServer statics = HttpServer.create(new InetSocketAddress(address, STATIC_PORT), 0);
            ExecutorService executor = Executors.newFixedThreadPool(8);
            server.setExecutor(executor);
            statics.setExecutor(executor);
            ApiServer api = new ApiServer(server, statics, executor, backend, log);
            server.createContext("/", api::exchange);
            server.createContext(STATIC, api::staticFile);
            statics.createContext("/", api::staticFile);
            server.start();
            statics.start();
            log.println("stub server listening on " + server.getAddress() + PREFIX + " and " + statics.getAddress() + STATIC);
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The port actually bound (useful when started on port 0). */
    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        statics.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json");
        start(port, seed, System.out);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        JsonObject envelope;
        try {
            if (!path.startsWith(PREFIX + "/")) throw new Backend.ApiError(404, "接口不存在: " + path);
            envelope = envelope(0, "", backend.handle(method, path.substring(PREFIX.length()), parse(ex)));
        } catch (Backend.ApiError e) {
            envelope = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace(log);
            envelope = envelope(500, "服务器内部错误", null);
        }
        log.println(method + " " + path + " -> " + envelope.get("error_code").getAsInt());
        log.flush();
        send(ex, "application/json;charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** GET /static/<name>: the bytes of an uploaded file or of a seed picture, with its type; any other request 404. */
    private void staticFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] data = ex.getRequestMethod().equals("GET") && path.startsWith(STATIC)
                ? backend.staticFile(path.substring(STATIC.length())) : null;
        log.println(ex.getRequestMethod() + " " + path + " -> " + (data == null ? 404 : 200));
        log.flush();
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(); // jpg, jpeg, png, webp or gif
        send(ex, "image/" + (ext.equals("jpg") ? "jpeg" : ext), data);
    }

    private static void send(HttpExchange ex, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", code == 0);
        o.addProperty("error_code", code);
        o.addProperty("error_message", message);
        o.add("data", data);
        return o;
    }

    /** Collects the parameters of any style the app uses: query string, JSON body, or multipart form. */
    private static Backend.Req parse(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        Map<String, Backend.FilePart> files = new HashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (type.toLowerCase().startsWith("multipart/form-data") && boundary.find()) {
            parseMultipart(body, boundary.group(1), params, files);
        } else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                try {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        if (v.isJsonNull()) continue;
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } catch (RuntimeException ignored) {
                    // an unreadable body carries no parameters; the endpoint then reports what is missing
                }
            }
        }
        return new Backend.Req(ex.getRequestHeaders().getFirst("Json-Web-Token"), params, files);
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, Backend.FilePart> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2)); // drop CRLF
            Matcher name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (filename.find()) files.put(name.group(1), new Backend.FilePart(filename.group(1), content));
                else params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
