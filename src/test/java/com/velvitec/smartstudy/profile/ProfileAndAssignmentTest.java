/*
 * Drives the profile tab, its sub-screens and the assignment screens end to end under Robolectric.
 * Where it matters, each outcome is checked both on screen and by asking the backend directly
 * through RfApi. Activities are built one at a time: a test clicks a control, reads the intent the
 * shadow recorded, builds the next activity from that intent, and hands results back with
 * receiveResult, so each step depends on the one before. Helpers lay out views at a fixed size and
 * collect every TextView's text, so rows are checked by content rather than by position.
 * FakeMediaStore supplies the single device image that the upload test picks.
 */
package com.velvitec.smartstudy.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.StandInTest;
import com.velvitec.smartstudy.boardselection.chooseboard.ChooseBoardActivity;
import com.velvitec.smartstudy.myassignment.AssignmentCalendarActivity;
import com.velvitec.smartstudy.myassignment.AssignmentSummaryActivity;
import com.velvitec.smartstudy.myassignment.MyAssignmentActivity;
import com.velvitec.smartstudy.myassignment.UploadAssignmentActivity;
import com.velvitec.smartstudy.presentation.dashboard.feedfragment.filter.CreateFeedActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.ProfileFragment;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.changepassword.ChnagePasswordActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.communitystats.CommunityStatsActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.AddNewSchoolActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.ChooseSearchByCityActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.ChooseSearchBySchoolActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.ConnectFriendTabActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.editprofile.EditProfileActvitiy;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.MyFavoriteVideoDetailsActivity;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.myfavorite.MyFavouriteActivity;
import com.velvitec.smartstudy.presentation.dashboard.studyfragment.videodetail.VideoDetailActivity;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.pojo.myfavoritevideo.MyFavouriteVideo;
import com.velvitec.smartstudy.repository.pojo.myfavoritevideo.RfMyFavoriteVideo;
import com.velvitec.smartstudy.repository.server.ServerRepository;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.velvitec.smartstudy.utility.Preference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The profile tab and its screens (edit profile, password, favourites, connect friends, community
 * stats) and the assignment screens, against the backend stand-in.
 */
public class ProfileAndAssignmentTest extends StandInTest {


    /* ---------- profile ---------- */

    @Test
    public void profileEditIsStoredByTheServerAndShownAfterReload() {
        // Each test calls logIn before touching any screen; later steps, such as reading the
        // header from Preference, rely on it.
        logIn();
        FragmentActivity host = hostProfileTab();
        ProfileFragment profile = (ProfileFragment) host.getSupportFragmentManager().findFragmentByTag("profile");
        TextView name = profile.getView().findViewById(R.id.tx_username);
        // Waiting on userProfile rather than on the label keeps the name assertion from running
        // before the profile load has finished.
        idleUntil(() -> profile.userProfile != null);
        assertEquals("Asha Patel", name.getText().toString());

        profile.getView().findViewById(R.id.ll_edit_profile).performClick();
        // The edit screen is started for a result, so its recorded intent is kept and used twice:
        // to build the activity and, later, to route the result back to the host.
        ShadowActivity.IntentForResult edit = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(EditProfileActvitiy.class.getName(), edit.intent.getComponent().getClassName());
        EditProfileActvitiy editProfile = Robolectric.buildActivity(EditProfileActvitiy.class, edit.intent).setup().get();
        assertEquals("9876543210", ((EditText) editProfile.findViewById(R.id.editPhone)).getText().toString());
        ((EditText) editProfile.findViewById(R.id.editUserName)).setText("Asha Patel Mehta");
        // Clicking tx_clear submits the edit; the test then pins result code 3 and a keyCheck
        // extra of "2", which it forwards to the host unchanged.
        editProfile.findViewById(R.id.tx_clear).performClick();
        idleUntil(editProfile::isFinishing);
        assertEquals(3, shadowOf(editProfile).getResultCode());
        Intent result = shadowOf(editProfile).getResultIntent();
        assertEquals("2", result.getStringExtra("keyCheck"));

        // receiveResult delivers the original request intent with the result code and extras; only
        // after this does the host show the new name, so the wait is on the label text.
        shadowOf(host).receiveResult(edit.intent, 3, result);
        idleUntil(() -> "Asha Patel Mehta".equals(name.getText().toString()));
        assertEquals("Asha Patel Mehta", profile.userProfile.getName());
    }

