/*
 * Stand-in for the SMS gateway that MessageManage posts to (sms.url in config.properties): takes a
 * form post of mobile and content, records the message and answers 200 "OK"; a malformed mobile
 * number (not 11 digits starting 13-19) is refused with 400 and not recorded.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public class SmsGatewayStandIn {

    private static final Pattern MOBILE = Pattern.compile("1[3-9][0-9]{9}");

    private final HttpServer server;

    private final List<String[]> messages = new CopyOnWriteArrayList<String[]>();

    private SmsGatewayStandIn(int port, String path) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(path, this::handle);
        server.start();
    }

    /** Starts the gateway on 127.0.0.1 (port 0: any free port) under the given path. */
    public static SmsGatewayStandIn start(int port, String path) throws IOException {
        return new SmsGatewayStandIn(port, path);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The accepted messages, each {mobile, content}, oldest first. */
    public List<String[]> getMessages() {
        return messages;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String mobile = form.get("mobile");
        if (!"POST".equals(exchange.getRequestMethod()) || mobile == null || !MOBILE.matcher(mobile).matches()) {
            answer(exchange, 400, "malformed mobile number");
            return;
        }
        messages.add(new String[] {mobile, form.get("content")});
        answer(exchange, 200, "OK");
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
