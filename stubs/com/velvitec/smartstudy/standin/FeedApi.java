package com.velvitec.smartstudy.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitec.smartstudy.standin.BackendStandIn.Handler;
import com.velvitec.smartstudy.standin.BackendStandIn.Resp;
import com.velvitec.smartstudy.standin.Store.Comment;
import com.velvitec.smartstudy.standin.Store.Post;
import com.velvitec.smartstudy.standin.Store.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import static com.velvitec.smartstudy.standin.Store.s;

/**
 * The community feed of the backend stand-in (api/Feed): posts of five types (1 question,
 * 2 video, 3 blog, 4 tip, 5 promotion), answers, votes, view counts, reports and the user's
 * community statistics.
 */
final class FeedApi {
    private static final int PAGE = 10;
    private final Store st;
    private final BackendStandIn server;

    FeedApi(Store st, BackendStandIn server) {
        this.st = st;
        this.server = server;
    }

    void register(Map<String, Handler> routes) {
        routes.put("api/feed/getfeedlist", this::feedList);
        routes.put("api/feed/createfeedquestion", this::createOrEdit);
        routes.put("api/feed/deletefeed", r -> ownPost(r, p -> st.posts.remove(p.id), "Feed deleted successfully."));
        routes.put("api/feed/deletefeedimage", r -> ownPost(r, p -> p.image = "", "Image deleted successfully."));
        routes.put("api/feed/likedislike", r -> vote(st, r, "feed:", st.posts.containsKey(r.p("FeedId"))));
        routes.put("api/feed/feedviewcount", this::view);
        routes.put("api/feed/reportfeed", this::report);
        routes.put("api/feed/getcommentlist", this::comments);
        routes.put("api/feed/addcomment", this::addComment);
        routes.put("api/feed/deletecomment", r -> ownComment(r, true));
        routes.put("api/feed/deletefeedcommentimage", r -> ownComment(r, false));
        routes.put("api/feed/getcommunitystats", this::communityStats);
    }

    /**
     * Posts of a board, medium and class, newest first. SubjectId filters by subject, CategoryId by
     * post type; FilterType "1" keeps the user's own posts and "2" the posts the user answered.
     * Page 1 also fills the sections of the feed screen (promotion, top questions, videos, blogs, tips).
     */
    private Resp feedList(Req r) {
        List<Post> all = new ArrayList<>();
        for (Post p : st.posts.values()) {
            boolean course = p.type == 5 || (Store.matches(r.id("BoardId"), p.boardId) && Store.matches(r.id("MediumId"), p.mediumId)
                    && Store.matches(r.id("ClassId"), p.classId));
            boolean filter = r.p("FilterType").equals("1") ? p.userId.equals(r.user.id)
                    : !r.p("FilterType").equals("2") || p.comments.stream().anyMatch(c -> c.userId.equals(r.user.id));
            if (course && filter && Store.matches(r.id("SubjectId"), p.subjectId) && typeMatches(r.p("CategoryId"), p.type)) all.add(p);
        }
        all.sort((a, b) -> b.created.compareTo(a.created));
        List<JsonElement> q = new ArrayList<>(), videos = new ArrayList<>(), blogs = new ArrayList<>(), tips = new ArrayList<>(), list = new ArrayList<>();
        JsonElement promotion = null;
        for (Post p : all) {
            JsonObject j = post(p, r.user);
            if (p.type == 5 && promotion == null) promotion = j;
            if (p.type == 1) q.add(j);
            if (p.type == 2) videos.add(j);
            if (p.type == 3) blogs.add(j);
            if (p.type == 4) tips.add(j);
            if (p.type != 5) list.add(j);
        }
        boolean first = r.intP("PageIndex", 1) <= 1;
        JsonObject d = Js.o("Promotions", first ? promotion : null,
                "TopThreeQuestions", slice(q, 0, 3, first), "Top5_6Questions", slice(q, 3, 5, first), "Top9_t0_15Questions", slice(q, 5, 12, first),
                "Top17_t0_18Questions", slice(q, 12, 14, first), "Top20Questions", slice(q, 14, 20, first),
                "TopFiveVideo", slice(videos, 0, 5, first), "NextFiveVideo", slice(videos, 5, 10, first),
                "TopFiveBlogs", slice(blogs, 0, 5, first), "TopFiveSuggestion_Tip", slice(tips, 0, 5, first),
                "FeedList", Js.a(BackendStandIn.page(list, r.intP("PageIndex", 1), PAGE)));
        return Resp.ok(Js.o("success", true, "FormResult", Js.formResult(true, ""), "data", d));
    }