    @Test
    public void logoutFromTheProfileTabEndsTheSessionAndGoesBackToTheStart() throws IOException {
        logIn();
        // The header is captured while still logged in, so it can be replayed against the server
        // after logout.
        String header = Preference.getInstance(app).getHeader();
        FragmentActivity host = hostProfileTab();
        ProfileFragment profile = (ProfileFragment) host.getSupportFragmentManager().findFragmentByTag("profile");
        profile.getView().findViewById(R.id.ll_logout).performClick();
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Either null or an empty string counts as no stored header.
        assertTrue(Preference.getInstance(app).getHeader() == null
                || Preference.getInstance(app).getHeader().isEmpty());
        // Replaying the old header must now get HTTP 401 Unauthorized. That shows logout
        // invalidated the session on the server, not just in local preferences.
        assertEquals(401, ApiClient.getClient()
                .create(RfApi.class).getUserProfile(header).execute().code());
    }

    @Test
    public void aCourseChangeFromEditProfileReturnsToItWithTheNewCourse() {
        logIn();
        // The course name is seeded first, so the edit screen's initial label can be checked
        // before the change.
        Preference.getInstance(app).setClassName("Class 9");
        Intent intent = new Intent(app, EditProfileActvitiy.class).putExtra("name", "Asha Patel").putExtra("whoType", "1");
        EditProfileActvitiy editProfile = Robolectric.buildActivity(EditProfileActvitiy.class, intent).setup().get();
        TextView course = editProfile.findViewById(R.id.tx_class);
        assertEquals("Class 9", course.getText().toString());
        editProfile.findViewById(R.id.tx_change_board).performClick();
        ShadowActivity.IntentForResult change = shadowOf(editProfile).getNextStartedActivityForResult();
        ChooseBoardActivity choose = Robolectric.buildActivity(ChooseBoardActivity.class, change.intent).setup().get();
        Spinner classes = choose.findViewById(R.id.spinnerClass);
        // Submitting before the class spinner has at least one entry would leave nothing selected,
        // so the test waits for a filled adapter and then submits the default selection.
        idleUntil(() -> classes.getAdapter() != null && classes.getAdapter().getCount() > 0);
        choose.findViewById(R.id.btnSubmit).performClick();
        idleUntil(choose::isFinishing);
        // Only the chooser's result code is passed back, with null data, so the edit screen must
        // produce the new course label without any result extras.
        shadowOf(editProfile).receiveResult(change.intent, shadowOf(choose).getResultCode(), null);
        assertEquals("Class 10", course.getText().toString());
    }

    @Test
    public void editProfileRefusesAShortName() {
        logIn();
        Intent intent = new Intent(app, EditProfileActvitiy.class).putExtra("name", "Asha Patel").putExtra("whoType", "1");
        EditProfileActvitiy editProfile = Robolectric.buildActivity(EditProfileActvitiy.class, intent).setup().get();
        ((EditText) editProfile.findViewById(R.id.editUserName)).setText("Asha");
        editProfile.findViewById(R.id.tx_clear).performClick();
        // This check fails before any request is made, so a single idle of the main looper is
        // enough before reading the snackbar.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.name_must_be_six), snackbarText(editProfile));
        assertFalse(editProfile.isFinishing());
    }

