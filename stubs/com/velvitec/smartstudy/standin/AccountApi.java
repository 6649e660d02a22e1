package com.velvitec.smartstudy.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velvitec.smartstudy.standin.BackendStandIn.Handler;
import com.velvitec.smartstudy.standin.BackendStandIn.Resp;
import com.velvitec.smartstudy.standin.Store.User;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.velvitec.smartstudy.standin.Store.s;

/**
 * Accounts, one-time codes, sessions, profile, settings, institute and board/class lists of the
 * backend stand-in (api/Account, api/User, api/Setting, api/Institute, api/Master, api/Book).
 */
final class AccountApi {
    private static final long TOKEN_LIFE = 86_400_000L, OTP_LIFE = 600_000L;
    private final Store st;
    private final BackendStandIn server;
    private final SecureRandom random = new SecureRandom();

    AccountApi(Store st, BackendStandIn server) {
        this.st = st;
        this.server = server;
    }

    void register(Map<String, Handler> routes) {
        routes.put("api/account/token", this::token);
        routes.put("api/account/signup", this::signUp);
        routes.put("api/account/logout", this::logout);
        routes.put("api/account/sendotp", this::sendOtp);
        routes.put("api/account/verifyotp", this::verifyOtp);
        routes.put("api/account/resetpassword", this::resetPassword);
        routes.put("api/setting/getsetting", r -> Resp.ok(settings()));
        routes.put("api/institute/getinstitutebycode", this::institute);
        routes.put("api/institute/verifyactivationcode", this::activation);
        routes.put("api/user/getuserprofile", r -> Resp.ok(Js.o("success", true, "model", profile(r.user), "partnerDetail", partner(r.user))));
        routes.put("api/user/updateuserprofile", this::updateProfile);
        routes.put("api/user/changepassword", this::changePassword);
        routes.put("api/user/updatecourse", this::updateCourse);
        routes.put("api/user/updateinstitutecode", this::updateInstituteCode);
        routes.put("api/book/requestbook", this::requestBook);
        routes.put("api/master/getboardmedium", r -> Resp.ok(Js.o("success", true, "message", "", "data", boardMedium())));
        routes.put("api/master/getclass", this::classes);
    }

    /* ---------- sign-in ---------- */

    /** OAuth password grant: checks the password and opens a session. */
    private Resp token(Req r) {
        if (!r.p("grant_type").equals("password")) return loginError("unsupported_grant_type", "Only the password grant is supported.");
        User u = st.userByAddress(r.p("username"));
        if (u == null || !u.password.equals(r.p("password"))) return loginError("invalid_grant", "The user name or password is incorrect.");
        if (!u.active) return loginError("invalid_grant", "This account is not active.");
        if (!u.emailVerified && !u.mobileVerified) return loginError("invalid_grant", "Verify the one-time code sent to your e-mail first.");
        return Resp.ok(session(u, r.bool("IsLogoutFromOtherDevice")));
    }

    /**
     * Registers a user (kept unverified, with a one-time code sent to the e-mail), or, with
     * IsOnlyLogin 1, signs in a known user whose code was just verified or whose Google/Facebook
     * id matches.
     */
    private Resp signUp(Req r) {
        JsonObject b = r.json();
        String email = s(b, "Email").trim(), googleId = s(b, "GoogleID"), fbId = s(b, "FBID");
        User known = email.isEmpty() ? null : st.userByAddress(email);
        if (num(b, "IsOnlyLogin") == 1) {
            if (known == null) return loginError("invalid_grant", "No account is registered with this e-mail.");
            boolean social = (!googleId.isEmpty() && googleId.equals(known.googleId)) || (!fbId.isEmpty() && fbId.equals(known.fbId));
            if (!social && !takeGrant(email)) return loginError("invalid_grant", "Verify the one-time code first.");
            if (!known.active) return loginError("invalid_grant", "This account is not active.");
            JsonObject out = session(known, true);
            out.addProperty("hashRegistred", true);
            return Resp.ok(out);
        }
        if (known != null) return Resp.ok(Js.o("hashRegistred", true));
        boolean social = !googleId.isEmpty() || !fbId.isEmpty();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Resp.json(400, Js.status(false, "A valid e-mail address is required."));
        if (s(b, "Name").trim().isEmpty()) return Resp.json(400, Js.status(false, "The name is required."));
        if (!social && s(b, "Password").length() < 6) return Resp.json(400, Js.status(false, "The password must have at least 6 characters."));
        User u = new User();
        u.id = Store.newId();
        u.email = email;
        u.password = s(b, "Password");
        u.name = s(b, "Name").trim();
        u.mobile = s(b, "Mobile").trim();
        u.googleId = googleId;
        u.fbId = fbId;
        u.profileImage = s(b, "ProfileImageLink");
        u.deviceId = s(b, "DeviceID");
        u.whoAreYou = "2".equals(s(b, "UserType")) ? 2 : 1;
        u.boardId = u.mediumId = u.classId = "";
        if (s(b, "InstituteID").equals(s(st.institute, "id"))) u.instituteCode = s(st.institute, "code");
        u.emailVerified = social; // Google and Facebook have checked the address already
        int days = num(b, "InstituteFreeTrialDays") > 0 ? num(b, "InstituteFreeTrialDays") : st.settings.get("freeTrialDays").getAsInt();
        u.validUntil = new Date(System.currentTimeMillis() + days * 86_400_000L);
        st.users.put(u.id, u);
        if (social) {
            JsonObject out = session(u, true);
            out.addProperty("hashRegistred", false);
            return Resp.ok(out);
        }
        newOtp(email);
        return Resp.ok(Js.o("hashRegistred", false, "userName", u.email, "roles", role(u), "userProfile", profile(u)));
    }

