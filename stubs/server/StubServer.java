package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Stands in for the app's config server and the article site, on this machine. From the project's
 * root: java stubs/server/StubServer.java [port]  (8080 by default; the app finds it through the
 * system property simidachengyu.server).
 * POST api/queryConfigByKey with the form field key answers {"code":200,"obj":{channel: version}}
 * from config.properties (lines key/channel=version), or code 404 for an unknown key; GET
 * articles/NAME.html serves the page of that name.
 */
public class StubServer {

    static final Path DIR = Paths.get("stubs", "server");

    public static void main(String[] args) throws IOException {
        Properties config = new Properties();
        try (FileInputStream in = new FileInputStream(DIR.resolve("config.properties").toFile())) {
            config.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, config);
        System.out.println("Serving on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts on port (0: a free one) with the given config. */
    public static HttpServer start(int port, Properties config) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/queryConfigByKey", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String key = null;
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("key") && kv.length == 2) {
                    key = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
            StringBuilder obj = new StringBuilder();
            for (String name : config.stringPropertyNames()) {
                if (name.startsWith(key + "/")) {
                    obj.append(obj.length() == 0 ? "" : ",").append(quote(name.substring(key.length() + 1)))
                            .append(':').append(quote(config.getProperty(name)));
                }
            }
            String json = obj.length() == 0 ? "{\"code\":404,\"obj\":null}" : "{\"code\":200,\"obj\":{" + obj + "}}";
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/articles/", exchange -> {
            Path page = DIR.resolve("articles").resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(page)) {
                send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(page));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