    @Test
    public void passwordChangeIsAcceptedByTheServerForTheNextLogin() {
        logIn();
        ChnagePasswordActivity screen = Robolectric.buildActivity(ChnagePasswordActivity.class).setup().get();
        // USER_PASSWORD is the correct current password; the new password and its confirmation
        // match.
        fillPasswords(screen, USER_PASSWORD, "newSecret9", "newSecret9");
        screen.findViewById(R.id.btnChangePassword).performClick();
        idleUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("keyCheck"));
        // A fresh password-grant token request with the new password has to return a token, which
        // proves the server stored the change.
        assertNotNull(new ServerRepository(app).rfToken("password", USER_EMAIL, "newSecret9"));
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        logIn();
        ChnagePasswordActivity screen = Robolectric.buildActivity(ChnagePasswordActivity.class).setup().get();
        fillPasswords(screen, "notMyPassword", "newSecret9", "newSecret9");
        screen.findViewById(R.id.btnChangePassword).performClick();
        // This refusal comes back from the server, so the test waits for any snackbar to appear
        // before comparing its exact text.
        idleUntil(() -> snackbarText(screen) != null);
        assertEquals("The current password is incorrect.", snackbarText(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void mismatchedNewPasswordsAreRefusedBeforeSending() {
        logIn();
        ChnagePasswordActivity screen = Robolectric.buildActivity(ChnagePasswordActivity.class).setup().get();
        // The confirmation differs in its last character, so the request is never sent and one
        // looper idle is enough.
        fillPasswords(screen, USER_PASSWORD, "newSecret9", "newSecret8");
        screen.findViewById(R.id.btnChangePassword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.password_not_match), snackbarText(screen));
        assertFalse(screen.isFinishing());
    }

    /* ---------- favourites ---------- */

    @Test
    public void aVideoMarkedFavouriteIsListedUnderFavouritesAndCanBeRemoved() {
        logIn();
        // As the subject's video list opens its first video (SubjectVideoRowAdapter).
        Intent video = new Intent(app, VideoDetailActivity.class)
                .putExtra("chapterID", "ch-math-1").putExtra("subjectID", "sub-math")
                .putExtra("title", "Euclid's Division Lemma").putExtra("desc", "How the division lemma finds the HCF.")
                .putExtra("videoUrl", "https://www.youtube.com/watch?v=rn1Math0001")
                .putExtra("viewcount", "0").putExtra("likecount", "0").putExtra("dislikecount", "0")
                .putExtra("videoID", "vid-1").putExtra("likestatus", "0").putExtra("dislikestatus", "0")
                .putExtra("favstatus", false).putExtra("chapterName", "Real Numbers").putExtra("favstatusNew", "0")
                .putExtra("subjectVideoStatus", "1").putExtra("first", "1").putExtra("positionChild", 0).putExtra("positionMain", 0)
                .putExtra("viewcountYubtube", "0").putExtra("likecountYubtube", "0").putExtra("dislikecountYubtube", "0");
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, video).setup().get();
        // Whether the favourite took effect is checked through the server's favourites list, not
        // the screen's icon state.
        detail.findViewById(R.id.imgFavNew).performClick();
        idleUntil(() -> favouriteTitles().contains("Euclid's Division Lemma"));

        MyFavouriteActivity favourites = Robolectric.buildActivity(MyFavouriteActivity.class).setup().get();
        // Favourite videos sit on the pager's second page.
        GridView grid = favouritesVideoPage(favourites).getView().findViewById(R.id.gridViewVideo);
        // The grid fills after its own load, so the test waits until exactly the one favourite is
        // present.
        idleUntil(() -> grid.getAdapter().getCount() == 1);
        assertTrue(texts(grid.getAdapter().getView(0, null, grid)).contains("Euclid's Division Lemma"));

        // The click is given a fresh row view for position 0; the started intent must carry that
        // row's videoID.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent opened = shadowOf(favourites).getNextStartedActivity();
        assertEquals("vid-1", opened.getStringExtra("videoID"));
        MyFavoriteVideoDetailsActivity favouriteDetail = Robolectric.buildActivity(MyFavoriteVideoDetailsActivity.class, opened).setup().get();
        // Clicking im_favorite on the favourite's detail screen removes it, which the empty server
        // list then confirms.
        favouriteDetail.findViewById(R.id.im_favorite).performClick();
        idleUntil(() -> favouriteTitles().isEmpty());
    }

    /* ---------- connect friends ---------- */

