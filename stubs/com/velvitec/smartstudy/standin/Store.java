/*
 * Loads the data file once in the constructor into catalogue lists and seeded users and posts. It
 * keeps every changing piece of state in plain maps and sets, keyed by ids or by "userId|otherId"
 * strings, which the API classes read and write directly. Its static helpers s and i turn absent
 * or null JSON values into "" or 0, and matches treats an empty filter as matching everything.
 */
package com.velvitec.smartstudy.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The backend stand-in's memory: the read-only catalogue seeded from the data file (board,
 * subjects, videos, textbooks, questions, papers, coupons, settings) and everything the API
 * changes (users, sessions, one-time codes, posts, comments, likes, favourites, counts, orders).
 */
final class Store {
    final JsonObject data;
    final JsonObject board, medium, klass, institute, settings;
    final List<JsonObject> subjects, videos, textbooks, questionTypes, questionBank, papers, coupons, assignments;

    final Map<String, User> users = new LinkedHashMap<>();          // by id
    final Map<String, Session> sessions = new HashMap<>();          // by access token
    final Map<String, Otp> otps = new HashMap<>();                   // by address (e-mail or mobile), lower case
    final Map<String, Long> otpGrants = new HashMap<>();             // address -> verified-until, for reset / OTP login
    final Map<String, Post> posts = new LinkedHashMap<>();           // newest first after seeding
    final Map<String, Map<String, Integer>> votes = new HashMap<>(); // "feed:id" / "video:id" -> user id -> +1 like / -1 dislike
    final Map<String, Integer> views = new HashMap<>();              // "feed:id" / "video:id" / "question:id" -> count
    final Map<String, Integer> searchHits = new HashMap<>();         // question id -> times found by a search
    final Set<String> favouriteVideos = new HashSet<>();             // userId|videoId
    final Map<String, Integer> favouriteQuestions = new LinkedHashMap<>(); // userId|questionId -> question type sent
    final Set<String> solvedPapers = new HashSet<>();                // userId|paperId
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Req.Upload> uploads = new HashMap<>();
    final Map<String, List<JsonObject>> submissions = new HashMap<>(); // assignment mapping id -> files handed in
    final List<JsonObject> bookRequests = new ArrayList<>(), cautions = new ArrayList<>(), reports = new ArrayList<>();

    static final class User {
        String id, email, password, name, mobile, boardId, mediumId, classId, instituteCode = "", profileImage = "";
        String googleId = "", fbId = "", city = "", state = "", deviceId = "";
        int whoAreYou = 1;
        boolean active = true, emailVerified, mobileVerified;
        Date registered = new Date(), validUntil;
        int logins;
    }

    static final class Session {
        final User user;
        final long expires;

        Session(User user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    static final class Otp {
        final String code;
        final long expires;

        Otp(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    static final class Post {
        String id, userId, userName, role, title = "", content, subjectId, boardId, mediumId, classId, video = "", image = "";
        int type;
        Date created;
        final List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        String id, postId, userId, userName, role, answer, image = "";
        Date created;
    }

    static final class Order {
        String id, number, userId, boardId, mediumId, classId, couponCode = "";
        int couponType;
        double couponPercent, couponAmount, defaultDiscount, total;
        boolean paid;
        Date created = new Date();
        JsonObject request;
        final List<JsonObject> items = new ArrayList<>();
    }

    Store(Path file) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        board = data.getAsJsonObject("board");
        medium = data.getAsJsonObject("medium");
        klass = data.getAsJsonObject("class");
        institute = data.getAsJsonObject("institute");
        settings = data.getAsJsonObject("settings");
        subjects = list("subjects");
        videos = list("videos");
        textbooks = list("textbooks");
        questionTypes = list("questionTypes");
        questionBank = list("questionBank");
        papers = list("papers");
        coupons = list("coupons");
        assignments = list("assignments");
        for (JsonObject a : assignments) {
            if (a.has("inDays")) a.addProperty("date", iso(new Date(System.currentTimeMillis() + a.get("inDays").getAsInt() * 86_400_000L)));
        }
        for (JsonObject u : list("users")) {
            User user = new User();
            user.id = s(u, "id");
            user.email = s(u, "email");
            user.password = s(u, "password");
            user.name = s(u, "name");
            user.mobile = s(u, "mobile");
            user.boardId = s(u, "boardId");
            user.mediumId = s(u, "mediumId");
            user.classId = s(u, "classId");
            user.instituteCode = s(u, "instituteCode");
            user.city = s(u, "city");
            user.state = s(u, "state");
            user.whoAreYou = u.has("whoAreYou") ? u.get("whoAreYou").getAsInt() : 1;
            user.active = !u.has("active") || u.get("active").getAsBoolean();
            user.emailVerified = u.has("verified") && u.get("verified").getAsBoolean();
            int days = u.has("validDays") ? u.get("validDays").getAsInt() : settings.get("freeTrialDays").getAsInt();
            user.validUntil = new Date(System.currentTimeMillis() + days * 86_400_000L);
            users.put(user.id, user);
        }
        for (JsonObject f : list("feed")) {
            Post p = new Post();
            p.id = s(f, "id");
            p.type = f.get("type").getAsInt();
            p.subjectId = s(f, "subjectId");
            p.userId = s(f, "authorId");
            p.userName = s(f, "author");
            p.role = s(f, "role");
            p.title = s(f, "title");
            p.content = s(f, "content");
            p.video = s(f, "video");
            p.boardId = s(board, "id");
            p.mediumId = s(medium, "id");
            p.classId = s(klass, "id");
            p.created = parseIso(s(f, "created"));
            for (JsonElement ce : f.getAsJsonArray("comments")) {
                JsonObject c = ce.getAsJsonObject();
                Comment cm = new Comment();
                cm.id = s(c, "id");
                cm.postId = p.id;
                cm.userId = s(c, "authorId");
                cm.userName = s(c, "author");
                cm.role = s(c, "role");
                cm.answer = s(c, "answer");
                cm.created = parseIso(s(c, "created"));
                p.comments.add(cm);
            }
            posts.put(p.id, p);
        }
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = data.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /* ---------- look-ups ---------- */

    User userByAddress(String address) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(address) || (!u.mobile.isEmpty() && u.mobile.equals(address))) return u;
        }
        return null;
    }

