// Stands in for the app's servers (content API, install channel, module switches, Weibo users/show, cartoon and person segmentation
// services): an HTTP server
// on 127.0.0.1 serving every endpoint com.elvitec.client.DataService calls, from the data in stubs/server-data/.
package contentserver;

import com.elvitec.client.HostConstants;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Start with {@link #start()} (tests) or {@code main} (port argument, default 8080). Starting sets the
 * system property HostConstants.SERVER_PROPERTY to the server's address, where the app's client looks.
 * The data folder is stubs/server-data under the working directory, or the system property
 * {@value #DATA_PROPERTY}.
 */
public class ContentServer {

    public static final String DATA_PROPERTY = "picture.server.data";

    private static HttpServer server;
    private static Catalog catalog;

    /** Starts the server on a free port of 127.0.0.1 and returns its base URL. */
    public static String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        stop();
        catalog = new Catalog(new File(System.getProperty(DATA_PROPERTY, "stubs/server-data")));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ContentServer::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(HostConstants.SERVER_PROPERTY, url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The feedback messages received so far, oldest first. */
    public static synchronized JsonArray feedback() {
        return catalog == null ? new JsonArray() : catalog.feedback();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("content server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, List<String>> params = parse(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = Objects.toString(exchange.getRequestHeaders().getFirst("Content-Type"), "");
            Map<String, byte[]> parts = new HashMap<>();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> params.computeIfAbsent(k, x -> new ArrayList<>()).addAll(v));
            } else if (type.startsWith("multipart/form-data")) {
                parts = multipart(body, type.substring(type.indexOf("boundary=") + 9));
            }
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            if (path.equals("2/users/show.json")) {
                JsonObject user = catalog.weiboUser(Catalog.first(params, "access_token", ""), Catalog.first(params, "uid", ""));
                send(exchange, user == null ? 400 : 200, "application/json",
                        (user == null ? "{\"error\":\"invalid_access_token\"}" : absolute(user, base).toString()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement data;
            try {
                data = answer(path, params, parts);
            } catch (Catalog.Failure failure) {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", failure.code);
                envelope.addProperty("msg", failure.getMessage());
                send(exchange, 200, "application/json", envelope.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (data != null) {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "ok");
                envelope.add("data", absolute(data, base));
                send(exchange, 200, "application/json", envelope.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file = catalog.file(path);
            String mime = path.endsWith(".png") ? "image/png" : path.endsWith(".zip") ? "application/zip" : "application/octet-stream";
            send(exchange, file == null ? 404 : 200, mime, file == null ? new byte[0] : file);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The data of an API answer, or null when the path is not an API endpoint. */
    private static JsonElement answer(String path, Map<String, List<String>> p, Map<String, byte[]> parts) throws Catalog.Failure, IOException {
        switch (path) {
            case "label/list":
                return catalog.labelList(integer(p, "labelType"));
            case "label/source/list":
                return catalog.labelSourceList(integer(p, "labelId"), integer(p, "pageIndex"), integer(p, "pageSize"),
                        Boolean.parseBoolean(Catalog.first(p, "isAll", "false")), Catalog.first(p, "loadType", ""));
            case "font/list":
                return catalog.fontList();
            case "source/download/report":
                return catalog.reportDownload(integer(p, "categoryId"), integer(p, "sourceId"));
            case "material/page":
                return catalog.materialPage(integer(p, "materialType"), integer(p, "pageIndex"), integer(p, "pageSize"));
            case "AdsSwitch/GetSwitch":
                return catalog.switches();
            case "home/function/list":
                return catalog.homeFunctionList();
            case "user/interest/report":
                return catalog.reportInterest(Catalog.first(p, "coid", "") + "/" + Catalog.first(p, "union_id", ""),
                        p.getOrDefault("labels", new ArrayList<>()));
            case "feedback":
                return catalog.feedback(Catalog.first(p, "type", ""), Catalog.first(p, "content", ""), Catalog.first(p, "contact", ""));
            case "user/login":
                return catalog.login(p);
            case "user/info":
                return catalog.userInfo(Catalog.first(p, "accessToken", null));
            case "user/token/refresh":
                return catalog.refreshToken(Catalog.first(p, "refreshToken", null));
            case "channel/install":
                return catalog.installChannel(Catalog.first(p, "installChannel", ""), Catalog.first(p, "union_id", ""));
            case "volcano/jpcartoon":
                return catalog.cartoon(parts.get("image"), text(parts.get("cartoonType")));
            case "volcano/emoticonEdit":
                return catalog.cartoon(parts.get("image"), "emoticon" + text(parts.get("serviceChoice")));
            case "user/collect/list":
                return catalog.collectList(Catalog.first(p, "accessToken", null));
            case "user/collect/add":
                return catalog.collect(Catalog.first(p, "accessToken", null), integer(p, "templateId"), true);
            case "user/collect/cancel":
                return catalog.collect(Catalog.first(p, "accessToken", null), integer(p, "templateId"), false);
            case "user/info/update":
                return catalog.updateUserInfo(Catalog.first(p, "accessToken", null), p);
            case "user/logout":
                return catalog.logout(Catalog.first(p, "accessToken", null));
            case "user/writeoff":
                return catalog.writeOff(Catalog.first(p, "accessToken", null));
            case "baiduai/bodySeg":
                return catalog.bodySeg(parts.get("image"));
            case "waller/list":
                return catalog.wallerList(integer(p, "labelId"), integer(p, "pageIndex"), integer(p, "pageSize"));
            case "waller/detail":
                return catalog.wallerDetail(integer(p, "labelId"), integer(p, "id"));
            default:
                return null;
        }
    }

    private static int integer(Map<String, List<String>> params, String key) throws Catalog.Failure {
        try {
            return Integer.parseInt(Catalog.first(params, key, ""));
        } catch (NumberFormatException e) {
            throw new Catalog.Failure(Catalog.BAD_REQUEST, "parameter " + key);
        }
    }

    private static String text(byte[] part) {
        return part == null ? null : new String(part, StandardCharsets.UTF_8);
    }

    /** Makes the data's own addresses ("/img/...") absolute on this server. */
    private static JsonElement absolute(JsonElement element, String base) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(absolute(e, base)));
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), absolute(e.getValue(), base)));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("/")) {
            return new JsonPrimitive(base + element.getAsString());
        }
        return element;
    }

    private static Map<String, List<String>> parse(String query) {
        Map<String, List<String>> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                parts.put(name, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