    @Test
    public void schoolSearchGoesFromCityToSchoolsAndAddingASchoolClosesTheChoosers() {
        logIn();
        ConnectFriendTabActivity tabs = Robolectric.buildActivity(ConnectFriendTabActivity.class).setup().get();
        ViewPager pager = tabs.findViewById(R.id.pager);
        // Selecting page 1 and idling lets the pager create the school tab. After that,
        // instantiateItem hands back the attached fragment, whose view exists, rather than a new
        // one.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment schoolTab = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        schoolTab.getView().findViewById(R.id.btn_connect_school_friend).performClick();
        Intent next = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ChooseSearchByCityActivity.class.getName(), next.getComponent().getClassName());

        ChooseSearchByCityActivity city = Robolectric.buildActivity(ChooseSearchByCityActivity.class, next).setup().get();
        RecyclerView cities = city.findViewById(R.id.recycleView_city);
        // A RecyclerView creates no child rows until it is measured and laid out, so getChildAt
        // and texts would find nothing without this.
        layOut(cities);
        assertTrue(texts(cities).contains("Bhopal"));
        // The first city row is clicked; its checkbox area opens the school chooser for that city.
        cities.getChildAt(0).findViewById(R.id.rl_row_checkbox).performClick();
        next = shadowOf(city).getNextStartedActivity();
        assertEquals(ChooseSearchBySchoolActivity.class.getName(), next.getComponent().getClassName());

        ChooseSearchBySchoolActivity school = Robolectric.buildActivity(ChooseSearchBySchoolActivity.class, next).setup().get();
        RecyclerView schools = school.findViewById(R.id.recycleView_city);
        layOut(schools);
        // The chosen city has seven schools in the list adapter.
        assertEquals(7, schools.getAdapter().getItemCount());
        assertTrue(texts(schools).contains("Sant Kabir School"));
        // The no-school-found row leads to adding a new school rather than choosing one.
        school.findViewById(R.id.rr_no_found_school).performClick();
        next = shadowOf(school).getNextStartedActivity();
        assertEquals(AddNewSchoolActivity.class.getName(), next.getComponent().getClassName());

