package com.velvitec.smartstudy.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitec.smartstudy.standin.BackendStandIn.Handler;
import com.velvitec.smartstudy.standin.BackendStandIn.Resp;
import com.velvitec.smartstudy.standin.Store.Question;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.velvitec.smartstudy.standin.Store.i;
import static com.velvitec.smartstudy.standin.Store.s;

/**
 * Homework assignments of the backend stand-in (api/Assignment). Each seeded assignment is given
 * to every student of its class; a student's copy is named "assignmentId:userId" (the
 * EAExamAssignStudentMappingID) and is pending (status 7) until answer files are handed in, then
 * completed (status 9).
 */
final class AssignmentApi {
    static final int PENDING = 7, COMPLETED = 9;
    private final Store st;
    private final BackendStandIn server;

    AssignmentApi(Store st, BackendStandIn server) {
        this.st = st;
        this.server = server;
    }

    void register(Map<String, Handler> routes) {
        routes.put("api/assignment/getmyassignmentlist", this::list);
        routes.put("api/assignment/getassignmentsummary", r -> summary(r, "Assignment"));
        routes.put("api/assignment/uploadassignmentfiles", this::upload);
    }

    /** The class's assignments dated from FromDate (included) to ToDate (excluded), oldest first. */
    private Resp list(Req r) {
        List<JsonObject> subjects = st.subjectsOf(r.id("BoardID"), r.id("MediumID"), r.id("ClassID"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : st.assignments) {
            String day = s(a, "date").substring(0, 10);
            if (Store.find(subjects, s(a, "subjectId")) == null) continue;
            if (!r.p("FromDate").isEmpty() && day.compareTo(r.p("FromDate")) < 0) continue;
            if (!r.p("ToDate").isEmpty() && day.compareTo(r.p("ToDate")) >= 0) continue;
            mine.add(a);
        }
        mine.sort((a, b) -> s(a, "date").compareTo(s(b, "date")));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : mine) {
            String mapping = s(a, "id") + ":" + r.user.id;
            List<JsonObject> files = st.submissions.getOrDefault(mapping, new ArrayList<>());
            long pdfs = files.stream().filter(f -> i(f, "FileType") == 2).count();
            out.add(Js.o("EAExamAssignStudentMappingID", mapping, "EAExamAssignID", s(a, "id"), "EAPaperTemplateID", s(a, "templateId"),
                    "PaperName", s(a, "paper"), "SubjectName", st.subjectName(s(a, "subjectId")), "ClassName", className(),
                    "SectionName", s(a, "section"), "CreatedbyName", s(a, "teacher"), "ExamDateTime", s(a, "date"),
                    "HomeworkSubmissionID", files.isEmpty() ? "" : mapping, "QuestionList", String.valueOf(a.getAsJsonArray("questions").size()),
                    "imgFileList", String.valueOf(files.size() - pdfs), "pdfFileList", String.valueOf(pdfs),
                    "StudentHomeworkStatus", files.isEmpty() ? PENDING : COMPLETED));
        }
        return Resp.ok(Js.o("success", true, "message", "", "data", Js.a(out)));
    }

