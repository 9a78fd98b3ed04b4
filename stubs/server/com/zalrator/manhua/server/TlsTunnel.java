/*
 * Stand-in for the app's server (test side, not the real one): the HTTPS side of the proxy. The
 * search screens read their hot lists from https URLs, which a client sends through the
 * https.proxyHost proxy as CONNECT tunnels. This class answers CONNECT on its own port and joins
 * each tunnel to an HttpsServer that uses the same handler as the plain server. Its certificate
 * is self-signed, made once per JVM with the JDK's keytool, and the JVM is told to trust it
 * (javax.net.ssl.trustStore) while the server is the proxy.
 */
package com.zalrator.manhua.server;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class TlsTunnel {
    /** The https hosts the app reads (hot lists); the certificate names them. */
    static final String[] HOSTS = {"ac.qq.com", "www.kanman.com", "www.qidian.com"};
    private static final String PASSWORD = "standin";
    private static File keyDir;
    private static boolean jdkTlsLoaded;

    private final HttpsServer https;
    private final ServerSocket connect;
    private volatile boolean running = true;

    TlsTunnel(HttpHandler handler, ExecutorService executor) throws IOException {
        File dir = keys();
        loadJdkTls();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(dir, "server.p12"))) {
                ks.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (Exception e) {
            throw new IOException("TLS set-up failed", e);
        }
        https.createContext("/", handler);
        https.setExecutor(executor);
        https.start();
        connect = new ServerSocket(0, 50, loopback);
        Thread accept = new Thread(this::acceptLoop, "stand-in CONNECT");
        accept.setDaemon(true);
        accept.start();
    }

    int connectPort() {
        return connect.getLocalPort();
    }

    /** The trust store that holds the certificate (PKCS12, password "standin"). */
    static File trustStore() {
        return new File(keyDir, "trust.p12");
    }

    static String trustStorePassword() {
        return PASSWORD;
    }

    void stop() {
        running = false;
        try {
            connect.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        https.stop(0);
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket client = connect.accept();
                Thread t = new Thread(() -> tunnel(client), "stand-in tunnel");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (running) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Reads "CONNECT host:port ..." and its headers, answers 200, then relays to the HttpsServer. */
    private void tunnel(Socket client) {
        try {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            int c;
            while ((c = in.read()) != -1 && head.length() < 16384) {
                head.append((char) c);
                if (head.length() >= 4 && head.substring(head.length() - 4).equals("\r\n\r\n")) {
                    break;
                }
            }
            OutputStream out = client.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Thread up = new Thread(() -> pump(in, server), "stand-in tunnel up");
            up.setDaemon(true);
            up.start();
            pump(server.getInputStream(), client);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    private static void pump(InputStream from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = from.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // one side closed
        } finally {
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /**
     * The JDK's TLS classes ask the first security provider for each named EC group when they
     * first load. Robolectric puts Conscrypt first, which can't give the binary-field groups, and
     * the classes then fail for the rest of the JVM. So they load here with every provider from
     * outside the JDK set aside for that moment, then those go back in their places. Once is
     * enough.
     */
    private static synchronized void loadJdkTls() throws IOException {
        if (jdkTlsLoaded) {
            return;
        }
        Provider[] all = Security.getProviders();
        for (Provider p : all) {
            if (!p.getClass().getModule().isNamed()) {
                Security.removeProvider(p.getName());
            }
        }
        try {
            Class.forName("sun.security.ssl.SSLSessionImpl", true, null);
            jdkTlsLoaded = true;
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        } finally {
            for (int i = 0; i < all.length; i++) {
                if (!all[i].getClass().getModule().isNamed()) {
                    Security.insertProviderAt(all[i], i + 1);
                }
            }
        }
    }

    /** Makes the key and trust stores once per JVM with keytool. */
    private static synchronized File keys() throws IOException {
        if (keyDir != null) {
            return keyDir;
        }
        File dir = Files.createTempDirectory("stand-in-tls").toFile();
        dir.deleteOnExit();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        StringBuilder san = new StringBuilder("SAN=");
        for (int i = 0; i < HOSTS.length; i++) {
            san.append(i == 0 ? "" : ",").append("dns:").append(HOSTS[i]);
        }
        run(dir, keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=stand-in server", "-ext", san.toString(),
                "-keystore", "server.p12", "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
        run(dir, keytool, "-exportcert", "-alias", "standin", "-keystore", "server.p12", "-storetype", "PKCS12",
                "-storepass", PASSWORD, "-file", "server.cer");
        run(dir, keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", "server.cer",
                "-keystore", "trust.p12", "-storetype", "PKCS12", "-storepass", PASSWORD);
        for (String f : new String[]{"server.p12", "server.cer", "trust.p12"}) {
            new File(dir, f).deleteOnExit();
        }
        keyDir = dir;
        return dir;
    }

    private static void run(File dir, String... command) throws IOException {
        Process p = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        byte[] output = Http.readAll(p.getInputStream());
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + new String(output, StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
