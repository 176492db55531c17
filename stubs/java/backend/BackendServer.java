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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which can't be had: one plain HTTP server on loopback that
 * serves the paths the app calls. Its state is loaded from {@code backend/seed.json} and kept in
 * memory; each answer is computed from that state and the request, in the server's envelope
 * {@code {IsMsg, ResultCode, Message, Info}}. The routes live in {@link Routes}.
 */
public final class BackendServer {

    /** The port the app's configured base address points at. */
    public static final int PORT = 8090;

    private static BackendServer running;

    final Gson gson = new Gson();
    /** The server's data, loaded from the seed file. */
    JsonObject db;
    /** Every request: path and body, in order. */
    final List<String[]> requests = Collections.synchronizedList(new ArrayList<>());
    final Map<String, Route> routes = new HashMap<>();
    /** Files computed from the data (path prefix → the file of a path, or null), sent piece by piece like over a slow line. */
    final Map<String, Function<String, byte[]>> streams = new HashMap<>();
    private final HttpServer http;

    /** One path's handler: the request body in, the answer's Info out. */
    interface Route {
        Object handle(JsonObject body, BackendServer server) throws Fail;
    }

    /** An answer with IsMsg false. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        reset();
        Routes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the server on {@link #PORT}, or returns the one already running with its seed state. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            running = new BackendServer(PORT);
        } else {
            running.reset();
        }
        return running;
    }

    /** Reloads the seed data and forgets the requests. */
    public synchronized void reset() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        requests.clear();
    }

    /** The bodies received for a path, oldest first. */
    public List<JsonObject> received(String path) {
        List<JsonObject> bodies = new ArrayList<>();
        synchronized (requests) {
            for (String[] request : requests) {
                if (request[0].equalsIgnoreCase(path)) {
                    bodies.add(JsonParser.parseString(request[1]).getAsJsonObject());
                }
            }
        }
        return bodies;
    }

    /** Whether the phone is connected to the online-check hub. */
    public boolean onlineCheckConnected(String phone) {
        return OnlineCheckHub.connected(phone);
    }

    /** The server's data, to read what a request changed. */
    public synchronized JsonObject data() {
        return db;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = type != null && type.startsWith("multipart/form-data")
                ? form(raw, type).toString() : new String(raw, StandardCharsets.UTF_8);
        requests.add(new String[]{path, body.isEmpty() ? "{}" : body});
        Route route = routes.get(path.toLowerCase(Locale.ROOT));
        if (route == null) {
            sendFile(exchange, path);
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            Object info;
            synchronized (this) {
                info = route.handle(parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject(), this);
            }
            answer.addProperty("IsMsg", true);
            answer.addProperty("ResultCode", 10000);
            answer.addProperty("Message", "成功");
            answer.add("Info", gson.toJsonTree(info));
        } catch (Fail fail) {
            answer.addProperty("IsMsg", false);
            answer.addProperty("ResultCode", fail.code);
            answer.addProperty("Message", fail.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file the seed data holds under "Files" (e.g. an app update package) or a stream computes, or 404. */
    private void sendFile(HttpExchange exchange, String path) throws IOException {
        JsonObject files = db.getAsJsonObject("Files");
        String stored = files != null && files.has(path) ? files.get(path).getAsString() : null;
        byte[] bytes = stored == null ? null : stored.startsWith("base64:")
                ? Base64.getDecoder().decode(stored.substring(7)) : stored.getBytes(StandardCharsets.UTF_8);
        int piece = Integer.MAX_VALUE;
        for (Map.Entry<String, Function<String, byte[]>> stream : streams.entrySet()) {
            if (bytes == null && path.startsWith(stream.getKey())) {
                synchronized (this) {
                    bytes = stream.getValue().apply(path);
                }
                piece = 4096;
            }
        }
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int at = 0; bytes != null && at < bytes.length; at += piece) {
                out.write(bytes, at, Math.min(piece, bytes.length - at));
                out.flush();
                pause(piece < bytes.length ? 50 : 0);
            }
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** A multipart/form-data body as one object: text fields as strings, files as {FileName, Data (Base64)}. */
    private static JsonObject form(byte[] raw, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        JsonObject form = new JsonObject();
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (file.find()) {
                JsonObject upload = new JsonObject();
                upload.addProperty("FileName", file.group(1));
                upload.addProperty("Data", Base64.getEncoder().encodeToString(content));
                form.add(name.group(1), upload);
            } else {
                form.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
