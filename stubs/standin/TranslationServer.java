// Stand-in for the online translation service, which cannot be reached from here and which no served
// package replaces. It answers the app's GET /translate_a/single on this machine, in the JSON shape that
// the app reads: element 0 holds one array per sentence of q, each with "[tl] " and that sentence,
// then the sentence itself. A request without q, sl or tl gets 400.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class TranslationServer {

    private TranslationServer() {
    }

    /** Starts the stand-in on 127.0.0.1 at the given port, 0 for a free one; stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate_a/single", TranslationServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String text = params.get("q");
        String target = params.get("tl");
        int status = 400;
        String body = "q, sl and tl are required";
        if (text != null && target != null && params.containsKey("sl")) {
            JSONArray segments = new JSONArray();
            for (String sentence : text.split("(?<=[.!?]\\s)")) {
                segments.put(new JSONArray().put("[" + target + "] " + sentence).put(sentence));
            }
            status = 200;
            body = new JSONArray().put(segments).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
