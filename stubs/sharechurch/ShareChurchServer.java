/*
 * Stand-in for the share server that the app's "share a church" form sends to (the real one can't
 * be had here). It listens on 127.0.0.1 and takes a GET with the form's fields in its query: with
 * all six it keeps the church in memory, prints it, and answers 200 with an XML <message> thanking
 * the sender; with one missing or empty it answers 400 with a <message> naming that field.
 * Start: java stubs/sharechurch/ShareChurchServer.java 8080
 */
package sharechurch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShareChurchServer {
    private static final String[] FIELDS = {"firstname", "lastname", "email", "church", "city", "country"};
    // Every church received, as its query's fields
    public final List<Map<String, String>> churches = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final HttpServer server;

    public ShareChurchServer(int port) throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", new HttpHandler() {
            @Override // com.sun.net.httpserver.HttpHandler
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        this.server.start();
    }

    public int getPort() {
        return this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> church = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                church.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        int status = 200;
        String message = null;
        for (String field : FIELDS) {
            String value = church.get(field);
            if (value == null || value.isEmpty()) {
                status = 400;
                message = "The field " + field + " is missing";
                break;
            }
        }
        if (message == null) {
            this.churches.add(church);
            System.out.println("church shared: " + church);
            message = "Thank you " + church.get("firstname") + ", " + church.get("church") + " in "
                    + church.get("city") + ", " + church.get("country") + " has been received";
        }
        String escaped = message.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><message>" + escaped
                + "</message></response>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        ShareChurchServer server = new ShareChurchServer(Integer.parseInt(args[0]));
        System.out.println("share server on 127.0.0.1:" + server.getPort());
    }
}
