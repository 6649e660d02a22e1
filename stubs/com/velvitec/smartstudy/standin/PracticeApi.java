/*
 * Builds the practice tab from the in-memory Store. For each subject of the requested board,
 * medium and class, it counts question-bank questions and their distinct chapters and gathers
 * sample and solved papers. Each block is priced from the subject's "prices" entry and flagged as
 * bought when a paid order of the user holds that subject under the module. A second route lists a
 * subject's bank questions, filtered by chapter and question type.
 */
package com.velvitec.smartstudy.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitec.smartstudy.standin.BackendStandIn.Handler;
import com.velvitec.smartstudy.standin.BackendStandIn.Resp;
import com.velvitec.smartstudy.standin.Store.Order;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.velvitec.smartstudy.standin.Store.i;
import static com.velvitec.smartstudy.standin.Store.s;

/**
 * The practice tab of the backend stand-in (RfPractice) and the question-bank question list
 * (RfQuesType). A subject's section is sold at the prices in its "prices" entry of the data file
 * (by payment module: QB question bank, PP papers, EA exam analysis) and counts as bought once a
 * paid order of the user holds it.
 */
final class PracticeApi {
    private final Store st;
    private final BackendStandIn server;

    PracticeApi(Store st, BackendStandIn server) {
        this.st = st;
        this.server = server;
    }

    void register(Map<String, Handler> routes) {
        routes.put("api/practice/getpracticedata", this::practice);
        routes.put("api/questionbank/getquestionlist", this::questions);
    }

    /** Price of a subject's module: field "inr", "usd", "marketInr" or "marketUsd"; 0 when none. */
    private static double price(JsonObject subject, String module, String field) {
        JsonObject prices = subject.has("prices") ? subject.getAsJsonObject("prices") : null;
        if (prices == null || !prices.has(module)) return 0;
        JsonObject p = prices.getAsJsonObject(module);
        return p.has(field) ? p.get(field).getAsDouble() : 0;
    }

    /** Whether a paid order of the user holds the subject under the module (id or code). */
    private boolean bought(Store.User u, String subjectId, String module) {
        String moduleId = "";
        for (JsonElement m : st.settings.getAsJsonArray("paymentModules")) {
            if (s(m.getAsJsonObject(), "code").equals(module)) moduleId = s(m.getAsJsonObject(), "id");
        }
        for (Order o : st.orders.values()) {
            if (!o.paid || !o.userId.equals(u.id)) continue;
            for (JsonObject it : o.items) {
                String itemModule = s(it, "PaymentModuleTypeID");
                if (s(it, "SubjectID").equals(subjectId) && (itemModule.equalsIgnoreCase(module) || itemModule.equalsIgnoreCase(moduleId))) return true;
            }
        }
        return false;
    }

    private JsonObject priced(JsonObject out, JsonObject subject, String module, String inrKey, String usdKey) {
        out.addProperty("INRCurrencyID", "cur-inr");
        out.addProperty(inrKey, price(subject, module, "inr"));
        out.addProperty(inrKey + "Market", price(subject, module, "marketInr"));
        out.addProperty("USDCurrencyID", "cur-usd");
        out.addProperty(usdKey, price(subject, module, "usd"));
        out.addProperty(usdKey + "Market", price(subject, module, "marketUsd"));
        return out;
    }