        AddNewSchoolActivity add = Robolectric.buildActivity(AddNewSchoolActivity.class, next).setup().get();
        // One click finishes the adder and both choosers synchronously, with no looper idle, and
        // makes the school tab's invite panel visible.
        add.findViewById(R.id.btn_addNewSchool).performClick();
        assertTrue(add.isFinishing());
        assertTrue(school.isFinishing());
        assertTrue(city.isFinishing());
        assertEquals(View.VISIBLE, schoolTab.getView().findViewById(R.id.rr_connectSchoolFrdInvite).getVisibility());
    }

    /* ---------- community stats ---------- */

    @Test
    public void communityStatsListTheQuestionsTheUserAsked() {
        logIn();
        // These extras open the create screen in question-asking mode for one subject.
        Intent ask = new Intent(app, CreateFeedActivity.class).putExtra("screen", "askQuestion")
                .putExtra("subjectId", "sub-math").putExtra("subject", "Mathematics").putExtra("feedtype", "1");
        CreateFeedActivity create = Robolectric.buildActivity(CreateFeedActivity.class, ask).setup().get();
        ((EditText) create.findViewById(R.id.editQuestion)).setText("Why is the HCF of two primes 1?");
        create.findViewById(R.id.im_send).performClick();
        // The screen finishes only after the post is accepted, so later reads can rely on the
        // question being stored.
        idleUntil(create::isFinishing);

        CommunityStatsActivity stats = Robolectric.buildActivity(CommunityStatsActivity.class).setup().get();
        ViewPager pager = stats.findViewById(R.id.pager);
        // Page 0 of the stats pager holds the asked questions; the title check at the end ties
        // that page to the question_ask string.
        Fragment asked = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView list = asked.getView().findViewById(R.id.recyclerViewQuestion);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertTrue(texts(list).contains("Why is the HCF of two primes 1?"));
        assertEquals(app.getString(R.string.question_ask), pager.getAdapter().getPageTitle(0).toString());
    }

    /* ---------- assignments ---------- */

    @Test
    public void theAssignmentListShowsTheClassAssignments() {
        logIn();
        MyAssignmentActivity screen = Robolectric.buildActivity(MyAssignmentActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerViewAssignment);
        // The class has two assignments, one per subject; at least one is shown as Pending.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        List<String> texts = texts(list);
        assertTrue(texts.contains("Mathematics"));
        assertTrue(texts.contains("Science"));
        assertTrue(texts.contains("Pending"));

        // Clicking the first row opens that assignment's summary.
        list.getChildAt(0).performClick();
        Intent summary = shadowOf(screen).getNextStartedActivity();
        assertEquals(AssignmentSummaryActivity.class.getName(), summary.getComponent().getClassName());
    }

    @Test
    public void aCalendarMonthListsThatMonthsAssignments() {
        logIn();
        AssignmentCalendarActivity screen = Robolectric.buildActivity(AssignmentCalendarActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerViewAssignment);
        // The stand-in dates the mathematics homework two days ahead; that may be next month.
        Calendar due = Calendar.getInstance();
        // Example: on the 30th of a 30-day month, adding two days gives the 1st of the next month,
        // so the expected month differs from today's.
        due.add(Calendar.DAY_OF_MONTH, 2);
        // Formatted as full month name and year in US English, the form compared with the tx_month
        // label.
        String dueMonth = new SimpleDateFormat("MMMM yyyy", Locale.US).format(due.getTime());
        TextView month = screen.findViewById(R.id.tx_month);
        // The month picker is only used when the screen's current month is not the due month.
        if (!dueMonth.equals(month.getText().toString())) {
            // The picker is opened only once the screen's loading dialog exists and is no longer
            // showing.
            idleUntil(() -> screen.progressDialog != null && !screen.progressDialog.isShowing());
            month.performClick();
            RecyclerView months = screen.findViewById(R.id.recyclerViewMonth);
            layOut(months);
            // Only rows created by layOut are searched; if none shows the due month, the label
            // assertion that follows fails.
            for (int i = 0; i < months.getChildCount(); i++) {
                if (texts(months.getChildAt(i)).contains(dueMonth)) {
                    months.getChildAt(i).performClick();
                    break;
                }
            }
        }
        assertEquals(dueMonth, month.getText().toString());
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertTrue(texts(list).contains("Mathematics"));
        assertFalse(texts(list).contains("Science"));
        // selectedDate holds one entry, matching the single assignment due in that month.
        assertEquals(1, screen.selectedDate.size());
    }

    @Test
    public void anUploadedImageShowsInTheSummary() throws IOException {
        logIn();
        // The file only has to exist and be readable, because FakeMediaStore serves this path for
        // both queries and openFile.
        File image = new File(app.getFilesDir(), "answer.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
        }
        // imagePath is static and has to be set before the provider is registered and queried.
        FakeMediaStore.imagePath = image.getAbsolutePath();
        // Registering under MediaStore.AUTHORITY sends the app's media queries and file opens to
        // FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);

        MyAssignmentActivity assignments = Robolectric.buildActivity(MyAssignmentActivity.class).setup().get();
        RecyclerView list = assignments.findViewById(R.id.recyclerViewAssignment);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        list.getChildAt(0).performClick();
        AssignmentSummaryActivity summary = Robolectric.buildActivity(AssignmentSummaryActivity.class,
                shadowOf(assignments).getNextStartedActivity()).setup().get();
        RecyclerView questions = summary.findViewById(R.id.recyclerViewQuestions);
        RecyclerView images = summary.findViewById(R.id.recyclerViewImages);
        // The summary starts with two questions and no uploaded images.
        idleUntil(() -> questions.getAdapter().getItemCount() == 2);
        assertEquals(0, images.getAdapter().getItemCount());

        summary.findViewById(R.id.btn_upload).performClick();
        ShadowActivity.IntentForResult upload = shadowOf(summary).getNextStartedActivityForResult();
        UploadAssignmentActivity uploader = Robolectric.buildActivity(UploadAssignmentActivity.class, upload.intent).setup().get();
        // Submitting with nothing picked must show no_file_selected and make no upload.
        uploader.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_file_selected), snackbarText(uploader));

        RecyclerView gallery = uploader.findViewById(R.id.recyclerViewGallery);
        layOut(gallery);
        // The first gallery row is the single image FakeMediaStore reports; clicking it adds one
        // entry to the uploaded list.
        gallery.getChildAt(0).performClick();
        assertEquals(1, ((RecyclerView) uploader.findViewById(R.id.recyclerViewUploadedImage)).getAdapter().getItemCount());
        uploader.findViewById(R.id.btn_submit).performClick();
        idleUntil(uploader::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(uploader).getResultCode());

        // Returning RESULT_OK to the summary makes it show the new image. Its path must lie under
        // the test server's uploads directory, proving the file went through the server.
        shadowOf(summary).receiveResult(upload.intent, Activity.RESULT_OK, null);
        idleUntil(() -> images.getAdapter().getItemCount() == 1);
        assertTrue(summary.imgFileLists.get(0).getFilePath().startsWith(server.url() + "uploads/"));
    }

    /* ---------- helpers ---------- */

    /** The profile tab in an activity of its own, as the dashboard hosts it. */
    private FragmentActivity hostProfileTab() {
        // setup runs the host through create, start and resume, so the fragment can be added to a
        // live activity.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        // commitNow attaches the fragment synchronously, so callers can find it by the "profile"
        // tag and read its view right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ProfileFragment(), "profile").commitNow();
        return host;
    }

    /**
     * Fills the old, new and confirm fields of the change-password screen; the caller clicks
     * submit afterwards.
     */
    private static void fillPasswords(Activity screen, String old, String newPassword, String confirm) {
        ((EditText) screen.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) screen.findViewById(R.id.etNewPassword)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.etConfirmPassword)).setText(confirm);
    }

    /** Titles of the user's favourite videos as the server lists them. */
    private List<String> favouriteTitles() {
        List<String> titles = new ArrayList<>();
        try {
            Preference p = Preference.getInstance(app);
            // Asks the server directly with the stored header and the board, medium and class ids
            // from Preference, so the result does not depend on any screen.
            RfMyFavoriteVideo list = ApiClient.getClient()
                    .create(RfApi.class)
                    .rfMyFavoriteVideo(p.getHeader(), p.getBoardId(), p.getMediumId(), p.getClassId()).execute().body();
            for (MyFavouriteVideo v : list.getData()) {
                titles.add(v.getVideoTitle());
            }
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked, so this helper can be called inside
            // the condition lambdas given to idleUntil.
            throw new IllegalStateException(e);
        }
        return titles;
    }

    /**
     * Same pager pattern as the school tab: select page 1, idle so the page is created, then fetch
     * that existing fragment.
     */
    private static Fragment favouritesVideoPage(MyFavouriteActivity favourites) {
        ViewPager pager = favourites.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, 1);
    }

    private static void layOut(View view) {
        // EXACTLY specs force a 1080 by 4000 pixel box, so a RecyclerView lays out as many rows as
        // fit in 4000 pixels; rows beyond that are not created.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Every text shown in the view and its children. */
    private static List<String> texts(View view) {
        // Walks depth first, taking a view's own text before its children's. Any TextView
        // subclass, such as a Button or EditText, is included.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * The device's media store for the upload and crop tests: one image (at imagePath, where an
     * inserted image is written) and no PDF files.
     */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static so the test can set it before Robolectric creates the provider instance; every
         * query and openFile call reads the current value.
         */
        public static String imagePath;

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as ready; it has no setup of its own.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // With no projection given, the cursor has the single DATA column.
            projection = projection != null ? projection : new String[]{MediaStore.Images.Media.DATA};
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only image URIs get a row; any other URI, such as a files query for PDFs, gets an
            // empty cursor.
            if (uri.getPath().contains("images")) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // DATA gets the full path and every other column gets the bare file name; for
                    // a projection of DATA and a display-name column with a path ending in
                    // answer.jpg, the row is that full path and "answer.jpg".
                    row[i] = projection[i].equals(MediaStore.Images.Media.DATA) ? imagePath : new File(imagePath).getName();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // An insert stores nothing and always answers with the given URI plus id 1.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every URI opens the same imagePath file in the requested mode, so written output
            // lands in that file.
            return ParcelFileDescriptor.open(new File(imagePath), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Delete and update change nothing and report zero affected rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
