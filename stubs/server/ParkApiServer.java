// Stand-in for the park API (this product's own backend at Varargs.BASE_URL), which can't be had here:
// serves GET /park with the JSON array in park-data.json (the shape the app parses as List<ParkData>).
//
// Run: java stubs/server/ParkApiServer.java <port> [path/to/park-data.json]
//   port 0 picks a free port; the data file defaults to stubs/server/park-data.json
//   (relative to the working directory). Prints "listening on <port>" once ready.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ParkApiServer {

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java ParkApiServer.java <port> [park-data.json]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path dataFile = Path.of(args.length > 1 ? args[1] : "stubs/server/park-data.json");
        if (!Files.isReadable(dataFile)) {
            System.err.println("cannot read data file: " + dataFile.toAbsolutePath());
            System.exit(1);
        }

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                String path = exchange.getRequestURI().getPath();
                if (!path.equals("/park")) {
                    send(exchange, 404, "{\"code\":404,\"message\":\"Not Found\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    // Read on every request so edits to the data file show up without a restart.
                    send(exchange, 200, Files.readAllBytes(dataFile));
                }
            }
        });
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
        System.out.flush();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
