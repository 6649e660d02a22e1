/*
 * Registers handlers for study content. Each handler reads Store's catalogue, filters it by the
 * board, medium, class, subject and chapter ids sent, and shapes the result into the app's JSON
 * field names. View, vote, favourite, solved and search counts live in Store's maps, and opened
 * questions in a local set. Paper and textbook files are generated on request as single-page PDFs
 * through the pdf helper, which writes its own cross-reference table, and banners as a
 * solid-colour PNG.
 */
package com.velvitec.smartstudy.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitec.smartstudy.standin.BackendStandIn.Handler;
import com.velvitec.smartstudy.standin.BackendStandIn.Resp;
import com.velvitec.smartstudy.standin.Store.Question;
import com.velvitec.smartstudy.standin.Store.User;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import static com.velvitec.smartstudy.standin.Store.i;
import static com.velvitec.smartstudy.standin.Store.s;

/**
 * Study and practice content of the backend stand-in: syllabus, textbook solutions, videos (and
 * the YouTube look-up), question bank, favourites, search, question and sample papers and exam
 * analysis. Lists are filtered by the board, medium, class, subject, chapter and paper ids sent.
 */
final class StudyApi {
    private static final int PAGE = 10;
    /** Important questions come 20 a page: ImportantQuestionActivity asks for more once it holds pageIndex * 20. */
    private static final int IMPORTANT_PAGE = 20;
    private final Store st;
    private final BackendStandIn server;
    /** userId|questionId of questions a user has opened (QuestionSeeCount). */
    private final Set<String> seen = new HashSet<>();

    StudyApi(Store st, BackendStandIn server) {
        this.st = st;
        this.server = server;
    }

    void register(Map<String, Handler> routes, Map<String, Handler> prefixRoutes) {
        routes.put("api/syllabus/getsyllabuslist", this::syllabus);
        routes.put("api/study/getstudydata", this::studyData);
        routes.put("api/study/getadvertisement", this::advertisements);
        routes.put("api/textbook/gettextbookchapterlist", this::textbookChapters);
        routes.put("api/textbook/getquestionanswer", this::textbookAnswers);
        routes.put("api/video/getvideolistbysubject", this::subjectVideos);
        routes.put("api/video/getvideodetailsseries", this::videoSeries);
        routes.put("api/video/favoritevideo", this::favouriteVideo);
        routes.put("api/video/getmyfavoritevideo", this::myFavouriteVideos);
        routes.put("api/video/videoviewcount", this::videoView);
        routes.put("api/video/likedislikevideo", r -> FeedApi.vote(st, r, "video:", st.video(r.p("VideoID")) != null));
        routes.put("youtube/v3/videos", this::youtube);
        routes.put("api/questionbank/getchapterlist", this::bankChapters);
        routes.put("api/questionbank/getquestiontype", this::bankTypes);
        routes.put("api/questionbank/getimportantquestion", this::important);
        routes.put("api/questionbank/markfavorite", r -> favourite(r, true));
        routes.put("api/questionbank/unmarkfavorite", r -> favourite(r, false));
        routes.put("api/questionbank/getfavoritequestionlist", this::favouriteQuestions);
        routes.put("api/questionbank/questionseecount", this::questionSeen);
        routes.put("api/questionbank/postcaution", this::caution);
        routes.put("api/search/getsearchquestionresult", this::search);
        routes.put("api/search/getpopularsearch", this::popular);
        routes.put("api/questionpaper/getpaperyear", this::paperYears);
        routes.put("api/questionpaper/getsolvedpaperold", this::paperQuestions);
        routes.put("api/questionpaper/downloadpaper", this::paperDownload);
        routes.put("api/questionpaper/getpapersetimage", this::paperDownload);
        routes.put("api/samplepaper/getsamplepapersbysubject", this::samplePapers);
        routes.put("api/samplepaper/markassolved", this::markSolved);
        routes.put("api/examanalysis/getgraphdata", this::graph);
        prefixRoutes.put("upload/paperset/", this::paperFile);
        prefixRoutes.put("upload/textbook/", this::textbookFile);
        prefixRoutes.put("upload/banner/", this::bannerFile);
    }

    /* ---------- syllabus and textbook ---------- */

    private Resp syllabus(Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject sub : st.subjectsOf(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"))) {
            out.add(Js.o("BoardID", s(st.board, "id"), "MediumID", s(st.medium, "id"), "ClassID", s(sub, "classId"),
                    "SubjectID", s(sub, "id"), "SubjectName", s(sub, "name"), "SubjectCode", s(sub, "code"), "syllabus", s(sub, "syllabus"),
                    "SubjectStatus", 1, "EntryMode", 1, "isPatternAnalsys", true, "RequiredUnlock", false, "ChapterID", "", "TopicID", "",
                    "SemesterID", "", "YearID", "", "CreatedBy", "", "UpdatedBy", "", "CreatedDateTime", "", "UpdatedDateTime", "",
                    "SystemDateTime", "", "SystemDateTimeFormat", "", "TableName", "Syllabus"));
        }
        return Resp.ok(Js.o("success", true, "SyllabusList", Js.a(out)));
    }

