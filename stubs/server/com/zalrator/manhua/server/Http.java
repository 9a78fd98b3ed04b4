/*
 * Stand-in for the app's server (test side, not the real one): one request as the handlers see it,
 * and the few ways they answer (JSON, HTML, bytes, class-path files).
 */
package com.zalrator.manhua.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps one HttpExchange for the handlers. The constructor reads the method in upper case, the
 * lower-case host without its port (from the absolute request URI, else the Host header, else
 * empty) and the path. It also reads the query parameters and, for a non-empty url-encoded body,
 * the form fields, which overwrite query parameters of the same name. Handlers read these fields
 * and answer once through json, html, text, notFound or resource. Each of these ends in send,
 * which writes no body for HEAD.
 */
final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final HttpExchange exchange;
    final String method;
    /** Lower-case host without port, from the absolute request URI (proxy form) or the Host header. */
    final String host;
    /** Decoded path, never empty. */
    final String path;
    /** Query parameters, then form fields of a url-encoded POST body (a form field wins). */
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();

    Http(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        URI uri = exchange.getRequestURI();
        String h = uri.getHost();
        if (h == null) {
            h = exchange.getRequestHeaders().getFirst("Host");
        }
        if (h == null) {
            h = "";
        }
        int colon = h.lastIndexOf(':');
        if (colon > 0 && h.indexOf(']') < colon) {
            h = h.substring(0, colon);
        }
        this.host = h.toLowerCase();
        String p = uri.getPath();
        this.path = p == null || p.isEmpty() ? "/" : p;
        parse(uri.getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), form);
            params.putAll(form);
        }
    }

    String param(String name) {
        return params.get(name);
    }

    String param(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    void json(Object value) throws IOException {
        send(200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    void html(String html) throws IOException {
        send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    void text(int status, String text) throws IOException {
        send(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    void notFound() throws IOException {
        text(404, "not found: " + host + path);
    }

    /** Sends a class-path file under data/ as it is; 404 when there is none. */
    void resource(String name, String contentType) throws IOException {
        byte[] bytes = Http.resourceBytes(name);
        if (bytes == null) {
            notFound();
            return;
        }
        send(200, contentType, bytes);
    }

    void send(int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if ("HEAD".equals(method)) {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] resourceBytes(String name) throws IOException {
        try (InputStream in = Http.class.getClassLoader().getResourceAsStream("data/" + name)) {
            return in == null ? null : readAll(in);
        }
    }

    static String resourceText(String name) throws IOException {
        byte[] bytes = resourceBytes(name);
        if (bytes == null) {
            throw new IOException("missing class-path file data/" + name);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
