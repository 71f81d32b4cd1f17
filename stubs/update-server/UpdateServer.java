// Stand-in for the app's update server (not part of the app). Run: java stubs/update-server/UpdateServer.java [folder]
// Listens on 127.0.0.1:8090 over HTTPS with the key in server.p12 (trusted by the tests through
// stubs/truststore.p12); answers /api_name.php?code=C from releases.properties and serves files/<name>.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class UpdateServer {

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        Path dir = Paths.get(args.length > 0 ? args[0] : "stubs/update-server");
        Properties releases = new Properties();
        try (Reader r = Files.newBufferedReader(dir.resolve("releases.properties"), StandardCharsets.UTF_8)) {
            releases.load(r);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("server.p12"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 8090), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api_name.php", ex -> {
            String code = query(ex, "code");
            String json = "{\"state\":0}";
            if (code != null && releases.getProperty(code + ".state") != null) {
                json = "{\"state\":" + releases.getProperty(code + ".state")
                        + ",\"url\":" + q(releases.getProperty(code + ".url"))
                        + ",\"packname\":" + q(releases.getProperty(code + ".packname"))
                        + ",\"name\":" + q(releases.getProperty(code + ".name")) + "}";
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, 200, json.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", ex -> {
            Path file = dir.resolve("files").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(file)) {
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                send(ex, 200, Files.readAllBytes(file));
            } else {
                send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("更新服务已启动: https://127.0.0.1:8090, 数据目录 " + dir.toAbsolutePath());
    }

    static String query(HttpExchange ex, String key) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) {
            return null;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(key)) {
                return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            }
        }
        return null;
    }

    static String q(String s) {
        return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