    /** The student's copy: instructions, questions by textbook (answers once handed in) and the files handed in. */
    private Resp summary(Req r, String what) {
        String mapping = r.p("EAExamAssignStudentMappingID");
        int colon = mapping.lastIndexOf(':');
        JsonObject a = colon < 0 ? null : Store.find(st.assignments, mapping.substring(0, colon));
        if (a == null || !mapping.substring(colon + 1).equals(r.user.id)) {
            return Resp.ok(Js.o("success", false, "message", "Unknown assignment.", "data", null));
        }
        List<JsonObject> files = st.submissions.getOrDefault(mapping, new ArrayList<>());
        boolean handedIn = !files.isEmpty();
        String instruction = "";
        List<JsonElement> instructions = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("instructions")) {
            JsonObject x = e.getAsJsonObject();
            if (instruction.isEmpty()) instruction = s(x, "id");
            instructions.add(Js.o("PaperInstructionId", s(x, "id"), "PaperId", s(a, "templateId"), "InstructionNumber", i(x, "number"),
                    "Title", s(x, "title"), "Instruction", s(x, "text"), "TotalMarks", i(x, "marks"), "HaveOr", false,
                    "IsHeaderInstruction", true, "Questions", null, "ListUserValidationInfoMember", null));
        }
        Map<String, List<JsonElement>> byBook = new LinkedHashMap<>();
        Map<String, String> bookNames = new LinkedHashMap<>();
        int index = 0;
        for (JsonElement qe : a.getAsJsonArray("questions")) {
            Question q = st.question(qe.getAsString());
            if (q == null) continue;
            index++;
            String book = s(q.textbook, "id");
            bookNames.put(book, s(q.textbook, "name"));
            int source = q.textbook != null ? 1 : q.paper != null ? 3 : 2;
            byBook.computeIfAbsent(book, k -> new ArrayList<>()).add(Js.o(
                    "Questionid", q.id, "PaperQuestionId", q.id, "QuestionDescription", s(q.q, "text"),
                    "QuestionAnswer", handedIn ? s(q.q, "answer") : "", "Marks", i(q.q, "marks"), "QueIndex", index,
                    "QueNumber", String.valueOf(index), "SubQuestionIndex", 0, "IsOr", false, "QuestionType", 1, "QuestionSource", source,
                    "ChapterId", q.chapterId, "ChapterName", st.chapterName(q.chapterId), "TextbookChapterId", q.textbook != null ? q.chapterId : "",
                    "TextbookChapterName", q.textbook != null ? st.chapterName(q.chapterId) : "", "TextBookID", book, "TextBookName", s(q.textbook, "name"),
                    "InstructionId", instruction, "EAPaperTemplateID", s(a, "templateId"), "PaperSetMappingId", s(q.paper, "id"),
                    "BloomTaxonomyID", "", "BloomTaxonomyName", "", "DifficultyLevelID", "", "DifficultyLevelName", "",
                    "QuestionLengthID", "", "QuestionLengthName", "", "QuestionNatureID", "", "QuestionNatureName", "",
                    "QuestionHint", null, "ListUserValidationInfoMember", null));
        }
        List<JsonElement> groups = new ArrayList<>(), images = new ArrayList<>(), pdfs = new ArrayList<>();
        for (Map.Entry<String, List<JsonElement>> e : byBook.entrySet()) {
            groups.add(Js.o("TextbookId", e.getKey(), "TextbookName", bookNames.get(e.getKey()), "QuestionCount", e.getValue().size(),
                    "QuestionList", Js.a(e.getValue())));
        }
        for (JsonObject f : files) (i(f, "FileType") == 2 ? pdfs : images).add(f);
        JsonObject d = Js.o("ClassName", className(), "SectionName", s(a, "section"), "SubjectName", st.subjectName(s(a, "subjectId")),
                "EAPaperTemplateID", s(a, "templateId"), "lstInstruction", Js.a(instructions), "QuestionList", Js.a(groups),
                "imgFileList", Js.a(images), "pdfFileList", Js.a(pdfs));
        return Resp.ok(Js.o("success", true, "message", what.equals("Upload") ? "Your answers have been handed in." : "", "data", d));
    }

    /** Keeps the student's answer files ("files" parts: images and PDFs) and answers the updated summary. */
    private Resp upload(Req r) {
        String mapping = r.p("EAExamAssignStudentMappingID");
        int colon = mapping.lastIndexOf(':');
        if (colon < 0 || Store.find(st.assignments, mapping.substring(0, colon)) == null || !mapping.substring(colon + 1).equals(r.user.id)) {
            return Resp.ok(Js.o("success", false, "message", "Unknown assignment.", "data", null));
        }
        List<Req.Upload> uploads = r.uploads("files");
        if (uploads.isEmpty()) return Resp.ok(Js.o("success", false, "message", "Choose at least one file.", "data", null));
        List<JsonObject> files = st.submissions.computeIfAbsent(mapping, k -> new ArrayList<>());
        for (Req.Upload u : uploads) {
            boolean pdf = u.contentType.contains("pdf") || u.fileName.toLowerCase(Locale.ROOT).endsWith(".pdf");
            String url = server.keep(u);
            files.add(Js.o("EASchoolMaterialFileId", url.substring(url.lastIndexOf('/') + 1), "FilePath", url, "FileSize", u.bytes.length,
                    "FileType", pdf ? 2 : 1));
        }
        return summary(r, "Upload");
    }

    /** The class name as the assignment screens print it ("Class-" + name), e.g. "10". */
    private String className() {
        String shortName = s(st.klass, "short");
        return shortName.isEmpty() ? s(st.klass, "name") : shortName;
    }
}
