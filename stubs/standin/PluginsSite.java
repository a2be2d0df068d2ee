// Stand-in for the plugins.example site: answers api/viewplugin.php from lines "id version name" of a file.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PluginsSite {

    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/viewplugin.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String answer = "";
            for (String line : Files.readAllLines(data)) {
                String[] plugin = line.split(" ", 3);
                if (query.equals("id=" + plugin[0] + "&action=name")) {
                    answer = plugin[2];
                } else if (query.equals("id=" + plugin[0] + "&action=version")) {
                    answer = plugin[1];
                }
            }
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(answer.getBytes("UTF-8"));
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
    }
}