    /** Ends the sessions of the user named in the body (the app sends no token with it). */
    private Resp logout(Req r) {
        String userId = r.user != null ? r.user.id : s(r.json(), "UserID");
        int before = st.sessions.size();
        st.sessions.values().removeIf(s -> s.user.id.equals(userId));
        return Resp.ok(Js.status(true, before > st.sessions.size() ? "Logged out." : "No active session."));
    }

    private Resp sendOtp(Req r) {
        String to = r.p("SendTo");
        String code = r.p("InstituteCode");
        if (!code.isEmpty() && !code.equalsIgnoreCase(s(st.institute, "code"))) return Resp.ok(Js.status(false, "Invalid institute code."));
        User u = st.userByAddress(to);
        if (u == null) return Resp.ok(Js.status(false, "No account is registered with " + to + "."));
        newOtp(to);
        return Resp.ok(Js.status(true, "A one-time code has been sent to " + to + "."));
    }

    /** Checks the last code sent to the address; a match verifies the address and allows one reset or OTP sign-in. */
    private Resp verifyOtp(Req r) {
        String to = r.p("SendTo").toLowerCase(Locale.ROOT);
        Store.Otp otp = st.otps.get(to);
        if (otp == null || otp.expires < System.currentTimeMillis()) return Resp.ok(Js.status(false, "The one-time code has expired. Ask for a new one."));
        if (!otp.code.equals(r.p("OTP"))) return Resp.ok(Js.status(false, "Invalid one-time code."));
        st.otps.remove(to);
        User u = st.userByAddress(to);
        if (u != null) {
            if (u.email.equalsIgnoreCase(to)) u.emailVerified = true;
            else u.mobileVerified = true;
        }
        st.otpGrants.put(to, System.currentTimeMillis() + OTP_LIFE);
        return Resp.ok(Js.status(true, "One-time code verified."));
    }

    /** Sets a new password for an address whose one-time code was verified just before. */
    private Resp resetPassword(Req r) {
        String to = r.any("Email", "EmailID", "SendTo", "UserName");
        String pass = r.any("NewPassword", "Password");
        String confirm = r.any("ConfirmPassword");
        User u = st.userByAddress(to);
        if (u == null) return Resp.ok(Js.status(false, "No account is registered with " + to + "."));
        if (pass.length() < 6) return Resp.ok(Js.status(false, "The password must have at least 6 characters."));
        if (!confirm.isEmpty() && !confirm.equals(pass)) return Resp.ok(Js.status(false, "The passwords do not match."));
        if (!takeGrant(to)) return Resp.ok(Js.status(false, "Verify the one-time code first."));
        u.password = pass;
        st.sessions.values().removeIf(s -> s.user == u);
        return Resp.ok(Js.status(true, "Your password has been reset."));
    }

    /* ---------- profile ---------- */