    /** The study tab of a board, medium and class: textbooks with solutions, video subjects, textbook PDFs, syllabus, most viewed videos. */
    private Resp studyData(Req r) {
        List<JsonObject> subjects = st.subjectsOf(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"));
        List<JsonElement> solutions = new ArrayList<>(), books = new ArrayList<>(), videoSubjects = new ArrayList<>(), syllabus = new ArrayList<>(), trending = new ArrayList<>();
        int n = 0;
        for (JsonObject tb : st.textbooks) {
            JsonObject sub = Store.find(subjects, s(tb, "subjectId"));
            if (sub == null) continue;
            int chapters = tb.getAsJsonArray("chapters").size();
            n++;
            solutions.add(Js.o("TextBookID", s(tb, "id"), "TextBookName", s(tb, "name"), "TextBookDisplayIndex", n, "TextBookMirrorFor", 0,
                    "TextBookChaptersCount", chapters));
            if (tb.has("pdf") && tb.get("pdf").getAsBoolean()) {
                books.add(Js.o("TextBookID", s(tb, "id"), "TextBookName", s(tb, "name"), "SubjectNameDisp", s(sub, "name"), "TextBookDisplayIndex", n,
                        "TextBookMirrorFor", 0, "TextBookDescription", s(sub, "name") + " textbook, " + chapters + " chapters",
                        "TextBookSizeLabel", (textbookPdf(tb).length + 1023) / 1024 + " KB", "BookFaceName", "", "TextBookChaptersCount", chapters,
                        "pdfLink", server.link("Upload/TextBook/" + s(tb, "id") + ".pdf"), "isDownload", "0"));
            }
        }
        List<JsonObject> classVideos = new ArrayList<>();
        for (int k = 0; k < subjects.size(); k++) {
            JsonObject sub = subjects.get(k);
            List<JsonObject> vs = new ArrayList<>();
            for (JsonObject v : st.videos) if (s(v, "subjectId").equals(s(sub, "id"))) vs.add(v);
            classVideos.addAll(vs);
            if (!vs.isEmpty()) {
                videoSubjects.add(Js.o("SubjectID", s(sub, "id"), "SubjectName", s(sub, "name"), "VideoMasterID", s(vs.get(0), "id"),
                        "VideoCount", vs.size(), "ThumbnailImage", null));
            }
            syllabus.add(Js.o("SubjectID", s(sub, "id"), "SubjectName", s(sub, "name"), "SubjectNameDisp", s(sub, "name"), "SubjectCode", k + 1,
                    "SubjectSyllabus", s(sub, "syllabus"), "syllabus", s(sub, "syllabus")));
        }
        classVideos.sort((a, b) -> st.count("video:" + s(b, "id")) - st.count("video:" + s(a, "id")));
        String now = Store.text(new Date());
        for (JsonObject v : classVideos.subList(0, Math.min(5, classVideos.size()))) {
            trending.add(Js.o("VideoURLID", s(v, "id"), "VideoMasterID", s(v, "id"), "VideoTitle", s(v, "title"), "Description", s(v, "description"),
                    "Keywords", s(v, "series"), "VideoURLPath", youtubeUrl(v), "ThumbnailImage", "", "VideoIndex", i(v, "index"),
                    "VideoGroupID", code(s(v, "series")), "VideoGroupName", s(v, "series"), "ViewCount", st.count("video:" + s(v, "id")),
                    "IsSetTime", false, "StartTime", 0, "StopTime", 0, "Status", 1, "EntryMode", 1, "CreatedBy", "", "UpdatedBy", "",
                    "CreatedByName", null, "UpdatedByName", null, "FieldCollection", null, "TableName", null, "CreatedDateTime", "",
                    "UpdatedDateTime", "", "SystemDateTime", now, "SystemDateTimeFormat", now));
        }
        return Resp.ok(Js.o("success", true, "TextBookSolution", Js.a(solutions), "VideoList", Js.a(videoSubjects), "TextBook", Js.a(books),
                "SyllabusList", Js.a(syllabus), "TrendingVideos", Js.a(trending)));
    }

    /** The banners running today for a board, medium and class (data file "advertisements"). */
    private Resp advertisements(Req r) {
        List<JsonElement> out = new ArrayList<>();
        String today = Store.iso(new Date()).substring(0, 10);
        JsonArray ads = st.data.getAsJsonArray("advertisements");
        if (ads != null) {
            for (JsonElement e : ads) {
                JsonObject ad = e.getAsJsonObject();
                if (!Store.matches(r.id("BoardID"), s(ad, "boardId")) || !Store.matches(r.id("MediumID"), s(ad, "mediumId"))
                        || !Store.matches(r.id("ClassID"), s(ad, "classId"))) continue;
                if (today.compareTo(s(ad, "start")) < 0 || today.compareTo(s(ad, "end")) > 0) continue;
                out.add(Js.o("SeasonalEngagementID", s(ad, "id"), "SeasonalEngagementName", s(ad, "name"),
                        "BannerImage", server.link("Upload/Banner/" + s(ad, "id") + ".png"), "URLPath", s(ad, "url"),
                        "BoardID", s(ad, "boardId"), "MediumID", s(ad, "mediumId"), "ClassID", s(ad, "classId"),
                        "StartDate", s(ad, "start"), "EndDate", s(ad, "end"), "SeasonalStatus", 1));
            }
        }
        return Resp.ok(Js.o("success", true, "data", Js.a(out)));
    }

    /** Upload/Banner/{id}.png: a banner of the data file as a plain one-colour placeholder image. */
    private Resp bannerFile(Req r) throws IOException {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (!name.endsWith(".png") || Store.find(st.list("advertisements"), name.substring(0, name.length() - 4)) == null) {
            return Resp.json(404, Js.o("Message", "No such file."));
        }
        BufferedImage image = new BufferedImage(1080, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x1E88E5));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Resp(200, "image/png", out.toByteArray());
    }