    JsonObject subject(String id) {
        return find(subjects, id);
    }

    /** Subjects of a board, medium and class (empty ids match any). */
    List<JsonObject> subjectsOf(String boardId, String mediumId, String classId) {
        List<JsonObject> out = new ArrayList<>();
        if (!matches(boardId, s(board, "id")) || !matches(mediumId, s(medium, "id"))) return out;
        for (JsonObject s : subjects) if (matches(classId, s(s, "classId"))) out.add(s);
        return out;
    }

    /** The chapter object of any subject, or null. */
    JsonObject chapter(String chapterId) {
        for (JsonObject s : subjects) {
            for (JsonElement c : s.getAsJsonArray("chapters")) {
                if (s(c.getAsJsonObject(), "id").equals(chapterId)) return c.getAsJsonObject();
            }
        }
        return null;
    }

    String chapterName(String chapterId) {
        JsonObject c = chapter(chapterId);
        return c == null ? "" : s(c, "name");
    }

    String subjectName(String subjectId) {
        JsonObject s = subject(subjectId);
        return s == null ? "" : s(s, "name");
    }

    JsonObject video(String id) {
        return find(videos, id);
    }

    JsonObject paper(String id) {
        return find(papers, id);
    }

    JsonObject coupon(String code) {
        for (JsonObject c : coupons) if (s(c, "code").equalsIgnoreCase(code)) return c;
        return null;
    }

    /** Every question the catalogue holds (textbook, question bank, paper and sub-questions), each with its origin. */
    List<Question> allQuestions() {
        List<Question> out = new ArrayList<>();
        for (JsonObject tb : textbooks) {
            for (JsonElement ch : tb.getAsJsonArray("chapters")) {
                String chapterId = s(ch.getAsJsonObject(), "chapterId");
                for (JsonElement ex : ch.getAsJsonObject().getAsJsonArray("exercises")) {
                    for (JsonElement q : ex.getAsJsonObject().getAsJsonArray("questions")) {
                        out.add(new Question(q.getAsJsonObject(), s(tb, "subjectId"), chapterId, tb, ex.getAsJsonObject(), null, null));
                    }
                }
            }
        }
        for (JsonObject q : questionBank) out.add(new Question(q, s(q, "subjectId"), s(q, "chapterId"), null, null, null, null));
        for (JsonObject p : papers) {
            for (JsonElement qe : p.getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject();
                out.add(new Question(q, s(p, "subjectId"), s(q, "chapterId"), null, null, p, null));
                if (q.has("subQuestions")) {
                    for (JsonElement sq : q.getAsJsonArray("subQuestions")) {
                        out.add(new Question(sq.getAsJsonObject(), s(p, "subjectId"), s(sq.getAsJsonObject(), "chapterId"), null, null, p, q));
                    }
                }
            }
        }
        return out;
    }

    Question question(String id) {
        for (Question q : allQuestions()) if (q.id.equals(id)) return q;
        return null;
    }

    /** A catalogue question with where it comes from. */
    static final class Question {
        final JsonObject q, textbook, exercise, paper, master;
        final String id, subjectId, chapterId;

        Question(JsonObject q, String subjectId, String chapterId, JsonObject textbook, JsonObject exercise, JsonObject paper, JsonObject master) {
            this.q = q;
            this.id = s(q, "id");
            this.subjectId = subjectId;
            this.chapterId = chapterId;
            this.textbook = textbook;
            this.exercise = exercise;
            this.paper = paper;
            this.master = master;
        }
    }

    /* ---------- counters and votes ---------- */

    int count(String key) {
        return views.getOrDefault(key, 0);
    }

    int bump(String key) {
        int n = count(key) + 1;
        views.put(key, n);
        return n;
    }

    Map<String, Integer> votesOf(String key) {
        return votes.computeIfAbsent(key, k -> new HashMap<>());
    }

    int likes(String key) {
        return (int) votesOf(key).values().stream().filter(v -> v > 0).count();
    }

    int dislikes(String key) {
        return (int) votesOf(key).values().stream().filter(v -> v < 0).count();
    }

    /** 1 when the user's vote on the key has that sign, else 0. */
    int voted(String key, User u, int sign) {
        return u != null && votesOf(key).getOrDefault(u.id, 0) == sign ? 1 : 0;
    }

    boolean isFavouriteQuestion(User u, String questionId) {
        return u != null && favouriteQuestions.containsKey(u.id + "|" + questionId);
    }

    /* ---------- helpers ---------- */

    static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (s(o, "id").equals(id)) return o;
        return null;
    }

    /** Text of a key, or "" when absent or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** True when the filter is empty (not sent) or equals the value. */
    static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(Req.ZERO_ID) || filter.equals(value);
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static Date parseIso(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(s);
        } catch (Exception e) {
            return new Date();
        }
    }

    static String iso(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(d);
    }

    /** The app's display form, "dd/MM/yyyy hh:mm:ss a". */
    static String text(Date d) {
        return new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US).format(d);
    }
}
