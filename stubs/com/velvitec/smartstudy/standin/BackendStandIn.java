package com.velvitec.smartstudy.standin;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the app's backend server, which can't be had: a small HTTP server on 127.0.0.1
 * that answers every route of RfApi ("api/Controller/Action"), DownloadPaper's
 * GetPaperSetImage, the YouTube Data API video look-up and the files it hands out, with JSON
 * shaped by the pojos the app parses. Its data lives in memory, seeded from one data file
 * (stubs/backend-data.json, or the system property standin.data). Sign-up, one-time codes,
 * password login with bearer tokens, profile changes, posts, comments, votes, favourites, view
 * counts, assignments, orders and coupons are really computed; the licence check always refuses and no order
 * is paid unless a test calls {@link #markOrderPaid}.
 * <p>
 * Authorization: every route except sign-up, token, one-time codes, password reset, logout,
 * settings, board/class lists, institute and activation look-ups, the YouTube look-up and the
 * served files needs the header {@code Authorization: Bearer <access_token>} (the access_token of
 * api/Account/Token or of an OTP sign-in through api/Account/SignUp); otherwise the answer is 401.
 */
public final class BackendStandIn {
    interface Handler {
        Resp handle(Req r) throws Exception;
    }

    /** An answer: status, content type and bytes. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp json(int status, JsonElement e) {
            return new Resp(status, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Resp ok(JsonElement e) {
            return json(200, e);
        }
    }

    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "api/account/token", "api/account/signup", "api/account/sendotp", "api/account/verifyotp",
            "api/account/resetpassword", "api/account/logout", "api/setting/getsetting", "api/master/getboardmedium",
            "api/master/getclass", "api/institute/getinstitutebycode", "api/institute/verifyactivationcode",
            "youtube/v3/videos", "payment/transaction"));

    private final HttpServer server;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixRoutes = new HashMap<>();

    private BackendStandIn(int port) throws IOException {
        store = new Store(Paths.get(System.getProperty("standin.data", "stubs/backend-data.json")));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        prefixRoutes.put("uploads/", r -> {
            Req.Upload u = store.uploads.get(r.path.substring("uploads/".length()));
            return u == null ? Resp.json(404, Js.o("Message", "No such file.")) : new Resp(200, u.contentType, u.bytes);
        });
        new AccountApi(store, this).register(routes);
        new StudyApi(store, this).register(routes, prefixRoutes);
        new FeedApi(store, this).register(routes);
        new PaymentApi(store, this).register(routes);
        new PracticeApi(store, this).register(routes);
        new AssignmentApi(store, this).register(routes);
    }

    /** Starts the stand-in on 127.0.0.1 at the port (0: any free port). */
    public static BackendStandIn start(int port) {
        try {
            BackendStandIn s = new BackendStandIn(port);
            // Started from a daemon thread so that the server's dispatcher thread, which inherits
            // that, never keeps a finished run's JVM alive.
            Thread starter = new Thread(s.server::start, "standin-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** The base URL the app's clients take, e.g. "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Test-only: the payment of this order has come through (the only way an order becomes paid). */
    public void markOrderPaid(String orderId) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            o.paid = true;
        }
    }

    /** Test-only: the last one-time code sent to this e-mail address or mobile number, or null. */
    public String lastOtp(String email) {
        synchronized (store) {
            Store.Otp otp = store.otps.get(email.trim().toLowerCase(Locale.ROOT));
            return otp == null ? null : otp.code;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            String key = path.toLowerCase(Locale.ROOT);
            Handler h = routes.get(key);
            boolean open = OPEN.contains(key);
            if (h == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
                    if (key.startsWith(e.getKey())) {
                        h = e.getValue();
                        open = true;
                    }
                }
            }
            synchronized (store) {
                Req r = new Req(ex, path);
                r.user = authenticate(r.authorization);
                if (h == null) {
                    resp = Resp.json(404, Js.o("Message", "No HTTP resource was found that matches the request URI '" + path + "'."));
                } else if (!open && r.user == null) {
                    resp = Resp.json(401, Js.o("Message", "Authorization has been denied for this request."));
                } else {
                    resp = h.handle(r);
                }
            }
        } catch (Exception e) {
            resp = Resp.json(500, Js.o("Message", "An error has occurred.", "ExceptionMessage", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body);
        }
    }

    /** The user of a "Bearer <token>" header whose session is live, else null. */
    private Store.User authenticate(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Store.Session s = store.sessions.get(header.substring(7).trim());
        if (s == null) return null;
        if (s.expires < System.currentTimeMillis()) {
            store.sessions.remove(header.substring(7).trim());
            return null;
        }
        return s.user.active ? s.user : null;
    }

    /** An absolute URL on this server for a served path such as "uploads/ID". */
    String link(String path) {
        return url() + path;
    }

    /** Keeps an uploaded file and answers the URL it is served at. */
    String keep(Req.Upload u) {
        String id = Store.newId();
        store.uploads.put(id, u);
        return link("uploads/" + id);
    }

    /** One page (1-based, of size entries) of a list; page numbers below 1 count as 1. */
    static <T> java.util.List<T> page(java.util.List<T> all, int pageIndex, int size) {
        int from = Math.max(pageIndex - 1, 0) * size;
        return from >= all.size() ? new java.util.ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }
}