    /** The chapters of a textbook with their exercise counts. */
    private Resp textbookChapters(Req r) {
        JsonObject tb = Store.find(st.textbooks, r.p("TextBookID"));
        List<JsonElement> out = new ArrayList<>();
        if (tb != null) {
            int n = 0;
            for (JsonElement ce : tb.getAsJsonArray("chapters")) {
                String id = s(ce.getAsJsonObject(), "chapterId");
                out.add(Js.o("ChapterTopicID", id, "ChapterTopicName", st.chapterName(id), "DisplayIndex", ++n,
                        "ExerciseCount", ce.getAsJsonObject().getAsJsonArray("exercises").size(), "TextBookId", s(tb, "id")));
            }
        }
        return Resp.ok(Js.o("success", tb != null, "TextBookSolutionChapterList", Js.a(out)));
    }

    /** Upload/TextBook/{textBookId}.pdf: the textbook's questions printed as a PDF. */
    private Resp textbookFile(Req r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonObject tb = name.endsWith(".pdf") ? Store.find(st.textbooks, name.substring(0, name.length() - 4)) : null;
        return tb == null ? Resp.json(404, Js.o("Message", "No such file.")) : new Resp(200, "application/pdf", textbookPdf(tb));
    }

    private byte[] textbookPdf(JsonObject tb) {
        List<String> lines = new ArrayList<>(Arrays.asList(s(tb, "name"), ""));
        for (JsonElement ce : tb.getAsJsonArray("chapters")) {
            lines.add(st.chapterName(s(ce.getAsJsonObject(), "chapterId")));
            for (JsonElement ee : ce.getAsJsonObject().getAsJsonArray("exercises")) {
                for (JsonElement qe : ee.getAsJsonObject().getAsJsonArray("questions")) lines.add("  " + s(qe.getAsJsonObject(), "text"));
            }
        }
        return pdf(lines);
    }

    /** The exercises of a textbook chapter with their questions (one question when QuestionID is sent). */
    private Resp textbookAnswers(Req r) {
        String chapterId = r.id("ChapterID"), questionId = r.id("QuestionID");
        List<JsonElement> exercises = new ArrayList<>();
        for (JsonObject tb : st.textbooks) {
            for (JsonElement ce : tb.getAsJsonArray("chapters")) {
                if (!s(ce.getAsJsonObject(), "chapterId").equals(chapterId)) continue;
                for (JsonElement ee : ce.getAsJsonObject().getAsJsonArray("exercises")) {
                    JsonObject ex = ee.getAsJsonObject();
                    List<JsonElement> qs = new ArrayList<>();
                    for (JsonElement qe : ex.getAsJsonArray("questions")) {
                        JsonObject q = qe.getAsJsonObject();
                        if (!Store.matches(questionId, s(q, "id"))) continue;
                        qs.add(textbookQuestion(r.user, tb, ex, chapterId, q));
                    }
                    if (!qs.isEmpty()) {
                        exercises.add(Js.o("ExcerciseName", s(ex, "name"), "ChapterTopicID", s(ex, "id"), "SBQT_MasterQuestionsViewList", Js.a(qs)));
                    }
                }
            }
        }
        return Resp.ok(Js.o("success", true, "Images", new JsonArray(), "SolutionQuestionList", Js.a(exercises)));
    }

    private JsonObject textbookQuestion(User u, JsonObject tb, JsonObject ex, String chapterId, JsonObject q) {
        String subjectId = s(tb, "subjectId");
        JsonObject sub = st.subject(subjectId);
        String now = Store.text(new Date());
        return Js.o("QuestionID", s(q, "id"), "QuestionDescription", s(q, "text"), "QuestionAnswer", s(q, "answer"),
                "isAnswered", !s(q, "answer").isEmpty(), "QuestionMark", i(q, "marks"), "QuestionIndex", i(q, "index"),
                "DisplayIndex", String.valueOf(i(q, "index")), "QuePageNumber", s(q, "page"), "QuestionType", 1, "QuestionTypeName", null,
                "IsFavorite", st.isFavouriteQuestion(u, s(q, "id")) ? 1 : 0, "IsToShowQuestion", true, "isSubQuestion", false,
                "SubQuestionCount", 0, "isShowQuestionBank", false, "ChapterID", chapterId, "ChapterName", st.chapterName(chapterId),
                "ChapterNameDisp", st.chapterName(chapterId), "ChapterTopicName", s(ex, "name"), "TopicID", s(ex, "id"),
                "TextBookID", s(tb, "id"), "TextBookname", s(tb, "name"), "SubjectID", subjectId, "SubjectNameDisp", s(sub, "name"),
                "BoardID", s(st.board, "id"), "BoardNameDisp", s(st.board, "name"), "MediumID", s(st.medium, "id"),
                "MediumNameDisp", s(st.medium, "name"), "ClassID", s(sub, "classId"), "ClassNameDisp", s(st.klass, "name"),
                "YearID", "", "SemesterID", "", "QuestionTime", "", "SBQTSegment", 0, "SBQTType", 0, "EntryMode", 1,
                "TableName", "TextBook", "CreatedBy", "", "UpdatedBy", "", "CreatedDateTime", "", "UpdatedDateTime", "",
                "SystemDateTime", now, "SystemDateTimeFormat", now);
    }

