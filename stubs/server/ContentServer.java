// Stand-in for the app's content server (for local runs and tests).
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;

public class ContentServer {
    static final String TOKEN = "abcdef123456";
    static final int PAGE_SIZE = 4;

    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(dataFile))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/categories", ex -> handle(ex, p -> {
            JsonObject out = new JsonObject();
            out.add("categoryData", data.getAsJsonArray("categories"));
            return out;
        }));
        server.createContext("/videos", ex -> handle(ex, p -> {
            String catid = p.getOrDefault("catid", ""), where = p.getOrDefault("where", "");
            String key = !catid.isEmpty() ? "catid" : !where.isEmpty() ? "where" : null;
            String val = catid.isEmpty() ? where : catid;
            List<JsonElement> sel = new ArrayList<>();
            for (JsonElement v : data.getAsJsonArray("videos")) {
                JsonElement f = key == null ? null : v.getAsJsonObject().get(key);
                if (key == null || (f != null && val.equals(f.getAsString()))) sel.add(v);
            }
            String ps = p.getOrDefault("page", "").trim();
            long page = ps.isEmpty() ? 0 : Long.parseLong(ps);
            int from = page < 0 ? sel.size() : (int) Math.min(page * PAGE_SIZE, sel.size());
            int to = Math.min(from + PAGE_SIZE, sel.size());
            JsonArray arr = new JsonArray();
            sel.subList(from, to).forEach(arr::add);
            JsonObject out = new JsonObject();
            out.add("data", arr);
            out.addProperty("lastPage", to >= sel.size());
            return out;
        }));
        server.start();
        return server;
    }

    static void handle(HttpExchange ex, Function<Map<String, String>, JsonObject> answer) throws IOException {
        try (ex) {
            if (!"POST".equals(ex.getRequestMethod())) { ex.sendResponseHeaders(405, -1); return; }
            Map<String, String> p = new HashMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                int i = pair.indexOf('=');
                if (!pair.isEmpty()) p.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
            if (!TOKEN.equals(p.get("token"))) { ex.sendResponseHeaders(403, -1); return; }
            JsonObject out;
            try { out = answer.apply(p).deepCopy(); } catch (RuntimeException e) { ex.sendResponseHeaders(400, -1); return; }
            String host = ex.getRequestHeaders().getFirst("Host");
            absolutize(out, "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort()));
            byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // Turns "/media/..." values into absolute URLs on the host the client used.
    static void absolutize(JsonElement e, String base) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> absolutize(x, base));
        else if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            JsonElement v = m.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("/media/")) m.setValue(new JsonPrimitive(base + v.getAsString()));
            else absolutize(v, base);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String dataFile = args.length > 1 ? args[1] : "stubs/server/content.json";
        start(port, dataFile);
        System.out.println("ContentServer listening on http://0.0.0.0:" + port + " (data: " + dataFile + ")");
    }
}
