/*
 * Runs a JDK HttpServer on a free loopback port with one handler for every path. The handler
 * records each request as "METHOD URI body" and answers with whatever status and body are current.
 * Tests change status and body between calls from their own thread while the server's threads read
 * them, hence the volatile fields. The synchronized list lets handler threads append while the
 * test reads.
 */
package video.perfection.com.commonbusiness.api;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A server on this machine for the API tests: it answers every request with one status and body,
 * and keeps each request's path, query and body.
 */
public class LocalServer {
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final HttpServer server;
    public volatile int status = 200;
    public volatile String body = "{}";

    public LocalServer() throws IOException {
        // Port 0 lets the system choose a free port, and backlog 0 requests the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream requestBody = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads until the stream reports its end, collecting the whole form body.
            while ((n = in.read(buffer)) > 0) {
                requestBody.write(buffer, 0, n);
            }
            // getRequestURI includes the query string, so an entry reads like "POST
            // /user/login/phone?... phone=...".
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(requestBody.toByteArray(), StandardCharsets.UTF_8));
            byte[] answer = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is counted in encoded bytes, not characters, so a non-ASCII body gets a
            // correct Content-Length.
            exchange.sendResponseHeaders(status, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            // Closing the response stream ends the exchange.
            out.close();
        });
        server.start();
    }

    public String url() {
        // The port is read from the bound address because it was only chosen at bind time.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 stops the server at once, without waiting for exchanges to finish.
        server.stop(0);
    }
}