    private Resp updateProfile(Req r) {
        User u = r.user;
        String board = r.id("BoardID"), medium = r.id("MediumID"), klass = r.id("ClassID");
        if (!board.isEmpty() && !board.equals(s(st.board, "id"))) return Resp.ok(Js.status(false, "Unknown board."));
        if (!medium.isEmpty() && !medium.equals(s(st.medium, "id"))) return Resp.ok(Js.status(false, "Unknown medium."));
        if (!klass.isEmpty() && !klass.equals(s(st.klass, "id"))) return Resp.ok(Js.status(false, "Unknown class."));
        if (r.p("Name").length() > 0 && r.p("Name").length() < 2) return Resp.ok(Js.status(false, "The name is too short."));
        if (!board.isEmpty()) u.boardId = board;
        if (!medium.isEmpty()) u.mediumId = medium;
        if (!klass.isEmpty()) u.classId = klass;
        if (r.p("WhoAreYou").equals("1") || r.p("WhoAreYou").equals("2")) u.whoAreYou = Integer.parseInt(r.p("WhoAreYou"));
        if (!r.p("Name").isEmpty()) u.name = r.p("Name");
        if (!r.p("Mobile").isEmpty()) u.mobile = r.p("Mobile");
        Req.Upload image = r.file("feedImage");
        if (image != null) u.profileImage = server.keep(image);
        return Resp.ok(Js.status(true, "Profile updated successfully."));
    }

    private Resp changePassword(Req r) {
        String old = r.p("OldPassword"), pass = r.p("NewPassword"), confirm = r.p("ConfirmPassword");
        String problem = !r.user.password.equals(old) ? "The current password is incorrect."
                : pass.length() < 6 ? "The new password must have at least 6 characters."
                : !pass.equals(confirm) ? "The new password and its confirmation do not match." : null;
        if (problem == null) r.user.password = pass;
        JsonObject out = Js.formResult(problem == null, problem == null ? "Password changed successfully." : problem);
        return Resp.ok(out);
    }

    /** Stores the chosen board, medium and class (keys BoardID, MediumID, ClassID of the JSON body). */
    private Resp updateCourse(Req r) {
        String board = r.id("BoardID"), medium = r.id("MediumID"), klass = r.id("ClassID");
        if (!board.equals(s(st.board, "id")) || !medium.equals(s(st.medium, "id"))) return Resp.ok(Js.status(false, "Choose a board and medium from the list."));
        boolean found = false;
        for (JsonElement c : classList(board, medium)) found |= s(c.getAsJsonObject(), "MasterID").equals(klass);
        if (!found) return Resp.ok(Js.status(false, "Choose a class from the list."));
        r.user.boardId = board;
        r.user.mediumId = medium;
        r.user.classId = klass;
        return Resp.ok(Js.o("success", true, "message", "Course updated successfully.", "data", profile(r.user)));
    }

    private Resp updateInstituteCode(Req r) {
        if (!r.p("InstituteCode").equalsIgnoreCase(s(st.institute, "code"))) {
            return Resp.ok(Js.o("success", false, "message", "Invalid institute code.", "error", "Invalid institute code.",
                    "FormResult", Js.formResult(false, "Invalid institute code.")));
        }
        r.user.instituteCode = s(st.institute, "code");
        JsonObject fr = Js.formResult(true, "Institute code updated.");
        fr.addProperty("ReturnID", s(st.institute, "id"));
        return Resp.ok(Js.o("success", true, "message", "Institute code updated.", "error", "", "FormResult", fr));
    }

    private Resp requestBook(Req r) {
        if (r.p("BookName").isEmpty()) return Resp.ok(Js.status(false, "The book name is required."));
        st.bookRequests.add(Js.o("UserID", r.user.id, "BookName", r.p("BookName"), "SubjectName", r.p("SubjectName"), "Date", Store.iso(new Date())));
        return Resp.ok(Js.status(true, "Your request for \"" + r.p("BookName") + "\" has been received."));
    }

    /* ---------- settings, institute, board and class ---------- */