    /* ---------- videos ---------- */

    /** The videos of a subject (and chapter), grouped into their series. */
    private Resp videoSeries(Req r) {
        Map<String, List<JsonObject>> series = new LinkedHashMap<>();
        for (JsonObject v : st.videos) {
            if (Store.matches(r.id("SubjectID"), s(v, "subjectId")) && Store.matches(r.id("ChapterID"), s(v, "chapterId"))) {
                series.computeIfAbsent(s(v, "series"), k -> new ArrayList<>()).add(v);
            }
        }
        List<JsonElement> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : series.entrySet()) {
            List<JsonElement> items = new ArrayList<>();
            e.getValue().sort((a, b) -> i(a, "index") - i(b, "index"));
            for (JsonObject v : e.getValue()) items.add(videoEntry(r.user, v, e.getValue().size()));
            JsonObject first = e.getValue().get(0);
            out.add(Js.o("VideoSeriesName", e.getKey(), "VideoGroupCode", code(e.getKey()), "videoSeriesChapterID", s(first, "chapterId"),
                    "videoSeriesSubjectID", s(first, "subjectId"), "ListVideoURLInfomember", Js.a(items)));
        }
        return Resp.ok(Js.o("success", true, "data", Js.a(out)));
    }

    private JsonObject videoEntry(User u, JsonObject v, int inSeries) {
        String key = "video:" + s(v, "id");
        boolean fav = st.favouriteVideos.contains(u.id + "|" + s(v, "id"));
        JsonObject sub = st.subject(s(v, "subjectId"));
        return Js.o("VideoURLID", s(v, "id"), "VideoMasterID", s(v, "id"), "VideoTitle", s(v, "title"), "Description", s(v, "description"),
                "VideoURLPath", youtubeUrl(v), "ThumbnailImage", "", "VideoIndex", i(v, "index"), "VideoCount", inSeries,
                "VideoGroupID", code(s(v, "series")), "VideoGroupName", s(v, "series"), "ChapterID", s(v, "chapterId"),
                "ChapterName", st.chapterName(s(v, "chapterId")), "SubjectID", s(v, "subjectId"), "SubjectName", s(sub, "name"),
                "BoardID", s(st.board, "id"), "MediumID", s(st.medium, "id"), "ClassID", s(sub, "classId"),
                "LikeCount", st.likes(key), "DisLikeCount", st.dislikes(key), "IsLikedByCurrentUser", String.valueOf(st.voted(key, u, 1)),
                "IsDisLikedByCurrentUser", String.valueOf(st.voted(key, u, -1)), "ViewCount", st.count(key),
                "YoutubeViewCount", st.count(key), "YoutubeLikeCount", st.likes(key), "YoutubeDislikeCount", st.dislikes(key),
                "YoutubeFavoriteCount", favouriteCount(s(v, "id")), "YoutubeCommentCount", 0,
                "IsFavouriteByCurrentUser", fav, "isFavorite", fav, "favoritStatusDatabase", fav ? "1" : "0", "TextBookName", null, "ChapterNameDis", null);
    }

    /** The videos of a subject grouped by chapter, in chapter order. */
    private Resp subjectVideos(Req r) {
        JsonObject sub = st.subject(r.p("SubjectID"));
        List<JsonElement> out = new ArrayList<>();
        if (sub != null) {
            for (JsonElement ce : sub.getAsJsonArray("chapters")) {
                String chapterId = s(ce.getAsJsonObject(), "id");
                List<JsonObject> vs = new ArrayList<>();
                for (JsonObject v : st.videos) if (s(v, "chapterId").equals(chapterId)) vs.add(v);
                vs.sort((a, b) -> i(a, "index") - i(b, "index"));
                List<JsonElement> items = new ArrayList<>();
                for (JsonObject v : vs) {
                    JsonObject e = videoEntry(r.user, v, vs.size());
                    e.addProperty("IsLikedByCurrentUser", st.voted("video:" + s(v, "id"), r.user, 1));
                    e.addProperty("IsDisLikedByCurrentUser", st.voted("video:" + s(v, "id"), r.user, -1));
                    items.add(e);
                }
                if (!items.isEmpty()) {
                    out.add(Js.o("ChapterID", chapterId, "ChapterName", s(ce.getAsJsonObject(), "name"), "subjectID", s(sub, "id"),
                            "ListVideoURLInfomember", Js.a(items)));
                }
            }
        }
        return Resp.ok(Js.o("success", sub != null, "data", Js.a(out)));
    }

    /** Toggles the user's favourite mark on a video. */
    private Resp favouriteVideo(Req r) {
        if (st.video(r.p("VideoID")) == null) return Resp.ok(Js.status(false, "Unknown video."));
        String key = r.user.id + "|" + r.p("VideoID");
        boolean added = st.favouriteVideos.add(key);
        if (!added) st.favouriteVideos.remove(key);
        return Resp.ok(Js.status(true, added ? "Favourite Add Successfully." : "Favourite Remove Successfully."));
    }

    private Resp myFavouriteVideos(Req r) {
        List<JsonElement> out = new ArrayList<>();
        List<JsonObject> subjects = st.subjectsOf(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"));
        for (JsonObject v : st.videos) {
            if (!st.favouriteVideos.contains(r.user.id + "|" + s(v, "id")) || Store.find(subjects, s(v, "subjectId")) == null) continue;
            String key = "video:" + s(v, "id");
            out.add(Js.o("VideoURLID", s(v, "id"), "VideoTitle", s(v, "title"), "Description", s(v, "description"), "VideoURLPath", youtubeUrl(v),
                    "LikeCount", st.likes(key), "DisLikeCount", st.dislikes(key), "IsLikedByCurrentUser", st.voted(key, r.user, 1),
                    "IsDisLikedByCurrentUser", st.voted(key, r.user, -1), "ViewCount", st.count(key), "YoutubeViewCount", st.count(key),
                    "YoutubeLikeCount", st.likes(key), "YoutubeDislikeCount", st.dislikes(key), "YoutubeFavoriteCount", favouriteCount(s(v, "id")),
                    "YoutubeCommentCount", 0));
        }
        return Resp.ok(Js.o("success", true, "data", Js.a(out)));
    }

    private Resp videoView(Req r) {
        if (st.video(r.p("VideoID")) == null) return Resp.ok(Js.o("success", false, "error", "Unknown video.", "VideoViewCount", 0));
        return Resp.ok(Js.o("success", true, "error", "", "VideoViewCount", st.bump("video:" + r.p("VideoID"))));
    }

    /** YouTube Data API v3 videos.list: the seeded videos among the ids (or URLs) asked for. */
    private Resp youtube(Req r) {
        List<JsonElement> items = new ArrayList<>();
        for (String want : r.p("id").split(",")) {
            for (JsonObject v : st.videos) {
                String yt = s(v, "youtubeId");
                // Unlike the YouTube Data API, whose id parameter takes bare video ids only, this
                // also accepts a full watch URL containing "v=<id>" or one ending in "/<id>", and
                // it answers without checking for an API key.
                if (want.trim().isEmpty() || !(want.trim().equals(yt) || want.contains("v=" + yt) || want.endsWith("/" + yt))) continue;
                JsonObject item = Js.o("kind", "youtube#video", "id", yt);
                if (r.p("part").contains("snippet")) {
                    // The snippet holds only title, description and channelTitle, fewer fields
                    // than the API's snippet returns.
                    item.add("snippet", Js.o("title", s(v, "title"), "description", s(v, "description"), "channelTitle", s(st.institute, "appName")));
                }
                items.add(item);
            }
        }
        return Resp.ok(Js.o("kind", "youtube#videoListResponse", "items", Js.a(items),
                "pageInfo", Js.o("totalResults", items.size(), "resultsPerPage", items.size())));
    }

    /* ---------- question bank ---------- */

    private List<JsonObject> bankOf(Req r) {
        List<JsonObject> subjects = st.subjectsOf(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : st.questionBank) {
            if (Store.find(subjects, s(q, "subjectId")) != null && Store.matches(r.id("SubjectID"), s(q, "subjectId"))) out.add(q);
        }
        return out;
    }

    private Resp bankChapters(Req r) {
        List<JsonElement> out = new ArrayList<>();
        List<JsonObject> bank = bankOf(r);
        for (JsonObject sub : st.subjectsOf(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"))) {
            if (!Store.matches(r.id("SubjectID"), s(sub, "id"))) continue;
            for (JsonElement ce : sub.getAsJsonArray("chapters")) {
                String id = s(ce.getAsJsonObject(), "id");
                int n = 0, answered = 0;
                for (JsonObject q : bank) {
                    if (s(q, "chapterId").equals(id)) {
                        n++;
                        if (!s(q, "answer").isEmpty()) answered++;
                    }
                }
                out.add(Js.o("ChapterID", id, "ChapterName", s(ce.getAsJsonObject(), "name"), "QuestionCount", n, "IsAnswer", n > 0 && answered == n ? 1 : 0));
            }
        }
        return Resp.ok(Js.o("sucesss", true, "message", !out.isEmpty(), "data", Js.a(out)));
    }

    /** Question types of a subject with their counts; isSolved is 1 once the user has opened every question of the type. */
    private Resp bankTypes(Req r) {
        List<JsonElement> out = new ArrayList<>();
        List<JsonObject> bank = bankOf(r);
        for (JsonObject t : st.questionTypes) {
            int n = 0, opened = 0;
            for (JsonObject q : bank) {
                if (s(q, "typeId").equals(s(t, "id"))) {
                    n++;
                    if (seen.contains(r.user.id + "|" + s(q, "id"))) opened++;
                }
            }
            if (n > 0) out.add(Js.o("QuestionTypeID", s(t, "id"), "QuestionTypeName", s(t, "name"), "TotalQuestion", n, "isSolved", opened == n ? 1 : 0));
        }
        return Resp.ok(Js.o("sucesss", true, "message", !out.isEmpty(), "data", Js.a(out)));
    }

    /** Important questions (three stars or more) of a subject, most stars first, twenty a page. */
    private Resp important(Req r) {
        List<JsonObject> imp = new ArrayList<>();
        for (JsonObject q : bankOf(r)) if (i(q, "stars") >= 3) imp.add(q);
        imp.sort((a, b) -> i(b, "stars") - i(a, "stars"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject q : BackendStandIn.page(imp, r.intP("PageIndex", 1), IMPORTANT_PAGE)) {
            String id = s(q, "id");
            JsonObject sub = st.subject(s(q, "subjectId")), type = Store.find(st.questionTypes, s(q, "typeId"));
            out.add(Js.o("QuestionId", id, "QuestionDescription", s(q, "text"), "QuestionAnswer", s(q, "answer"), "QuestionMark", i(q, "marks"),
                    "StarCount", i(q, "stars"), "IsImportantQuestion", true, "IsSubQuestion", false, "IsFavorite", st.isFavouriteQuestion(r.user, id) ? 1 : 0,
                    "FavouriteQuestionCount", favouriteQuestionCount(id), "ViewQuestionCount", st.count("question:" + id),
                    "OcrQuestionCount", st.searchHits.getOrDefault(id, 0), "DurmQuestionCount", 0,
                    "ChapterID", s(q, "chapterId"), "ChapterName", st.chapterName(s(q, "chapterId")), "SubjectID", s(q, "subjectId"),
                    "SubjectNameDisp", s(sub, "name"), "QuestionTypeName", s(type, "name"), "source", "QuestionBank",
                    "BoardID", s(st.board, "id"), "BoardName", s(st.board, "name"), "MediumID", s(st.medium, "id"), "MediumName", s(st.medium, "name"),
                    "ClassID", s(sub, "classId"), "ClassName", s(st.klass, "name"), "PaperSetID", "", "PaperSetName", null, "TextBookID", "",
                    "TextBookName", null, "TextBookChapter", null, "TopicID", "", "YearID", "", "YearCodeDisp", null, "SemesterName", null));
        }
        return Resp.ok(Js.o("success", true, "error", "", "data", Js.a(out)));
    }

    private Resp favourite(Req r, boolean mark) {
        String id = r.p("QuestionID");
        if (st.question(id) == null) return Resp.ok(Js.o("FormResult", Js.formResult(false, "Unknown question.")));
        String key = r.user.id + "|" + id;
        boolean had = st.favouriteQuestions.containsKey(key);
        if (mark) st.favouriteQuestions.put(key, r.intP("QuestionType", 0));
        else st.favouriteQuestions.remove(key);
        String msg = mark ? (had ? "Already marked as favourite." : "Marked as favourite.") : (had ? "Removed from favourites." : "The question was not a favourite.");
        return Resp.ok(Js.o("FormResult", Js.formResult(mark || had, msg)));
    }

    /** The user's favourite questions of a board, medium and class, grouped by subject. */
    private Resp favouriteQuestions(Req r) {
        Map<String, List<JsonElement>> bySubject = new LinkedHashMap<>();
        List<JsonObject> subjects = st.subjectsOf(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"));
        for (Map.Entry<String, Integer> f : st.favouriteQuestions.entrySet()) {
            if (!f.getKey().startsWith(r.user.id + "|")) continue;
            Question q = st.question(f.getKey().substring(r.user.id.length() + 1));
            if (q == null || Store.find(subjects, q.subjectId) == null) continue;
            bySubject.computeIfAbsent(q.subjectId, k -> new ArrayList<>()).add(Js.o(
                    "MasterQuestionID", q.id, "SubQuestionID", q.master != null ? q.id : "", "isSubQuestion", q.master != null,
                    "QuestionDescription", s(q.q, "text"), "QuestionAnswer", s(q.q, "answer"), "favquestiontype", f.getValue(),
                    "SubjectID", q.subjectId, "ChapterID", q.chapterId, "ChapterNameDisp", st.chapterName(q.chapterId),
                    "ExcerciseID", s(q.exercise, "id"), "TextBookID", s(q.textbook, "id"), "TextBookName", s(q.textbook, "name"),
                    "PaperSetID", s(q.paper, "id"), "YearID", s(q.paper, "yearId"), "YearCodeDisp", s(q.paper, "year")));
        }
        List<JsonElement> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonElement>> e : bySubject.entrySet()) {
            out.add(Js.o("SubjectID", e.getKey(), "SubjectName", st.subjectName(e.getKey()), "QuestionCount", e.getValue().size(),
                    "FavoriteQuestion", Js.a(e.getValue())));
        }
        return Resp.ok(Js.o("success", true, "data", Js.a(out)));
    }

    private Resp questionSeen(Req r) {
        String id = r.p("QuestionID");
        if (st.question(id) == null) return Resp.ok(Js.o("success", false, "FormResult", Js.formResult(false, "Unknown question.")));
        seen.add(r.user.id + "|" + id);
        int n = st.bump("question:" + id);
        return Resp.ok(Js.o("success", true, "FormResult", Js.formResult(true, "Viewed " + n + " times.")));
    }

    /** Keeps a report of a wrong question. */
    private Resp caution(Req r) {
        if (st.question(r.p("QuestionID")) == null) return Resp.ok(Js.o("FormResult", Js.formResult(false, "Unknown question.")));
        if (r.p("CautionDescription").isEmpty()) return Resp.ok(Js.o("FormResult", Js.formResult(false, "Describe what is wrong.")));
        JsonObject report = r.json().deepCopy();
        report.addProperty("UserID", r.user.id);
        st.cautions.add(report);
        return Resp.ok(Js.o("FormResult", Js.formResult(true, "Caution marked successfully.")));
    }

    /* ---------- search ---------- */

    /** Questions of the user's class that share at least half of the search words, best first. */
    private Resp search(Req r) {
        Set<String> words = words(r.p("SearchText"));
        if (words.isEmpty()) return Resp.ok(Js.o("success", false, "data", new JsonArray()));
        List<Object[]> scored = new ArrayList<>();
        for (Question q : st.allQuestions()) {
            JsonObject sub = st.subject(q.subjectId);
            if (s(q.q, "text").isEmpty() || !Store.matches(r.user.classId, s(sub, "classId"))) continue;
            Set<String> have = words(s(q.q, "text") + " " + s(q.q, "answer"));
            long hit = words.stream().filter(have::contains).count();
            if (hit * 2 >= words.size()) scored.add(new Object[]{q, hit});
        }
        scored.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        List<JsonElement> out = new ArrayList<>();
        for (Object[] x : scored.subList(0, Math.min(PAGE, scored.size()))) {
            Question q = (Question) x[0];
            st.searchHits.merge(q.id, 1, Integer::sum);
            out.add(Js.o("QuestionText", s(q.q, "text"), "Answer", s(q.q, "answer")));
        }
        return Resp.ok(Js.o("success", !out.isEmpty(), "data", Js.a(out)));
    }

    /** The questions most often found by searches, for a board, medium and class. */
    private Resp popular(Req r) {
        List<JsonObject> subjects = st.subjectsOf(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"));
        List<Question> hits = new ArrayList<>();
        for (Question q : st.allQuestions()) {
            if (st.searchHits.containsKey(q.id) && Store.find(subjects, q.subjectId) != null) hits.add(q);
        }
        hits.sort((a, b) -> st.searchHits.get(b.id) - st.searchHits.get(a.id));
        List<JsonElement> out = new ArrayList<>();
        for (Question q : BackendStandIn.page(hits, r.intP("PageIndex", 1), PAGE)) {
            out.add(Js.o("QuestionDescription", s(q.q, "text"), "QuestionAnswer", s(q.q, "answer"), "SearchCount", st.searchHits.get(q.id),
                    "SubjectNameDisp", st.subjectName(q.subjectId)));
        }
        return Resp.ok(Js.o("success", true, "data", Js.a(out)));
    }

    private static Set<String> words(String text) {
        Set<String> out = new HashSet<>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^a-z0-9]+")) if (w.length() >= 3) out.add(w);
        return out;
    }

    /* ---------- question papers, sample papers, analysis ---------- */

    private List<JsonObject> papersOf(Req r, String kind) {
        List<JsonObject> subjects = st.subjectsOf(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.papers) {
            if (s(p, "kind").equals(kind) && Store.find(subjects, s(p, "subjectId")) != null && Store.matches(r.id("SubjectID"), s(p, "subjectId"))) out.add(p);
        }
        return out;
    }

    /** The years with solved papers of a subject, newest first, with how many papers each year has. */
    private Resp paperYears(Req r) {
        TreeMap<String, List<JsonObject>> byYear = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject p : papersOf(r, "solved")) byYear.computeIfAbsent(s(p, "year"), k -> new ArrayList<>()).add(p);
        List<JsonElement> out = new ArrayList<>();
        for (List<JsonObject> ps : byYear.values()) {
            JsonObject p = ps.get(0);
            out.add(Js.o("YearID", s(p, "yearId"), "YearCodeDisp", s(p, "year"), "PaperSet", ps.size(), "SubjectID", s(p, "subjectId"),
                    "SubjectNameDisp", st.subjectName(s(p, "subjectId")), "paperSetId", s(p, "id"), "paperSetName", s(p, "name"),
                    "paperTotalMarks", i(p, "totalMarks")));
        }
        return Resp.ok(Js.o("success", true, "ListPaperSetBySubject", Js.a(out)));
    }

    /** The questions of one paper (answers only when IsSolved is not false), as the "Images" list. */
    private Resp paperQuestions(Req r) {
        JsonObject p = st.paper(r.p("PaperSetID"));
        List<JsonElement> out = new ArrayList<>();
        if (p != null && Store.matches(r.id("SubjectID"), s(p, "subjectId"))) {
            boolean answers = !r.p("IsSolved").equalsIgnoreCase("false");
            for (JsonElement qe : p.getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject();
                out.add(Js.o("QuestionID", s(q, "id"), "QuestionIndex", i(q, "index"), "QuestionMark", i(q, "marks"), "ChapterID", s(q, "chapterId"),
                        "QuestionDescription", s(q, "text"), "QuestionAnswer", answers ? s(q, "answer") : "",
                        "IsFavorite", st.isFavouriteQuestion(r.user, s(q, "id")) ? 1 : 0));
            }
        }
        return Resp.ok(Js.o("Images", Js.a(out)));
    }

    /** Where the paper's file can be fetched (RfPaperDownload; also DownloadPaper's GetPaperSetImage). */
    private Resp paperDownload(Req r) {
        JsonObject p = st.paper(r.p("PaperSetID"));
        List<JsonElement> files = new ArrayList<>();
        if (p != null) files.add(Js.o("PaperSetID", s(p, "id"), "FileNameID", s(p, "id") + ".pdf"));
        return Resp.ok(Js.o("FormResult", Js.formResult(p != null, p != null ? "" : "Unknown paper set."), "lstResult", Js.a(files)));
    }

    /** Upload/PaperSet/{paperSetId}/{paperSetId}.pdf (and -answers.pdf, each question with its answer): the paper as a one-page PDF. */
    private Resp paperFile(Req r) {
        String[] parts = r.path.split("/");
        boolean answers = parts.length == 4 && parts[3].equals(parts[2] + "-answers.pdf");
        JsonObject p = answers || parts.length == 4 && parts[3].equals(parts[2] + ".pdf") ? st.paper(parts[2]) : null;
        if (p == null) return Resp.json(404, Js.o("Message", "No such file."));
        List<String> lines = new ArrayList<>(Arrays.asList(s(p, "name") + (answers ? " - Answers" : ""), "Total marks: " + i(p, "totalMarks"), ""));
        for (JsonElement qe : p.getAsJsonArray("questions")) {
            JsonObject q = qe.getAsJsonObject();
            lines.add(i(q, "index") + ". " + s(q, "text") + " [" + i(q, "marks") + "]");
            if (answers && q.has("subQuestions")) {
                for (JsonElement sq : q.getAsJsonArray("subQuestions")) lines.add("   " + s(sq.getAsJsonObject(), "text") + " Answer: " + s(sq.getAsJsonObject(), "answer"));
            } else if (answers) {
                lines.add("   Answer: " + s(q, "answer"));
            }
        }
        return new Resp(200, "application/pdf", pdf(lines));
    }

    /** The sample-paper questions of a subject: top-level questions and sub-questions apart. */
    private Resp samplePapers(Req r) {
        List<JsonElement> masters = new ArrayList<>(), subs = new ArrayList<>();
        for (JsonObject p : papersOf(r, "sample")) {
            for (JsonElement qe : p.getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject();
                masters.add(sampleQuestion(r.user, p, q, null));
                if (q.has("subQuestions")) for (JsonElement sq : q.getAsJsonArray("subQuestions")) subs.add(sampleQuestion(r.user, p, sq.getAsJsonObject(), q));
            }
        }
        return Resp.ok(Js.o("success", true, "data", Js.o("MasterQuestions", Js.a(masters), "MasterSubQuestions", Js.a(subs))));
    }

    private JsonObject sampleQuestion(User u, JsonObject p, JsonObject q, JsonObject master) {
        String id = s(q, "id");
        return Js.o("MasterQuestionID", master == null ? id : s(master, "id"), "SubQuestionID", master == null ? "" : id,
                "isSubQuestion", master != null, "QuestionDescription", s(q, "text"), "QuestionAnswer", s(q, "answer"),
                "QuestionMark", i(q, "marks"), "QuestionIndex", i(q, "index"), "IsImportantQuestion", q.has("important") && q.get("important").getAsBoolean(),
                "IsFavorite", st.isFavouriteQuestion(u, id) ? 1 : 0, "ChapterID", s(q, "chapterId"), "ChapterName", st.chapterName(s(q, "chapterId")),
                "samplePaperId", s(p, "id"), "paperSetId", s(p, "id"), "paperSetName", s(p, "name"), "isSamplePaper", "1",
                "year", Integer.parseInt(s(p, "year")), "subName", st.subjectName(s(p, "subjectId")),
                "IsPaperSolved", st.solvedPapers.contains(u.id + "|" + s(p, "id")) ? 1 : 0);
    }

    private Resp markSolved(Req r) {
        JsonObject p = st.paper(r.p("PaperId"));
        if (p == null || !s(p, "kind").equals("sample")) return Resp.ok(Js.status(false, "Unknown sample paper."));
        boolean added = st.solvedPapers.add(r.user.id + "|" + s(p, "id"));
        return Resp.ok(Js.status(true, added ? "Marked as solved." : "Already marked as solved."));
    }

    /** Marks and question counts per chapter and year, summed over the subject's past papers. */
    private Resp graph(Req r) {
        Map<String, int[]> sums = new LinkedHashMap<>();
        Map<String, String[]> keys = new LinkedHashMap<>();
        for (JsonObject p : papersOf(r, "solved")) {
            for (JsonElement qe : p.getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject();
                String k = s(p, "yearId") + "|" + s(q, "chapterId");
                keys.put(k, new String[]{s(p, "yearId"), s(p, "year"), s(q, "chapterId")});
                int[] sum = sums.computeIfAbsent(k, x -> new int[2]);
                sum[0]++;
                sum[1] += i(q, "marks");
            }
        }
        List<JsonElement> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : sums.entrySet()) {
            String[] k = keys.get(e.getKey());
            out.add(Js.o("YearID", k[0], "YearCode", k[1], "MasterQuestionChapterID", k[2], "ChapterName", st.chapterName(k[2]),
                    "QuestionCount", e.getValue()[0], "QuestionMark", e.getValue()[1]));
        }
        return Resp.ok(Js.o("lstResult", Js.a(out)));
    }

    /* ---------- helpers ---------- */

    private int favouriteCount(String videoId) {
        return (int) st.favouriteVideos.stream().filter(k -> k.endsWith("|" + videoId)).count();
    }

    private int favouriteQuestionCount(String questionId) {
        return (int) st.favouriteQuestions.keySet().stream().filter(k -> k.endsWith("|" + questionId)).count();
    }

    private static String youtubeUrl(JsonObject v) {
        return "https://www.youtube.com/watch?v=" + s(v, "youtubeId");
    }

    private static String code(String name) {
        return name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]+", "-");
    }

    /** A one-page PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int n = 0; n < objects.length; n++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (n + 1) + " 0 obj\n" + objects[n] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
