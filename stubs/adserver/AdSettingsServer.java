// Stand-in for the ad-settings server, which can't be had here: on loopback, it answers a POST whose
// form names a package (PName) with the ad switches stored for it, as JSON, and any other with 404.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class AdSettingsServer implements HttpHandler {
    private final Map<String, String> switches = new HashMap<>();
    private final HttpServer server;

    public AdSettingsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Stores the switches, a JSON object, that the package gets. */
    public void put(String packageName, String switchesJson) {
        switches.put(packageName, switchesJson);
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Scanner form = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("&");
        String answer = null;
        while (form.hasNext() && "POST".equals(exchange.getRequestMethod())) {
            String field = form.next().trim();
            if (field.startsWith("PName=")) {
                answer = switches.get(URLDecoder.decode(field.substring(6), "UTF-8"));
            }
        }
        byte[] body = (answer == null ? "{}" : answer).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
