package com.velnerio.bizhidi.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velnerio.bizhidi.entity.PolicyModel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the two servers the app reaches, which can't be had here, serving the files of one
 * folder:
 * - the wallpaper site: every ".html" path answers a page whose div.listM lists the images in
 *   site/, each as an img with a "src" (/small/PAGE/FILE) and a "bigpic" (/big/PAGE/FILE) address
 *   back to this server, and any other path serves the site/ file its last segment names;
 * - the app's backend: m/api/getPolicy?type=N answers PolicyModel JSON with the text of
 *   policy-N.html, or an error code and msg where there is none.
 */
public final class StubServer {

    private final File folder;
    private final HttpServer server;

    public StubServer(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/m/api/getPolicy")) {
            String type = exchange.getRequestURI().getQuery().replaceFirst("^type=", "");
            File text = new File(folder, "policy-" + type + ".html");
            PolicyModel model = new PolicyModel();
            if (text.isFile()) {
                model.code = PolicyModel.SUCCESSCODE;
                model.obj = new PolicyModel.Obj();
                model.obj.privContent = new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8);
            } else {
                model.code = PolicyModel.ERRORCODE;
                model.msg = "没有该类型的内容: " + type;
            }
            send(exchange, 200, "application/json;charset=utf-8", new Gson().toJson(model).getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".html")) {
            String page = path.substring(1, path.length() - ".html".length());
            String base = "http://127.0.0.1:" + port();
            StringBuilder html = new StringBuilder("<html><body><div class=\"listM\"><ul>");
            String[] files = new File(folder, "site").list();
            Arrays.sort(files);
            for (String file : files) {
                html.append("<li><a href=\"#\"><img src=\"").append(base).append("/small/").append(page).append('/').append(file)
                        .append("\" bigpic=\"").append(base).append("/big/").append(page).append('/').append(file).append("\"></a></li>");
            }
            send(exchange, 200, "text/html;charset=utf-8", html.append("</ul></div></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        } else {
            File file = new File(new File(folder, "site"), path.substring(path.lastIndexOf('/') + 1));
            if (file.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