    private JsonObject settings() {
        JsonObject set = st.settings;
        List<JsonElement> modules = new ArrayList<>(), currencies = new ArrayList<>();
        for (JsonElement m : set.getAsJsonArray("paymentModules")) {
            JsonObject x = m.getAsJsonObject();
            modules.add(Js.o("ModuleCode", s(x, "code"), "ModuleName", s(x, "name"), "ModuleStatus", Store.i(x, "status"), "PaymentModuleStatusId", s(x, "id")));
        }
        for (JsonElement c : set.getAsJsonArray("currencies")) {
            currencies.add(Js.o("Name", s(c.getAsJsonObject(), "name"), "Status", Store.i(c.getAsJsonObject(), "status")));
        }
        boolean maintenance = set.get("maintenance").getAsBoolean();
        JsonObject lst = Js.o("IsMaintenance", maintenance, "MaintenanceDescription", s(set, "maintenanceText"),
                "FreeTrialDays", Store.i(set, "freeTrialDays"), "SupportEmail", s(set, "supportEmail"),
                "SupportWhatsapp", s(set, "supportWhatsapp"), "WhatsappClickUrl", s(set, "whatsappUrl"),
                "MainhenanceDescriptionSmartStudies", s(set, "maintenanceText"), "MainhenanceDescriptionTeacherApp", s(set, "maintenanceText"),
                "IsMainhenanceSmartStudies", maintenance, "IsMainhenanceTeacherApp", maintenance);
        int version = Store.i(set, "versionNumber");
        JsonObject ver = Js.o("AppVersion", s(set, "appVersion"), "ApplicationName", s(st.institute, "appName"),
                "ApplicationVersionNumber", version, "IOSVersion", version, "SmartStudiesAppVersion", version);
        return Js.o("success", true, "data", Js.a(modules), "lstSettings", Js.a(List.of(lst)), "dataPaymentCurrency", Js.a(currencies),
                "lstApplicationVersion", Js.a(List.of(ver)), "GenericApplicationVersion", version, "ExclusiveApplicationVersion", version,
                "isCheckCCS", false);
    }

    private Resp institute(Req r) {
        boolean ok = r.p("InstituteCode").equalsIgnoreCase(s(st.institute, "code"));
        JsonObject d = ok ? instituteFields() : new JsonObject();
        d.addProperty("IsSuccess", ok);
        d.addProperty("Message", ok ? "Institute found." : "Invalid institute code.");
        d.addProperty("Status", ok ? "1" : "0");
        return Resp.ok(Js.o("success", ok, "data", d));
    }

    /** The licence check of the stand-in never accepts a code. */
    private Resp activation(Req r) {
        String msg = r.p("ActivationCode").isEmpty() ? "The activation code is required." : "Invalid activation code.";
        JsonObject d = Js.o("IsSuccess", false, "Message", msg, "Status", 0, "LicenceKey", "", "ActivationDate", "", "ExpieryDate", "",
                "FreeTrialDays", 0, "AppVersion", 0, "ClientTypeID", 0);
        return Resp.ok(Js.o("success", false, "message", msg, "data", d));
    }

    private JsonObject instituteFields() {
        JsonObject in = st.institute;
        return Js.o("InstituteID", s(in, "id"), "InstituteCode", s(in, "code"), "InstituteName", s(in, "name"),
                "InstituteUserID", s(in, "userId"), "InstituteEmailID", s(in, "email"), "InstituteMobileNo", s(in, "mobile"),
                "PartnerID", s(in, "partnerId"), "AppName", s(in, "appName"), "AppVersion", Store.i(st.settings, "versionNumber"),
                "FreeTrialDays", Store.i(in, "freeTrialDays"), "AppIconImagePath", "", "AppBrandingImagePath", "",
                "SplashScreenImagePath", "", "AppSreachIconImagePath", "", "RazorPageLink", "", "UpdatedDateTimeText", "");
    }

    private JsonArray boardMedium() {
        JsonObject o = Js.o("BoardID", s(st.board, "id"), "BoardNameDisp", s(st.board, "name"), "MediumID", s(st.medium, "id"),
                "MediumName", s(st.medium, "name"), "IsBoardShowInApp", true, "IsBoardShowInPortal", true,
                "IsMediumShowInApp", true, "IsMediumShowInPortal", true);
        return Js.a(List.of(o));
    }

    private Resp classes(Req r) {
        return Resp.ok(Js.o("data", classList(r.id("BoardID"), r.id("MediumID"))));
    }

    private JsonArray classList(String board, String medium) {
        List<JsonElement> out = new ArrayList<>();
        if (board.equals(s(st.board, "id")) && medium.equals(s(st.medium, "id"))) {
            out.add(Js.o("MasterID", s(st.klass, "id"), "MasterText", s(st.klass, "name"), "IsShowInPortal", true, "IsShowInApp", true));
        }
        return Js.a(out);
    }

