/*
 * Gathers a request's parameters from the query string and then from the body (a url-encoded form,
 * multipart parts split on the boundary, or a JSON object's primitive fields) into one map keyed
 * in lower case, so a later source overwrites an earlier one of the same name. Handlers read them
 * through p, id and the typed getters, which give empty text or the fallback when a value is
 * missing.
 */
package com.velvitec.smartstudy.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One request to the backend stand-in, with its parameters gathered from wherever the app's
 * Retrofit interface puts them: the query string, a url-encoded form, multipart text parts or a
 * JSON body. Parameter names are matched case-insensitively, as the ASP.NET backend binds them.
 */
final class Req {
    /** The all-zero id the app sends for "none" / "new". */
    static final String ZERO_ID = "00000000-0000-0000-0000-000000000000";

    final String method;
    final String path;
    final String authorization;
    /** Set by the server once the Authorization header has been checked. */
    Store.User user;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, List<Upload>> files = new HashMap<>();
    private JsonObject json;

    /** A file part of a multipart request. */
    static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    Req(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        this.authorization = ex.getRequestHeaders().getFirst("Authorization");
        addUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            addUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (body.length > 0 && (lower.contains("json") || new String(body, StandardCharsets.UTF_8).trim().startsWith("{"))) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                json = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> en : json.entrySet()) {
                    if (en.getValue().isJsonPrimitive()) put(en.getKey(), en.getValue().getAsString());
                }
            }
        }
    }

    /** The parameter's text, or "" when it was not sent. */
    String p(String name) {
        String v = params.get(name.toLowerCase(Locale.ROOT));
        return v == null ? "" : v.trim();
    }

    /** The first of several possible names that was sent, or "". */
    String any(String... names) {
        for (String n : names) if (!p(n).isEmpty()) return p(n);
        return "";
    }

    /** An id parameter, with the all-zero id and "null" read as "not given". */
    String id(String name) {
        String v = p(name);
        return v.equals(ZERO_ID) || v.equalsIgnoreCase("null") ? "" : v;
    }

    int intP(String name, int fallback) {
        try {
            return Integer.parseInt(p(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    double doubleP(String name, double fallback) {
        try {
            return Double.parseDouble(p(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    boolean bool(String name) {
        String v = p(name);
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    /** The JSON body, or an empty object. */
    JsonObject json() {
        return json == null ? new JsonObject() : json;
    }

    /** A non-empty uploaded file of that part name, or null (the app sends an empty part for "no image"). */
    Upload file(String name) {
        List<Upload> l = uploads(name);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Every non-empty uploaded file of that part name. */
    List<Upload> uploads(String name) {
        List<Upload> out = new ArrayList<>();
        for (Upload u : files.getOrDefault(name.toLowerCase(Locale.ROOT), new ArrayList<>())) if (u.bytes.length > 0) out.add(u);
        return out;
    }

    private void put(String k, String v) {
        params.put(k.toLowerCase(Locale.ROOT), v);
    }

    private void addUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int b = type.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (b < 0) return;
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    String ct = "application/octet-stream";
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) ct = line.substring(13).trim();
                    }
                    files.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(new Upload(fileName, ct, content));
                } else {
                    put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String disposition = "";
        for (String line : head.split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) disposition = line;
        }
        for (String piece : disposition.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