    private List<JsonObject> papers(String subjectId, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.papers) if (s(p, "kind").equals(kind) && s(p, "subjectId").equals(subjectId)) out.add(p);
        return out;
    }

    private Resp practice(Req r) {
        List<JsonElement> bank = new ArrayList<>(), samples = new ArrayList<>(), solved = new ArrayList<>(), analysis = new ArrayList<>();
        for (JsonObject sub : st.subjectsOf(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"))) {
            String id = s(sub, "id");
            int total = 0;
            Set<String> chapters = new LinkedHashSet<>();
            for (JsonObject q : st.questionBank) {
                if (s(q, "subjectId").equals(id)) {
                    total++;
                    chapters.add(s(q, "chapterId"));
                }
            }
            if (total > 0) {
                boolean buy = bought(r.user, id, "QB");
                bank.add(priced(Js.o("SubjectID", id, "SubjectNameDisp", s(sub, "name"), "SubjectCode", s(sub, "code"), "TotalQuestion", total,
                        "ChapterCount", chapters.size(), "QuestionTypeName", "", "isUserBuySubject", buy, "isUserUnlocked", buy),
                        sub, "QB", "INR_QuestionBank", "USD_QuestionBank"));
            }
            List<JsonElement> sampleSets = new ArrayList<>();
            for (JsonObject p : papers(id, "sample")) {
                String file = server.link("Upload/PaperSet/" + s(p, "id") + "/" + s(p, "id"));
                sampleSets.add(Js.o("PaperSetID", s(p, "id"), "PaperSetName", s(p, "name"), "PaperSetCode", s(p, "id"),
                        "QuestionCount", p.getAsJsonArray("questions").size(), "PaperTotalMarks", i(p, "totalMarks"),
                        "IsSolved", st.solvedPapers.contains(r.user.id + "|" + s(p, "id")), "Questionpdf", file + ".pdf", "Answerpdf", file + "-answers.pdf",
                        "isInstitutePaper", false));
            }
            if (!sampleSets.isEmpty()) {
                samples.add(priced(Js.o("SubjectID", id, "SubjectName", s(sub, "name"), "SubjectCode", s(sub, "code"),
                        "isUserBuySubject", bought(r.user, id, "PP"), "isInstitutePaper", false, "PaperSetMaster", Js.a(sampleSets)),
                        sub, "PP", "INR_PaperSet", "USD_PaperSet"));
            }
            List<JsonElement> solvedSets = new ArrayList<>();
            Set<String> years = new LinkedHashSet<>(), paperChapters = new LinkedHashSet<>();
            for (JsonObject p : papers(id, "solved")) {
                years.add(s(p, "yearId"));
                for (JsonElement q : p.getAsJsonArray("questions")) paperChapters.add(s(q.getAsJsonObject(), "chapterId"));
                solvedSets.add(Js.o("YearID", s(p, "yearId"), "YearCodeDisp", s(p, "year"), "PaperSetID", s(p, "id"), "PaperSetName", s(p, "name"),
                        "SubjectID", id, "SubjectNameDisp", s(sub, "name"), "PaperTotalMarks", i(p, "totalMarks")));
            }
            if (!solvedSets.isEmpty()) {
                solved.add(priced(Js.o("SubjectID", id, "SubjectName", s(sub, "name"), "isUserBuySubject", bought(r.user, id, "PP"),
                        "PaperSetMaster", Js.a(solvedSets)), sub, "PP", "INR_PaperSet", "USD_PaperSet"));
                analysis.add(priced(Js.o("SubjectID", id, "SubjectName", s(sub, "name"), "YearCount", years.size(),
                        "ChapterCount", paperChapters.size(), "isUserBuySubject", bought(r.user, id, "EA")), sub, "EA", "INR_PaperSet", "USD_PaperSet"));
            }
        }
        return Resp.ok(Js.o("success", true, "QuestionBankList", Js.a(bank), "SamplePaper", Js.a(samples), "WorkSheet", Js.a(new ArrayList<JsonElement>()),
                "SolvedPaper", Js.a(solved), "ExamAnalysis", Js.a(analysis)));
    }

    /** The questions of a subject's chapter or question type, in the order of the data file. */
    private Resp questions(Req r) {
        List<JsonElement> out = new ArrayList<>();
        int index = 0;
        for (JsonObject q : st.questionBank) {
            if (!s(q, "subjectId").equals(r.id("SubjectID")) || !Store.matches(r.id("ChapterID"), s(q, "chapterId"))
                    || !Store.matches(r.id("QuestionTypeID"), s(q, "typeId"))) continue;
            JsonObject type = Store.find(st.questionTypes, s(q, "typeId"));
            out.add(Js.o("UniqueQuestionID", s(q, "id"), "QuestionIndex", ++index, "QuestionMark", i(q, "marks"), "StarCount", i(q, "stars"),
                    "QuestionDescription", s(q, "text"), "QuestionAnswer", s(q, "answer"), "ChapterID", s(q, "chapterId"),
                    "ChapterName", st.chapterName(s(q, "chapterId")), "SubjectID", s(q, "subjectId"), "SubjectNameDisp", st.subjectName(s(q, "subjectId")),
                    "QuestionType", s(q, "typeId"), "QuestionTypeName", s(type, "name"), "IsFavorite", st.isFavouriteQuestion(r.user, s(q, "id")) ? 1 : 0,
                    "isSubQuestion", false, "SubQuestionCount", 0));
        }
        return Resp.ok(Js.o("success", true, "data", Js.a(out)));
    }
}