    private static boolean typeMatches(String category, int type) {
        try {
            int c = Integer.parseInt(category);
            return c <= 0 || c == type;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static JsonElement slice(List<JsonElement> l, int from, int to, boolean first) {
        return Js.a(first && from < l.size() ? l.subList(from, Math.min(to, l.size())) : new ArrayList<>());
    }

    /** Creates a post, or edits the user's own one when FeedId is not the all-zero id. */
    private Resp createOrEdit(Req r) {
        int type = r.intP("FeedTypeId", 0);
        if (r.p("FeedContent").isEmpty()) return Resp.ok(Js.status(false, "Write something to post."));
        if (type < 1 || type > 4) return Resp.ok(Js.status(false, "Unknown feed type."));
        if (!r.id("SubjectId").isEmpty() && st.subject(r.id("SubjectId")) == null) return Resp.ok(Js.status(false, "Unknown subject."));
        Post p;
        if (r.id("FeedId").isEmpty()) {
            p = new Post();
            p.id = Store.newId();
            p.userId = r.user.id;
            p.created = new Date();
            p.boardId = r.id("BoardId").isEmpty() ? r.user.boardId : r.id("BoardId");
            p.mediumId = r.id("MediumId").isEmpty() ? r.user.mediumId : r.id("MediumId");
            p.classId = r.id("ClassId").isEmpty() ? r.user.classId : r.id("ClassId");
        } else {
            p = st.posts.get(r.id("FeedId"));
            if (p == null) return Resp.ok(Js.status(false, "Unknown feed."));
            if (!p.userId.equals(r.user.id)) return Resp.ok(Js.status(false, "You can only edit your own posts."));
        }
        p.userName = r.user.name;
        p.role = r.user.whoAreYou == 2 ? "Teacher" : "Student";
        p.type = type;
        p.content = r.p("FeedContent");
        p.subjectId = r.id("SubjectId");
        Req.Upload image = r.file("feedImage");
        if (image != null) p.image = server.keep(image);
        boolean created = !st.posts.containsKey(p.id);
        if (created) {
            Map<String, Post> newer = new java.util.LinkedHashMap<>();
            newer.put(p.id, p);
            newer.putAll(st.posts);
            st.posts.clear();
            st.posts.putAll(newer);
        }
        JsonObject out = Js.status(true, created ? "Feed created successfully." : "Feed updated successfully.");
        out.addProperty("FeedId", p.id);
        return Resp.ok(out);
    }

    private Resp ownPost(Req r, Consumer<Post> change, String done) {
        Post p = st.posts.get(r.p("FeedId"));
        if (p == null) return Resp.ok(Js.status(false, "Unknown feed."));
        if (!p.userId.equals(r.user.id)) return Resp.ok(Js.status(false, "You can only change your own posts."));
        change.accept(p);
        return Resp.ok(Js.status(true, done));
    }

    /**
     * Likes (IsLike true) or dislikes the feed post or video; a like replaces the user's dislike and
     * the other way round. Answers with the messages the app compares and the new counts.
     */
    static Resp vote(Store st, Req r, String prefix, boolean exists) {
        if (!exists) return Resp.ok(Js.o("success", false, "message", "Unknown item."));
        String key = prefix + (prefix.equals("feed:") ? r.p("FeedId") : r.p("VideoID"));
        Map<String, Integer> votes = st.votesOf(key);
        int want = r.bool("IsLike") ? 1 : -1, had = votes.getOrDefault(r.user.id, 0);
        votes.put(r.user.id, want);
        String msg = want > 0 ? (had > 0 ? "Already Liked." : "Liked Successfully.") : (had < 0 ? "Already Unliked." : "Unliked Successfully.");
        JsonObject counts = Js.o("LikeCount", st.likes(key), "DisLikeCount", st.dislikes(key), "IsLikedByCurrentUser", st.voted(key, r.user, 1),
                "IsDisLikedByCurrentUser", st.voted(key, r.user, -1));
        return Resp.ok(Js.o("success", true, "message", msg, "data", Js.a(List.of(counts)), "lstLikeDisLikeCout", Js.a(List.of(counts))));
    }

    private Resp view(Req r) {
        if (!st.posts.containsKey(r.p("FeedId"))) return Resp.ok(Js.o("success", false, "FeedViewCount", 0));
        return Resp.ok(Js.o("success", true, "FeedViewCount", st.bump("feed:" + r.p("FeedId"))));
    }

    /** Keeps a report on a post (JSON FeedId, ReportDesciption, ReportType). */
    private Resp report(Req r) {
        if (!st.posts.containsKey(r.p("FeedId"))) return Resp.json(400, Js.status(false, "Unknown feed."));
        JsonObject rep = r.json().deepCopy();
        rep.addProperty("UserID", r.user.id);
        st.reports.add(rep);
        return Resp.ok(Js.status(true, "Thank you. The post has been reported."));
    }

    /** The answers of a post, oldest first, ten a page. */
    private Resp comments(Req r) {
        Post p = st.posts.get(r.p("FeedId"));
        List<JsonElement> out = new ArrayList<>();
        if (p != null) {
            for (Comment c : BackendStandIn.page(p.comments, r.intP("PageIndex", 1), PAGE)) {
                out.add(Js.o("FeedCommentId", c.id, "FeedId", p.id, "Answer", c.answer, "Image_Path", c.image, "UserId", c.userId,
                        "UserName", c.userName, "UserProfileImage", profileImage(c.userId), "SystemDateTimeFormat", Store.text(c.created),
                        "IsCommentCreatedByUser", c.userId.equals(r.user.id) ? 1 : 0, "FeedCommentViewCount", 0));
            }
        }
        return Resp.ok(Js.o("success", p != null, "data", Js.a(out)));
    }

    /** Adds an answer, or edits the user's own one when FeedCommentId is not the all-zero id. */
    private Resp addComment(Req r) {
        Post p = st.posts.get(r.id("FeedId"));
        if (p == null) return Resp.ok(Js.status(false, "Unknown feed."));
        Req.Upload image = r.file("feedImage");
        if (r.p("Answer").isEmpty() && image == null) return Resp.ok(Js.status(false, "Write an answer."));
        Comment c;
        if (r.id("FeedCommentId").isEmpty()) {
            c = new Comment();
            c.id = Store.newId();
            c.postId = p.id;
            c.userId = r.user.id;
            c.created = new Date();
            p.comments.add(c);
        } else {
            c = p.comments.stream().filter(x -> x.id.equals(r.id("FeedCommentId"))).findFirst().orElse(null);
            if (c == null) return Resp.ok(Js.status(false, "Unknown answer."));
            if (!c.userId.equals(r.user.id)) return Resp.ok(Js.status(false, "You can only edit your own answers."));
        }
        c.userName = r.user.name;
        c.role = r.user.whoAreYou == 2 ? "Teacher" : "Student";
        c.answer = r.p("Answer");
        if (image != null) c.image = server.keep(image);
        return Resp.ok(Js.status(true, r.id("FeedCommentId").isEmpty() ? "Answer added successfully." : "Answer updated successfully."));
    }

    private Resp ownComment(Req r, boolean delete) {
        for (Post p : st.posts.values()) {
            for (Comment c : p.comments) {
                if (!c.id.equals(r.p("FeedCommentId"))) continue;
                if (!c.userId.equals(r.user.id)) return Resp.ok(Js.status(false, "You can only change your own answers."));
                if (delete) p.comments.remove(c);
                else c.image = "";
                return Resp.ok(Js.status(true, delete ? "Answer deleted successfully." : "Image deleted successfully."));
            }
        }
        return Resp.ok(Js.status(false, "Unknown answer."));
    }

    /** The user's questions asked, posts answered and tips or blogs shared, in a board, medium and class. */
    private Resp communityStats(Req r) {
        List<JsonElement> asked = new ArrayList<>(), answered = new ArrayList<>(), shared = new ArrayList<>();
        for (Post p : st.posts.values()) {
            if (!Store.matches(r.id("BoardId"), p.boardId) || !Store.matches(r.id("MediumId"), p.mediumId) || !Store.matches(r.id("ClassId"), p.classId)) continue;
            boolean mine = p.userId.equals(r.user.id);
            if (mine && p.type == 1) asked.add(post(p, r.user));
            if (mine && (p.type == 3 || p.type == 4)) shared.add(post(p, r.user));
            if (p.comments.stream().anyMatch(c -> c.userId.equals(r.user.id))) answered.add(post(p, r.user));
        }
        int page = r.intP("PageIndex", 1);
        return Resp.ok(Js.o("success", true, "data", Js.o("lstQuestionAsked", Js.a(BackendStandIn.page(asked, page, PAGE)),
                "lstAnwerGiven", Js.a(BackendStandIn.page(answered, page, PAGE)), "lstTipsShared", Js.a(BackendStandIn.page(shared, page, PAGE)))));
    }

    private JsonObject post(Post p, User u) {
        String key = "feed:" + p.id;
        boolean course = p.type != 5;
        return Js.o("FeedId", p.id, "FeedTypeId", p.type, "FeedTitle", p.title, "FeedContent", p.content, "PrimaryImage", p.image,
                "VideoUrl", p.video, "UserId", p.userId, "UserName", p.userName, "UserProfileImage", profileImage(p.userId), "RoleName", p.role,
                "SystemDateTimeFormat", Store.text(p.created), "LikeCount", st.likes(key), "DisLikeCount", st.dislikes(key),
                "IsLikedByCurrentUser", st.voted(key, u, 1), "IsDisLikedByCurrentUser", st.voted(key, u, -1), "FeedViewCount", st.count(key),
                "CommentCount", p.comments.size(), "IsFeedCreatedByUser", p.userId.equals(u.id) ? 1 : 0, "EntryMode", 1,
                "BoardId", p.boardId, "BoardNameDisp", course ? s(st.board, "name") : null, "MediumId", p.mediumId,
                "MediumNameDisp", course ? s(st.medium, "name") : null, "ClassId", p.classId, "ClassNameDisp", course ? s(st.klass, "name") : null,
                "SubjectId", p.subjectId, "SubjectNameDisp", st.subjectName(p.subjectId));
    }

    private String profileImage(String userId) {
        User u = st.users.get(userId);
        return u == null ? "" : u.profileImage;
    }
}
