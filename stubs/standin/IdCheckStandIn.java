/*
 * Stand-in for the identity-check web service that MemberRealServiceImpl calls (idcheck.url in
 * config.properties): answers the SOAP querySingle request from a records file of "name,idNumber"
 * lines (idcheck.records, stubs/standin/idcheck-records.csv). querySingleReturn holds a format of our
 * own, made from what MemberServiceImpl.realMember reads, e.g.
 * {@code <result><status>0</status><compStatus>3</compStatus></result>}: status "0" with compStatus
 * "3" when name and number are a record, status "0" with compStatus "0" when the number is known
 * under another name, status "1" for an unknown number, status "error" for a param that is not
 * "name,idNumber".
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

public class IdCheckStandIn {

    private static final String NS = "http://app.service.validator.businesses.gboss.id5.cn";

    private final HttpServer server;

    /** Name by id number. */
    private final Map<String, String> records = new HashMap<String, String>();

    private IdCheckStandIn(int port, String path, Path recordsFile) throws IOException {
        for (String line : Files.readAllLines(recordsFile, StandardCharsets.UTF_8)) {
            int comma = line.lastIndexOf(',');
            if (!line.startsWith("#") && comma > 0) {
                records.put(line.substring(comma + 1).trim(), line.substring(0, comma).trim());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(path, this::handle);
        server.start();
    }

    /** Starts the service on 127.0.0.1 (port 0: any free port) under the given path. */
    public static IdCheckStandIn start(int port, String path, Path recordsFile) throws IOException {
        return new IdCheckStandIn(port, path, recordsFile);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String param;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node node = factory.newDocumentBuilder().parse(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()))
                    .getElementsByTagNameNS(NS, "param").item(0);
            param = node == null ? null : node.getTextContent();
        } catch (Exception e) {
            param = null;
        }
        if (param == null) {
            answer(exchange, 500, "<soapenv:Fault><faultcode>soapenv:Client</faultcode>"
                    + "<faultstring>no querySingle param</faultstring></soapenv:Fault>");
            return;
        }
        String result;
        int comma = param.lastIndexOf(',');
        String name = comma > 0 ? param.substring(0, comma).trim() : "";
        String number = comma > 0 ? param.substring(comma + 1).trim() : "";
        if (name.isEmpty() || number.isEmpty()) {
            result = check("error", null);
        } else if (!records.containsKey(number)) {
            result = check("1", null);
        } else if (records.get(number).equals(name)) {
            result = check("0", "3");
        } else {
            result = check("0", "0");
        }
        answer(exchange, 200, "<querySingleResponse xmlns=\"" + NS + "\"><querySingleReturn>" + escape(result)
                + "</querySingleReturn></querySingleResponse>");
    }

    private static String check(String status, String compStatus) {
        return "<result><status>" + status + "</status>"
                + (compStatus == null ? "" : "<compStatus>" + compStatus + "</compStatus>") + "</result>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope"
                + " xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>" + body
                + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
