// The web-site stand-in: a local HTTP server that answers each page address with a file from a
// folder, and a URL handler that points the app's http and https fetches at it. The app's code
// keeps seeing the real addresses (the connection reports the address it was asked for).
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class SiteServer {
    private static File pages;
    private static URL localBase;
    /** While set, every answer waits until it opens: a test holds the app's fetches in flight with it. */
    public static volatile CountDownLatch hold;

    /** The file that holds the page of an address: every character but letters, digits, '.' and '-' becomes '_'. */
    public static String fileName(String host, String file) {
        return (host + file).replaceAll("[^A-Za-z0-9.-]", "_") + ".html";
    }

    /** Writes html into folder as the page of url. */
    public static void page(File folder, String url, String html) throws IOException {
        URL address = new URL(url);
        Files.write(new File(folder, fileName(address.getHost(), address.getFile())).toPath(),
                html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Starts the server once per JVM and serves the pages of the given folder from now on. */
    public static synchronized void serve(File folder) throws IOException {
        pages = folder;
        if (localBase != null) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            CountDownLatch gate = hold;
            if (gate != null) {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            String path = exchange.getRequestURI().getRawPath().substring(1);
            String query = exchange.getRequestURI().getRawQuery();
            int slash = path.indexOf('/');
            String host = slash < 0 ? path : path.substring(0, slash);
            String file = (slash < 0 ? "/" : path.substring(slash)) + (query == null ? "" : "?" + query);
            File page = new File(pages, fileName(host, file));
            byte[] body = page.isFile() ? Files.readAllBytes(page.toPath()) : new byte[0];
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(page.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.setExecutor(null);
        server.start();
        // made before the handler below is installed, so it keeps the JDK's own http handler
        localBase = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) || "https".equals(protocol)
                ? new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL u) throws IOException {
                        URL local = new URL(localBase, "/" + u.getHost() + u.getFile());
                        return new Redirected(u, (HttpURLConnection) local.openConnection());
                    }
                } : null);
    }

    /** A connection to the local server that reports the address the app asked for. */
    static class Redirected extends HttpURLConnection {
        private final HttpURLConnection local;

        Redirected(URL asked, HttpURLConnection local) {
            super(asked);
            this.local = local;
        }

        @Override public void connect() throws IOException { local.connect(); connected = true; }
        @Override public void disconnect() { local.disconnect(); }
        @Override public boolean usingProxy() { return false; }
        @Override public void setRequestMethod(String method) throws java.net.ProtocolException { super.setRequestMethod(method); local.setRequestMethod(method); }
        @Override public void setInstanceFollowRedirects(boolean follow) { local.setInstanceFollowRedirects(follow); }
        @Override public void setConnectTimeout(int timeout) { local.setConnectTimeout(timeout); }
        @Override public void setReadTimeout(int timeout) { local.setReadTimeout(timeout); }
        @Override public void setDoOutput(boolean doOutput) { local.setDoOutput(doOutput); }
        @Override public void addRequestProperty(String key, String value) { local.addRequestProperty(key, value); }
        @Override public void setRequestProperty(String key, String value) { local.setRequestProperty(key, value); }
        @Override public OutputStream getOutputStream() throws IOException { return local.getOutputStream(); }
        @Override public int getResponseCode() throws IOException { return local.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return local.getResponseMessage(); }
        @Override public String getContentType() { return local.getContentType(); }
        @Override public String getHeaderField(String name) { return local.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return local.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return local.getHeaderFieldKey(n); }
        @Override public Map<String, List<String>> getHeaderFields() { return local.getHeaderFields(); }
        @Override public InputStream getInputStream() throws IOException { return local.getInputStream(); }
        @Override public InputStream getErrorStream() { return local.getErrorStream(); }
    }
}
