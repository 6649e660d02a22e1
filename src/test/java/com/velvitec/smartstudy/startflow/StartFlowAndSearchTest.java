/*
 * Drives the start flow screens and the dashboard's search tab through Robolectric by filling
 * views, clicking them, and reading the activity the app starts next. Each step's captured intent
 * is passed to the next screen's build, so extras travel from screen to screen as they would on a
 * device. Results are checked in three places: the stored Preference values, the snackbar text,
 * and the queue of started activities. The base class supplies app, server, logIn, idleUntil and
 * snackbarText. nextStarted takes each start out of that queue, so every expected start must be
 * taken in order before a later screen's start can be checked.
 */
package com.velvitec.smartstudy.startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.StandInTest;
import com.velvitec.smartstudy.boardselection.chooseboard.ChooseBoardActivity;
import com.velvitec.smartstudy.generic.InstitudeCodeActivity;
import com.velvitec.smartstudy.presentation.dashboard.HomeTabActivity;
import com.velvitec.smartstudy.presentation.dashboard.search.CameraCropActivity;
import com.velvitec.smartstudy.presentation.dashboard.search.OCRSearchResultActivity;
import com.velvitec.smartstudy.presentation.dashboard.search.PopularSearchActivity;
import com.velvitec.smartstudy.presentation.dashboard.search.QuestionDetails;
import com.velvitec.smartstudy.presentation.dashboard.search.RecentSearchActivity;
import com.velvitec.smartstudy.presentation.dashboard.search.SearchFragment;
import com.velvitec.smartstudy.presentation.dashboard.search.SearchResultNoDataFoundScreen;
import com.velvitec.smartstudy.presentation.login.ForgotPasswordActivity;
import com.velvitec.smartstudy.presentation.login.OtpActivity;
import com.velvitec.smartstudy.presentation.signup.SignUpActivity;
import com.velvitec.smartstudy.profile.ProfileAndAssignmentTest.FakeMediaStore;
import com.velvitec.smartstudy.repository.server.ServerRepository;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * The start flow (splash, institute code, login, dashboard) and the search tab, against the
 * backend stand-in.
 */
public class StartFlowAndSearchTest extends StandInTest {

    /* ---------- the start ---------- */

    @Test
    public void firstStartGoesThroughInstituteCodeAndLoginToTheDashboard() {
        // With nothing stored yet, the splash must start the institute code screen; nextStarted
        // fails on any other class.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted(InstitudeCodeActivity.class);

        // Building with the captured intent gives the screen the same extras the splash put in.
        InstitudeCodeActivity institute = Robolectric.buildActivity(InstitudeCodeActivity.class, next).setup().get();
        ((EditText) institute.findViewById(R.id.etInstituteCode)).setText("smart01");
        institute.findViewById(R.id.btnSubmit).performClick();
        next = nextStarted(SignUpActivity.class);
        // This is checked only after nextStarted has returned, so the institute lookup has been
        // answered and its name saved by then.
        assertEquals("Smart Study Academy", Preference.getInstance(app).getInstituteName());

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        // Built without the institute screen's extras, the screen is switched to login mode so the
        // button below signs in rather than registers.
        signUp.findViewById(R.id.tvSwitchMode).performClick();
        ((EditText) signUp.findViewById(R.id.etEmail)).setText(USER_EMAIL);
        ((EditText) signUp.findViewById(R.id.etPassword)).setText(USER_PASSWORD);
        signUp.findViewById(R.id.btnSignUp).performClick();
        next = nextStarted(HomeTabActivity.class);

        // The session and course the stand-in answered for the known user are stored.
        Preference preference = Preference.getInstance(app);
        // The header is lowercased first, so any casing of the bearer prefix passes.
        assertTrue(preference.getHeader().toLowerCase(Locale.ROOT).startsWith("bearer "));
        assertEquals("Asha Patel", preference.getUserName());
        assertEquals("cls-10", preference.getClassId());
        assertEquals("Class 10", preference.getClassName());

        // The captured intent is reused, so the dashboard opens as it would straight after login.
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class, next).setup().get();
        selectSearchTab(home);
        // The fragment is added only after the tab selection is handled, so the test waits for it
        // to exist and be visible.
        idleUntil(() -> searchFragment(home) != null && searchFragment(home).isVisible());

