/*
 * Stand-in for the app's server (test side, not the real one). A small com.sun.net.httpserver
 * server on a free port of 127.0.0.1 that answers by the request's host and path: the app's API
 * host (Backend), the sample comic and novel sites and the hot-list hosts (Sites). The app keeps
 * its own absolute URLs; startAsProxy() points the JVM's standard proxy properties at this
 * server (http.proxyHost/http.proxyPort, which OkHttp and HttpURLConnection honour; for https, a
 * CONNECT tunnel on https.proxyHost/https.proxyPort), and stop() clears them again.
 *
 *   StandInServer server = StandInServer.startAsProxy();
 *   ... run the app ...
 *   String code = server.accounts().lastMailCode("user@mail.example");
 *   server.stop();
 */
package com.zalrator.manhua.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** The host the app's API calls use (net/request/*.java). */
    public static final String BACKEND_HOST = Backend.HOST;
    public static final String COMIC_SITE = Sites.COMIC_SITE;
    public static final String NOVEL_SITE = Sites.NOVEL_SITE;

    private static final String[] PROXY_PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost",
            "https.proxyPort", "javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType",
            "javax.net.ssl.trustStorePassword"};

    private final Accounts accounts = new Accounts();
    private final Backend backend;
    private final Sites sites;
    private final ExecutorService executor;
    private final HttpServer server;
    private TlsTunnel tunnel;
    /** The proxy properties as they were before useAsProxy, to put back on stop; null if not set. */
    private Map<String, String> savedProperties;

    private StandInServer() throws IOException {
        backend = new Backend(accounts);
        sites = new Sites();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler());
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on a free port of 127.0.0.1; the JVM's proxy settings are left alone. */
    public static StandInServer start() throws IOException {
        return new StandInServer();
    }

    /** Starts the server and makes it the JVM's HTTP and HTTPS proxy (see useAsProxy). */
    public static StandInServer startAsProxy() throws IOException {
        StandInServer s = start();
        try {
            s.useAsProxy();
        } catch (IOException | RuntimeException e) {
            s.stop();
            throw e;
        }
        return s;
    }

    /**
     * Sets http.proxyHost/http.proxyPort to this server, and https.proxyHost/https.proxyPort to its
     * CONNECT tunnel with javax.net.ssl.trustStore set to a store holding its certificate, so
     * clients made from now on reach it for every host. stop() puts the old values back.
     */
    public synchronized StandInServer useAsProxy() throws IOException {
        if (savedProperties != null) {
            return this;
        }
        if (tunnel == null) {
            tunnel = new TlsTunnel(handler(), executor);
        }
        Map<String, String> saved = new LinkedHashMap<>();
        for (String key : PROXY_PROPERTIES) {
            saved.put(key, System.getProperty(key));
        }
        savedProperties = saved;
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.connectPort()));
        System.setProperty("javax.net.ssl.trustStore", TlsTunnel.trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", TlsTunnel.trustStorePassword());
        return this;
    }

    /** Stops the server and, if useAsProxy set them, restores the proxy properties. */
    public synchronized void stop() {
        if (savedProperties != null) {
            for (Map.Entry<String, String> e : savedProperties.entrySet()) {
                if (e.getValue() == null) {
                    System.clearProperty(e.getKey());
                } else {
                    System.setProperty(e.getKey(), e.getValue());
                }
            }
            savedProperties = null;
        }
        if (tunnel != null) {
            tunnel.stop();
            tunnel = null;
        }
        server.stop(0);
        executor.shutdownNow();
    }

    /** The port of the plain HTTP server (the http proxy port). */
    public int port() {
        return server.getAddress().getPort();
    }

    /** Accounts and everything kept for them (mail codes, redeem codes, trials, collections). */
    public Accounts accounts() {
        return accounts;
    }

    /** What get_version answers from now on (it starts as data/version.json: 505, no update). */
    public void setAppVersion(int version, String updateMsg, String apkUrl, boolean must) {
        backend.setVersion(version, updateMsg, apkUrl, must);
    }

    private HttpHandler handler() {
        return this::dispatch;
    }

    private void dispatch(HttpExchange exchange) {
        try {
            Http http = new Http(exchange);
            if (backend.serves(http.host)) {
                backend.handle(http);
            } else if (sites.serves(http.host)) {
                sites.handle(http);
            } else {
                http.notFound();
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] body = ("stand-in server error: " + e).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(500, body.length);
                exchange.getResponseBody().write(body);
            } catch (IOException | RuntimeException ignored) {
                // headers were already sent
            }
        } finally {
            exchange.close();
        }
    }

    /** Runs the server as the proxy until the process ends; prints its port. */
    public static void main(String[] args) throws Exception {
        StandInServer s = startAsProxy();
        System.out.println("stand-in server: http proxy 127.0.0.1:" + s.port()
                + ", https proxy 127.0.0.1:" + System.getProperty("https.proxyPort"));
        Thread.currentThread().join();
    }
}