    /* ---------- shared pieces ---------- */

    /** A new session for the user: the RfToken / RfSignUp answer. */
    private JsonObject session(User u, boolean logoutOthers) {
        boolean others = st.sessions.values().stream().anyMatch(s -> s.user == u);
        if (logoutOthers) st.sessions.values().removeIf(s -> s.user == u);
        String token = Store.newId().replace("-", "") + Store.newId().replace("-", "");
        st.sessions.put(token, new Store.Session(u, System.currentTimeMillis() + TOKEN_LIFE));
        u.logins++;
        List<JsonElement> ccs = new ArrayList<>(), books = new ArrayList<>(), pdfs = new ArrayList<>();
        for (JsonElement m : st.settings.getAsJsonArray("contentModules")) {
            JsonObject x = m.getAsJsonObject();
            ccs.add(Js.o("CustomContentSettingModuleCode", s(x, "code"), "CustomContentSettingModuleID", s(x, "id"),
                    "CustomContentSettingModuleName", s(x, "name"), "ShowInAppStatus", Store.i(x, "show")));
        }
        for (JsonObject tb : st.textbooks) {
            JsonObject subject = st.subject(s(tb, "subjectId"));
            if (subject == null || !Store.matches(u.classId, s(subject, "classId"))) continue;
            List<JsonElement> chapters = new ArrayList<>();
            for (JsonElement c : tb.getAsJsonArray("chapters")) {
                String id = s(c.getAsJsonObject(), "chapterId");
                chapters.add(Js.o("ChapterTopicID", id, "ChapterTopicName", st.chapterName(id), "ShowAnswers", true, "TextBookID", s(tb, "id")));
            }
            books.add(Js.o("TextBookID", s(tb, "id"), "TextBookName", s(tb, "name"), "IsTextbookVisible", true, "TextBookChapters", Js.a(chapters)));
            pdfs.add(Js.o("TextBookID", s(tb, "id"), "TextBookName", s(tb, "name"), "IsPDFVisible", tb.has("pdf") && tb.get("pdf").getAsBoolean()));
        }
        return Js.o("access_token", token, "token_type", "bearer", "expires_in", TOKEN_LIFE / 1000, "userName", u.email,
                "roles", role(u), "userProfile", profile(u), "CCSModules", Js.a(ccs), "data_textBookMaster", Js.a(books),
                "data_textBookPdf", Js.a(pdfs), "isLoggedinFromOtherDevice", false, "isUserActiveOnOtherDevice", others && !logoutOthers);
    }

    private static String role(User u) {
        return u.whoAreYou == 2 ? "Teacher" : "Student";
    }