        // A later start of a signed-in user goes straight to the dashboard.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The session stored by the login above is still in Preference, so the splash skips the
        // institute and login screens.
        nextStarted(HomeTabActivity.class);
    }

    @Test
    public void signUpVerifiesTheCodeThenTheClassIsChosen() {
        // Built with no intent, the screen stays in sign-up mode, which is why name and mobile are
        // filled.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // the terms text names each link once
        String terms = ((TextView) signUp.findViewById(R.id.tvTerms)).getText().toString();
        // The two positions are equal only when the phrase occurs at most once.
        assertEquals(terms.indexOf("Terms and Conditions"), terms.lastIndexOf("Terms and Conditions"));
        assertTrue(terms.endsWith(app.getString(R.string.privacy_policy)));
        ((EditText) signUp.findViewById(R.id.etName)).setText("Ravi Shah");
        ((EditText) signUp.findViewById(R.id.etMobile)).setText("9123456780");
        ((EditText) signUp.findViewById(R.id.etEmail)).setText("ravi@example.com");
        ((EditText) signUp.findViewById(R.id.etPassword)).setText("ravi1234");
        signUp.findViewById(R.id.btnSignUp).performClick();
        Intent next = nextStarted(OtpActivity.class);
        // The email rides along as an extra, so the code screen knows which address it is
        // verifying.
        assertEquals("ravi@example.com", next.getStringExtra(Constant.OTP_EMAIL));

        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, next).setup().get();
        ((EditText) otp.findViewById(R.id.etOtp)).setText(server.lastOtp("ravi@example.com"));
        otp.findViewById(R.id.btnVerify).performClick();
        next = nextStarted(ChooseBoardActivity.class);
        // The name given at sign-up is saved once the code is accepted.
        assertEquals("Ravi Shah", Preference.getInstance(app).getUserName());

        ChooseBoardActivity choose = Robolectric.buildActivity(ChooseBoardActivity.class, next).setup().get();
        Spinner classes = choose.findViewById(R.id.spinnerClass);
        // The class list loads asynchronously; the test picks nothing, so submit must wait until
        // the spinner holds at least one entry.
        idleUntil(() -> classes.getAdapter() != null && classes.getAdapter().getCount() > 0);
        choose.findViewById(R.id.btnSubmit).performClick();
        nextStarted(HomeTabActivity.class);

        Preference preference = Preference.getInstance(app);
        // With no choice made, the spinner's default entry is kept, and the test expects it to be
        // cls-10 under GSEB.
        assertEquals("cls-10", preference.getClassId());
        assertEquals("GSEB", preference.getBoardName());
        // The stand-in keeps the chosen class for the new user.
        assertEquals("cls-10", new ServerRepository(app).getUserProfile(preference.getHeader()).getModel().getClassID());
    }

    @Test
    public void wrongOneTimeCodeIsRefused() {
        // The screen is opened directly for the known user, so no sign-up step runs before the
        // code check.
        Intent intent = new Intent(app, OtpActivity.class).putExtra("isOnlyLogin", true).putExtra(Constant.OTP_EMAIL, USER_EMAIL);
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, intent).setup().get();
        ((EditText) otp.findViewById(R.id.etOtp)).setText("000000");
        otp.findViewById(R.id.btnVerify).performClick();
        idleUntil(() -> snackbarText(otp) != null);
        // The stand-in's answer for a code it never sent.
        assertTrue(snackbarText(otp), snackbarText(otp).toLowerCase(Locale.ROOT).contains("code"));
        // An empty header means no session was saved for the refused code.
        assertEquals("", Preference.getInstance(app).getHeader());
        // A null start confirms the user stayed on the code screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) forgot.findViewById(R.id.etEmail)).setText(USER_EMAIL);
        // Asking for a code must lead to the code screen, which here also carries the new password
        // fields.
        forgot.findViewById(R.id.btnOtp).performClick();
        Intent next = nextStarted(OtpActivity.class);

        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, next).setup().get();
        ((EditText) otp.findViewById(R.id.etOtp)).setText(server.lastOtp(USER_EMAIL));
        ((EditText) otp.findViewById(R.id.etNewPassword)).setText("newpass99");
        ((EditText) otp.findViewById(R.id.etConfirmPassword)).setText("newpass99");
        otp.findViewById(R.id.btnVerify).performClick();
        // A successful reset returns to the login screen rather than the dashboard.
        next = nextStarted(SignUpActivity.class);

        // Back on the login screen the new password signs in.
        SignUpActivity login = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(USER_EMAIL);
        ((EditText) login.findViewById(R.id.etPassword)).setText("newpass99");
        login.findViewById(R.id.btnSignUp).performClick();
        // Reaching the dashboard shows the server now accepts the new password.
        nextStarted(HomeTabActivity.class);
    }

    @Test
    public void wrongPasswordIsRefused() {
        SignUpActivity signUp = loginScreen();
        ((EditText) signUp.findViewById(R.id.etEmail)).setText(USER_EMAIL);
        ((EditText) signUp.findViewById(R.id.etPassword)).setText("not-the-password");
        signUp.findViewById(R.id.btnSignUp).performClick();
        idleUntil(() -> snackbarText(signUp) != null);
        // The message is the app's own string resource, not text from the server.
        assertEquals(signUp.getString(R.string.invalid_login), snackbarText(signUp));
        assertEquals("", Preference.getInstance(app).getHeader());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyEmailIsRefusedBeforeAnyCall() {
        SignUpActivity signUp = loginScreen();
        ((EditText) signUp.findViewById(R.id.etPassword)).setText(USER_PASSWORD);
        // Only the password is filled; the email field is left empty.
        signUp.findViewById(R.id.btnSignUp).performClick();
        idleUntil(() -> snackbarText(signUp) != null);
        assertEquals(signUp.getString(R.string.email_empty), snackbarText(signUp));
        // Only the absence of a started screen is checked here.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void activationKeyIsRefused() {
        InstitudeCodeActivity institute = Robolectric.buildActivity(InstitudeCodeActivity.class).setup().get();
        ((EditText) institute.findViewById(R.id.etActivationKey)).setText("ABCD-EFGH-1234");
        // The activation key path uses its own field and button, apart from the institute code.
        institute.findViewById(R.id.btnActivate).performClick();
        idleUntil(() -> snackbarText(institute) != null);
        // The expected text is a literal rather than a resource string.
        assertEquals("Invalid activation code.", snackbarText(institute));
        // A refused key leaves the institute code unset.
        assertEquals("", Preference.getInstance(app).getInstituteCode());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void unknownInstituteCodeIsRefused() {
        InstitudeCodeActivity institute = Robolectric.buildActivity(InstitudeCodeActivity.class).setup().get();
        ((EditText) institute.findViewById(R.id.etInstituteCode)).setText("NOSUCH");
        institute.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> snackbarText(institute) != null);
        // An unknown code gets the app's own message, unlike the activation key refusal above.
        assertEquals(institute.getString(R.string.invalid_institute_code), snackbarText(institute));
        assertEquals("", Preference.getInstance(app).getInstituteCode());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logoutClearsTheSessionAndRestartsAtTheSplash() {
        // A signed-in session must exist first, or there would be nothing for logout to clear.
        logIn();
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        Utility.logout(home);
        Intent next = nextStarted(SplashActivity.class);
        // The flag is tested as a bit, so other flags on the intent do not matter.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", Preference.getInstance(app).getHeader());
        // Both the session header and the chosen class are wiped.
        assertEquals("", Preference.getInstance(app).getClassId());
    }

    /* ---------- the search tab ---------- */

    @Test
    public void typedSearchListsTheMatchesAndOpensOne() {
        SearchFragment search = searchTab();
        // typeSearch enters the text, taps search and returns the intent of the screen that opens.
        Intent next = typeSearch(search, "HCF", OCRSearchResultActivity.class);

        OCRSearchResultActivity results = Robolectric.buildActivity(OCRSearchResultActivity.class, next).setup().get();
        RecyclerView list = results.findViewById(R.id.recyclerView_search_result);
        // A RecyclerView has child views only after layout, so the wait covers both the load and
        // the layout.
        idleUntil(() -> list.getChildCount() > 0);
        // HCF must match at least two questions; a single match would open the details directly,
        // as the popular-search test relies on.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        View first = list.getChildAt(0);
        String question = ((TextView) first.findViewById(R.id.tvQuestion)).getText().toString();
        // The question text is the failure message, so a failed run shows what was listed.
        assertTrue(question, question.contains("HCF"));

        first.performClick();
        next = nextStarted(QuestionDetails.class);
        QuestionDetails details = Robolectric.buildActivity(QuestionDetails.class, next).setup().get();
        // The details screen must show the same question as the tapped row.
        assertEquals(question, ((TextView) details.findViewById(R.id.tvQuestion)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.tvAnswer)).getText().length() > 0);
    }

    @Test
    public void searchWithoutMatchShowsTheNoResultScreen() {
        SearchFragment search = searchTab();
        Intent next = typeSearch(search, "xylophone orchestra", SearchResultNoDataFoundScreen.class);
        SearchResultNoDataFoundScreen screen = Robolectric.buildActivity(SearchResultNoDataFoundScreen.class, next).setup().get();
        // The no-result screen echoes the query exactly as typed.
        assertEquals("xylophone orchestra", ((TextView) screen.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void emptySearchIsRefused() {
        SearchFragment search = searchTab();
        // The search button is tapped with the field left empty.
        search.getView().findViewById(R.id.im_search).performClick();
        idleUntil(() -> snackbarText(search.getActivity()) != null);
        assertEquals(search.getString(R.string.search_EditEmpty), snackbarText(search.getActivity()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSearchShowsUpUnderRecentSearches() {
        SearchFragment search = searchTab();
        // A no-match search is still recorded as a recent search.
        typeSearch(search, "xylophone orchestra", SearchResultNoDataFoundScreen.class);
        search.getView().findViewById(R.id.tx_recentSearch).performClick();
        Intent next = nextStarted(RecentSearchActivity.class);

        RecentSearchActivity recent = Robolectric.buildActivity(RecentSearchActivity.class, next).setup().get();
        RecyclerView list = recent.findViewById(R.id.recycleView_recent_search);
        idleUntil(() -> list.getChildCount() > 0);
        // Exactly one entry shows that the search was stored once.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("xylophone orchestra", ((TextView) list.getChildAt(0).findViewById(R.id.tvSearchText)).getText().toString());
    }

    @Test
    public void popularSearchesListWhatTheServerCounted() {
        SearchFragment search = searchTab();
        // Both searches find the Euclid question, only the first one the others; a single match
        // opens at once.
        typeSearch(search, "HCF", OCRSearchResultActivity.class);
        // Euclid matches one question, so the details screen opens at once and its question extra
        // names the row expected at the top.
        Intent next = typeSearch(search, "Euclid", QuestionDetails.class);
        String euclid = next.getStringExtra("question");

        search.getView().findViewById(R.id.tx_see_all).performClick();
        next = nextStarted(PopularSearchActivity.class);
        PopularSearchActivity popular = Robolectric.buildActivity(PopularSearchActivity.class, next).setup().get();
        RecyclerView list = popular.findViewById(R.id.recycleView_popular_search);
        idleUntil(() -> list.getChildCount() > 0);
        View top = list.getChildAt(0);
        // Only the first two rows are checked: the Euclid question, found twice, comes before a
        // question found once.
        assertEquals(euclid, ((TextView) top.findViewById(R.id.tvQuestion)).getText().toString());
        // The count is passed to the format string as text, "2", not as a number.
        assertEquals(popular.getString(R.string.txt_search_count, "2"), ((TextView) top.findViewById(R.id.tvSearchCount)).getText().toString());
        assertEquals(popular.getString(R.string.txt_search_count, "1"),
                ((TextView) list.getChildAt(1).findViewById(R.id.tvSearchCount)).getText().toString());
    }

    @Test
    public void popularSearchesLoadedOnRetryAreListedOnce() {
        // One search first, so the server has popular searches to return later.
        typeSearch(searchTab(), "HCF", OCRSearchResultActivity.class);
        // the next dashboard opens offline, so its popular searches wait for a retry
        ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));
        // The current network info is kept so it can be restored for the retry.
        NetworkInfo online = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // A null active network makes the app see itself as offline.
        network.setActiveNetworkInfo(null);
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        selectSearchTab(home);
        idleUntil(() -> searchFragment(home) != null && searchFragment(home).isVisible());
        SearchFragment search = searchFragment(home);
        RecyclerView popular = search.getView().findViewById(R.id.recycleView_question);
        // Offline, the popular list starts empty.
        assertEquals(0, popular.getAdapter().getItemCount());

        network.setActiveNetworkInfo(online);
        // onRetryClick is called directly instead of through a view.
        search.onRetryClick();
        idleUntil(() -> popular.getAdapter().getItemCount() > 0);
        int listed = popular.getAdapter().getItemCount();
        // The dialog shown by the first retry is kept, so a second fetch would show up as a
        // different latest dialog.
        Dialog fetching = ShadowDialog.getLatestDialog();
        search.onRetryClick();
        // a later retry does not fetch again
        assertSame(fetching, ShadowDialog.getLatestDialog());
        // After the dialog closes, an unchanged count shows the retried results were not added
        // twice.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(listed, popular.getAdapter().getItemCount());
    }

    @Test
    public void voiceSearchListensInTheCurrentLanguage() {
        SearchFragment search = searchTab();
        // Granting the audio permission first means the tap starts listening instead of asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The default locale is saved and restored in finally, so a change made by the tap cannot
        // leak into other tests.
        Locale before = Locale.getDefault();
        try {
            search.getView().findViewById(R.id.lineare_voice).performClick();
            // The intent passed to the latest SpeechRecognizer shows the language it was asked to
            // listen in.
            Intent listening = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
            // Only the language code is compared, so the default locale's country plays no part.
            assertEquals(before.getLanguage(), listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        } finally {
            Locale.setDefault(before);
        }
    }

    /* ---------- helpers ---------- */

    /** The login screen as the institute code screen opens it, switched to login. */
    private SignUpActivity loginScreen() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // A freshly built screen opens in sign-up mode, so the mode switch gives the login form.
        signUp.findViewById(R.id.tvSwitchMode).performClick();
        return signUp;
    }

    /** The signed-in user's dashboard with the search tab, once its popular-search load is over. */
    private SearchFragment searchTab() {
        // The dashboard needs a signed-in session, so the user is logged in first.
        logIn();
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        selectSearchTab(home);
        // Waiting until no dialog shows means the popular-search load has finished before the test
        // types.
        idleUntil(() -> searchFragment(home) != null && searchFragment(home).isVisible() && !dialogShowing());
        return searchFragment(home);
    }

    /** Taps the dashboard's Search tab. */
    private static void selectSearchTab(HomeTabActivity home) {
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The tab is found by its visible text against the string resource; contentEquals
            // works because getText returns a CharSequence.
            if (home.getString(R.string.tab_search).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                return;
            }
        }
        // Reached only when no tab carries the Search text.
        fail("no Search tab");
    }

    /**
     * Enters the text, taps the search button and returns the next started intent after checking
     * its class against expected.
     */
    private Intent typeSearch(SearchFragment search, String text, Class<? extends Activity> expected) {
        ((EditText) search.getView().findViewById(R.id.editSearch)).setText(text);
        search.getView().findViewById(R.id.im_search).performClick();
        return nextStarted(expected);
    }

    private static SearchFragment searchFragment(HomeTabActivity home) {
        // The fragment is searched for among those the manager holds, since it is added only after
        // the tab is selected.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) {
                return (SearchFragment) f;
            }
        }
        // Null means the fragment has not been added yet; callers keep waiting.
        return null;
    }

    private static boolean dialogShowing() {
        // A dialog stays in the shown list after it is dismissed, so each one is checked with
        // isShowing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the next activity start and checks its class. */
    private Intent nextStarted(Class<? extends Activity> expected) {
        // A one-element array lets the lambda store the intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // Each poll removes the intent from Robolectric's queue, so an intent seen here is never
        // returned again.
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // Only the component's class name is compared, so a start of the wrong screen fails with
        // both names shown.
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoOfAPrintedQuestionFindsIt() throws IOException {
        String question = "Prove that the square root of 2 is irrational.";
        File photo = new File(app.getCacheDir(), "question.png");
        // The photo's width is kept so the test can later tell that the crop screen has loaded
        // this image.
        int width = printPhoto(question, photo).getWidth();
        FakeMediaStore.imagePath = new File(app.getCacheDir(), "cropped.jpg").getAbsolutePath();
        // FakeMediaStore answers requests made under the media store authority, with imagePath set
        // just above.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Granting both permissions first stops the camera and gallery actions from asking for
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SearchFragment search = searchTab();

        // The picture is picked from the gallery and accepted on the crop screen.
        search.getView().findViewById(R.id.lineare_camera).performClick();
        // The gallery option is tapped inside the chooser dialog the camera button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_gallery).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        // The gallery pick is answered with the photo's file Uri, as if the user had picked it.
        shadowOf(search.getActivity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent next = nextStarted(CameraCropActivity.class);
        CameraCropActivity crop = Robolectric.buildActivity(CameraCropActivity.class, next).setup().get();
        // The wait ends when the crop view's bitmap has the photo's width.
        idleUntil(() -> ((BitmapDrawable) crop.cropImageView.getDrawable()).getBitmap().getWidth() == width);
        // Accepting the crop starts the text search on the image.
        crop.findViewById(R.id.linearalyout_choose_image).performClick();
        next = nextStarted(OCRSearchResultActivity.class);

        // The text read from it finds the one question, which opens at once.
        Robolectric.buildActivity(OCRSearchResultActivity.class, next).setup();
        // Only one question matches the text read from the photo, so the details screen follows
        // the results screen directly.
        next = nextStarted(QuestionDetails.class);
        // The question must match the printed sentence exactly.
        assertEquals(question, next.getStringExtra("question"));
    }
}
