// Stand-in for the servers outside this app (the update server and the device that receives a
// sync): a small HTTP server on loopback that serves the files of a folder and records what is
// posted to it. Start it with: java -cp target/classes server.LoopbackServer <folder> [port]
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoopbackServer {
    public final File root;
    /** Each posted body, with its path first: "/path body". */
    public final List<String> posts = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LoopbackServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] reply;
            int status = 200;
            if ("POST".equals(exchange.getRequestMethod())) {
                posts.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                reply = "OK".getBytes(StandardCharsets.UTF_8);
            } else {
                File file = new File(root, path);
                boolean inside = file.getCanonicalPath().startsWith(root.getCanonicalPath());
                if (inside && file.isFile()) reply = Files.readAllBytes(file.toPath());
                else {
                    status = 404;
                    reply = new byte[0];
                }
            }
            exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    /** The address to put in the app's settings, ending with a slash. */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LoopbackServer server = new LoopbackServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Serving " + server.root + " at " + server.url());
    }
}