    /** The user-profile object (the keys of RfUserProfileData, RfSignUpUserProfile, Model and RfUpdateCourseData). */
    JsonObject profile(User u) {
        boolean inInstitute = u.instituteCode.equalsIgnoreCase(s(st.institute, "code")) && !u.instituteCode.isEmpty();
        JsonObject p = inInstitute ? instituteFields() : Js.o("InstituteID", "", "InstituteCode", "", "InstituteName", "", "InstituteUserID", "",
                "InstituteEmailID", "", "InstituteMobileNo", "", "PartnerID", "", "AppName", s(st.institute, "appName"),
                "AppIconImagePath", "", "AppBrandingImagePath", "", "SplashScreenImagePath", "", "AppSreachIconImagePath", "");
        p.remove("RazorPageLink");
        p.remove("UpdatedDateTimeText");
        p.addProperty("AppVersion", Store.i(st.settings, "versionNumber"));
        boolean boardOk = u.boardId.equals(s(st.board, "id")), mediumOk = u.mediumId.equals(s(st.medium, "id")), classOk = u.classId.equals(s(st.klass, "id"));
        int asked = 0, tips = 0, views = 0, answers = 0;
        for (Store.Post post : st.posts.values()) {
            if (post.userId.equals(u.id)) {
                if (post.type == 1) asked++;
                if (post.type == 3 || post.type == 4) tips++;
                views += st.count("feed:" + post.id);
            }
            for (Store.Comment c : post.comments) if (c.userId.equals(u.id)) answers++;
        }
        String regText = Store.text(u.registered), endText = Store.text(u.validUntil);
        Object[] kv = {"UserID", u.id, "StudentID", u.id, "Name", u.name, "LastName", "", "MiddleName", "", "MotherName", "",
                "EmailID", u.email, "SecondaryEmail", "", "Mobile", u.mobile, "Password", "", "OTP", "", "OTPSendDateTime", "",
                "IsEmailVerified", u.emailVerified, "IsMobileVerified", u.mobileVerified,
                "BoardID", u.boardId, "BoardNameDisp", boardOk ? s(st.board, "name") : "", "BoardCode", boardOk ? s(st.board, "code") : "",
                "MediumID", u.mediumId, "MediumNameDisp", mediumOk ? s(st.medium, "name") : "", "MediumCode", mediumOk ? s(st.medium, "code") : "",
                "ClassID", u.classId, "ClassNameDisp", classOk ? s(st.klass, "name") : "",
                "WhoAreYou", u.whoAreYou, "UserType", u.whoAreYou, "ProfileType", u.whoAreYou, "ProfileStatus", u.active ? 1 : 0,
                "InstituteStatus", 1, "InstituteClientTypeID", 1, "InstituteContractID", "", "LicenceKey", "", "PartnerKey", "",
                "ActivationDateText", "", "ExpieryDate", endText, "FreeTrialDays", Store.i(st.settings, "freeTrialDays"),
                "UserEndDate", endText, "UserEndDateText", endText, "RegDate", Store.iso(u.registered), "RegDateText", regText,
                "CreatedDateTime", Store.iso(u.registered), "CreatedDateTimeText", regText,
                "LastActivityDate", Store.iso(new Date()), "LastActivityDateText", Store.text(new Date()),
                "RegVia", u.googleId.isEmpty() && u.fbId.isEmpty() ? 1 : 2, "RegViaText", u.googleId.isEmpty() && u.fbId.isEmpty() ? "Email" : "Social",
                "UserRegisteredFor", 1, "NumberOfLoginTime", u.logins, "DeviceID", u.deviceId, "LastLoginDevice", u.deviceId,
                "ProfileImageLink", u.profileImage, "City", u.city, "State", u.state, "Address", "", "Landmark", "", "Pincode", "",
                "PincodeId", "", "StateID", "", "UserStateID", "", "UserDistictID", "", "UserCountryID", "", "StudentCountryID", "",
                "Gender", "", "DOB", "", "DOBText", "", "AadharNumber", "", "AdmissionNumber", "", "CurrentRollNumber", "",
                "CurrentAcademicSessionID", "", "EA_SectionID", "", "PostPosition", "", "Latitude", "", "Longitude", "", "Flag", 0,
                "QuestionsAskedCount", asked, "AnswerGivenCount", answers, "BlogsShareCount", tips, "TotalView", views};
        for (int i = 0; i < kv.length; i += 2) p.add((String) kv[i], Js.v(kv[i + 1]));
        return p;
    }

    /** The institute the user belongs to, as RfUserProfile's partnerDetail. */
    private JsonObject partner(User u) {
        if (u.instituteCode.isEmpty() || !u.instituteCode.equalsIgnoreCase(s(st.institute, "code"))) return null;
        JsonObject p = instituteFields();
        p.addProperty("InstituteEmailId", s(st.institute, "email"));
        p.addProperty("IsSuccess", true);
        p.addProperty("Message", "");
        p.addProperty("Status", 1);
        p.addProperty("ClientTypeID", 1);
        p.addProperty("LicenceKey", "");
        p.addProperty("ActivationDate", "");
        p.addProperty("ExpieryDate", Store.text(u.validUntil));
        return p;
    }

    private void newOtp(String address) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        st.otps.put(address.toLowerCase(Locale.ROOT), new Store.Otp(code, System.currentTimeMillis() + OTP_LIFE));
    }

    /** Uses up the address's verified-code grant; false when there is none or it has expired. */
    private boolean takeGrant(String address) {
        Long until = st.otpGrants.remove(address.toLowerCase(Locale.ROOT));
        return until != null && until >= System.currentTimeMillis();
    }

    private static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The OAuth error answer (400, RfLoginError's keys). */
    private static Resp loginError(String error, String description) {
        return Resp.json(400, Js.o("error", error, "error_description", description, "isLoggedinFromOtherDevice", false,
                "isUserActiveOnOtherDevice", false));
    }
}
